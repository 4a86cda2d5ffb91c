/*
 * Backs the profile settings screen: it validates and saves edited user fields, deletes the
 * account, turns a picked Place into an address, and links or unlinks Facebook, Google and email
 * sign-in. The view binds to the MutableLiveData fields, and results come back through
 * SingleLiveEvents and errorMessage. Linking needs two steps: linkFacebook or linkGoogle starts an
 * external sign-in, and the host then forwards the result to the matching handle method. That
 * method builds a Firebase credential and passes it to linkProvider. linkedProvider then reports
 * the provider's resulting linked state.
 */
package com.calrovel.android.view.main.home.settings.profile

import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.model.Place
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GoogleAuthProvider
import com.calrovel.android.App
import com.calrovel.android.FirebaseProvider
import com.calrovel.android.R
import com.calrovel.android.model.data.AddressModel
import com.calrovel.android.model.data.CoordinateModel
import com.calrovel.android.repository.FavoriteRepository
import com.calrovel.android.repository.FunctionRepository
import com.calrovel.android.repository.PostHogRepository
import com.calrovel.android.repository.UserRepository
import com.calrovel.android.utils.BaseViewModel
import com.calrovel.android.utils.extensions.mapNotNull
import com.calrovel.android.utils.extensions.validEmailAddress
import com.calrovel.android.utils.liveData.SingleLiveEvent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var functionRepository: FunctionRepository

    @Inject
    lateinit var postHogRepository: PostHogRepository

    @Inject
    lateinit var favoriteRepository: FavoriteRepository

    /**
     * General information
     */
    val isProcessing = SingleLiveEvent<Boolean>()

    /**
     * Linked provider
     */
    val isLinkingProvider = SingleLiveEvent<Boolean>()
    /**
     * The Boolean is the provider's linked state after the attempt; when a link or unlink fails,
     * the previous state is emitted again so a toggle can revert.
     */
    val linkedProvider = SingleLiveEvent<Pair<FirebaseProvider, Boolean>>()

    /**
     * The view should start sign-in with googleSignInClient when this fires and pass the returned
     * Intent to handleGoogleLoginResult.
     */
    val launchGoogleLogin = SingleLiveEvent<Void>()
    val launchAuthActivity = SingleLiveEvent<Void>()
    val onDidDeleteUser = SingleLiveEvent<Void>()

    var firstName = MutableLiveData<String?>()
    var lastName = MutableLiveData<String?>()
    var phone = MutableLiveData<String?>()
    var email = MutableLiveData<String?>()

    /**
     * formattedAddress and address are set only by getAddress; saveUser sends them only when set,
     * so an unpicked address leaves the stored one unchanged.
     */
    private var formattedAddress: String? = null
    private var address: AddressModel? = null
    var birthday: Date? = null

    /**
     * fbCallback is created on the first linkFacebook call and reused after that; until then
     * handleFacebookLoginResult does nothing.
     */
    private var fbCallback: CallbackManager? = null
    var googleSignInClient: GoogleSignInClient? = null

    /**
     Save user
     */
    fun saveUser() {
        // Without a cached user, nothing is validated or sent and no event fires.
        val user = userRepository.userRawValue ?: return

        if (email.value.isNullOrEmpty()) {
            errorMessage.value = getApp().getString(R.string.msg_email_required)
            return
        }
        if (!email.value.validEmailAddress()) {
            errorMessage.value = getApp().getString(R.string.msg_invalid_email)
            return
        }

        isProcessing.value = true

        // The payload holds only non-null fields, so a null phone adds no "phone" key and the
        // server value stays as it was.
        val payload = HashMap<String, Any>()

        firstName.value?.let { payload["firstName"] = it }
        lastName.value?.let { payload["lastName"] = it }
        phone.value?.let { payload["phone"] = it }
        email.value?.let {
            if (user.email != it) { payload["username"] = it }
        }
        birthday?.let { payload["birthday"] = it }
        address?.let { payload["address"] = it.mapNotNull() }
        // An empty formatted address is left out, just like a null one.
        formattedAddress?.let { if(it.isNotEmpty()) { payload["formattedAddress"] = it } }

        // Handle multiple linked-providers
        if (user.provider == null) {
            // These defaults are written to the cached user right away, before the request
            // returns, whatever its outcome.
            payload["provider"] = FirebaseProvider.EMAIL.value
            user.provider = FirebaseProvider.EMAIL.value
        }

        if (user.linkedProviders == null) {
            payload["linkedProviders"] = arrayListOf(FirebaseProvider.EMAIL.value)
            user.linkedProviders = arrayListOf(FirebaseProvider.EMAIL.value)
        }

        /**
         * Update user
         */
        viewModelScope.launch {
            val result = userRepository.updateUser(payload)
            val errorMessage = result.errorMessage
            if (errorMessage != null) {
                when(errorMessage) {
                    "ERR_RECENT_LOGIN_REQUIRED" -> {
                        // isProcessing stays true here; logout clears it once the sign-out request
                        // finishes.
                        this@ProfileViewModel.errorMessage.value = "Firebase recent login required!"

                        // Log out
                        logout()
                    }
                    else -> {
                        isProcessing.value = false
                        this@ProfileViewModel.errorMessage.value = errorMessage
                    }
                }
            } else {
                /**
                 * Update local user data
                 */
                user.firstName = firstName.value
                // Unlike the payload, these assignments copy nulls too, so a field left null is
                // cleared in the cached user.
                user.lastName = lastName.value
                user.phone = phone.value
                user.email = email.value
                user.address = address
                user.birthday = birthday
                user.formattedAddress = formattedAddress
                /**
                 * Update user value
                 */
                userRepository.updateUserValue(user)
                // Called after the cached user has been replaced, so identify runs against the
                // saved values.
                postHogRepository.identify()
                isProcessing.value = false
            }
        }
    }

    /**
     Delete user
     */
    fun deleteUser() {
        // Nothing happens without a cached user and id; the id is captured before logout and then
        // passed to deleteUser.
        viewModelScope.launch {
            /**
             *  Delete user data
             */
            userRepository.userRawValue?.let { user ->
                user.id?.let {
                    isProcessing.value = true

                    /**
                     *  Log out first
                     */
                    val result = userRepository.logout(null)
                    val errorMessage = result.errorMessage
                    if (errorMessage != null) {
                        isProcessing.value = false
                        this@ProfileViewModel.errorMessage.value = errorMessage
                    } else {
                        /**
                         *  Clear favorite data
                         */
                        favoriteRepository.clear()
                        // The result of deleteUser is not checked; onDidDeleteUser fires once this
                        // call returns.
                        functionRepository.deleteUser(it)

                        isProcessing.value = false
                        this@ProfileViewModel.onDidDeleteUser.call()
                    }
                }
            }
        }
    }

    /**
     Get address
     */
    fun getAddress(place: Place) {
        // Replaces any earlier pick completely, including the formatted string.
        formattedAddress = place.address

        address = AddressModel().apply {
            // address1 and postalCode start empty so parts can be prepended or appended in
            // whatever order the components arrive.
            address1 = ""
            postalCode = ""

            place.addressComponents?.asList()?.forEach {
                // when takes the first matching branch, so a component with several types counts
                // only once, under the earliest check listed.
                when {
                    // Either order gives the same street: route "Main St" then number "12" goes ""
                    // → "Main St" → "12 Main St", and number first goes "12 " → "12 Main St".
                    it.types.contains("street_number") -> address1 = "${it.name} $address1"

                    it.types.contains("route") -> address1 += it.shortName

                    it.types.contains("locality") -> locality = it.name

                    it.types.contains("administrative_area_level_1") -> state = it.name

                    it.types.contains("country") -> country = it.name

                    // Code and suffix combine in either order: suffix "1234" first gives "-1234",
                    // then code "94103" is prepended to give "94103-1234".
                    it.types.contains("postal_code") -> postalCode = it.name + postalCode

                    it.types.contains("postal_code_suffix") -> postalCode += "-" + it.name
                }
            }

            // If the place has no latLng, both coordinate values are null.
            coordinate = CoordinateModel(place.latLng?.latitude, place.latLng?.longitude)
        }
    }

    /**
     Log out
     */
    private fun logout() {
        viewModelScope.launch {
            // Builds the user's device list without the current deviceId and passes it to the
            // repository logout.
            val devices = userRepository.userRawValue?.uuid?.filter { it.deviceId != userRepository.deviceId }

            val result = userRepository.logout(devices)

            // Cleared on both outcomes, which also ends the spinner left on by saveUser's
            // recent-login path.
            isProcessing.value = false

            val errorMessage = result.errorMessage
            if (errorMessage != null) {
                this@ProfileViewModel.errorMessage.value = errorMessage
            } else {
                postHogRepository.captureEvent("SignOut")
                favoriteRepository.clear()

                launchAuthActivity.call()
            }
        }
    }

    /*
     Link provider
     */
    private fun linkProvider(provider: FirebaseProvider, credential: AuthCredential) {
        // linkFacebook and linkGoogle have already set this to true; direct entry from the email
        // listener relies on it being set here.
        isLinkingProvider.value = true

        viewModelScope.launch {
            val result = userRepository.linkProvider(credential)

            isLinkingProvider.value = false

            val errorMessage = result.errorMessage
            // The error and data checks are independent, so a result with neither emits no
            // linkedProvider value.
            if (errorMessage != null) {
                this@ProfileViewModel.errorMessage.value = errorMessage
                this@ProfileViewModel.linkedProvider.value = Pair(provider, false)
            }

            if (result.data != null) {
                this@ProfileViewModel.linkedProvider.value = Pair(provider, true)
            }
        }
    }

    /*
     Un-link provider
     */
    fun unlinkProvider(provider: FirebaseProvider) {
        isLinkingProvider.value = true

        viewModelScope.launch {
            // The mirror of linkProvider: a failure re-emits true (still linked) and success emits
            // false.
            val result = userRepository.unlinkProvider(provider.value)

            isLinkingProvider.value = false

            val errorMessage = result.errorMessage
            if (errorMessage != null) {
                this@ProfileViewModel.errorMessage.value = errorMessage
                this@ProfileViewModel.linkedProvider.value = Pair(provider, true)
            }

            if (result.data != null) {
                this@ProfileViewModel.linkedProvider.value = Pair(provider, false)
            }
        }
    }

    /**
     * Link Facebook
     */
    fun linkFacebook(fragment: Fragment) {
        isLinkingProvider.value = true

        // Reused across calls, so the registered callback and handleFacebookLoginResult share one
        // CallbackManager.
        if (fbCallback == null) {
            fbCallback = CallbackManager.Factory.create()
        }

        val loginManager = LoginManager.getInstance()
        loginManager.logInWithReadPermissions(
            fragment,
            requireNotNull(fbCallback),
            listOf("email", "public_profile")
        )

        // The callback is registered on every call, after the login is started; results arrive
        // only through handleFacebookLoginResult.
        loginManager.registerCallback(fbCallback, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // The Facebook access token is turned into a Firebase credential, and linkProvider
                // takes over the progress and result events.
                val credential = FacebookAuthProvider.getCredential(loginResult.accessToken.token)

                linkProvider(FirebaseProvider.FACEBOOK, credential)
            }

            // A cancel is reported as not linked, without an error message.
            override fun onCancel() {
                isLinkingProvider.value = false
                linkedProvider.value = Pair(FirebaseProvider.FACEBOOK, false)
            }

            override fun onError(exception: FacebookException) {
                isLinkingProvider.value = false
                this@ProfileViewModel.errorMessage.value = exception.localizedMessage
                this@ProfileViewModel.linkedProvider.value = Pair(FirebaseProvider.FACEBOOK, false)
            }
        })
    }

    /**
     * Handle Facebook login result
     */
    fun handleFacebookLoginResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The host must forward its activity result here; before the first linkFacebook there is
        // no CallbackManager and the result is dropped.
        fbCallback?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Link Google
     */
    fun linkGoogle() {
        isLinkingProvider.value = true

        // The client is built once; requesting an ID token with the web client id supplies the
        // idToken that GoogleAuthProvider needs.
        if (googleSignInClient == null) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getApp().getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

            googleSignInClient = GoogleSignIn.getClient(App.instance, gso)
        }

        launchGoogleLogin.call()
    }

    /**
     * Handle Google Sign-In
     */
    fun handleGoogleLoginResult(data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; the catch resets
            // progress and reports not linked.
            val account = task.getResult(ApiException::class.java)
            val credential = GoogleAuthProvider.getCredential(account.idToken, null)

            linkProvider(FirebaseProvider.GOOGLE, credential)
        } catch (e: ApiException) {
            this@ProfileViewModel.errorMessage.value = e.localizedMessage

            isLinkingProvider.value = false
            linkedProvider.value = Pair(FirebaseProvider.GOOGLE, false)
        }
    }

    /**
     * Link email callback
     */
     val emailLinkListener = object : LinkEmailFragment.LinkEmailFragmentListener {
        override fun onLinkedEmailAndPassword(email: String?, password: String?) {
            // A missing email or password returns without a credential or any event.
            email ?: return
            password ?: return

            val credential = EmailAuthProvider.getCredential(email, password)

            linkProvider(FirebaseProvider.EMAIL, credential)
        }
    }

    // Initialize
    init {
        // Fills the lateinit repositories. It runs after the property initializers, none of which
        // use them, and any method called before injection would throw
        // UninitializedPropertyAccessException.
        getApp().appComponent.inject(this)
    }
}
