/*
 * Drives a password reset form. The email LiveData is mapped to a validation message resource, and
 * the same mapping switches whether sending is allowed. sendEmail passes the entered address to
 * the user repository and reports progress, failure text and success through one-shot events. The
 * repository is injected in init, so it is set before sendEmail can use it.
 */
package com.calrovel.android.view.auth.password

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.calrovel.android.R
import com.calrovel.android.repository.UserRepository
import com.calrovel.android.utils.BaseViewModel
import com.calrovel.android.utils.extensions.validEmailAddress
import com.calrovel.android.utils.liveData.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var userRepository: UserRepository

    var isEnabledSend: MutableLiveData<Boolean> = MutableLiveData()
    val isProcessing = SingleLiveEvent<Boolean>()
    val isSucceed = SingleLiveEvent<Boolean>()
    var email: MutableLiveData<String> = MutableLiveData()

    /*EMAIL*/
    var emailInputError: LiveData<Int> = email.map {
        // The map body runs only while emailInputError has an active observer, so isEnabledSend
        // follows the email only while the error is observed.
        val err = when {
            it.isNullOrEmpty() -> R.string.msg_email_required
            !it.validEmailAddress() -> R.string.msg_invalid_email
            else -> R.string.empty_string
        }
        // Set through value, which is allowed because map callbacks run on the main thread.
        isEnabledSend.value = email.value.validEmailAddress()

        return@map err
    }

    init {
        getApp().appComponent.inject(this)
    }

    fun sendEmail() {
        viewModelScope.launch {
            // Nothing is sent, and no event fires, when no email has been entered.
            val email = email.value ?: return@launch
            isProcessing.postValue(true)
            val result = userRepository.forgotPassword(email)
            isProcessing.postValue(false)
            // A non-null errorMessage means failure: the inherited errorMessage gets the text and
            // isSucceed fires false; otherwise isSucceed fires true.
            if (result.errorMessage != null) {
                errorMessage.postValue(result.errorMessage ?: "")
                isSucceed.postValue(false)
            } else {
                isSucceed.postValue(true)
            }
        }
    }

}
