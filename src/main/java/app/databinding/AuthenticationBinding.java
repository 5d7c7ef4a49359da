/*
 * Binds an email input, a password input, a progress bar, two error layouts and a button to an
 * AuthenticationViewModel through the data binding library. Each LiveData that executeBindings
 * reads from the model is registered in one of five local slots. A change reaches onFieldChange,
 * which sets one dirty bit and lets a rebind run; executeBindings then re-reads only the values
 * whose bits are set and pushes them into the views. Typed text flows back through the two inverse
 * listeners, and a button click calls logIn on the model. Every read or write of the dirty bits
 * happens under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.CheckedBindingAdapter;
import adapters.ErrorBindingAdapters;
import callback.ClickHandler;
import app.ui.bindings.TextViewBindings;

import com.zennotec.gaea.ui.authentication.AuthenticationViewModel;
import com.google.android.material.textfield.TextInputLayout;

public class AuthenticationBinding extends app.databinding.AuthenticationBinding4 implements ClickHandler.ClickCallback {
   private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Two-way path for the email field: on each text change it copies the input's text into the
    * model's getEmail LiveData. With no model or a null LiveData, the edit is dropped. It is
    * attached only when bit 64 is evaluated.
    */
   private androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
         String email = TextViewBindings.getTextString(AuthenticationBinding.this.emailInput);
         AuthenticationViewModel model = AuthenticationBinding.this.viewModel;
         if (model != null) {
            androidx.lifecycle.MutableLiveData emailData = model.getEmail();
            if (emailData != null) {
               emailData.setValue(email);
            }
         }
      }
   };
   /**
    * Copies the password input's text into getPassword in the same way, so the typed value becomes
    * the value that executeBindings later reads back through slot 4.
    */
   private androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
         String password = TextViewBindings.getTextString(AuthenticationBinding.this.passwordInput);
         AuthenticationViewModel model = AuthenticationBinding.this.viewModel;
         if (model != null) {
            androidx.lifecycle.MutableLiveData passwordData = model.getPassword();
            if (passwordData != null) {
               passwordData.setValue(password);
            }
         }
      }
   };
   // Bit set of bindings that still have to be evaluated.
   private long dirtyFlags = -1L;
   /**
    * Built once in the constructor with source id 1; onClick ignores that id.
    */
   private final View.OnClickListener clickListener;

   static {
      sIncludes = null;
      // Keys are passed to mapBindings; each value is the slot in the bindings array that receives
      // that view, here slots 7 to 9.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131362128, 7);
      sViewsWithIds.put(2131362103, 8);
      sViewsWithIds.put(2131362100, 9);
   }

   public AuthenticationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // mapBindings collects 10 views from the layout into an array indexed by slot, using
      // sViewsWithIds for slots 7 to 9.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private AuthenticationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes 5 as the local field count, matching slots 0 to 4 used by executeBindings. The
      // seven views at slots 0 to 6 have their binding tags cleared below.
      super(bindingComponent, root, 5, (EditText)bindings[3], (Button)bindings[9], (TextView)bindings[8], (View)bindings[7], (ConstraintLayout)bindings[0], (EditText)bindings[5], (ProgressBar)bindings[1], (Button)bindings[6], (TextInputLayout)bindings[2], (TextInputLayout)bindings[4]);
      this.emailInput.setTag(null);
      this.rootLayout.setTag(null);
      this.passwordInput.setTag(null);
      this.progressBar.setTag(null);
      this.registerButton.setTag(null);
      this.emailLayout.setTag(null);
      this.passwordLayout.setTag(null);
      setRootTag(root);
      this.clickListener = new ClickHandler(this, 1);
      // Sets bit 64 and requests the first rebind, so the first executeBindings pass reads every
      // value and attaches the watchers and the click listener.
      this.invalidateAll();
   }

   /**
    * Reached for local slot 4, which executeBindings fills with getPassword. Field id 0 means the
    * whole LiveData changed, so bit 16 is set and the password text is re-read; any other id
    * returns false and is ignored.
    */
   private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 16L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Reached for slot 0, which holds getLoading; bit 1 falls under mask 0x61, so the loading value
    * is read again.
    */
   private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Reached for slot 3, which holds getEmailError; bit 8 falls under mask 0x68.
    */
   private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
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
    * Reached for slot 2, which holds getPasswordError; bit 4 falls under mask 0x64.
    */
   private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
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
    * Reached for slot 1, which holds getEmail; bit 2 falls under mask 0x62.
    */
   private boolean onChangeViewModelPasswordError(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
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
                  return localFieldId != 4 ? false : this.onChangeViewModelButtonEnabled((androidx.lifecycle.MutableLiveData)object, fieldId);
               } else {
                  return this.onChangeViewModelLoading((androidx.lifecycle.MutableLiveData)object, fieldId);
               }
            } else {
               return this.onChangeViewModelPassword((androidx.lifecycle.MutableLiveData)object, fieldId);
            }
         } else {
            return this.onChangeViewModelPasswordError((androidx.lifecycle.MutableLiveData)object, fieldId);
         }
      } else {
         return this.onChangeViewModelEmail((androidx.lifecycle.MutableLiveData)object, fieldId);
      }
   }

   @Override
   public final void onClick(int sourceId, View view) {
      AuthenticationViewModel model = this.viewModel;
      if (model != null) {
         model.logIn();
      }

   }

   @Override
   protected void executeBindings() {
      long dirty;
      // Takes and clears the bits under the lock, so a change arriving during this pass sets new
      // bits for a later pass instead of being lost.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      AuthenticationViewModel model = this.viewModel;
      boolean progressFlag = false;
      String email;
      String passwordError;
      String emailError;
      String password;
      // Bits: 1 loading, 2 email, 4 password error, 8 email error, 16 password, 32 view model
      // replaced, 64 full invalidation. Each mask below is one value bit plus 32 and 64. When none
      // of these bits is set, no LiveData is read and every value stays null.
      if ((dirty & 0x7FL) != 0L) {
         if ((dirty & 0x61L) != 0L) {
            androidx.lifecycle.LiveData loadingData;
            if (model != null) {
               loadingData = model.getLoading();
            } else {
               loadingData = null;
            }

            // Moves the observer in slot 0 to the current model's LiveData, so after a model swap
            // only the new source triggers onFieldChange.
            this.updateLiveDataRegistration(0, loadingData);
            // Negates the loading value. A null LiveData or a null value unboxes to false, so
            // progressFlag becomes true; loading true gives false.
            progressFlag = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(loadingData != null ? (Boolean)loadingData.getValue() : null));
         }

         if ((dirty & 0x62L) != 0L) {
            androidx.lifecycle.LiveData emailData;
            if (model != null) {
               emailData = model.getEmail();
            } else {
               emailData = null;
            }

            this.updateLiveDataRegistration(1, emailData);
            if (emailData != null) {
               email = (String)emailData.getValue();
            } else {
               email = null;
            }
         } else {
            email = null;
         }

         if ((dirty & 0x64L) != 0L) {
            androidx.lifecycle.LiveData passwordErrorData;
            if (model != null) {
               passwordErrorData = model.getPasswordError();
            } else {
               passwordErrorData = null;
            }

            this.updateLiveDataRegistration(2, passwordErrorData);
            if (passwordErrorData != null) {
               passwordError = (String)passwordErrorData.getValue();
            } else {
               passwordError = null;
            }
         } else {
            passwordError = null;
         }

         if ((dirty & 0x68L) != 0L) {
            androidx.lifecycle.LiveData emailErrorData;
            if (model != null) {
               emailErrorData = model.getEmailError();
            } else {
               emailErrorData = null;
            }

            this.updateLiveDataRegistration(3, emailErrorData);
            if (emailErrorData != null) {
               emailError = (String)emailErrorData.getValue();
            } else {
               emailError = null;
            }
         } else {
            emailError = null;
         }

         if ((dirty & 0x70L) != 0L) {
            androidx.lifecycle.LiveData passwordData;
            if (model != null) {
               passwordData = model.getPassword();
            } else {
               passwordData = null;
            }

            this.updateLiveDataRegistration(4, passwordData);
            if (passwordData != null) {
               password = (String)passwordData.getValue();
            } else {
               password = null;
            }
         } else {
            password = null;
         }
      } else {
         password = null;
         email = null;
         passwordError = null;
         emailError = null;
      }

      if ((dirty & 0x62L) != 0L) {
         TextViewBindings.setTextIfChanged(this.emailInput, email);
      }

      // Bit 64 is set only by invalidateAll, so the watchers and click listener are attached once
      // per full invalidation, not on every value change.
      if ((dirty & 0x40L) != 0L) {
         TextViewBindings.setTextWatcher(this.emailInput, null, null, null, this.emailWatcher);
         TextViewBindings.setTextWatcher(this.passwordInput, null, null, null, this.passwordWatcher);
         this.registerButton.setOnClickListener(this.clickListener);
      }

      if ((dirty & 0x70L) != 0L) {
         TextViewBindings.setTextIfChanged(this.passwordInput, password);
      }

      // Runs when loading changes, when a new model is set, or on full invalidation.
      if ((dirty & 0x61L) != 0L) {
         CheckedBindingAdapter.bindVisibility(this.progressBar, progressFlag);
      }

      if ((dirty & 0x68L) != 0L) {
         ErrorBindingAdapters.setError(this.emailLayout, emailError);
      }

      if ((dirty & 0x64L) != 0L) {
         ErrorBindingAdapters.setError(this.passwordLayout, passwordError);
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
      boolean handled;
      if (54 == variableId) {
         this.setViewModel((AuthenticationViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(AuthenticationViewModel model) {
      this.viewModel = model;
      synchronized (this) {
         this.dirtyFlags |= 32L;
      }

      notifyPropertyChanged(54);
      super.requestRebind();
   }
}
