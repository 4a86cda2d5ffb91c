/*
 * Three data sources, each holding its name string as value.
 */
package com.calrovel.android

enum class Source(override val value: String) : StringValueEnum {
    EQUIBASE("Equibase"),
    TVG("TVG"),
    PGI("PGI"),
}
