/*
 * Wraps the notification endpoints of ApiService in suspend calls that run on ioDispatcher and
 * return ApiResult instead of throwing. Each call first fetches an auth token from UserRepository
 * and stores it on the FirebaseRequestInterceptor before making the request. If no token is
 * returned, the call returns "Invalid user!" without touching the network. Exceptions from the
 * token fetch or the request become an ApiResult carrying the exception's localized message.
 */
package com.calrovel.android.repository

import com.calrovel.android.AppConstant
import com.calrovel.android.PushNotificationType
import com.calrovel.android.model.api.ApiResult
import com.calrovel.android.model.data.NotificationModel
import com.calrovel.android.utils.api.ApiService
import com.calrovel.android.utils.api.FirebaseRequestInterceptor
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import retrofit2.await

@Singleton
class NotificationRepository(
    private val apiService: ApiService,
    private val interceptor: FirebaseRequestInterceptor,
    private val userRepository: UserRepository,
) : BaseRepository("push_notifications") {

    suspend fun fetchNotifications(
        types: List<PushNotificationType>,
        read: Boolean? = null,
        limit: Int = AppConstant.NOTIFICATION_LIMIT,
        pages: Int = 0
    ): ApiResult<List<NotificationModel>> {
        return withContext(ioDispatcher) {
            return@withContext try {
                // The token is written to the interceptor before the request is built, so this
                // order must be kept.
                userRepository.fetchAuthToken().data?.let { token ->
                    interceptor.authToken = token
                    // Each type's value is joined into one comma list, for example values 1 and 3
                    // give "1,3". An empty list sends null rather than an empty string.
                    val query = if (types.isNotEmpty()) types.joinToString(separator = ",") {
                        it.value.toString()
                    } else null
                    // The page argument is an offset of limit times pages, so pages works as a
                    // zero-based index: limit 20 and pages 2 send 40.
                    ApiResult(
                        data = apiService.fetchNotifications(
                            types = query,
                            read = read,
                            page = (limit * pages),
                            limit = limit,
                        ).await()
                    )
                } ?: ApiResult(errorMessage = "Invalid user!")
            } catch (e: Exception) {
                ApiResult(
                    errorMessage = e.localizedMessage,
                )
            }
        }
    }

    suspend fun fetchUnreadCountNotifications(
        type: PushNotificationType? = null,
        read: Boolean? = null,
    ): ApiResult<Int> {
        return withContext(ioDispatcher) {
            return@withContext try {
                userRepository.fetchAuthToken().data?.let { token ->
                    interceptor.authToken = token
                    // A null type sends a null type value, and read is passed through unchanged.
                    ApiResult(
                        data = apiService.fetchUnreadCountNotifications(
                            type = type?.value,
                            read = read
                        ).await()
                    )
                } ?: ApiResult(errorMessage = "Invalid user!")
            } catch (e: Exception) {
                ApiResult(
                    errorMessage = e.localizedMessage,
                )
            }
        }
    }

    suspend fun markAsReadNotifications(
        notificationId: String? = null,
    ): ApiResult<Void> {
        return withContext(ioDispatcher) {
            return@withContext try {
                userRepository.fetchAuthToken().data?.let { token ->
                    interceptor.authToken = token
                    // A null notificationId is sent as an empty string.
                    apiService.markAsReadNotifications(
                        notificationId ?: ""
                    ).await()
                    // The awaited response body is discarded, and success is reported as an
                    // ApiResult built with no arguments.
                    ApiResult<Void>()
                } ?: ApiResult(errorMessage = "Invalid user!")
            } catch (e: Exception) {
                ApiResult(
                    errorMessage = e.localizedMessage,
                )
            }
        }
    }

    suspend fun deleteNotifications(
        notificationId: String? = null,
    ): ApiResult<Void> {
        return withContext(ioDispatcher) {
            return@withContext try {
                userRepository.fetchAuthToken().data?.let { token ->
                    interceptor.authToken = token
                    // Same flow as markAsReadNotifications, calling the delete endpoint with the
                    // same empty-string fallback for a null id.
                    apiService.deleteNotifications(
                        notificationId ?: ""
                    ).await()
                    ApiResult<Void>()
                } ?: ApiResult(errorMessage = "Invalid user!")
            } catch (e: Exception) {
                ApiResult(
                    errorMessage = e.localizedMessage,
                )
            }
        }
    }

}
