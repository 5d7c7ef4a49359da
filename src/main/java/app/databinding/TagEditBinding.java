package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.CheckedBindingAdapter;
import app.ui.bindings.AdapterViewBindings;
import app.ui.bindings.SpinnerBindingAdapter;
import app.ui.bindings.TextViewBindings;

import com.zennotec.gaea.ui.tag.TagConfigurationViewModel;

import java.util.List;

public class TagEditBinding extends app.databinding.TagEditBinding2 {
   private static final androidx.databinding.o_2.i_2 sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private androidx.databinding.g_2 nameWatcher;
   // Bit set of bindings that still have to be evaluated.
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;
   private androidx.databinding.g_2 spinnerWatcher;
   private androidx.databinding.g_2 valueWatcher;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public TagEditBinding(androidx.databinding.e_2 bindingComponent, View root) {
      this(bindingComponent, root, C(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private TagEditBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 4, (EditText)bindings[3], (EditText)bindings[1], (AppCompatSpinner)bindings[2]);
      this.nameWatcher = new androidx.databinding.g_2() {
         @Override
         public void a() {
            String name = TextViewBindings.getTextString(TagEditBinding.this.nameInput);
            TagConfigurationViewModel model = TagEditBinding.this.tagModel;
            if (model != null) {
               androidx.lifecycle.z_2 nameData = model.getName();
               if (nameData != null) {
                  nameData.o(name);
               }
            }

         }
      };
      this.valueWatcher = new androidx.databinding.g_2() {
         @Override
         public void a() {
            String value = TextViewBindings.getTextString(TagEditBinding.this.valueInput);
            TagConfigurationViewModel model = TagEditBinding.this.tagModel;
            if (model != null) {
               androidx.lifecycle.z_2 valueData = model.getValue();
               if (valueData != null) {
                  valueData.o(value);
               }
            }

         }
      };
      this.spinnerWatcher = new androidx.databinding.g_2() {
         @Override
         public void a() {
            int selectedItemPosition = TagEditBinding.this.spinner.getSelectedItemPosition();
            TagConfigurationViewModel model = TagEditBinding.this.tagModel;
            if (model != null) {
               androidx.lifecycle.z_2 selectionData = model.getSelectedIndex();
               if (selectionData != null) {
                  selectionData.o(selectedItemPosition);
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
      M(root);
      this.z();
   }

   private boolean onChangeViewModelColor(androidx.lifecycle.v_2 liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelName(androidx.lifecycle.x_2 liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelTags(androidx.lifecycle.x_2 liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelValue(androidx.lifecycle.x_2 liveData, int fieldId) {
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
   protected boolean D(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               } else {
                  return this.onChangeViewModelTags((androidx.lifecycle.x_2)object, fieldId);
               }
            } else {
               return this.onChangeViewModelName((androidx.lifecycle.x_2)object, fieldId);
            }
         } else {
            return this.onChangeViewModelColor((androidx.lifecycle.v_2)object, fieldId);
         }
      } else {
         return this.onChangeViewModelValue((androidx.lifecycle.x_2)object, fieldId);
      }
   }

   @Override
   protected void m() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String tagName = this.tagName;
      TagConfigurationViewModel model = this.tagModel;
      long hintDirty = 0x50L & dirty;
      String value;
      boolean nameFlag;
      String name;
      List tags;
      int selection;
      if ((dirty & 0x6FL) != 0L) {
         if ((dirty & 0x61L) != 0L) {
            androidx.lifecycle.v_2 valueData;
            if (model != null) {
               valueData = model.getValue();
            } else {
               valueData = null;
            }

            this.P(0, valueData);
            if (valueData != null) {
               value = (String)valueData.e();
            } else {
               value = null;
            }
         } else {
            value = null;
         }

         if ((dirty & 0x62L) != 0L) {
            androidx.lifecycle.v_2 lockedData;
            if (model != null) {
               lockedData = model.getNameLocked();
            } else {
               lockedData = null;
            }

            this.P(1, lockedData);
            nameFlag = androidx.databinding.o_2.J(!androidx.databinding.o_2.J(lockedData != null ? (Boolean)lockedData.e() : null));
         } else {
            nameFlag = false;
         }

         if ((dirty & 0x64L) != 0L) {
            androidx.lifecycle.v_2 nameData;
            if (model != null) {
               nameData = model.getName();
            } else {
               nameData = null;
            }

            this.P(2, nameData);
            if (nameData != null) {
               name = (String)nameData.e();
            } else {
               name = null;
            }
         } else {
            name = null;
         }

         tags = (dirty & 0x60L) != 0L && model != null ? model.getTags() : null;
         if ((dirty & 0x68L) != 0L) {
            androidx.lifecycle.v_2 selectionData;
            if (model != null) {
               selectionData = model.getSelectedIndex();
            } else {
               selectionData = null;
            }

            this.P(3, selectionData);
            selection = androidx.databinding.o_2.I(selectionData != null ? (Integer)selectionData.e() : null);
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
   public boolean x() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void z() {
      synchronized (this) {
         this.dirtyFlags = 64L;
      }

      H();
   }

   @Override
   public boolean N(int variableId, Object variable) {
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

      d(4);
      super.H();
   }

   @Override
   public void setTagName(String name) {
      this.tagName = name;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }

      d(13);
      super.H();
   }
}
