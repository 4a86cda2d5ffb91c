/*
 * Validates a password-change form and submits it. Each of the three inputs is mapped to a
 * string-resource error id, where empty_string means valid. Each mapping also recomputes
 * isEnabledSave from all three errors. changePassword sends only the new password to
 * UserRepository, sets isProcessing around the call, then posts the result's error message or
 * fires finish.
 */
package com.calrovel.android.view.main.home.settings.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.calrovel.android.R
import com.calrovel.android.repository.UserRepository
import com.calrovel.android.utils.BaseViewModel
import com.calrovel.android.utils.liveData.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangePasswordViewModel(application: Application) : BaseViewModel(application) {
    @Inject
    lateinit var userRepository: UserRepository

    val isProcessing: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val finish: SingleLiveEvent<Void> = SingleLiveEvent()

    var oldPassword = MutableLiveData<String>()
    var newPassword = MutableLiveData<String>()
    var confirmPassword = MutableLiveData<String>()

    /**
     * Assigned in init. Each holds no value until its input first changes, which keeps Save
     * disabled until then.
     */
    lateinit var oldPasswordInputError: LiveData<Int>
    lateinit var newPasswordInputError: LiveData<Int>
    lateinit var confirmPasswordInputError: LiveData<Int>
    var isEnabledSave = MutableLiveData<Boolean>()

    init {
        oldPasswordInputError = oldPassword.map { input ->
            val errId = when {
                input.isNullOrEmpty() -> {
                    R.string.msg_old_password_required
                }
                input != userRepository.password -> {
                    R.string.msg_wrong_old_password
                }
                else -> {
                    R.string.empty_string
                }
            }
            checkSaveEnabled(oldErr = errId)
            errId
        }
        newPasswordInputError = newPassword.map { input ->
            val errId = when {
                input.isNullOrEmpty() -> {
                    R.string.msg_new_password_required
                }
                // Rejects reusing the password currently stored in userRepository.
                input == userRepository.password -> {
                    R.string.msg_new_password_required
                }
                else -> {
                    R.string.empty_string
                }
            }
            checkSaveEnabled(newErr = errId)
            errId
        }
        confirmPasswordInputError = confirmPassword.map { input ->
            val errId = when {
                input.isNullOrEmpty() -> {
                    R.string.msg_confirm_password_required
                }
                // Checked against newPassword as it stands when confirmPassword changes; editing
                // the new password later does not rerun this check.
                input != newPassword.value -> {
                    R.string.msg_confirm_password_was_not_matched
                }
                else -> {
                    R.string.empty_string
                }
            }
            checkSaveEnabled(confirmErr = errId)
            errId
        }
        // Injection runs after the maps are built; their lambdas read userRepository only when a
        // later input change runs them.
        app.appComponent.inject(this)
    }

    fun changePassword() {
        // A null input returns without doing anything. The old and confirm values are only checked
        // for presence.
        oldPassword.value ?: return
        confirmPassword.value ?: return
        val newPass = newPassword.value ?: return

        isProcessing.value = true
        viewModelScope.launch {
            val result = userRepository.updatePassword(newPass)
            // Cleared once the suspend call returns, whether or not the result carries an error.
            isProcessing.value = false
            val message = result.errorMessage
            if (message != null) {
                errorMessage.value = message
            } else {
                finish.call()
            }

        }
    }

    // Each input's map passes its own new error, as its LiveData still holds the previous one.
    private fun checkSaveEnabled(
        oldErr: Int? = oldPasswordInputError.value,
        newErr: Int? = newPasswordInputError.value,
        confirmErr: Int? = confirmPasswordInputError.value
    ) {
        // For example, valid old and new passwords with confirm never typed give confirmErr null,
        // so Save stays disabled.
        isEnabledSave.value = oldErr == R.string.empty_string
                && newErr == R.string.empty_string
                && confirmErr == R.string.empty_string
    }
}
