/*
 * Converts between maps and objects. fromMap passes a map through Gson's JSON tree to build a T.
 * mapNotNull reads an object's fields by reflection into a map of its non-null values. Nested
 * BaseModel values, including those inside collections, become nested maps.
 */
package com.calrovel.android.utils.extensions

import com.google.firebase.firestore.Exclude
import com.google.gson.Gson
import com.calrovel.android.model.data.BaseModel

inline fun <reified T> Gson.fromMap(map: Map<*, *>): T {
    return fromJson(toJsonTree(map), T::class.java)
}

fun Any.mapNotNull(): Map<String, Any> {
    val result = hashMapOf<String, Any>()

    // declaredFields holds only this class's own fields, not inherited ones.
    val fields = javaClass.declaredFields
    fields.forEach {
        it.isAccessible = true
        try {
            val value = it.get(this)
            if (value != null && it.getAnnotation(Exclude::class.java) == null &&
                    !it.name.equals("Companion", ignoreCase = true)) {
                if (value is BaseModel) {
                    result[it.name] = value.mapNotNull()
                } else if (value is Collection<*>) {
                    val arr = value.map { val obj = it
                        if (obj is BaseModel) {
                            return@map obj.mapNotNull()
                        } else {
                            return@map obj
                        }
                    }
                    result[it.name] = arr
                } else {
                    result[it.name] = value
                }
            }
        } catch (e: Exception) {
            // If a field cannot be read, it is left out of the map and the remaining fields are
            // still processed.
            e.printStackTrace()
        }
    }

    return result
}
