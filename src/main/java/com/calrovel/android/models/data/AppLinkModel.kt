/*
 * Pairs a name with a link string, both empty by default.
 */
package com.calrovel.android.models.data

class AppLinkModel(var name : String = "",
                   var link : String = "")
