package com.calrovel.android

/**
 * Holds integer result codes as compile-time constants; only NONE, equal to zero, exists.
 */
object ActivityResultCode {
    const val NONE = 0
}
