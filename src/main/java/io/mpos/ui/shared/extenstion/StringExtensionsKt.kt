/*
 * Returns true for text in MM/YY form with a month from 01 to 12 and a year other than 00.
 */
package io.mpos.ui.shared.extenstion

import java.util.regex.Pattern

fun String.isValidDate(): Boolean {
    val p = Pattern.compile("^(0[1-9]|1[0-2])/(\\d{2})\$")
    val m = p.matcher(this)

    var matchingDate = false
    if (m.find()) {
        val part = m.group(0)
        val parts = part?.split("/")

        parts?.let {
            val month = Integer.parseInt(it[0])
            val year = Integer.parseInt(it[1])
            // For example, "07/00" matches the pattern but fails here, because the year parses to
            // 0.
            if ((1..12).contains(month) && year > 0) {
                matchingDate = true
            }
        }
    }

    return matchingDate
}
