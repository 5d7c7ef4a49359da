/*
 * Binds a pairing page view by copying an icon, a title and a message resource from one state
 * object into an image and two texts. setState stores the object, marks bit 1 and notifies under
 * variable id 41, which setVariable also accepts. executeBindings ignores which bits are set and
 * rebinds all three views whenever it runs with a non-null state. invalidateAll uses bit 2 only to
 * force such a pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.ui.wizard.WizardPageResources;

/** Binding of layout/pair_state_view: one pairing page, its icon, title and message (variable state = 41). */
public class PairStateViewBindingImpl extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id; mapBindings finds the image and two texts by their tags in slots 1
     * to 3.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ImageView iconImage;
    private final TextView titleText;
    private final TextView messageText;
    private WizardPageResources state;
    /**
     * Bit 1 means the state changed and bit 2 means invalidateAll was called; -1 marks everything
     * dirty until the constructor runs.
     */
    private long flags = -1L;

    public PairStateViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PairStateViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        iconImage = (ImageView) bindings[1];
        iconImage.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        messageText = (TextView) bindings[3];
        messageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * The field is set before the dirty bit and before requestRebind, so the deferred pass reads
     * the new state.
     */
    public void setState(WizardPageResources state) {
        this.state = state;
        synchronized (this) {
            flags |= 1;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id other than 41 is refused with false and the value is not cast.
        if (variableId != 41) {
            return false;
        }
        setState((WizardPageResources) value);
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because every pass binds all views from the
        // current state.
        synchronized (this) {
            flags = 0;
        }
        // With no state, the pass returns and the views keep whatever they last showed.
        if (state == null) {
            return;
        }
        // Resource ids of 0 are treated as none. The icon is set only for a non-zero id, while a
        // zero title or message clears its text.
        if (state.getIcon() != 0) {
            iconImage.setImageResource(state.getIcon());
        }
        if (state.getTitle() != 0) {
            titleText.setText(state.getTitle());
        } else {
            titleText.setText(null);
        }
        if (state.getMessage() != 0) {
            messageText.setText(state.getMessage());
        } else {
            messageText.setText(null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return flags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            flags = 2;
        }
        requestRebind();
    }
}
