/*
 * Four link types, each tied to a string in value, such as SHARE to tracks.
 */
package com.calrovel.android

enum class DynamicLinkType(override val value: String) : StringValueEnum {
    SHARE("tracks"),
    INVITE("auth"),
    PP("pastperformances"),
    SEARCH("search")
}
