package com.zennotec.gaea.ui.authentication

import I7.a_2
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
import usecase.LoginUseCase
import usecase.ResetPasswordUseCase
import usecase.SignUpUseCase
import request.LoginRequest
import request.RegistrationRequest
import request.ResetPasswordRequest
import event.BluetoothEvent

class AuthenticationViewModel(
    private val loginUseCase: LoginUseCase,
    private val signUpUseCase: SignUpUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val validator: Validator
) : ViewModel() {

    private val disposables = a_2()

    val state = MutableLiveData<BluetoothEvent<UserState>>()

    val loading = MutableLiveData<Boolean>(false)

    val email = MutableLiveData<String>()

    val password = MutableLiveData<String>()

    val confirmPassword = MutableLiveData<String>()

    val emailError = MutableLiveData<String?>(null)

    val passwordError = MutableLiveData<String?>(null)

    val confirmPasswordError = MutableLiveData<String?>(null)

    private fun validatePasswordMatch(): Boolean {
        val validationResult = validator.validatePasswordMatch(password.value, confirmPassword.value)

        confirmPasswordError.value = validationResult.message

        return validationResult.valid
    }

    private fun validateEmail(): Boolean {
        val emailValidationResult = validator.validateEmail(email.value, true)

        emailError.value = emailValidationResult.message

        return emailValidationResult.valid
    }

    private fun validatePassword(): Boolean {
        val passwordValidationResult = validator.validatePasswordLength(password.value)

        passwordError.value = passwordValidationResult.message

        return passwordValidationResult.valid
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

        state.value = BluetoothEvent(ClearAction())

        resetPasswordUseCase
            .execute(ResetPasswordRequest(email.value!!))
            .ioSingle()
            .withLoading(loading)
            .O(StatusState.Ready)
            .Q { StatusState.Failed(it) }
            .K<BluetoothEvent<StatusState<*>>> { BluetoothEvent(it) }
            .W({
                state.value = it
            }, {
                h9.a_2.a.c(it)
            })
            .addTo(disposables)
    }

    fun signUp() {
        if (!validateEmail() || !validatePassword() || !validatePasswordMatch()) {
            return
        }

        state.value = BluetoothEvent(ClearAction())

        signUpUseCase
            .execute(RegistrationRequest(email.value!!, password.value!!, confirmPassword.value!!))
            .ioSingle()
            .withLoading(loading)
            .O(LoadState.Loaded)
            .K<BluetoothEvent<LoadState<*>>> { BluetoothEvent(it) }
            .W({
                state.value = it
            }, {
                handleSignUpError(it)
            })
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()

        disposables.d()
    }

    fun logIn() {
        if (!validateEmail() || !validatePassword()) {
            return
        }

        state.value = BluetoothEvent(ClearAction())

        loginUseCase
            .execute(LoginRequest(email.value!!, password.value!!))
            .ioSingleAuth()
            .withLoadingAuth(loading)
            .K<UserState> { UserState.UserSelected(it) }
            .K<BluetoothEvent<UserState>> { BluetoothEvent(it) }
            .W({
                state.value = it
            }, {
                handleLoginError(it)
            })
            .addTo(disposables)
    }
}
