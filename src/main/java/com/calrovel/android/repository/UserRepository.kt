package com.calrovel.android.repository

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson
import com.calrovel.android.AppConstant
import com.calrovel.android.UserMembership
import com.calrovel.android.model.api.ApiResult
import com.calrovel.android.model.data.TokenModel
import com.calrovel.android.model.data.UserModel
import com.calrovel.android.utils.SimplePreferences
import java.util.UUID
import javax.inject.Singleton
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * The signed-in user: the Firebase account (sign-up, password, providers, ID token) and the
 * profile in the Firestore collection "users" (document id = user id). The profile and the
 * password are also kept on the device, so a restart keeps the user signed in.
 */
@Singleton
class UserRepository(
    private val simplePreferences: SimplePreferences,
    // In the generated graph's signature; nothing here calls it.
    functionRepository: FunctionRepository
) : BaseRepository("users") {

    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
    private val gson = Gson()

    var userRawValue: UserModel? =
        simplePreferences.getString(KEY_USER)?.let { gson.fromJson(it, UserModel::class.java) }
        private set

    var password: String? = simplePreferences.getString(KEY_PASSWORD)
        set(value) {
            field = value
            simplePreferences.putString(KEY_PASSWORD, value)
        }

    /**
     * This installation's id, made once; it names the device among the user's tokens (uuid).
     */
    val deviceId: String?
        get() = simplePreferences.getString(KEY_DEVICE_ID)
            ?: UUID.randomUUID().toString().also { simplePreferences.putString(KEY_DEVICE_ID, it) }

    /**
     * Ads are shown to a signed-out user and to one without a paid membership or credit.
     */
    val shouldLoadAds: Boolean
        get() {
            val user = userRawValue ?: return true
            val paid = user.membership != null && user.membership != UserMembership.FREE.value
            return !paid && !user.isCreditable()
        }

    fun updateUserValue(user: UserModel) {
        userRawValue = user
        simplePreferences.putString(KEY_USER, gson.toJson(user))
    }

    /**
     * The Firebase ID token that signs the API calls made for this user.
     */
    suspend fun fetchAuthToken(): ApiResult<String> = withContext(ioDispatcher) {
        try {
            val user = auth.currentUser ?: return@withContext ApiResult(errorMessage = AppConstant.ERR_INVALID_USER)
            ApiResult(user.getIdToken(false).await().token)
        } catch (e: Exception) {
            ApiResult(errorMessage = e.localizedMessage)
        }
    }

    suspend fun signUp(email: String, password: String): ApiResult<AuthResult> = withContext(ioDispatcher) {
        try {
            ApiResult(auth.createUserWithEmailAndPassword(email, password).await())
        } catch (e: Exception) {
            ApiResult(errorMessage = e.localizedMessage)
        }
    }

    /**
     * Writes the whole profile (merged into the stored one); with updateLocal it also becomes the
     * profile kept on the device.
     */
    suspend fun updateUser(user: UserModel, updateLocal: Boolean): ApiResult<UserModel> = withContext(ioDispatcher) {
        try {
            val id = user.id ?: return@withContext ApiResult(errorMessage = AppConstant.ERR_INVALID_USER)
            collectionRef!!.document(id).set(user, SetOptions.merge()).await()
            if (updateLocal) {
                updateUserValue(user)
            }
            ApiResult(user)
        } catch (e: Exception) {
            ApiResult(errorMessage = e.localizedMessage)
        }
    }

    /**
     * Writes the given profile fields. A new e-mail ("username") is also set on the account, which
     * Firebase refuses after an old sign-in: then the message is ERR_RECENT_LOGIN_REQUIRED.
     */
    suspend fun updateUser(payload: HashMap<String, Any>): ApiResult<HashMap<String, Any>> = withContext(ioDispatcher) {
        try {
            val id = userRawValue?.id ?: return@withContext ApiResult(errorMessage = AppConstant.ERR_INVALID_USER)
            (payload["username"] as? String)?.let { email ->
                currentUser()?.updateEmail(email)?.await()
            }
            collectionRef!!.document(id).update(payload).await()
            ApiResult(payload)
        } catch (e: FirebaseAuthRecentLoginRequiredException) {
            ApiResult(errorMessage = AppConstant.ERR_RECENT_LOGIN_REQUIRED)
        } catch (e: Exception) {
            ApiResult(errorMessage = e.localizedMessage)
        }
    }

    suspend fun forgotPassword(email: String): ApiResult<String> = withContext(ioDispatcher) {
        try {
            auth.sendPasswordResetEmail(email).await()
            ApiResult(email)
        } catch (e: Exception) {
            ApiResult(errorMessage = e.localizedMessage)
        }
    }

    suspend fun updatePassword(newPass: String): ApiResult<String> = withContext(ioDispatcher) {
        try {
            val user = currentUser() ?: return@withContext ApiResult(errorMessage = AppConstant.ERR_INVALID_USER)
            user.updatePassword(newPass).await()
            password = newPass
            ApiResult(newPass)
        } catch (e: FirebaseAuthRecentLoginRequiredException) {
            ApiResult(errorMessage = AppConstant.ERR_RECENT_LOGIN_REQUIRED)
        } catch (e: Exception) {
            ApiResult(errorMessage = e.localizedMessage)
        }
    }

    /**
     * Signs out. With devices, the profile's tokens are replaced by them first (the caller leaves
     * this device out). The profile and password are then forgotten on the device.
     */
    suspend fun logout(devices: List<TokenModel>?): ApiResult<Boolean> = withContext(ioDispatcher) {
        try {
            val id = userRawValue?.id
            if (devices != null && id != null) {
                collectionRef!!.document(id).update("uuid", devices.map { mapOf("deviceId" to it.deviceId, "uuid" to it.uuid) }).await()
            }
            auth.signOut()
            simplePreferences.remove(KEY_USER)
            userRawValue = null
            password = null
            ApiResult(true)
        } catch (e: Exception) {
            ApiResult(errorMessage = e.localizedMessage)
        }
    }

    /**
     * Adds a sign-in provider to the account and to the profile's linkedProviders.
     */
    suspend fun linkProvider(credential: AuthCredential): ApiResult<AuthResult> = withContext(ioDispatcher) {
        try {
            val user = currentUser() ?: return@withContext ApiResult(errorMessage = AppConstant.ERR_INVALID_USER)
            val result = user.linkWithCredential(credential).await()
            updateLinkedProviders((userRawValue?.linkedProviders.orEmpty() + credential.provider).distinct())
            ApiResult(result)
        } catch (e: Exception) {
            ApiResult(errorMessage = e.localizedMessage)
        }
    }

    suspend fun unlinkProvider(providerId: String): ApiResult<AuthResult> = withContext(ioDispatcher) {
        try {
            val user = currentUser() ?: return@withContext ApiResult(errorMessage = AppConstant.ERR_INVALID_USER)
            val result = user.unlink(providerId).await()
            updateLinkedProviders(userRawValue?.linkedProviders.orEmpty() - providerId)
            ApiResult(result)
        } catch (e: Exception) {
            ApiResult(errorMessage = e.localizedMessage)
        }
    }

    /**
     * Follows the profile document: each change becomes the profile kept on the device. Null when
     * no user is signed in.
     */
    fun getUserListenerRegistration(): ListenerRegistration? {
        val id = userRawValue?.id ?: return null
        return collectionRef?.document(id)?.addSnapshotListener { snapshot, error ->
            if (error != null) return@addSnapshotListener
            snapshot?.toObject(UserModel::class.java)?.let { updateUserValue(it) }
        }
    }

    private fun currentUser(): FirebaseUser? = auth.currentUser

    private suspend fun updateLinkedProviders(providers: List<String>) {
        val user = userRawValue ?: return
        val id = user.id ?: return
        collectionRef!!.document(id).update("linkedProviders", providers).await()
        user.linkedProviders = providers
        updateUserValue(user)
    }

    companion object {
        private const val KEY_USER = "user"
        private const val KEY_PASSWORD = "password"
        private const val KEY_DEVICE_ID = "device_id"
    }
}
