/*
 * Runs email sign-up. The email and password LiveData are mapped to validation message resources,
 * and both mappings recompute isEnabledSignUp. getAddress turns a picked Places result into an
 * AddressModel that is held until sign-up, and signUp creates the account through the user
 * repository. When the result holds a usable AuthResult, completeSignUp builds a UserModel from
 * the form fields, address and birthday, saves it, stores the password on the repository and
 * records an analytics event before firing finish. isProcessing is raised before the account call
 * and lowered when the flow ends.
 */
package com.calrovel.android.view.auth.signup

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.model.Place
import com.google.firebase.auth.AuthResult
import com.calrovel.android.FirebaseProvider
import com.calrovel.android.R
import com.calrovel.android.model.data.AddressModel
import com.calrovel.android.model.data.CoordinateModel
import com.calrovel.android.model.data.UserModel
import com.calrovel.android.repository.PostHogRepository
import com.calrovel.android.repository.SettingRepository
import com.calrovel.android.repository.UserRepository
import com.calrovel.android.utils.BaseViewModel
import com.calrovel.android.utils.extensions.validEmailAddress
import com.calrovel.android.utils.liveData.SingleLiveEvent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignUpViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var settingRepository: SettingRepository

    @Inject
    lateinit var postHogRepository: PostHogRepository

    val isProcessing = SingleLiveEvent<Boolean>()
    val finish = SingleLiveEvent<Void>()

    var email: MutableLiveData<String> = MutableLiveData()
    var password = MutableLiveData<String>()
    var firstName: MutableLiveData<String> = MutableLiveData()
    var lastName: MutableLiveData<String> = MutableLiveData()

    var internationalNews: MutableLiveData<Boolean> = MutableLiveData()
    var usaNews: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Filled only by getAddress, so both stay null and the user is saved without an address when
     * no place was picked.
     */
    private var formattedAddress: String? = null
    private var address: AddressModel? = null
    var birthday: Date? = null

    /*EMAIL*/
    var emailInputError: LiveData<Int> = email.map {
        val err = when {
            it.isNullOrEmpty() -> R.string.msg_email_required
            !it.validEmailAddress() -> R.string.msg_invalid_email
            else -> R.string.empty_string
        }
        // Like passwordInputError, this side effect runs only while the mapped LiveData is
        // observed, so the button state depends on the screen observing both error streams.
        checkSignUpEnabled()
        return@map err
    }

    /*PASSWORD*/
    var passwordInputError: LiveData<Int> = password.map {
        val err = when {
            it.isNullOrEmpty() -> R.string.msg_password_required
            else -> R.string.empty_string
        }
        checkSignUpEnabled()
        return@map err
    }

    /*SIGNUP BUTTON*/
    var isEnabledSignUp: MutableLiveData<Boolean> = MutableLiveData()

    init {
        getApp().appComponent.inject(this)
    }

    /**
     * Each component is matched by the first listed type it carries, so a component with several
     * types fills only one field. Street number is prepended and route appended, so "12" and "Main
     * St" give "12 Main St" in either order. Postal code "94103" and suffix "1234" likewise join
     * as "94103-1234" in either order. Route uses shortName, while the other fields use name.
     */
    fun getAddress(place: Place) {
        formattedAddress = place.address
        val address = AddressModel()
        // Starting from empty strings lets the prepend and append steps below join parts without
        // inserting "null".
        address.address1 = ""
        address.postalCode = ""
        place.addressComponents?.asList()?.forEach { addressComponent ->
            when {
                addressComponent.types.contains("street_number") -> {
                    address.address1 = addressComponent.name + " " + address.address1
                }
                addressComponent.types.contains("route") -> {
                    address.address1 = address.address1 + addressComponent.shortName
                }
                addressComponent.types.contains("locality") -> {
                    address.locality = addressComponent.name
                }
                addressComponent.types.contains("administrative_area_level_1") -> {
                    address.state = addressComponent.name
                }
                addressComponent.types.contains("country") -> {
                    address.country = addressComponent.name
                }
                addressComponent.types.contains("postal_code") -> {
                    address.postalCode = addressComponent.name + address.postalCode
                }
                addressComponent.types.contains("postal_code_suffix") -> {
                    address.postalCode = address.postalCode + "-" + addressComponent.name
                }
            }
        }
        // Built even when the place has no latLng, which gives a coordinate with both values null.
        address.coordinate = CoordinateModel(place.latLng?.latitude, place.latLng?.longitude)
        this.address = address
    }

    fun signUp() {
        // Returns without raising isProcessing when either field was never set.
        val email = email.value ?: return
        val password = password.value ?: return
        isProcessing.postValue(true)
        viewModelScope.launch {
            val result = userRepository.signUp(email, password)
            // The error is reported here, yet completeSignUp still runs. It lowers isProcessing
            // again and stops when data is not an AuthResult.
            if (result.errorMessage != null) {
                isProcessing.postValue(false)
                errorMessage.postValue(result.errorMessage ?: "")
            }
            completeSignUp(result.data as? AuthResult)
        }
    }

    private fun completeSignUp(authResult: AuthResult?) {
        // postValue returns Unit, so this line both clears isProcessing and exits when there is no
        // Firebase user.
        val firebaseUser = authResult?.user ?: return isProcessing.postValue(false)
        val user = UserModel()
        user.id = firebaseUser.uid
        user.email = firebaseUser.email
        // Names are trimmed, and news toggles that were never set default to false.
        user.firstName = firstName.value?.trim()
        user.lastName = lastName.value?.trim()
        user.sendNewsInternationalNotifications = internationalNews.value ?: false
        user.sendNewsStoriesNotifications = usaNews.value ?: false
        user.address = address
        user.formattedAddress = formattedAddress
        user.birthday = birthday
        user.provider = FirebaseProvider.EMAIL.value
        user.linkedProviders = listOf(FirebaseProvider.EMAIL.value)

        viewModelScope.launch {
            userRepository.updateUser(user, true)
            // Reads the password field again at this point rather than using the value captured in
            // signUp.
            userRepository.password = password.value
            postHogRepository.captureAuthEvent("SignUp")
            isProcessing.postValue(false)
            finish.call()
        }
    }

    /**
     * Called from both map bodies, which run on the main thread, so setting value directly is
     * allowed.
     */
    private fun checkSignUpEnabled() {
        isEnabledSignUp.value = email.value.validEmailAddress() && !password.value.isNullOrEmpty()
    }
}
