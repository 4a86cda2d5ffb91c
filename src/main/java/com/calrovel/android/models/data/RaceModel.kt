/*
 * RaceModel holds one race's card and result data and renders it as HTML for the entry and result
 * emails. entryHTML and resultHTML each load a page template from the app's assets and fill its
 * "%@" placeholders one at a time with replaceFirst, so the order of the calls must match the
 * order of the placeholders in the template. Among the filled values are row tables from the
 * private builders. Each builder reloads its row template and joins one filled copy per starter,
 * scratch or exotic payoff. If the page template cannot be read, the chain stays null and the
 * method returns null.
 */
package com.calrovel.android.models.data

import com.calrovel.android.App
import com.calrovel.android.R
import com.calrovel.android.capitalizeFirstLetter
import com.calrovel.android.currencyString
import com.calrovel.android.ordinalString
import com.calrovel.android.saddleClothBgColorString
import com.calrovel.android.saddleClothTextColorString
import com.calrovel.android.utils.ResourceUtil
import java.io.IOException

/**
 * Every property has a default, so RaceModel() is a valid empty race that can be filled by later
 * field assignment.
 */
data class RaceModel(var track: TrackModel = TrackModel(),
                     var maxclaim: Float = 0.0f,
                     var distance: String = "",
                     var name: String? = null,
                     var grade: String = "",
                     var exoticPayoffs : ArrayList<ExoticPayoffModel> = arrayListOf<ExoticPayoffModel>(),
                     var dayEvening: String = "",
                     var scratches: ArrayList<ScratchModel> = arrayListOf<ScratchModel>(),
                     var raceDescription: String = "",
                     var number: Int = 0,
                     var starters: ArrayList<StarterModel> = arrayListOf<StarterModel>(),
                     var nonbetting: Boolean = false,
                     var post: String = "",
                     var purse: Float = 0.0f,
                     var surface: String = "",
                     var minclaim: Float = 0.0f,
                     var date: DateModel = DateModel(),
                     var resultStatus: Int = 0,
                     var cancelledIndicator: String = "",
                     var purseEnhancements: String = "",
                     var type: String? = null,
                     var final: Boolean = false,
                     var changes: ArrayList<ChangeModel> = arrayListOf<ChangeModel>()) {

  /**
   * Returns "" when type is null; otherwise the capitalized type followed by a space and the claim
   * range, e.g. type "claiming", minclaim 10000f, maxclaim 25000f gives "Claiming 10000.0 -
   * 25000.0" because Float.toString keeps the ".0". With both claims zero the claim list is empty
   * and the result ends in a trailing space.
   */
  fun extendedType(): String {
    type?.let {
      val components = arrayListOf<String>()

      components.add(it.capitalizeFirstLetter())

      val claims = arrayListOf<String>()
      // The minimum is shown only when it is positive and differs from the maximum, so minclaim =
      // maxclaim = 5000f yields just "5000.0".
      if (this.minclaim > 0f && this.minclaim != this.maxclaim) {
        claims.add(this.minclaim.toString())
      }

      if (this.maxclaim > 0f) {
        claims.add(this.maxclaim.toString())
      }

      components.add(claims.joinToString(" - "))

      return components.joinToString(" ")
    }

    return ""
  }

  // Template placeholders are "%@"; dollar signs are swapped for "&curren;" while filling and restored at the end.
  fun entryHTML(): String? {
    // Parts are zero-padded to two digits, e.g. 3/5/2024 gives "03" + "05" + "24" = "030524", and
    // year 2005 gives a last part of "05".
    val dateCode = this.date.month.toString().padStart(2, '0') + this.date.day.toString().padStart(2, '0') + (this.date.year % 2000).toString().padStart(2, '0')
    // The four placeholders take, in order, the track identity, the date code, the track country
    // and the race number after "#RACE".
    val entryUrl = "http://equibase.com/static/entry/%@%@%@-EQB.html#RACE%@"
            .replaceFirst("%@", this.track.identity)
            .replaceFirst("%@", dateCode)
            .replaceFirst("%@", this.track.country)
            .replaceFirst("%@", this.number.toString())

    // If this asset fails to load, base is null, every replaceFirst below is skipped and the
    // method returns null.
    val base = htmlStringFromAssets("entry_email.html")
    // Fills twelve placeholders in order: pre-header, track name, unpadded m/d/yyyy date, race
    // number, post, type, purse, distance, surface, description, starter table, entry link. Each
    // call targets the first "%@" still present, so a value that itself contains "%@" would
    // receive the next value.
    val str = base
            ?.replaceFirst("%@", ResourceUtil.getString(R.string.race_html_pre_header))
            ?.replaceFirst("%@", this.track.name.capitalizeFirstLetter())
            ?.replaceFirst("%@", "${this.date.month}/${this.date.day}/${this.date.year}")
            ?.replaceFirst("%@", this.number.toString())
            ?.replaceFirst("%@", this.post)
            ?.replaceFirst("%@", this.extendedType().replace("$", "&curren;"))
            ?.replaceFirst("%@", this.purse.currencyString().replace("$", "&curren;"))
            ?.replaceFirst("%@", this.distance)
            ?.replaceFirst("%@", this.surface)
            ?.replaceFirst("%@", this.raceDescription.replace("$", "&curren;"))
            ?.replaceFirst("%@", buildEntryStarterTable())
            ?.replaceFirst("%@", entryUrl)

    // This turns every "&curren;" in the filled text into "$", including any already in the
    // template or in unswapped values.
    return str?.replace("&curren;", "$")
  }

  /**
   * Same fill-and-restore approach as entryHTML, but with no post time and with winner, exotic
   * payoff and starter tables, for thirteen placeholders in all.
   */
  fun resultHTML(): String? {
    val dateCode = this.date.month.toString().padStart(2, '0') + this.date.day.toString().padStart(2, '0') + (this.date.year % 2000).toString().padStart(2, '0')
    // The query values go in the order track identity, country, date code, dayEvening and race
    // number, which differs from the entry link.
    val entryUrl = "http://mobile.equibase.com/Data.cfm/HRN/Results/Chart?tk=%@&cy=%@&dt=%@&de=%@&rn=%@"
            .replaceFirst("%@", this.track.identity)
            .replaceFirst("%@", this.track.country)
            .replaceFirst("%@", dateCode)
            .replaceFirst("%@", this.dayEvening)
            .replaceFirst("%@", this.number.toString())

    val base = htmlStringFromAssets("result_email.html")
    val str = base
            ?.replaceFirst("%@", ResourceUtil.getString(R.string.race_html_pre_header))
            ?.replaceFirst("%@", this.track.name.capitalizeFirstLetter())
            ?.replaceFirst("%@", "${this.date.month}/${this.date.day}/${this.date.year}")
            ?.replaceFirst("%@", this.number.toString())
            ?.replaceFirst("%@", this.extendedType().replace("$", "&curren;"))
            ?.replaceFirst("%@", this.purse.currencyString().replace("$", "&curren;"))
            ?.replaceFirst("%@", this.distance)
            ?.replaceFirst("%@", this.surface)
            ?.replaceFirst("%@", this.raceDescription.replace("$", "&curren;"))
            ?.replaceFirst("%@", buildResultWinnerTables())
            ?.replaceFirst("%@", buildExoticPayoffTables())
            ?.replaceFirst("%@", buildResultStarterTable())
            ?.replaceFirst("%@", entryUrl)

    // As in entryHTML, every "&curren;" in the finished text becomes "$".
    return str?.replace("&curren;", "$")
  }

  /**
   * Reads the whole asset into a buffer sized by available() with a single read and decodes it
   * with the default charset; an IOException is printed and yields null.
   */
  private fun htmlStringFromAssets(filename: String): String? {
    val assetManager = App.instance.applicationContext.assets
    return try {
      val inputStream = assetManager.open(filename)
      val buffer = ByteArray(inputStream.available())
      inputStream.read(buffer)
      inputStream.close()
      String(buffer)
    } catch (e: IOException) {
      e.printStackTrace()
      null
    }
  }

  /**
   * Builds one row per starter in list order. The saddle-cloth colors come from the list index i,
   * starting at 0, not from the program number.
   */
  private fun buildEntryStarterTable(): String {
    val base = htmlStringFromAssets("entry_starter_table.html")

    var table = ""
    for (i in 0 until this.starters.size) {
      val starter = this.starters[i]

      // Nine placeholders: background color, text color, program number, morning-line odds, horse,
      // owner's last name, trainer, jockey and weight carried.
      val str = base
        ?.replaceFirst("%@", i.saddleClothBgColorString())
        ?.replaceFirst("%@", i.saddleClothTextColorString())
        ?.replaceFirst("%@", starter.programNumber)
        ?.replaceFirst("%@", starter.morningLineOdds)
        ?.replaceFirst("%@", starter.horse.name)
        ?.replaceFirst("%@", starter.owner.lastName)
        ?.replaceFirst("%@", starter.trainer.fullName())
        ?.replaceFirst("%@", starter.jockey.fullName())
        ?.replaceFirst("%@", starter.horse.weightCarried.toString())

      table += str
    }

    return table
  }

  private fun buildResultWinnerTables(): String {
    val base = htmlStringFromAssets("result_money_table.html")

    var table = ""
    // Takes at most the first three starters in list order, e.g. 5 starters give 3 rows and 2
    // starters give 2.
    val topThree = if (this.starters.size < 3) { this.starters.size } else { 3 }
    for (i in 0 until topThree) {
      val starter = this.starters[i]

      // A non-numeric program number such as "1A" throws and falls back to 0, giving color index
      // -1; "4" gives index 3.
      val pInt = try { starter.programNumber.toInt() } catch (e: Exception) { 0 }

      val str = base
              ?.replaceFirst("%@", (pInt - 1).saddleClothBgColorString())
              ?.replaceFirst("%@", (pInt - 1).saddleClothTextColorString())
              ?.replaceFirst("%@", starter.programNumber)
              ?.replaceFirst("%@", starter.finishPosition.ordinalString())
              ?.replaceFirst("%@", starter.horse.name)
              ?.replaceFirst("%@", buildResultPayout(starter))

      table += str
    }

    return table
  }

  /**
   * Appends a labelled payout, each with a trailing space, only for payoffs above zero. A starter
   * with no positive payoff yields "".
   */
  private fun buildResultPayout(starter: StarterModel): String {
    var str = ""
    if (starter.winPayoff > 0f) {
      str += "<font style=\"font-size:15px\">Win:</font> " + starter.winPayoff.currencyString(maximumFractionDigits = 2) + " "
    }

    if (starter.placePayoff > 0f) {
      str += "<font style=\"font-size:15px\">Place:</font> " + starter.placePayoff.currencyString(maximumFractionDigits = 2) + " "
    }

    if (starter.showPayoff > 0f) {
      str += "<font style=\"font-size:15px\">Show:</font> " + starter.showPayoff.currencyString(maximumFractionDigits = 2) + " "
    }

    return str
  }

  private fun buildExoticPayoffTables(): String {
    val base = htmlStringFromAssets("result_exotic_payoff_table.html")

    var table = ""
    for (i in 0 until this.exoticPayoffs.size) {
      val exotic = this.exoticPayoffs[i]

      val str = base
              ?.replaceFirst("%@", exotic.name)
              ?.replaceFirst("%@", exotic.wagerAmount.toString())
              ?.replaceFirst("%@", if (exotic.numberOfRights ==0) { exotic.winningNumbers } else { exotic.winningNumbers + " (" + exotic.numberOfRights + " correct)"})
              ?.replaceFirst("%@", exotic.payoffAmount.toString())

      table += str
    }

    return table
  }

  /**
   * Starter rows use the program number for colors, as in the winner tables, and include finish
   * position, horse, owner, trainer and jockey.
   */
  private fun buildResultStarterTable(): String {
    val base = htmlStringFromAssets("result_starter_table.html")

    var table = ""
    for (i in 0 until this.starters.size) {
      val starter = this.starters[i]

      val pInt = try { starter.programNumber.toInt() } catch (e: Exception) { 0 }

      val str = base
        ?.replaceFirst("%@", (pInt - 1).saddleClothBgColorString())
        ?.replaceFirst("%@", (pInt - 1).saddleClothTextColorString())
        ?.replaceFirst("%@", starter.programNumber)
        ?.replaceFirst("%@", starter.finishPosition.ordinalString())
        ?.replaceFirst("%@", starter.horse.name)
        ?.replaceFirst("%@", starter.owner.lastName)
        ?.replaceFirst("%@", starter.trainer.fullName())
        ?.replaceFirst("%@", starter.jockey.fullName())

      table += str
    }

    // Scratch rows come from a separate template and are appended after all starter rows, each
    // reason prefixed with "Scratched: ".
    val scratchBase = htmlStringFromAssets("scratch_starter_table.html")

    for (j in 0 until this.scratches.size) {
      val scratch = this.scratches[j]

      val str = scratchBase
              ?.replaceFirst("%@", scratch.horse.name)
              ?.replaceFirst("%@", "Scratched: " + scratch.scratchReason)

      table += str
    }

    return table
  }
}
