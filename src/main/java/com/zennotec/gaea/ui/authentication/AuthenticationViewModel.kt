/*
 * Drives an email-and-password screen that offers log-in, sign-up and password reset. The screen's
 * text fields bind to the email and password LiveData. Each action first runs the matching
 * validators, which write their messages into the error LiveData. If the input passes, the action
 * posts a ClearAction, subscribes to the use case, and reports the outcome through the single
 * state LiveData. Some failures are routed to field errors instead. Every subscription is held in
 * one CompositeDisposable until the model is cleared.
 */
package com.zennotec.gaea.ui.authentication

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.flow.ClearAction
import app.flow.LoadState
import app.flow.StatusState
import app.flow.UserState
import app.validation.Validator
import com.zennotec.gaea.domain.authentication.model.LoginError
import com.zennotec.gaea.domain.authentication.model.SignUpError
import extensions.addTo
import extensions.ioSingle
import extensions.ioSingleAuth
import extensions.withLoading
import extensions.withLoadingAuth
import app.auth.LoginUseCase
import app.auth.PasswordResetUseCase
import app.auth.SignUpUseCase
import account.LoginRequest
import account.RegistrationRequest
import account.PasswordResetRequest
import app.dialog.BluetoothEvent

class AuthenticationViewModel(
    private val loginUseCase: LoginUseCase,
    private val signUpUseCase: SignUpUseCase,
    private val resetPasswordUseCase: PasswordResetUseCase,
    private val validator: Validator
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * One stream carries every outcome of every action, each wrapped in a BluetoothEvent, so
     * observers must branch on the wrapped state type.
     */
    val state = MutableLiveData<BluetoothEvent>()

    val loading = MutableLiveData<Boolean>(false)

    val email = MutableLiveData<String>()

    val password = MutableLiveData<String>()

    val confirmPassword = MutableLiveData<String>()

    val emailError = MutableLiveData<String?>(null)

    val passwordError = MutableLiveData<String?>(null)

    val confirmPasswordError = MutableLiveData<String?>(null)

    /**
     * Each validator overwrites its error field on every call, so a passing check replaces any
     * earlier message with whatever the result carries.
     */
    private fun validatePasswordMatch(): Boolean {
        val validationResult = validator.validatePasswordMatch(password.value, confirmPassword.value)

        confirmPasswordError.value = validationResult.message

        return validationResult.isValid
    }

    private fun validateEmail(): Boolean {
        val emailValidationResult = validator.validateEmail(email.value, true)

        emailError.value = emailValidationResult.message

        return emailValidationResult.isValid
    }

    private fun validatePassword(): Boolean {
        val passwordValidationResult = validator.validatePasswordLength(password.value)

        passwordError.value = passwordValidationResult.message

        return passwordValidationResult.isValid
    }

    // Rejected credentials are shown under the password field instead of as a failed state
    private fun handleLoginError(e: Throwable) {
        if (e is LoginError.AuthenticationError) {
            passwordError.value = validator.validateMissingField().message
        } else {
            state.value = BluetoothEvent(UserState.Failed(e))
        }
    }

    private fun handleSignUpError(e: Throwable) {
        // A SignUpError's message is shown under the email field; any other failure becomes a
        // LoadState.Failed on the state stream.
        if (e is SignUpError) {
            emailError.value = e.message
        } else {
            state.value = BluetoothEvent(LoadState.Failed(e))
        }
    }

    fun resetPassword() {
        if (!validateEmail()) {
            return
        }

        // Posted before the request starts, so observers can drop the previous outcome while the
        // new one is pending.
        state.value = BluetoothEvent(ClearAction())

        resetPasswordUseCase
            .resetPassword(PasswordResetRequest(email.value!!))
            .ioSingle()
            .withLoading(loading)
            .toSingleDefault<StatusState>(StatusState.Ready.INSTANCE)
            .onErrorReturn { StatusState.Failed(it) }
            .map<BluetoothEvent> { BluetoothEvent(it) }
            .subscribe({
                state.value = it
            }, {
                timber.log.Timber.e(it)
            })
            .addTo(disposables)
    }

    fun signUp() {
        // The checks short-circuit: if the email is invalid, the password checks do not run, and
        // their error fields keep their previous values.
        if (!validateEmail() || !validatePassword() || !validatePasswordMatch()) {
            return
        }

        state.value = BluetoothEvent(ClearAction())

        signUpUseCase
            .signUp(RegistrationRequest(email.value!!, password.value!!, confirmPassword.value!!))
            .ioSingle()
            .withLoading(loading)
            .toSingleDefault<LoadState>(LoadState.Loaded.INSTANCE)
            .map<BluetoothEvent> { BluetoothEvent(it) }
            .subscribe({
                state.value = it
            }, {
                handleSignUpError(it)
            })
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()

        // Clearing disposes pending subscriptions, so none of their callbacks writes to this
        // model's LiveData after it is cleared.
        disposables.clear()
    }

    fun logIn() {
        if (!validateEmail() || !validatePassword()) {
            return
        }

        state.value = BluetoothEvent(ClearAction())

        loginUseCase
            .login(LoginRequest(email.value!!, password.value!!))
            .ioSingleAuth()
            .withLoadingAuth(loading)
            .map<UserState> { UserState.UserSelected(it) }
            .map<BluetoothEvent> { BluetoothEvent(it) }
            .subscribe({
                state.value = it
            }, {
                handleLoginError(it)
            })
            .addTo(disposables)
    }
}
