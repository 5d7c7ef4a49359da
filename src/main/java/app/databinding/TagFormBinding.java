/*
 * Two-way binding for one tag entry. A TextView label comes from the TagConfigurationViewModel
 * name, a spinner is filled from its value list, and an EditText holds free text. hasDropDown goes
 * to CheckedBindingAdapter.setChecked for the spinner and its negation for the EditText. The
 * TagValue's value LiveData drives the spinner selection and its text LiveData the EditText, while
 * two InverseBindingListeners write user changes back. Each of the five LiveData sources is
 * observed in its own slot; a change sets its dirty bit, and executeBindings recomputes only what
 * depends on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.model.TagValue;
import app.ui.adapters.CheckedBindingAdapter;
import app.ui.bindings.AdapterViewBindings;
import app.ui.bindings.SpinnerBindingAdapter;
import app.ui.bindings.TextViewBindings;

import com.zennotec.gaea.ui.tag.TagConfigurationViewModel;

import java.util.List;

public class TagFormBinding extends SpinnerFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // writes the spinner selection back into itemValue.value
    private InverseBindingListener spinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writing this position to the value LiveData fires slot 3, so the next pass calls
            // setSelectionIfChanged with the position just chosen.
            int itemValueValue1 = spinner.getSelectedItemPosition();

            TagValue itemValue1 = itemValue;
            // With no TagValue or no value LiveData, the selection is dropped rather than stored.
            if (itemValue1 != null) {
                androidx.lifecycle.MutableLiveData itemValueValue = itemValue1.getValue();
                if (itemValueValue != null) {
                    itemValueValue.setValue(itemValueValue1);
                }
            }
        }
    };
    // writes the typed text back into itemValue.text
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String itemValueText = TextViewBindings.getTextString(inputText);

            // The same null rule as the spinner listener applies: a missing TagValue or text
            // LiveData drops the typed text.
            TagValue itemValue = TagFormBinding.this.itemValue;
            if (itemValue != null) {
                androidx.lifecycle.MutableLiveData itemValueText1 = itemValue.getText();
                if (itemValueText1 != null) {
                    itemValueText1.setValue(itemValueText);
                }
            }
        }
    };
    /**
     * Bits: 0x1 name, 0x2 hasDropDown, 0x4 value list, 0x8 value, 0x10 text (one per observed
     * LiveData), 0x20 itemValue, 0x40 tagItem, 0x80 full refresh. All bits start set.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public TagFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TagFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local fields are the LiveData slots 0 to 4 that onFieldChange switches on.
        super(bindingComponent, root, 5
                , (AppCompatSpinner) bindings[3]
                , (EditText) bindings[2]
                , (TextView) bindings[1]
        );
        this.spinner.setTag(null);
        this.inputText.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The same ids go to notifyPropertyChanged in the setters; any other id returns false.
        if (45 == variableId) {
            setItemValue((TagValue) variable);
        } else if (4 == variableId) {
            setTagItem((TagConfigurationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTagItem(@Nullable TagConfigurationViewModel tagItem) {
        this.tagItem = tagItem;
        synchronized (this) {
            // Masks 0xc1, 0xc2 and 0xc4 each include 0x40, so a new model rereads and re-registers
            // its name, flag and list LiveData.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setItemValue(@Nullable TagValue itemValue) {
        this.itemValue = itemValue;
        synchronized (this) {
            // Bit 0x20 is in masks 0xa8 and 0xb0, so a new TagValue re-registers and rereads both
            // its value and text LiveData.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; a
        // handler returns true to request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTagItemNameData((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1:
                return onChangeTagItemHasDropDown((LiveData) object, fieldId);
            case 2:
                return onChangeTagItemValueListData((LiveData) object, fieldId);
            case 3:
                return onChangeItemValueValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4:
                return onChangeItemValueText((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTagItemHasDropDown(LiveData tagItemHasDropDown, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTagItemValueListData(LiveData tagItemValueListData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTagItemNameData(androidx.lifecycle.MediatorLiveData tagItemNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemValueValue(androidx.lifecycle.MediatorLiveData itemValueValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemValueText(androidx.lifecycle.MediatorLiveData itemValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a LiveData change during this pass sets
        // its bit again for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TagValue itemValue = this.itemValue;
        TagConfigurationViewModel tagItem = this.tagItem;
        int itemValueValueInt = 0;
        java.lang.String itemValueTextValue = null;
        boolean nameDataIsNull = false;
        java.lang.String nameDataValue = null;
        boolean hasDropDownValue = false;
        boolean inputTextShown = false;
        List valueListDataValue = null;

        // Mask 0xb8 covers everything derived from the TagValue: the variable, its two LiveData
        // and a full pass.
        if ((dirtyFlags & 0xb8L) != 0) {
            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData itemValueValue = null;
                if (itemValue != null) {
                    itemValueValue = itemValue.getValue();
                }
                // Registration moves slot 3 to the current LiveData, or clears it on null, so the
                // LiveData of a replaced TagValue no longer triggers rebinds.
                updateLiveDataRegistration(3, itemValueValue);
                // safeUnbox turns a missing LiveData or a null value into 0, so the spinner falls
                // back to position 0.
                itemValueValueInt = ViewDataBinding.safeUnbox(itemValueValue != null ? (Integer) itemValueValue.getValue() : null);
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData itemValueText = null;
                if (itemValue != null) {
                    itemValueText = itemValue.getText();
                }
                updateLiveDataRegistration(4, itemValueText);
                if (itemValueText != null) {
                    itemValueTextValue = (String) itemValueText.getValue();
                }
            }
        }
        // Mask 0xc7 covers everything from the TagConfigurationViewModel: name, flag, list, the
        // variable and a full pass.
        if ((dirtyFlags & 0xc7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData nameData = null;
                if (tagItem != null) {
                    nameData = tagItem.getNameData();
                }
                updateLiveDataRegistration(0, nameData);
                if (nameData != null) {
                    nameDataValue = (String) nameData.getValue();
                }
                nameDataIsNull = nameDataValue == null;
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (nameDataIsNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData hasDropDown = null;
                if (tagItem != null) {
                    hasDropDown = tagItem.getHasDropDown();
                }
                updateLiveDataRegistration(1, hasDropDown);
                // A missing flag unboxes to false, so the spinner receives false and the EditText
                // true.
                hasDropDownValue = ViewDataBinding.safeUnbox(hasDropDown != null ? (Boolean) hasDropDown.getValue() : null);
                inputTextShown = ViewDataBinding.safeUnbox(!hasDropDownValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData valueListData = null;
                if (tagItem != null) {
                    valueListData = tagItem.getValueListData();
                }
                updateLiveDataRegistration(2, valueListData);
                if (valueListData != null) {
                    valueListDataValue = (List) valueListData.getValue();
                }
            }
        }
        // label falls back to "Field" when the tag has no name
        java.lang.String labelText = (dirtyFlags & 0xc1L) != 0 ? (nameDataIsNull ? "Field" : nameDataValue) + ":" : null;

        if ((dirtyFlags & 0xc4L) != 0) {
            SpinnerBindingAdapter.setSpinnerItems(this.spinner, valueListDataValue);
        }
        // Example: picking item 2 writes 2 to the value LiveData, slot 3 sets 0x8, and this call
        // receives position 2 again.
        if ((dirtyFlags & 0xa8L) != 0) {
            AdapterViewBindings.setSelectionIfChanged(this.spinner, itemValueValueInt);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            CheckedBindingAdapter.setChecked(this.spinner, hasDropDownValue);
            CheckedBindingAdapter.setChecked(this.inputText, inputTextShown);
        }
        // Listeners are attached only on a full pass, which the constructor triggers through
        // invalidateAll. They read itemValue at call time, so a later setItemValue does not need
        // them reattached.
        if ((dirtyFlags & 0x80L) != 0) {
            AdapterViewBindings.setItemSelectedListener(this.spinner, null, null, spinnerListener);
            TextViewBindings.setTextWatcher(this.inputText, null, null, null, textListener);
        }
        // A text change alone (0x10) reaches this block through mask 0xb0, while the spinner and
        // label blocks are skipped.
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindings.setTextIfChanged(this.inputText, itemValueTextValue);
        }
        // Example: the name "Depth" gives "Depth:" and a null name gives "Field:"; the text is
        // applied only under mask 0xc1.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindings.setTextIfChanged(this.labelView, labelText);
        }
    }

}
