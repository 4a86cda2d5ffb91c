/*
 * Represents the outcome of a request as one of three states: loading, success carrying the data,
 * or failure. The companion factories build each state with the type parameter inferred from the
 * caller.
 */
package com.calrovel.android.model.api

sealed class State<T> {
    class Loading<T> : State<T>()
    data class Success<T>(val data: T) : State<T>()
    /**
     * statusCode defaults to -1, and neither failed factory sets it.
     */
    data class Failed<T>(val message: String? = null, val exception: Exception? = null, val statusCode:Int = -1) : State<T>() {
        /**
         * Uses the explicit message first and falls back to the exception's localized message; it
         * is null when neither is set.
         */
        val errorMessage: String? get() = message ?: exception?.localizedMessage
    }

    companion object {
        fun <T> loading(): Loading<T> {
            return Loading()
        }

        fun <T> success(data: T): Success<T> {
            return Success(data)
        }

        fun <T> failed(message: String): Failed<T> {
            return Failed(message)
        }

        fun <T> failed(exception: Exception): Failed<T> {
            return Failed(null, exception)
        }
    }
}
