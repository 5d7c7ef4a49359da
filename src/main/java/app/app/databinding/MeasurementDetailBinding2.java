/*
 * Binds a measurement detail screen: a scroll view with three text views and five included child
 * bindings, fed from a MeasurementDetailViewModel plus the loading and sensorData variables.
 * Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * then takes a snapshot of those bits and re-reads only the view-model LiveData whose bits are
 * set, or all of them when the viewModel bit or the full-refresh bit is set. It re-registers
 * observers on that LiveData, pushes the values into the text views and child bindings, and
 * finally runs each child's bindings. Local field id n sets bit 1<<n (0x1 to 0x1000), the three
 * variables use 0x2000 to 0x8000, and 0x10000 means a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.CheckedBindingAdapter;
import adapters.TextBindingAdapter;
import app.ui.bindings.TextViewBindings;
import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.measurement.measure.measurementdetail.MeasurementDetailViewModel;
import app.ui.configuration.PageTexts;
import app.model.TagListItem;
import units.MeasurementResult;

public class MeasurementDetailBinding2 extends MeasurementDetailBinding  {

    /**
     * Describes the five layouts included under the view in binding slot 1, so that mapBindings
     * returns their bindings in slots 5 to 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // 13 is the total number of binding slots: 0 and 1 hold the root views, 2 to 4 the bound
        // text views, 5 to 9 the includes, and 10 to 12 the views found by id.
        includes = new ViewDataBinding.IncludedLayouts(13);
        // Names, slot indices and layout ids pair up by position; the two measurement_range_view
        // entries land in slots 6 and 7, which the constructor passes on as the two
        // ResultDetailsBindingBase children.
        includes.setIncludes(1, 
            new String[] {"measurement_detail_view", "measurement_range_view", "measurement_range_view", "tag_values", "measurement_note"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {R.layout.measurement_detail_view,
                R.layout.measurement_range_view, 
                R.layout.measurement_range_view,
                R.layout.tag_values,
                R.layout.measurement_note});
        // These views carry no expressions but still need a field, so each id is mapped to its
        // slot, 10 to 12.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.measureDateText, 10);
        viewsWithIds.put(R.id.subtitleText, 11);
        viewsWithIds.put(R.id.footerText, 12);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ButtonPanelBinding rangeBinding;
    /**
     * Holds one bit per observed source or variable; it starts at -1 and is replaced by 0x10000
     * when the constructor calls invalidateAll. Every read and write of it happens under
     * synchronized(this).
     */
    private long dirtyFlags = -1L;

    public MeasurementDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns a 13-slot array of views and
        // included child bindings, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private MeasurementDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass takes the slots in its own parameter order, not slot order: 6, 10, 5, 7,
        // 12, 11, 4, 3, 2, 8; slots 0, 1 and 9 are kept in fields here.
        super(bindingComponent, root, 13
            , (ResultDetailsBindingBase) bindings[6]
            , (android.view.View) bindings[10]
            , (SensorReadingBinding) bindings[5]
            , (ResultDetailsBindingBase) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TagsBinding) bindings[8]
            );
        // Registering a child as contained makes its rebind requests go through this binding, so
        // the children are executed from this binding's executeBindings.
        setContainedBinding(this.measureResultView);
        this.scrollView = (NestedScrollView) bindings[0];
        // Clearing the tag drops the binding marker that mapBindings read to locate this view.
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.rangeBinding = (ButtonPanelBinding) bindings[9];
        setContainedBinding(this.rangeBinding);
        setContainedBinding(this.sensorReadingView);
        setContainedBinding(this.measureTitleView);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setContainedBinding(this.tagsBinding);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind; this must come after every field is assigned, because
        // invalidateAll touches each child binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock, then each child is asked in turn, so
        // pending work in any included layout also counts.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (sensorReadingView.hasPendingBindings()) {
            return true;
        }
        if (measureResultView.hasPendingBindings()) {
            return true;
        }
        if (measureTitleView.hasPendingBindings()) {
            return true;
        }
        if (tagsBinding.hasPendingBindings()) {
            return true;
        }
        if (rangeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but every mask in executeBindings includes
                // 0x10000, so all sections run; for example 0x10000 & 0x18001 is nonzero, so the
                // nutrient reading is re-read.
                dirtyFlags = 0x10000L;
        }
        // Children are invalidated directly so that their own expressions are refreshed as well,
        // not only the values this binding pushes into them.
        sensorReadingView.invalidateAll();
        measureResultView.invalidateAll();
        measureTitleView.invalidateAll();
        tagsBinding.invalidateAll();
        rangeBinding.invalidateAll();
        // Schedules executeBindings; the bits set above stay in place until that pass clears them.
        requestRebind();
    }

    // field id 0 stands for a change of the whole observed object
    private boolean onChangeTagsView(SensorReadingBinding TagsView, int fieldId) {
        // Any other field id is ignored, and returning false tells the framework that nothing
        // needs rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagsBinding(TagsBinding TagsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondRangeBinding(ResultDetailsBindingBase RangeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRangeBinding(ResultDetailsBindingBase RangeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler maps one observed source to its own bit; the masks in executeBindings then
     * decide which views are refreshed.
     */
    private boolean onChangeMeasurementViewModelNutrientReading(LiveData<MeasurementResult> m_2MeasurementViewModelNutrientReading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasurementViewModelMeasurementDate(LiveData<String> m_2MeasurementViewModelMeasurementDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasurementViewModelMediaModelName(LiveData<String> m_2MeasurementViewModelMediaModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasurementViewModelDeviceName(LiveData<String> m_2MeasurementViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasurementViewModelMoistureRange(LiveData<PageTexts> m_2MeasurementViewModelMoistureRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasurementViewModelTemperatureText(androidx.lifecycle.MediatorLiveData m_2MeasurementViewModelTemperatureText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasurementViewModelMoistureReading(LiveData<MeasurementResult> m_2MeasurementViewModelMoistureReading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasurementViewModelTemperatureUnitName(LiveData<String> m_2MeasurementViewModelTemperatureUnitName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasurementViewModelNutrientRange(LiveData<PageTexts> m_2MeasurementViewModelNutrientRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each case must match
        // the id used there; for example, slot 8 is registered for the moisture reading and maps
        // to bit 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeMeasurementViewModelNutrientReading((LiveData<MeasurementResult>) object, fieldId);
            case 1 :
                return onChangeTagsBinding((TagsBinding) object, fieldId);
            case 2 :
                return onChangeMeasurementViewModelTemperatureText((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeMeasurementViewModelMeasurementDate((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeTagsView((SensorReadingBinding) object, fieldId);
            case 5 :
                return onChangeMeasurementViewModelMediaModelName((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeMeasurementViewModelTemperatureUnitName((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeRangeBinding((ResultDetailsBindingBase) object, fieldId);
            case 8 :
                return onChangeMeasurementViewModelMoistureReading((LiveData<MeasurementResult>) object, fieldId);
            case 9 :
                return onChangeMeasurementViewModelDeviceName((LiveData<String>) object, fieldId);
            case 10 :
                return onChangeMeasurementViewModelNutrientRange((LiveData<PageTexts>) object, fieldId);
            case 11 :
                return onChangeSecondRangeBinding((ResultDetailsBindingBase) object, fieldId);
            case 12 :
                return onChangeMeasurementViewModelMoistureRange((LiveData<PageTexts>) object, fieldId);
            default:
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Child bindings get the same owner, so the LiveData they observe follows the same
        // lifecycle as this screen's.
        super.setLifecycleOwner(lifecycleOwner);
        sensorReadingView.setLifecycleOwner(lifecycleOwner);
        measureResultView.setLifecycleOwner(lifecycleOwner);
        measureTitleView.setLifecycleOwner(lifecycleOwner);
        tagsBinding.setLifecycleOwner(lifecycleOwner);
        rangeBinding.setLifecycleOwner(lifecycleOwner);
    }

    // variable ids: 18 loading, 47 sensorData, 54 viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (47 == variableId) {
            setSensorData((TagListItem) variable);
        }
        else if (54 == variableId) {
            setViewModel((MeasurementDetailViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Each setter stores the value, sets its variable bit, notifies listeners of the property
        // id and schedules a rebind; views only change later, in executeBindings.
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setSensorData(@Nullable TagListItem Range) {
        this.range = Range;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MeasurementDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The viewModel bit 0x8000 is part of every view-model section's mask, so a new view
            // model re-reads and re-registers all of its LiveData in one pass.
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one set of values
        // even if a setter runs in the meantime.
        java.lang.Boolean loading = this.loading;
        boolean loadingJavaLangObjectNull = false;
        TagListItem range = this.range;
        com.zennotec.gaea.ui.measurement.measure.measurementdetail.MeasurementDetailViewModel viewModel = this.viewModel;
        boolean viewModelIsPulseFeatureDisabled = false;
        LiveData<MeasurementResult> viewModelNutrientReading = null;
        MeasurementResult viewModelNutrientReadingValue = null;
        LiveData<String> viewModelTemperatureText = null;
        String viewModelTemperatureTextValue = null;
        LiveData<String> viewModelMeasurementDate = null;
        String viewModelMeasurementDateValue = null;
        LiveData<String> viewModelMediaModelName = null;
        String viewModelMediaModelNameValue = null;
        LiveData<String> viewModelTemperatureUnitName = null;
        String viewModelTemperatureUnitNameValue = null;
        LiveData<MeasurementResult> viewModelMoistureReading = null;
        MeasurementResult viewModelMoistureReadingValue = null;
        LiveData<String> viewModelDeviceName = null;
        String viewModelDeviceNameValue = null;
        LiveData<PageTexts> viewModelNutrientRange = null;
        PageTexts viewModelNutrientRangeValue = null;
        LiveData<PageTexts> viewModelMoistureRange = null;
        PageTexts viewModelMoistureRangeValue = null;

        // safeUnbox turns a null Boolean into false, so an unset loading value counts as false.
        if ((dirtyFlags & 0x12000L) != 0) {
            // read loading
            loadingJavaLangObjectNull = ViewDataBinding.safeUnbox(loading);
        }
        // This mask is the union of every view-model section's mask, so all LiveData reads are
        // skipped when only loading, sensorData or a child-binding bit changed; for example 0x4000
        // & 0x1976d is 0.
        if ((dirtyFlags & 0x1976dL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNutrientReading()
                        viewModelNutrientReading = viewModel.getNutrientReading();
                    }

                    // This runs even when viewModel is null: null stops observing the LiveData
                    // previously held in slot 0, and a non-null value is observed under slot 0 so
                    // that its emissions reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelNutrientReading);


                    // getValue can be null before the LiveData has emitted; that null is handed to
                    // the child binding as it is.
                    if (viewModelNutrientReading != null) {
                        // read viewModel.getNutrientReading().getValue()
                        viewModelNutrientReadingValue = viewModelNutrientReading.getValue();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTemperatureText()
                        viewModelTemperatureText = viewModel.getTemperatureText();
                    }

                    updateLiveDataRegistration(2, viewModelTemperatureText);


                    if (viewModelTemperatureText != null) {
                        // read viewModel.getTemperatureText().getValue()
                        viewModelTemperatureTextValue = viewModelTemperatureText.getValue();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMeasurementDate()
                        viewModelMeasurementDate = viewModel.getMeasurementDate();
                    }

                    updateLiveDataRegistration(3, viewModelMeasurementDate);


                    if (viewModelMeasurementDate != null) {
                        // read viewModel.getMeasurementDate().getValue()
                        viewModelMeasurementDateValue = viewModelMeasurementDate.getValue();
                    }
            }
            // The pulse-feature flag comes from a plain getter, not LiveData, so it is re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPulseFeatureDisabled
                    viewModelIsPulseFeatureDisabled = viewModel.getPulseFeaturesAreDisabled();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMediaModel()
                        viewModelMediaModelName = viewModel.getMediaModel();
                    }

                    updateLiveDataRegistration(5, viewModelMediaModelName);


                    if (viewModelMediaModelName != null) {
                        // read viewModel.getMediaModel().getValue()
                        viewModelMediaModelNameValue = viewModelMediaModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTemperatureUnitName()
                        viewModelTemperatureUnitName = viewModel.getTemperatureUnitName();
                    }

                    updateLiveDataRegistration(6, viewModelTemperatureUnitName);


                    if (viewModelTemperatureUnitName != null) {
                        // read viewModel.getTemperatureUnitName().getValue()
                        viewModelTemperatureUnitNameValue = viewModelTemperatureUnitName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMoistureReading()
                        viewModelMoistureReading = viewModel.getMoistureReading();
                    }

                    updateLiveDataRegistration(8, viewModelMoistureReading);


                    if (viewModelMoistureReading != null) {
                        // read viewModel.getMoistureReading().getValue()
                        viewModelMoistureReadingValue = viewModelMoistureReading.getValue();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDeviceName()
                        viewModelDeviceName = viewModel.getDeviceName();
                    }

                    updateLiveDataRegistration(9, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.getDeviceName().getValue()
                        viewModelDeviceNameValue = viewModelDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNutrientRange()
                        viewModelNutrientRange = viewModel.getNutrientRange();
                    }

                    updateLiveDataRegistration(10, viewModelNutrientRange);


                    if (viewModelNutrientRange != null) {
                        // read viewModel.getNutrientRange().getValue()
                        viewModelNutrientRangeValue = viewModelNutrientRange.getValue();
                    }
            }
            // The moisture range uses bit 0x1000, which is why its mask is 0x19000 and not 0x18xxx
            // like the others.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMoistureRange()
                        viewModelMoistureRange = viewModel.getMoistureRange();
                    }

                    updateLiveDataRegistration(12, viewModelMoistureRange);


                    if (viewModelMoistureRange != null) {
                        // read viewModel.getMoistureRange().getValue()
                        viewModelMoistureRangeValue = viewModelMoistureRange.getValue();
                    }
            }
        }
        // These fixed string resources depend on no observed value, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.measureResultView.setTitle(getRoot().getResources().getString(2132017485));
            this.measureTitleView.setTitle(getRoot().getResources().getString(2132017489));
        }
        // Each block below uses the same mask as the read that fed it, so a view is touched only
        // when its source was re-read; for example, a nutrient reading change gives 0x1, which
        // passes 0x18001 but fails 0x18400.
        if ((dirtyFlags & 0x18400L) != 0) {

            this.measureResultView.setItem(viewModelNutrientRangeValue);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            this.rangeBinding.setViewModel(viewModel);
            // The panel's visibility follows the pulse-feature flag read above; that flag stays
            // false when viewModel is null.
            CheckedBindingAdapter.bindVisibility(this.rangeBinding.getRoot(), viewModelIsPulseFeatureDisabled);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.sensorReadingView.setSensorB(viewModelNutrientReadingValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.sensorReadingView.setSensorA(viewModelMoistureReadingValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.sensorReadingView.setLabelA(viewModelTemperatureTextValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.sensorReadingView.setLabelB(viewModelTemperatureUnitNameValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            this.measureTitleView.setItem(viewModelMoistureRangeValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            TextBindingAdapter.bindTitle(this.titleText, viewModelDeviceNameValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            TextBindingAdapter.bindSubtitle(this.subtitleText, viewModelMediaModelNameValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            TextViewBindings.setTextIfChanged(this.footerText, viewModelMeasurementDateValue);
        }
        // sensorData is forwarded only when its setter ran (bit 0x4000) or on a full refresh.
        if ((dirtyFlags & 0x14000L) != 0) {

            this.tagsBinding.setTagViewModel(range);
        }
        if ((dirtyFlags & 0x12000L) != 0) {

            CheckedBindingAdapter.bindVisibility(this.tagsBinding.getRoot(), loadingJavaLangObjectNull);
        }
        // The children run last so that, within this same pass, they see the values set above.
        ViewDataBinding.executeBindingsOn(this.sensorReadingView);
        ViewDataBinding.executeBindingsOn(this.measureResultView);
        ViewDataBinding.executeBindingsOn(this.measureTitleView);
        ViewDataBinding.executeBindingsOn(this.tagsBinding);
        ViewDataBinding.executeBindingsOn(this.rangeBinding);
    }
}
