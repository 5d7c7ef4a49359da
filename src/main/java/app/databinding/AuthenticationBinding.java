package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.CheckedBindingAdapter;
import app.adapters.ErrorBindingAdapters;
import app.callback.ClickHandler;
import app.ui.bindings.TextViewBindings;

import com.zennotec.gaea.ui.authentication.AuthenticationViewModel;
import com.google.android.material.textfield.TextInputLayout;

public class AuthenticationBinding extends app.databinding.AuthenticationBinding4 implements ClickHandler.ClickCallback {
   private static final androidx.databinding.o_2.i_2 sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private androidx.databinding.g_2 emailWatcher = new androidx.databinding.g_2() {
      @Override
      public void a() {
         String email = TextViewBindings.getTextString(AuthenticationBinding.this.emailInput);
         AuthenticationViewModel model = AuthenticationBinding.this.viewModel;
         if (model != null) {
            androidx.lifecycle.z_2 emailData = model.getEmail();
            if (emailData != null) {
               emailData.o(email);
            }
         }
      }
   };
   private androidx.databinding.g_2 passwordWatcher = new androidx.databinding.g_2() {
      @Override
      public void a() {
         String password = TextViewBindings.getTextString(AuthenticationBinding.this.passwordInput);
         AuthenticationViewModel model = AuthenticationBinding.this.viewModel;
         if (model != null) {
            androidx.lifecycle.z_2 passwordData = model.getPassword();
            if (passwordData != null) {
               passwordData.o(password);
            }
         }
      }
   };
   // Bit set of bindings that still have to be evaluated.
   private long dirtyFlags = -1L;
   private final View.OnClickListener clickListener;

   static {
      sIncludes = null;
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131362128, 7);
      sViewsWithIds.put(2131362103, 8);
      sViewsWithIds.put(2131362100, 9);
   }

   public AuthenticationBinding(androidx.databinding.e_2 bindingComponent, View root) {
      this(bindingComponent, root, C(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private AuthenticationBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 5, (EditText)bindings[3], (Button)bindings[9], (TextView)bindings[8], (View)bindings[7], (ConstraintLayout)bindings[0], (EditText)bindings[5], (ProgressBar)bindings[1], (Button)bindings[6], (TextInputLayout)bindings[2], (TextInputLayout)bindings[4]);
      this.emailInput.setTag(null);
      this.rootLayout.setTag(null);
      this.passwordInput.setTag(null);
      this.progressBar.setTag(null);
      this.registerButton.setTag(null);
      this.emailLayout.setTag(null);
      this.passwordLayout.setTag(null);
      M(root);
      this.clickListener = new ClickHandler(this, 1);
      this.z();
   }

   private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.z_2 liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 16L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelEmail(androidx.lifecycle.z_2 liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelLoading(androidx.lifecycle.z_2 liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelPassword(androidx.lifecycle.z_2 liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelPasswordError(androidx.lifecycle.z_2 liveData, int fieldId) {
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
   protected boolean D(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return localFieldId != 4 ? false : this.onChangeViewModelButtonEnabled((androidx.lifecycle.z_2)object, fieldId);
               } else {
                  return this.onChangeViewModelLoading((androidx.lifecycle.z_2)object, fieldId);
               }
            } else {
               return this.onChangeViewModelPassword((androidx.lifecycle.z_2)object, fieldId);
            }
         } else {
            return this.onChangeViewModelPasswordError((androidx.lifecycle.z_2)object, fieldId);
         }
      } else {
         return this.onChangeViewModelEmail((androidx.lifecycle.z_2)object, fieldId);
      }
   }

   @Override
   public final void onClick(int sourceId, View view) {
      AuthenticationViewModel model = this.viewModel;
      if (model != null) {
         model.onRegisterClicked();
      }

   }

   @Override
   protected void m() {
      long dirty;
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
      if ((dirty & 0x7FL) != 0L) {
         if ((dirty & 0x61L) != 0L) {
            androidx.lifecycle.v_2 loadingData;
            if (model != null) {
               loadingData = model.getLoading();
            } else {
               loadingData = null;
            }

            this.P(0, loadingData);
            progressFlag = androidx.databinding.o_2.J(!androidx.databinding.o_2.J(loadingData != null ? (Boolean)loadingData.e() : null));
         }

         if ((dirty & 0x62L) != 0L) {
            androidx.lifecycle.v_2 emailData;
            if (model != null) {
               emailData = model.getEmail();
            } else {
               emailData = null;
            }

            this.P(1, emailData);
            if (emailData != null) {
               email = (String)emailData.e();
            } else {
               email = null;
            }
         } else {
            email = null;
         }

         if ((dirty & 0x64L) != 0L) {
            androidx.lifecycle.v_2 passwordErrorData;
            if (model != null) {
               passwordErrorData = model.getPasswordError();
            } else {
               passwordErrorData = null;
            }

            this.P(2, passwordErrorData);
            if (passwordErrorData != null) {
               passwordError = (String)passwordErrorData.e();
            } else {
               passwordError = null;
            }
         } else {
            passwordError = null;
         }

         if ((dirty & 0x68L) != 0L) {
            androidx.lifecycle.v_2 emailErrorData;
            if (model != null) {
               emailErrorData = model.getEmailError();
            } else {
               emailErrorData = null;
            }

            this.P(3, emailErrorData);
            if (emailErrorData != null) {
               emailError = (String)emailErrorData.e();
            } else {
               emailError = null;
            }
         } else {
            emailError = null;
         }

         if ((dirty & 0x70L) != 0L) {
            androidx.lifecycle.v_2 passwordData;
            if (model != null) {
               passwordData = model.getPassword();
            } else {
               passwordData = null;
            }

            this.P(4, passwordData);
            if (passwordData != null) {
               password = (String)passwordData.e();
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

      if ((dirty & 0x40L) != 0L) {
         TextViewBindings.setTextWatcher(this.emailInput, null, null, null, this.emailWatcher);
         TextViewBindings.setTextWatcher(this.passwordInput, null, null, null, this.passwordWatcher);
         this.registerButton.setOnClickListener(this.clickListener);
      }

      if ((dirty & 0x70L) != 0L) {
         TextViewBindings.setTextIfChanged(this.passwordInput, password);
      }

      if ((dirty & 0x61L) != 0L) {
         CheckedBindingAdapter.setChecked(this.progressBar, progressFlag);
      }

      if ((dirty & 0x68L) != 0L) {
         ErrorBindingAdapters.setError(this.emailLayout, emailError);
      }

      if ((dirty & 0x64L) != 0L) {
         ErrorBindingAdapters.setError(this.passwordLayout, passwordError);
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

      d(54);
      super.H();
   }
}
