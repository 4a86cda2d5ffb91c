/*
 * Three review types, each mapped to the lowercase string held in value.
 */
package com.calrovel.android

enum class AppReviewType(override val value: String) : StringValueEnum {
    NONE("none"),
    ALL("all"),
    SUBSCRIBERS("subscribers")
}
