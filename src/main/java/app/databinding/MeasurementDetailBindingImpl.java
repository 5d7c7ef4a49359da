/*
 * Connects a measurement screen layout to a MeasureViewModel, a TagViewModel and a shouldShow
 * flag, plus two included layouts, a measurement view and a tag block. Each setter or observed
 * LiveData change ORs one bit into mDirtyFlags and asks for a rebind. executeBindings later swaps
 * the flags out under the lock, reads only the view model values whose bits are set, re-registers
 * the LiveData it read and writes to the views. It then flushes the two included bindings. Clicks
 * return through ClickHandler into onClick, which forwards them to the current MeasureViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotec.gaea.ui.common.CircularImageView;
import com.zennotec.gaea.ui.common.CurrentMediaButton;
import com.zennotec.gaea.ui.measurement.measure.MeasureViewModel;
import com.zennotec.gaea.ui.tag.TagViewModel;

import java.util.List;

import bindings.MediaButtonBindings;
import bindings.TextBindings;
import bindings.VisibilityBindings;
import callback.ClickHandler;
import units.ModelIdentity;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class MeasurementDetailBindingImpl extends MainFragmentBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 16-slot binding array is the container for the two included layouts, which
        // mapBindings places at indices 8 and 9; the first array gives the layout tags, the last
        // the layout resources.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"measurement_view", "measurement_tags"},
            new int[] {8, 9},
            new int[] {2131558545,
                2131558544});
        // Views found by id go to indices 10 to 15, and each of these indices is passed to the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362032, 10);
        sViewsWithIds.put(2131362430, 11);
        sViewsWithIds.put(2131362425, 12);
        sViewsWithIds.put(2131362239, 13);
        sViewsWithIds.put(2131362422, 14);
        sViewsWithIds.put(2131362245, 15);
    }
    /**
     * Bit map: 0x1 to 0x40 are the seven observed slots 0 to 6 in onFieldChange order, 0x80 is
     * shouldShow, 0x100 the tag view model, 0x200 the measure view model and 0x400 a full
     * invalidate. The all-bits start value is replaced by 0x400 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public MeasurementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 16-entry array from the include and
        // id tables above; the private constructor then distributes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MeasurementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves one observable slot per case in onFieldChange. The array indices used
        // here must line up with sIncludes and sViewsWithIds, or the casts throw.
        super(bindingComponent, root, 7
            , (CurrentMediaButton) bindings[6]
            , (ImageButton) bindings[3]
            , (FragmentContainerView) bindings[10]
            , (View) bindings[13]
            , (FrameLayout) bindings[15]
            , (BaseMeasureBinding) bindings[8]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[7]
            , (Guideline) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TagBindingBase) bindings[9]
            , (CircularImageView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clearing each view's tag drops the binding marker the layout placed on it; setRootTag
        // then ties the root view to this binding.
        this.mediaButton.setTag(null);
        this.addButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the included binding as owned by this one, matching the invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindingsOn calls made on it below.
        setContainedBinding(this.measurementView);
        this.progressBar.setTag(null);
        this.tagList.setTag(null);
        setContainedBinding(this.tagsBinding);
        this.circularImageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        // Each ClickHandler calls back into onClick with its own source id; executeBindings
        // attaches ids 1 and 2 to addButton and circularImageView.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Sets 0x400 so the first pass binds every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the individual bits, but no view is skipped,
                // because 0x400 is part of every mask executeBindings tests.
                mDirtyFlags = 0x400L;
        }
        // The included layouts are invalidated too, so they rebind in the same pass.
        measurementView.invalidateAll();
        tagsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or either included binding reports
        // work; the lock guards only the flag read.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (measurementView.hasPendingBindings()) {
            return true;
        }
        if (tagsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the three ids below are handled; any other id returns false and leaves the binding
        // unchanged.
        if (18 == variableId) {
            setShouldShow((Boolean) variable);
        }
        else if (48 == variableId) {
            setTagViewModel((TagViewModel) variable);
        }
        else if (54 == variableId) {
            setMeasureViewModel((MeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShow(@Nullable Boolean ShouldShow) {
        // Each setter stores the value, ORs in its own bit under the lock, notifies observers of
        // this binding's property and schedules a rebind; the views change only when
        // executeBindings runs.
        this.mShouldShow = ShouldShow;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTagViewModel(@Nullable TagViewModel TagViewModel) {
        this.mTagViewModel = TagViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setMeasureViewModel(@Nullable MeasureViewModel MeasureViewModel) {
        this.mMeasureViewModel = MeasureViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.measurementView.setLifecycleOwner(lifecycleOwner);
        this.tagsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeasureLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeMeasureTitle((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 2 :
                return onChangeMeasurementView((BaseMeasureBinding) object, fieldId);
            case 3 :
                return onChangeMeasureState((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 4 :
                return onChangeMeasureContext((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 5 :
                return onChangeMeasureTags((TagBindingBase) object, fieldId);
            case 6 :
                return onChangeMeasureFilteredTags((androidx.lifecycle.LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeasureLoading(androidx.lifecycle.MutableLiveData MeasureLoading, int fieldId) {
        // Only fieldId 0, a change to the observed object as a whole, marks the flag. The handlers
        // below follow the same rule with their own bits, 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasureTitle(androidx.lifecycle.LiveData<?> MeasureTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasurementView(BaseMeasureBinding MeasurementView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasureState(androidx.lifecycle.LiveData<?> MeasureState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasureContext(androidx.lifecycle.LiveData<?> MeasureContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasureTags(TagBindingBase MeasureTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasureFilteredTags(androidx.lifecycle.LiveData<?> MeasureFilteredTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a change that arrives while views are
        // being written sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one set of values.
        Boolean shouldShow = mShouldShow;
        TagViewModel tagViewModel = mTagViewModel;
        MeasureViewModel measureViewModel = mMeasureViewModel;
        // 0x480 is shouldShow or a full invalidate; when neither bit is set, shouldShowValue stays
        // false and is not used.
        long shouldShowDirty = 0x480L & dirtyFlags;
        boolean noDataForState = false;
        boolean shouldShowValue = shouldShowDirty != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(shouldShow) : false;
        long tagViewModelDirty = 0x500L & dirtyFlags;
        ModelIdentity contextValue = null;
        boolean notLoading;
        String titleValue;
        String stateValue;
        List filteredTagsValue;
        ItemBinding measureTagList;

        // 0x65b collects the measure view model bit, full invalidate and LiveData slots 0, 1, 3, 4
        // and 6; bits 0x4 and 0x20, for the included bindings, force no reads here.
        if ((dirtyFlags & 0x65bL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.lifecycle.LiveData<?> measureLoading;
                if (measureViewModel != null) {
                    // read measureViewModel.loading
                    measureLoading = measureViewModel.getEnabledLiveData();
                } else {
                    measureLoading = null;
                }
                // Re-pointing slot 0 at the LiveData just read keeps observation on the current
                // view model's LiveData after the view model is swapped. The value is then unboxed
                // twice, so a missing LiveData or null value gives false, while a stored true
                // leaves notLoading true.
                updateLiveDataRegistration(0, measureLoading);

                // read !safeUnbox(measureViewModel.loading.getValue())
                notLoading = androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(measureLoading != null ? (Boolean) measureLoading.getValue() : null));
            } else {
                notLoading = false;
            }
            // Runs only when the view model itself changes or on a full invalidate, since
            // isPulseEnabled is not observed. With a view model, !isPulseEnabled() is negated
            // again, so the result equals isPulseEnabled(); with no view model, false is negated
            // to true.
            if ((dirtyFlags & 0x600L) != 0) {
                if (measureViewModel != null) {
                    // read measureViewModel.hasDataForState()
                    noDataForState = !measureViewModel.isPulseEnabled();
                }

                // read !measureViewModel.hasDataForState()
                noDataForState = !noDataForState;
            }
            // Filtered-tags slot 0x40: the item binding and the list both come from the view
            // model, and without one the adapter receives two nulls.
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.lifecycle.LiveData<?> measureFilteredTags;
                if (measureViewModel != null) {
                    // read measureViewModel.tagList
                    measureTagList = measureViewModel.getItemBinding();
                    // read measureViewModel.filteredTags
                    measureFilteredTags = measureViewModel.getMeasurementDetailsLiveData();
                } else {
                    measureFilteredTags = null;
                    measureTagList = null;
                }
                // Registration keeps slot 6 following the current details LiveData.
                updateLiveDataRegistration(6, measureFilteredTags);

                // read measureViewModel.filteredTags.getValue()
                filteredTagsValue = measureFilteredTags != null ? (List) measureFilteredTags.getValue() : null;
            } else {
                filteredTagsValue = null;
                measureTagList = null;
            }
            // 0x60a covers the title slot (0x2) and the state slot (0x8); both values are re-read
            // together because addSubtitle takes them as a pair.
            if ((dirtyFlags & 0x60aL) != 0) {
                androidx.lifecycle.LiveData<?> measureTitle;
                androidx.lifecycle.LiveData<?> measureState;
                if (measureViewModel != null) {
                    // read measureViewModel.title
                    measureTitle = measureViewModel.getModelNameLiveData();
                    // read measureViewModel.state
                    measureState = measureViewModel.getDateLiveData();
                } else {
                    measureTitle = null;
                    measureState = null;
                }
                updateLiveDataRegistration(1, measureTitle);
                updateLiveDataRegistration(3, measureState);

                titleValue = measureTitle != null ? (String) measureTitle.getValue() : null;
                stateValue = measureState != null ? (String) measureState.getValue() : null;
            } else {
                titleValue = null;
                stateValue = null;
            }
            // Context slot 0x10: contextValue stays null when there is no view model or no
            // LiveData.
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.lifecycle.LiveData<?> measureContext;
                if (measureViewModel != null) {
                    // read measureViewModel.context
                    measureContext = measureViewModel.getNameLiveData();
                } else {
                    measureContext = null;
                }
                updateLiveDataRegistration(4, measureContext);

                if (measureContext != null) {
                    // read measureViewModel.context.getValue()
                    contextValue = (ModelIdentity) measureContext.getValue();
                }
            }
        } else {
            // With none of the 0x65b bits set, every value keeps its default, and the writes below
            // that use these values do not run, because their masks are subsets of 0x65b.
            notLoading = false;
            contextValue = null;
            titleValue = null;
            stateValue = null;
            measureTagList = null;
            filteredTagsValue = null;
        }
        // Listeners are attached only on a full invalidate, so they are set once after
        // construction and stay in place through later partial passes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.addButton.setOnClickListener(mCallback1);
            this.circularImageView.setOnClickListener(mCallback2);
        }
        // Both media setters read the same ModelIdentity and run whenever the context slot or the
        // view model changes.
        if ((dirtyFlags & 0x610L) != 0) {
            MediaButtonBindings.setMediaCount(this.mediaButton, contextValue);
            MediaButtonBindings.setMediaCurrent(this.mediaButton, contextValue);
        }
        // The included measurement view receives the same view model instance; tagList gets the
        // value worked out above.
        if ((dirtyFlags & 0x600L) != 0) {
            this.measurementView.setViewModel(measureViewModel);
            VisibilityBindings.setVisibleOrGone(this.tagList, noDataForState);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            VisibilityBindings.setVisibleOrGone(this.progressBar, notLoading);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The trailing nulls leave the remaining adapter parameters unset.
            BindingRecyclerViewAdapters.setAdapter(this.tagList, measureTagList, filteredTagsValue, null, null, null, null);
        }
        if (tagViewModelDirty != 0) {
            this.tagsBinding.setViewModel(tagViewModel);
        }
        if (shouldShowDirty != 0) {
            // A null shouldShow unboxes to false, so setVisibleOrGone receives false for the tag
            // block root.
            VisibilityBindings.setVisibleOrGone(this.tagsBinding.getRoot(), shouldShowValue);
        }
        if ((dirtyFlags & 0x60aL) != 0) {
            TextBindings.addSubtitle(this.titleText, titleValue, stateValue);
        }
        // The included bindings are flushed last, so values set on them in this pass reach their
        // views before this method returns.
        executeBindingsOn(measurementView);
        executeBindingsOn(tagsBinding);
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MeasureViewModel measureViewModel = mMeasureViewModel;
        // The view model is read once into a local; with none set, every click is ignored.
        boolean measureViewModelJavaLangObjectNull = (measureViewModel) != (null);
        if (measureViewModelJavaLangObjectNull) {
            // Source ids match the ClickHandler instances built in the constructor: 1 sits on
            // addButton and 2 on circularImageView.
            switch(sourceId) {
                case 1: {
                    measureViewModel.onDeleteClicked();
                    break;
                }
                case 3: {
                    measureViewModel.dismiss();
                    break;
                }
                case 2: {
                    measureViewModel.triggerMeasurement();
                    break;
                }
            }
        }
    }
}
