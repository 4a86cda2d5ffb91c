/*
 * Holds a person's identity and name parts, formats a display name, and checks whether the
 * identity is among the shared favorite trainers or jockeys.
 */
package com.calrovel.android.models.data

import com.calrovel.android.GlobalData

data class RacerModel (
    var identity: Int = 0,
    var type: String? = null,
    var firstName: String = "",
    var middleName: String? = null,
    var lastName: String = ""
) {

    /**
     * Builds "Last, First Middle" and drops empty parts. For example, lastName "Ray", firstName
     * "Ann" and a null middleName give "Ray, Ann". An empty lastName gives just "Ann", and
     * all-empty parts give "".
     */
    fun fullName(): String {
        val firstMiddleNames: MutableList<String> = mutableListOf()
        if (this.firstName.length > 0) { firstMiddleNames.add(this.firstName) }
        if (this.middleName != null && this.middleName!!.isNotEmpty()) { firstMiddleNames.add(this.middleName!!) }

        val fullNames: MutableList<String> = mutableListOf()
        if (this.lastName.length > 0) { fullNames.add(this.lastName) }
        val firstMiddle = firstMiddleNames.joinToString(" ")
        if (firstMiddle.length > 0) { fullNames.add(firstMiddle) }
        return fullNames.joinToString(", ")
    }

    /**
     * favIdx indexes the combined list, so it only signals a match.
     */
    fun isFavorite(): Boolean {
        var favIdx: Int = -1
        // Compares only identity against favoriteTrainers and favoriteJockeys and ignores type.
        (GlobalData.favoriteTrainers + GlobalData.favoriteJockeys).forEachIndexed { _idx, trainer ->
            if (favIdx != -1) return@forEachIndexed

            if (trainer.identity == this.identity) {
                favIdx = _idx
            }
        }

        return favIdx > -1
    }

}
