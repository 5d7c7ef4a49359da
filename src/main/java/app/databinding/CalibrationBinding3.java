/*
 * Binds the calibration layout to a CalibrationViewModel. The view model's span count LiveData
 * drives the content layout, and the start and stop buttons send clicks back to the view model.
 * Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. Clicks arrive
 * through ClickHandler instances built with ids 1 and 2, and onClick switches on that id, reading
 * the view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.LayoutBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickHandler;
import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.calibration.CalibrationViewModel;

public class CalibrationBinding3 extends CalibrationBinding2
    implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 5 to 8 are found by id.
     * Slots 0 to 4 are the views the constructor untags, which makes 9 slots in all.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {

        viewsWithIds = new SparseIntArray();


        viewsWithIds.put(R.id.top_guide, 5);


        viewsWithIds.put(R.id.image, 6);
        viewsWithIds.put(R.id.header_text2, 7);


        viewsWithIds.put(R.id.top_guide3, 8);
    }

    @NonNull


    private final ConstraintLayout rootLayout;

    @NonNull

    private final View.OnClickListener clickListener2;

    @NonNull

    private final View.OnClickListener clickListener1;


    /**
     * Pending work as bits: 0x1 means the span count LiveData changed, 0x2 means the view model
     * was replaced, and 0x4 means a full rebind. The start value of -1 marks everything until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;


    public CalibrationBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                includes, viewsWithIds));
    }


    private CalibrationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 1 is the number of local field slots for observed objects; slot 0 holds the span
        // count LiveData. The views in slots 5 to 8 have no bound expressions and are only handed
        // to the base class as fields.
        super(bindingComponent, root, 1
                , (Button) bindings[3], (TextView) bindings[1]
                , (ImageView) bindings[6], (TextView) bindings[7]
                , (Guideline) bindings[8], (Guideline) bindings[5]
                , (LinearLayout) bindings[2], (Button) bindings[4]
        );
        // Clearing the tags drops the markers mapBindings used to find these views; setRootTag
        // then tags root with this binding.
        this.startButton.setTag(null);
        this.statusText.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stopButton.setTag(null);
        setRootTag(root);

        this.clickListener2 = new ClickHandler(this, 2);


        this.clickListener1 = new ClickHandler(this, 1);

        // Schedules the first full pass, which is also the one that installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the span count LiveData, is ever registered here. Returning true asks
        // the base class for a rebind; false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(LiveData liveData, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing.
        if (54 == variableId) {
            setViewModel((CalibrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CalibrationViewModel ViewModel) {
        // Bit 0x2 makes the next pass reread spanCount from the new view model and move the
        // LiveData registration to it. A null view model leaves spanCount null, which binds as 0.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and requests another pass, instead of being wiped out by the clear.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CalibrationViewModel viewModel = null;
        java.lang.Integer viewModelSpanCountGetValue = null;
        int viewModelSpanCountInt = 0;
        LiveData<java.lang.Integer> viewModelSpanCount = null;

        viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.spanCount
                    viewModelSpanCount = viewModel.getSpanCount();
                }
                // Registering on every pass attaches the observer to the current LiveData and
                // detaches any earlier one. A null LiveData only unregisters, so later span count
                // changes stop arriving.
                updateLiveDataRegistration(0, viewModelSpanCount);


                if (viewModelSpanCount != null) {
                    // read viewModel.spanCount.getValue()
                    viewModelSpanCountGetValue = viewModelSpanCount.getValue();
                }


                // safeUnbox turns a null value into 0. For example, no view model or an unset
                // LiveData gives LayoutBindingAdapter a span count of 0.
                viewModelSpanCountInt = ViewDataBinding.safeUnbox(viewModelSpanCountGetValue);
        }

        // Listeners and the status text adapter are set only on a full rebind, because the
        // listeners read the view model when clicked, not when bound.
        if ((dirtyFlags & 0x4L) != 0) {

                    this.startButton.setOnClickListener(clickListener1);
                    TextBindingAdapter.apply(this.statusText, true);

                    this.stopButton.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                    LayoutBindingAdapter.apply(this.contentLayout, 0, viewModelSpanCountInt);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {

        switch(sourceId) {
            // Source 1 is the start button. A true screen flag emits the restart flag, and a false
            // or null value emits start; a null view model or a null flag LiveData does nothing.
            case 1: {
                // viewModel
                CalibrationViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    LiveData<java.lang.Boolean> viewModelScreenFlag = viewModel.getScreenFlag();
                    if (viewModelScreenFlag != null) {
                        // the flag's current value chooses which event is emitted
                        if (ViewDataBinding.safeUnbox(viewModelScreenFlag.getValue())) {
                            viewModel.emitRestartFlag();
                        } else {
                            viewModel.emitStart();
                        }
                    }
                }
                break;
            }
            // Source 2 is the stop button, which also calls emitStart, and only when a view model
            // is set.
            case 2: {
                // viewModel
                CalibrationViewModel viewModel1 = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.emitStart();
                }
                break;
            }
        }
    }
}
