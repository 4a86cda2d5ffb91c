package com.calrovel.android

/**
 * An enum whose constants carry the string value that the back end and the links use.
 */
interface StringValueEnum {
    val value: String
}
