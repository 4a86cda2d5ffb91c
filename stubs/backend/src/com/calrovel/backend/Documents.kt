// Working replacement for the app's REST back end (not served here): the files it serves besides JSON, made from the
// data set: result-chart and past-performance PDFs, HLS playlists for the video URLs, the speed-test JPEG and the
// pages that app links and wagering links point at.
package com.calrovel.backend

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Random
import javax.imageio.ImageIO

private val LONG_DATE = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)
private val SHORT_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)

private fun money(v: Double) = "$" + "%,.2f".format(Locale.US, v)

private fun ordinal(n: Int) = "$n" + when {
    n % 100 in 11..13 -> "th"
    n % 10 == 1 -> "st"
    n % 10 == 2 -> "nd"
    n % 10 == 3 -> "rd"
    else -> "th"
}

private fun conditions(race: Race) = listOfNotNull(
    race.name, race.type, race.grade.takeIf { it.isNotEmpty() }?.let { "Grade $it" }, race.distance, race.surface,
    "Purse ${money(race.purse)}", race.maxclaim.takeIf { it > 0 }?.let { "Claiming ${money(it)}" }
).joinToString(" - ")

/** The chart of a result race: conditions, order of finish with payoffs, exotic payoffs, scratches. */
fun chartPdf(race: Race): ByteArray {
    val result = race.result ?: error("no result")
    val lines = mutableListOf(
        "${race.date.format(LONG_DATE)} - Race ${race.number} - post ${race.post.format(CLOCK_FORMAT)}",
        conditions(race), race.description, "", "## Order of finish"
    )
    result.order.forEach { pn ->
        val s = race.starter(pn)!!
        val pays = listOf("Win", "Place", "Show").mapIndexedNotNull { i, name ->
            result.payoff(pn, i).takeIf { it > 0 }?.let { "$name ${money(it)}" }
        }.joinToString("  ")
        lines += "${ordinal(result.finish(pn))}  #$pn ${s.horse.name} (${s.jockey.fullName}; ${s.trainer.fullName})  $pays".trimEnd()
    }
    lines += listOf("", "## Exotic payoffs")
    result.exotics.map { it.asJsonObject }.forEach { lines += "${it.str("name")}  ${it.str("numbers")}  ${money(it.double("payoff"))}" }
    race.starters.filter { it.scratch != null }.takeIf { it.isNotEmpty() }?.let { scratched ->
        lines += listOf("", "## Scratched")
        scratched.forEach { lines += "#${it.pn} ${it.horse.name}: ${it.scratch}" }
    }
    return pdf("${race.track.name.titleCase()} - Chart of Race ${race.number}", lines)
}

/** Past performances of a card: each race and starter with the starter's last results and workout before the card. */
fun pastPerformancePdf(data: BackendData, card: Card, receipt: String): ByteArray {
    val lines = mutableListOf(card.date.format(LONG_DATE) + if (card.dayEvening == "E") " (evening card)" else "", "Receipt $receipt")
    card.races.forEach { race ->
        lines += listOf("", "## Race ${race.number} - post ${race.post.format(CLOCK_FORMAT)} - ${conditions(race)}")
        race.starters.forEach { s ->
            val h = s.horse
            lines += "#${s.pn} ${h.name} (${h.sex}, foaled ${h.foalingDate.take(4)}, by ${h.sire} out of ${h.dam}) - ML ${s.morningLine} - ${s.weight} lbs" +
                (s.scratch?.let { " - SCRATCHED: $it" } ?: "")
            lines += "    Jockey ${s.jockey.fullName}; trainer ${s.trainer.fullName}; owner ${s.owner.fullName}"
            data.racesOf(false) { it.horse == h && it.scratch == null }.filter { it.date.isBefore(card.date) }.take(3).forEach { r ->
                lines += "    ${r.date.format(SHORT_DATE)} ${r.track.identity} R${r.number} ${r.distance} ${r.surface}: " +
                    "${ordinal(r.result!!.finish(r.starters.first { it.horse == h }.pn))} of ${r.result.order.size}"
            }
            data.workouts[h.ref]?.firstOrNull { it.date.isBefore(card.date) }?.let { w ->
                lines += "    Work ${w.date.format(SHORT_DATE)} ${w.track.identity} ${w.distance} ${w.time} ${w.type} ${w.ranking}/${w.maxHorses}"
            }
        }
    }
    return pdf("${card.track.name.titleCase()} - Past Performances", lines)
}

private fun String.titleCase() = split(" ").joinToString(" ") { it.lowercase().replaceFirstChar { c -> c.titlecase() } }

/**
 * A PDF 1.4 file of text pages (Helvetica, US letter): [title] on top of the first page, then [lines], 52 a page;
 * a line starting with "## " is set in bold.
 */
fun pdf(title: String, lines: List<String>): ByteArray {
    val pages = lines.chunked(52).ifEmpty { listOf(emptyList()) }
    val objects = mutableListOf<ByteArray>()
    objects += "<< /Type /Catalog /Pages 2 0 R >>".toByteArray()
    objects += ("<< /Type /Pages /Count ${pages.size} /Kids [" + pages.indices.joinToString(" ") { "${5 + 2 * it} 0 R" } + "] >>").toByteArray()
    objects += "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>".toByteArray()
    objects += "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding /WinAnsiEncoding >>".toByteArray()
    pages.forEachIndexed { i, pageLines ->
        val text = StringBuilder()
        if (i == 0) text.append("BT /F2 14 Tf 50 750 Td (").append(pdfText(title)).append(") Tj ET\n")
        text.append("BT /F1 10 Tf 13 TL 50 ").append(if (i == 0) 725 else 750).append(" Td\n")
        pageLines.forEach { line ->
            if (line.startsWith("## ")) text.append("/F2 10 Tf (").append(pdfText(line.substring(3))).append(") Tj /F1 10 Tf T*\n")
            else text.append('(').append(pdfText(line)).append(") Tj T*\n")
        }
        text.append("ET\n")
        val stream = text.toString().toByteArray(Charsets.ISO_8859_1)
        objects += ("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R /F2 4 0 R >> >> " +
            "/Contents ${6 + 2 * i} 0 R >>").toByteArray()
        objects += "<< /Length ${stream.size} >>\nstream\n".toByteArray() + stream + "endstream".toByteArray()
    }
    objects += "<< /Title (${pdfText(title)}) /Producer (stubs/backend) >>".toByteArray(Charsets.ISO_8859_1)

    val out = ByteArrayOutputStream()
    out.write("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n".toByteArray(Charsets.ISO_8859_1))
    val offsets = objects.mapIndexed { i, body ->
        val at = out.size()
        out.write("${i + 1} 0 obj\n".toByteArray())
        out.write(body)
        out.write("\nendobj\n".toByteArray())
        at
    }
    val xref = out.size()
    val table = StringBuilder("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { table.append("%010d 00000 n \n".format(it)) }
    table.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R /Info ${objects.size} 0 R >>\nstartxref\n$xref\n%%EOF\n")
    out.write(table.toString().toByteArray())
    return out.toByteArray()
}

/** A PDF string literal's content: backslash and parentheses escaped, characters outside Latin-1 as '?'. */
private fun pdfText(s: String) = s.map { if (it.code > 255) '?' else it }.joinToString("")
    .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")

/** The bitrates (kbps) the video URLs come in; a stream is picked at most 80 % of the measured speed. */
val BITRATES = listOf(400, 800, 1500)

fun bitrateFor(speedKbps: Double) = BITRATES.lastOrNull { it <= speedKbps * 0.8 } ?: BITRATES.first()

/** An HLS media playlist for a stream this server names; its segments are not served. */
fun playlist(live: Boolean) = buildString {
    append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:0\n")
    if (!live) append("#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-ENDLIST\n")
}

/** The speed-test JPEG, about the 468 kilobits the app divides by the download time (noise: 57 KB). */
val speedTestImage: ByteArray by lazy {
    val random = Random(468)
    val image = BufferedImage(352, 264, BufferedImage.TYPE_INT_RGB)
    for (y in 0 until 264) for (x in 0 until 352) image.setRGB(x, y, random.nextInt(0x1000000))
    ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
}

fun pageHtml(page: Page) =
    "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>${page.title}</title></head>\n" +
        "<body><h1>${page.title}</h1><p>${page.text}</p></body></html>\n"
