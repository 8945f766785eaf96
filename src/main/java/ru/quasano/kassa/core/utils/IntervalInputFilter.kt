/*
 * Filters edits to a numeric field, returning null to accept and an empty string to reject, so
 * only numbers within inclusive bounds and with at most three digits after the point get through.
 */
package ru.quasano.kassa.core.utils

import android.text.InputFilter
import android.text.Spanned
import java.math.BigDecimal

private const val NUMBERS_AFTER_DOT = 4

internal class IntervalInputFilter(
    private val min: BigDecimal,
    private val max: BigDecimal
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return try {
            // Unparsable text, such as a lone minus sign, is refused.
            val input = "$dest$source"
            val newVal = BigDecimal(input)

            when {
                isInRange(min, max, newVal) -> {
                    val point = input.replace(",", ".").indexOf(".")
                    // For 1.234 the length minus the point index is 4, which is allowed; 1.2345
                    // gives 5 and is refused.
                    if (point != -1 && (input.length - point > NUMBERS_AFTER_DOT)) {
                        ""
                    } else {
                        null
                    }
                }
                else -> ""
            }
        } catch (nfe: NumberFormatException) {
            ""
        }
    }

    private fun isInRange(min: BigDecimal, max: BigDecimal, input: BigDecimal): Boolean {
        // Bounds may come in either order, so min 10 and max 1 still check 1..10.
        return if (max > min) input in min..max else input in max..min
    }
}
