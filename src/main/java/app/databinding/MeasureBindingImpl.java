/*
 * Binds a measurement screen to a MeasureViewModel. Five LiveData sources feed two readings, two
 * status texts, a value text, its unit text and the visibility of two buttons, and four click
 * handlers forward to view-model actions. Each LiveData is registered in local field slot 0–4; a
 * change in slot n sets dirty bit 1<<n, setViewModel sets 0x20 and invalidateAll sets 0x40.
 * executeBindings snapshots the mask and re-reads only the sources whose own bit, the view-model
 * bit or the full bit is set. It derives bits 0x80–0x400 from whether the note value is null, then
 * updates each group of views under the same masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;
import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

public class MeasureBindingImpl extends BaseMeasureBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the guideline is found by id, at slot 11; the root and the other ten views are
        // located through binding tags.
        sViewsWithIds.put(R.id.guideline1, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root at 0, tagged views at 1 to 10, the guideline at 11.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots that updateLiveDataRegistration uses below.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.zennotec.gaea.ui.common.SensorReadingView) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zennotec.gaea.ui.common.SensorReadingView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags mapBindings used to find these views.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.iconButton.setTag(null);
        this.titleText.setTag(null);
        this.primaryReading.setTag(null);
        this.toggleButton.setTag(null);
        this.subtitleText.setTag(null);
        this.secondaryReading.setTag(null);
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        // Each ClickHandler calls back into onClick with the id it is given; the listeners are
        // built once here and attached in executeBindings only when bit 0x40 is set.
        mCallback1 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        // Overwrites the all-ones initial mask with 0x40, which every group mask includes, so the
        // first bind updates every view and attaches all four listeners.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. For example, slot 1 holds
        // getTemperatureSymbolLiveData, lands in onChangeModelValue and sets 0x2, the bit that
        // refreshes unitText; slot 2 holds getTemperatureLiveData and sets 0x4 for valueText.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUnits((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeModelValue((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeModelLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeModelStatus((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeModelFlags((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        // An unknown slot returns false, so the base class requests no rebind.
        return false;
    }
    // field id 0 stands for a change of the whole observed value
    private boolean onChangeModelUnits(androidx.lifecycle.LiveData ModelUnits, int fieldId) {
        // Returning true after marking the bit makes the base class request a rebind; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelValue(androidx.lifecycle.LiveData ModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLabel(androidx.lifecycle.LiveData ModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatus(androidx.lifecycle.LiveData ModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFlags(androidx.lifecycle.MediatorLiveData ModelFlags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the id of the viewModel variable
        if (54 == variableId) {
            setViewModel((com.zennotec.gaea.ui.measurement.measure.MeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennotec.gaea.ui.measurement.measure.MeasureViewModel ViewModel) {
        // Bit 0x20 is part of every source mask (0x61, 0x62, 0x64, 0x68, 0x70), so the next bind
        // fetches and re-registers all five LiveData sources from the new model; with a null model
        // each slot is registered with null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onClick(int __sourceId, android.view.View callbackArg_0) {
        switch(__sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zennotec.gaea.ui.measurement.measure.MeasureViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMoistureInfoClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zennotec.gaea.ui.measurement.measure.MeasureViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNutrientInfoClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zennotec.gaea.ui.measurement.measure.MeasureViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToNote();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zennotec.gaea.ui.measurement.measure.MeasureViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.noteAction();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a LiveData change raised during this
            // pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every group in this pass works from the same
        // instance.
        com.zennotec.gaea.ui.measurement.measure.MeasureViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData modelUnits = null;
        java.lang.String modelValueGet = null;
        java.lang.String modelLabelGet = null;
        units.MeasurementResult modelUnitsGet = null;
        MeasurementStatus modelUnitsGetA = null;
        androidx.lifecycle.LiveData modelValue = null;
        androidx.lifecycle.LiveData modelLabel = null;
        units.MeasurementResult modelStatusGet = null;
        androidx.lifecycle.LiveData modelStatus = null;
        MeasurementStatus modelStatusGetA = null;
        boolean modelFlagsAppGalleryModelGalleryImageCollectionNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelFlagsAppGalleryModelGalleryImageCollectionNull = false;
        app.gallery.model.GalleryImageCollection modelFlagsGet = null;
        androidx.lifecycle.LiveData modelFlags = null;
        boolean modelRecordingAudio = false;
        boolean modelFlagsNullModelRecordingAudio = false;
        boolean modelFlagsNotNullModelRecordingAudio = false;

        // 0x7f covers bits 0–6: any of the five sources, the model, or a full invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the units slot bit 0x1 plus the model bit 0x20 and the full bit 0x40; the
            // other groups follow the same pattern with 0x2, 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.units
                        modelUnits = viewModel.getMoistureLiveData();
                    }
                    // Registration runs even when viewModel is null so that slot 0 always tracks
                    // the current model's LiveData; later value changes come back through
                    // onFieldChange with slot 0.
                    updateLiveDataRegistration(0, modelUnits);

                if (modelUnits != null) {
                    // read viewModel.units.getValue()
                    modelUnitsGet = ((units.MeasurementResult) modelUnits.getValue());
                }


                // The status shown in titleText is taken from the same MeasurementResult that
                // primaryReading receives, and a null value leaves both null.
                if (modelUnitsGet != null) {
                    // read viewModel.units.getValue().status
                    modelUnitsGetA = modelUnitsGet.getStatus();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.label
                        modelLabel = viewModel.getTemperatureSymbolLiveData();
                    }
                    updateLiveDataRegistration(1, modelLabel);

                if (modelLabel != null) {
                    // read viewModel.label.getValue()
                    modelLabelGet = ((java.lang.String) modelLabel.getValue());
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.value
                        modelValue = viewModel.getTemperatureLiveData();
                    }
                    updateLiveDataRegistration(2, modelValue);

                if (modelValue != null) {
                    // read viewModel.value.getValue()
                    modelValueGet = ((java.lang.String) modelValue.getValue());
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.status
                        modelStatus = viewModel.getElectricalConductivityLiveData();
                    }
                    updateLiveDataRegistration(3, modelStatus);

                // As with slot 0, one MeasurementResult feeds both secondaryReading and the status
                // shown in subtitleText.
                if (modelStatus != null) {
                    // read viewModel.status.getValue()
                    modelStatusGet = ((units.MeasurementResult) modelStatus.getValue());
                }


                if (modelStatusGet != null) {
                    // read viewModel.status.getValue().status
                    modelStatusGetA = modelStatusGet.getStatus();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.flags
                        modelFlags = viewModel.getLiveNote();
                    }
                    updateLiveDataRegistration(4, modelFlags);

                // The note value is read only to test it for null; its contents are never bound.
                if (modelFlags != null) {
                    // read viewModel.flags.getValue()
                    modelFlagsGet = ((app.gallery.model.GalleryImageCollection) modelFlags.getValue());
                }


                // read !(viewModel.flags.getValue() == null)
                androidxDatabindingViewDataBindingSafeUnboxModelFlagsAppGalleryModelGalleryImageCollectionNull = (modelFlagsGet) != (null);
                // read viewModel.flags.getValue() == null
                modelFlagsAppGalleryModelGalleryImageCollectionNull = (modelFlagsGet) == (null);
                // Exactly one bit of each pair is set here: a null note value adds 0x200 and
                // 0x100, and a non-null value adds 0x400 and 0x80.
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelFlagsAppGalleryModelGalleryImageCollectionNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(modelFlagsAppGalleryModelGalleryImageCollectionNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Whenever 0x70 was dirty, either 0x200 (null note) or 0x80 (non-null note) is set, so
        // isPulseNoteFlag is read on every such pass. The flag itself is not observed, so a change
        // to it alone updates nothing until a bit in 0x70 is raised.
        if ((dirtyFlags & 0x280L) != 0) {


                if (viewModel != null) {
                    // read viewModel.recordingAudio
                    modelRecordingAudio = !viewModel.isPulseNoteFlag();
                }
        }
        // Worked cases: with a null note, modelFlagsNullModelRecordingAudio is true and
        // modelFlagsNotNullModelRecordingAudio equals !isPulseNoteFlag(); with a note present the
        // two swap. A null viewModel leaves modelRecordingAudio false.
        if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.flags.getValue() == null ? true : viewModel.recordingAudio
                modelFlagsNullModelRecordingAudio = ((modelFlagsAppGalleryModelGalleryImageCollectionNull) ? (true) : (modelRecordingAudio));
                // read viewModel.flags.getValue() != null ? true : viewModel.recordingAudio
                modelFlagsNotNullModelRecordingAudio = ((androidxDatabindingViewDataBindingSafeUnboxModelFlagsAppGalleryModelGalleryImageCollectionNull) ? (true) : (modelRecordingAudio));
        }
        // Only invalidateAll sets 0x40, so the listeners are attached on the first bind and after
        // later full invalidations, not on a plain setViewModel.
        if ((dirtyFlags & 0x40L) != 0) {

            this.primaryButton.setOnClickListener(mCallback3);
            this.secondaryButton.setOnClickListener(mCallback4);
            this.iconButton.setOnClickListener(mCallback1);
            this.toggleButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // primaryButton gets the non-null-note flag and secondaryButton the null-note flag. So
            // with no note, secondaryButton gets true and primaryButton gets !isPulseNoteFlag(),
            // and the other way round when a note exists.
            app.ui.adapters.CheckedBindingAdapter.setGoneIf(this.primaryButton, modelFlagsNotNullModelRecordingAudio);
            app.ui.adapters.CheckedBindingAdapter.setGoneIf(this.secondaryButton, modelFlagsNullModelRecordingAudio);
        }
        // Slot 0 (getMoistureLiveData) drives titleText and primaryReading together.
        if ((dirtyFlags & 0x61L) != 0) {

            adapters.CountBindingAdapter.bindStatus(this.titleText, modelUnitsGetA);
            adapters.ValueBindingAdapter.bindReading(this.primaryReading, modelUnitsGet);
        }
        // Slot 3 (getElectricalConductivityLiveData) drives subtitleText and secondaryReading
        // together.
        if ((dirtyFlags & 0x68L) != 0) {

            adapters.CountBindingAdapter.bindStatus(this.subtitleText, modelStatusGetA);
            adapters.ValueBindingAdapter.bindReading(this.secondaryReading, modelStatusGet);
        }
        // valueText follows slot 2 (getTemperatureLiveData, bit 0x4).
        if ((dirtyFlags & 0x64L) != 0) {

            app.ui.bindings.TextViewBindings.setTextIfChanged(this.valueText, modelValueGet);
        }
        // unitText follows slot 1 (getTemperatureSymbolLiveData, bit 0x2).
        if ((dirtyFlags & 0x62L) != 0) {

            app.ui.bindings.TextViewBindings.setTextIfChanged(this.unitText, modelLabelGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Bits 0x80 to 0x400 exist only in the local copy inside executeBindings and are never
        // written back, so this checks only bits 0–6 after construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x40, not 0x20, yet every group mask contains 0x40, so the whole screen,
            // listeners included, is rebound.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.units
        flag 1 (0x2L): viewModel.label
        flag 2 (0x4L): viewModel.value
        flag 3 (0x8L): viewModel.status
        flag 4 (0x10L): viewModel.flags
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.flags.getValue() != null
        flag 8 (0x100L): viewModel.flags.getValue() == null
        flag 9 (0x200L): viewModel.flags.getValue() == null
        flag 10 (0x400L): viewModel.flags.getValue() != null
    flag mapping end*/
}
