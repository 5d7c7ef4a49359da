/*
 * Binds a tag-editing layout of two text inputs and a spinner to a TagConfigurationViewModel and a
 * tag-name string. Four LiveData from the model sit in local slots 0 to 3. Their changes set dirty
 * bits through onFieldChange, and executeBindings re-reads the marked values into the views. The
 * three inverse listeners write user edits and spinner selections back into those same LiveData.
 * The tag name only sets the value input's hint, and the dirty bits are guarded by the binding's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.adapters.CheckedBindingAdapter;
import app.ui.bindings.AdapterViewBindings;
import app.ui.bindings.SpinnerBindingAdapter;
import app.ui.bindings.TextViewBindings;

import com.zennotec.gaea.ui.tag.TagConfigurationViewModel;

import java.util.List;

public class TagEditBinding extends app.databinding.TagEditBinding2 {
   private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private androidx.databinding.InverseBindingListener nameWatcher;
   // Bit set of bindings that still have to be evaluated.
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;
   private androidx.databinding.InverseBindingListener spinnerWatcher;
   private androidx.databinding.InverseBindingListener valueWatcher;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public TagEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private TagEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Four local fields, one per observed LiveData; bindings 1 to 3 are the two inputs and the
      // spinner, and binding 0 is the root layout.
      super(bindingComponent, root, 4, (EditText)bindings[3], (EditText)bindings[1], (AppCompatSpinner)bindings[2]);
      // Copies nameInput's text into getValueData, the same LiveData that executeBindings reads
      // back into nameInput through slot 2, so the edit and the shown text share one source. No
      // model or a null LiveData drops the edit.
      this.nameWatcher = new androidx.databinding.InverseBindingListener() {
         @Override
         public void onChange() {
            String name = TextViewBindings.getTextString(TagEditBinding.this.nameInput);
            TagConfigurationViewModel model = TagEditBinding.this.tagModel;
            if (model != null) {
               androidx.lifecycle.MutableLiveData nameData = model.getValueData();
               if (nameData != null) {
                  nameData.setValue(name);
               }
            }

         }
      };
      // Copies valueInput's text into getNameData, the source that slot 0 shows in valueInput.
      this.valueWatcher = new androidx.databinding.InverseBindingListener() {
         @Override
         public void onChange() {
            String value = TextViewBindings.getTextString(TagEditBinding.this.valueInput);
            TagConfigurationViewModel model = TagEditBinding.this.tagModel;
            if (model != null) {
               androidx.lifecycle.MutableLiveData valueData = model.getNameData();
               if (valueData != null) {
                  valueData.setValue(value);
               }
            }

         }
      };
      // Writes the spinner's selected position, boxed as an Integer, into getTypeData; slot 3
      // feeds it back through setSelectionIfChanged.
      this.spinnerWatcher = new androidx.databinding.InverseBindingListener() {
         @Override
         public void onChange() {
            int selectedItemPosition = TagEditBinding.this.spinner.getSelectedItemPosition();
            TagConfigurationViewModel model = TagEditBinding.this.tagModel;
            if (model != null) {
               androidx.lifecycle.MutableLiveData selectionData = model.getTypeData();
               if (selectionData != null) {
                  selectionData.setValue(selectedItemPosition);
               }
            }

         }
      };
      this.dirtyFlags = -1L;
      this.nameInput.setTag(null);
      this.valueInput.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.spinner.setTag(null);
      setRootTag(root);
      // Sets bit 64, so the first pass reads all values and attaches the three listeners.
      this.invalidateAll();
   }

   /**
    * Reached for slot 1, which holds getHasDropDown; sets bit 2, which mask 0x62 turns into the
    * checked state of nameInput.
    */
   private boolean onChangeViewModelColor(androidx.lifecycle.LiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Reached for slot 2, which holds getValueData; bit 4 refreshes nameInput's text under mask
    * 0x64.
    */
   private boolean onChangeViewModelName(androidx.lifecycle.MediatorLiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Reached for slot 3, which holds getTypeData; bit 8 refreshes the spinner selection under mask
    * 0x68.
    */
   private boolean onChangeViewModelTags(androidx.lifecycle.MediatorLiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Reached for slot 0, which holds getNameData; bit 1 refreshes valueInput's text under mask
    * 0x61.
    */
   private boolean onChangeViewModelValue(androidx.lifecycle.MediatorLiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      } else {
         return false;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               } else {
                  return this.onChangeViewModelTags((androidx.lifecycle.MediatorLiveData)object, fieldId);
               }
            } else {
               return this.onChangeViewModelName((androidx.lifecycle.MediatorLiveData)object, fieldId);
            }
         } else {
            return this.onChangeViewModelColor((androidx.lifecycle.LiveData)object, fieldId);
         }
      } else {
         return this.onChangeViewModelValue((androidx.lifecycle.MediatorLiveData)object, fieldId);
      }
   }

   @Override
   protected void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bits: 1 getNameData, 2 getHasDropDown, 4 getValueData, 8 getTypeData, 16 tag name, 32
      // model replaced, 64 full invalidation.
      String tagName = this.tagName;
      TagConfigurationViewModel model = this.tagModel;
      // 0x50 is the tag-name bit plus full invalidation; the hint does not depend on the model, so
      // this is taken outside the model block.
      long hintDirty = 0x50L & dirty;
      String value;
      boolean nameFlag;
      String name;
      List tags;
      int selection;
      // 0x6F leaves out bit 16, so setting only the tag name skips every model read.
      if ((dirty & 0x6FL) != 0L) {
         if ((dirty & 0x61L) != 0L) {
            androidx.lifecycle.LiveData valueData;
            if (model != null) {
               valueData = model.getNameData();
            } else {
               valueData = null;
            }

            this.updateLiveDataRegistration(0, valueData);
            if (valueData != null) {
               value = (String)valueData.getValue();
            } else {
               value = null;
            }
         } else {
            value = null;
         }

         if ((dirty & 0x62L) != 0L) {
            androidx.lifecycle.LiveData lockedData;
            if (model != null) {
               lockedData = model.getHasDropDown();
            } else {
               lockedData = null;
            }

            this.updateLiveDataRegistration(1, lockedData);
            // A null LiveData or a null value unboxes to false.
            nameFlag = androidx.databinding.ViewDataBinding.safeUnbox(lockedData != null ? (Boolean)lockedData.getValue() : null);
         } else {
            nameFlag = false;
         }

         if ((dirty & 0x64L) != 0L) {
            androidx.lifecycle.LiveData nameData;
            if (model != null) {
               nameData = model.getValueData();
            } else {
               nameData = null;
            }

            this.updateLiveDataRegistration(2, nameData);
            if (nameData != null) {
               name = (String)nameData.getValue();
            } else {
               name = null;
            }
         } else {
            name = null;
         }

         // getInputTypeLabels is read directly, not observed, so the spinner items change only
         // when the model is replaced or everything is invalidated.
         tags = (dirty & 0x60L) != 0L && model != null ? model.getInputTypeLabels() : null;
         if ((dirty & 0x68L) != 0L) {
            androidx.lifecycle.LiveData selectionData;
            if (model != null) {
               selectionData = model.getTypeData();
            } else {
               selectionData = null;
            }

            this.updateLiveDataRegistration(3, selectionData);
            // A null source or a null value unboxes to 0, so the selection falls back to position
            // 0.
            selection = androidx.databinding.ViewDataBinding.safeUnbox(selectionData != null ? (Integer)selectionData.getValue() : null);
         } else {
            selection = 0;
         }
      } else {
         selection = 0;
         value = null;
         nameFlag = false;
         name = null;
         tags = null;
      }

      if ((dirty & 0x62L) != 0L) {
         CheckedBindingAdapter.setChecked(this.nameInput, nameFlag);
      }

      if ((dirty & 0x64L) != 0L) {
         TextViewBindings.setTextIfChanged(this.nameInput, name);
      }

      // Bit 64 comes only from invalidateAll, so the listeners are attached once per full
      // invalidation.
      if ((dirty & 0x40L) != 0L) {
         TextViewBindings.setTextWatcher(this.nameInput, null, null, null, this.nameWatcher);
         TextViewBindings.setTextWatcher(this.valueInput, null, null, null, this.valueWatcher);
         AdapterViewBindings.setItemSelectedListener(this.spinner, null, null, this.spinnerWatcher);
      }

      if (hintDirty != 0L) {
         this.valueInput.setHint(tagName);
      }

      if ((dirty & 0x61L) != 0L) {
         TextViewBindings.setTextIfChanged(this.valueInput, value);
      }

      if ((dirty & 0x60L) != 0L) {
         SpinnerBindingAdapter.setSpinnerItems(this.spinner, tags);
      }

      if ((dirty & 0x68L) != 0L) {
         AdapterViewBindings.setSelectionIfChanged(this.spinner, selection);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 64L;
      }

      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (13 == variableId) {
         this.setTagName((String)variable);
      } else {
         if (4 != variableId) {
            return false;
         }

         this.setTagModel((TagConfigurationViewModel)variable);
      }

      return true;
   }

   @Override
   public void setTagModel(TagConfigurationViewModel model) {
      this.tagModel = model;
      synchronized (this) {
         this.dirtyFlags |= 32L;
      }

      notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public void setTagName(String name) {
      this.tagName = name;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }

      notifyPropertyChanged(13);
      super.requestRebind();
   }
}
