/*
 * Binds a note layout to a NoteViewModel and a NoteUpdateListener, and drives an included
 * note_image_view binding. Three model LiveData fill slots 0 to 2: the title is shown in
 * noteEditor and written back from it, dateMissing sets the checked state of counterView and
 * hintView, and formattedDate is shown in hintView. Setters and LiveData callbacks OR bits into
 * mDirtyFlags. executeBindings copies and clears them under the lock and re-reads only the
 * LiveData whose masks match. It then passes the model and listener to the included binding and
 * runs that binding's pending work in the same pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.adapters.CheckedBindingAdapter;
import app.ui.bindings.TextViewBindings;
import app.note.image.NoteUpdateListener;

import com.zennotec.gaea.BR;
import com.zennotec.gaea.R;

public class NoteBindingImpl extends NoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 matches the bindings array: the root, three tagged views, the include in slot 4 and
        // three ids in slots 5 to 7; the include sits under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"note_image_view"}, new int[] {4}, new int[] {R.layout.note_image_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.counterGuideline, 5);
        sViewsWithIds.put(R.id.hintGuideline, 6);
        sViewsWithIds.put(R.id.hintBarrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The included layout's binding; its variables are set only from executeBindings here.
     */
    @NonNull
    private final ButtonRecyclerBinding imageBinding;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener noteTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.getValue()
            //         is viewModel.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindings.getTextString(noteEditor);
            // localize variables for thread safety
            // viewModel.title.getValue()

            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel
            com.zennotec.gaea.ui.note.NoteViewModel viewModel = NoteBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no model or no title LiveData, the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitleLiveData();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    // setValue notifies slot 0, which raises 0x1, and the next pass hands the
                    // value back to noteEditor through setTextIfChanged.
                    viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Every bit is set at first, then replaced by 0x20 in invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public NoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves slots for the title, dateMissing and formattedDate LiveData.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 4 holds the child binding created for the include, not a view.
        this.imageBinding = (ButtonRecyclerBinding) bindings[4];
        // Registers the child binding with this one as its container.
        setContainedBinding(this.imageBinding);
        this.counterView.setTag(null);
        this.noteEditor.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 passes every mask in executeBindings, so this bit alone redoes the whole bind.
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its own views rebind in the same pass.
        imageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (imageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the listener variable and 54 is the model; other ids return false.
            if (1 == variableId) {
                setNote((NoteUpdateListener) variable);
            }
            else if (54 == variableId) {
                setViewModel((com.zennotec.gaea.ui.note.NoteViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setNote(@Nullable NoteUpdateListener Note) {
        // 0x8 is only in the 0x28 mask, so a new listener is just re-sent to the included binding.
        this.note = Note;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zennotec.gaea.ui.note.NoteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every LiveData mask, so a new model re-reads and re-registers all three
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the child observes LiveData with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.imageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings: 0 is the
        // title, 1 is dateMissing and 2 is formattedDate, whatever the handler names say.
        switch (localFieldId) {
            case 0 :
                return onChangeNoteText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSaveEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoteText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId BR._all raises 0x1 and returns true; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaveEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDateMissing, int fieldId) {
        // Flag 0x2 drives only the two checked states.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelFormattedDate, int fieldId) {
        // Flag 0x4 drives only hintView's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits that setters add during the pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFormattedDateGetValue = null;
        // field currentViewModelFormattedDate
        androidx.lifecycle.LiveData<java.lang.String> currentViewModelFormattedDate = null;
        // field currentViewModelNoteText
        androidx.lifecycle.MutableLiveData<java.lang.String> currentViewModelNoteText = null;
        boolean appUiBindingAdaptersCheckedBindingAdapterSetCheckedViewModelDateMissing = false;
        // field currentViewModelSaveEnabled
        androidx.lifecycle.LiveData<java.lang.Boolean> currentViewModelSaveEnabled = null;
        java.lang.Boolean viewModelSaveEnabledGetValue = null;
        NoteUpdateListener itemClickHandler = note;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDateMissing = false;
        java.lang.String viewModelNoteTextGetValue = null;
        com.zennotec.gaea.ui.note.NoteViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle1 = null;

        // 0x31 is title, model or init.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    currentViewModelNoteText = viewModel.getTitleLiveData();
                }
                // Re-registered on each matching pass, null included, so slot 0 follows the
                // current model.
                updateLiveDataRegistration(0, currentViewModelNoteText);


                if (currentViewModelNoteText != null) {
                    // read viewModel.title.getValue()
                    viewModelNoteTextGetValue = currentViewModelNoteText.getValue();
                }
        }
        // 0x32 is dateMissing, model or init.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dateMissing
                    currentViewModelSaveEnabled = viewModel.getDateMissingLiveData();
                }
                updateLiveDataRegistration(1, currentViewModelSaveEnabled);


                if (currentViewModelSaveEnabled != null) {
                    // read viewModel.dateMissing.getValue()
                    viewModelSaveEnabledGetValue = currentViewModelSaveEnabled.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dateMissing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDateMissing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnabledGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dateMissing.getValue())
                appUiBindingAdaptersCheckedBindingAdapterSetCheckedViewModelDateMissing = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelDateMissing);
        }
        // 0x34 is formattedDate, model or init.
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.formattedDate
                    currentViewModelFormattedDate = viewModel.getFormattedDateLiveData();
                }
                updateLiveDataRegistration(2, currentViewModelFormattedDate);


                if (currentViewModelFormattedDate != null) {
                    // read viewModel.formattedDate.getValue()
                    viewModelFormattedDateGetValue = currentViewModelFormattedDate.getValue();
                }
            // viewModel.formattedDate.getValue()
            viewModelTitle1 = viewModelFormattedDateGetValue;
        }

        // 0x30 is model or init; the child receives the same model.
        if ((dirtyFlags & 0x30L) != 0) {

            this.imageBinding.setItemsModel(viewModel);
        }
        // 0x28 is the listener bit or init.
        if ((dirtyFlags & 0x28L) != 0) {

            this.imageBinding.setClickHandler(itemClickHandler);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: dateMissing true leaves counterView unchecked and hintView checked; null or
            // false checks counterView and unchecks hintView.
            CheckedBindingAdapter.setChecked(this.counterView, appUiBindingAdaptersCheckedBindingAdapterSetCheckedViewModelDateMissing);
            CheckedBindingAdapter.setChecked(this.hintView, androidxDatabindingViewDataBindingSafeUnboxViewModelDateMissing);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title goes to noteEditor, and noteTextListener writes edits back.
            TextViewBindings.setTextIfChanged(this.noteEditor, viewModelNoteTextGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is attached only on the init pass.
            TextViewBindings.setTextWatcher(this.noteEditor, null, null, null, noteTextListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // hintView shows formattedDate, or null when the model or value is missing.
            TextViewBindings.setTextIfChanged(this.hintView, viewModelTitle1);
        }
        // Runs the child's pending bindings now, after its variables were set above, so it binds
        // the new values in this pass.
        executeBindingsOn(imageBinding);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.dateMissing
        flag 2 (0x4L): viewModel.formattedDate
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
