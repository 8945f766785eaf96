/*
 * Reformats an amount field after every edit and reports the parsed value to the listener.
 * afterTextChanged pulls out the digits and the separator with extractNumericString, cuts the
 * decimals and caps the value at maxSum. It then formats the result with formatAmount and writes
 * it back, with selfChange guarding that write. The companion helpers do the parsing and
 * formatting and can also be used without a watcher.
 */
package ru.quasano.kassa.core.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.util.Currency

/**
 * Keeps an amount field formatted while the user types: only digits and one decimal separator,
 * at most [decimalDigits] decimals (2 when null), never more than [maxSum]; grouped thousands and
 * the currency sign when [currency] is given. Each change reports the value to [onValueUpdated]
 * ([defaultValue] stands for an empty field, zero when blank).
 */
open class AmountTextWatcher @JvmOverloads constructor(
    private val editText: EditText,
    private val onValueUpdated: AmountListener,
    private val currency: Currency? = null,
    private val maxSum: BigDecimal? = null,
    private val defaultValue: String = "",
    decimalDigits: Int? = null
) : TextWatcher {

    fun interface AmountListener {
        fun onValueUpdated(value: BigDecimal)
    }

    /**
     * Negative counts are kept as given, and limitDecimals then drops the fraction just as it does
     * for zero.
     */
    private val decimalDigits: Int = decimalDigits ?: DEFAULT_DECIMAL_DIGITS
    /**
     * True only while this watcher replaces the text itself. The afterTextChanged call that the
     * replace triggers then returns at once instead of formatting again.
     */
    private var selfChange = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(text: Editable?) {
        if (selfChange || text == null) return
        // The default "" leaves a field with no digits empty; e.g. "12,345" with 2 decimals gives
        // "12.34", and "abc" gives "".
        var numeric = limitDecimals(extractNumericString(text.toString(), ""), decimalDigits)
        val value = numeric.takeIf { it.isNotEmpty() && it != "." }?.toBigDecimal()
        if (value != null && maxSum != null && value > maxSum) {
            // Above the cap the typed number is replaced by maxSum itself; e.g. maxSum 1000 and
            // typed 1500 give "1000".
            numeric = maxSum.toPlainString()
        }
        // A trailing separator survives formatting: typed "12," becomes numeric "12." and is shown
        // as 12 followed by the locale's separator, so the user can go on typing decimals.
        val formatted = if (numeric.isEmpty()) defaultValue else formatAmount(numeric, decimalDigits, currency).toString()
        if (formatted != text.toString()) {
            selfChange = true
            text.replace(0, text.length, formatted)
            selfChange = false
            // The position is clamped to the field's length because setSelection throws for an
            // index past the end of the text.
            editText.setSelection(minOf(selectionEnd(formatted), editText.length()))
        }
        // Called on every edit that gets past the guard, even when nothing was rewritten. An empty
        // field reports the number in defaultValue, or 0 when defaultValue is blank.
        onValueUpdated.onValueUpdated(
            numeric.takeIf { it.isNotEmpty() && it != "." }?.toBigDecimal()
                ?: defaultValue.ifBlank { "0" }.let { extractNumericString(it, "0").toBigDecimal() }
        )
    }

    /** The numeric string [amount] formatted as this field shows it (its decimals and currency). */
    fun formatAmount(amount: String): CharSequence = formatAmount(amount, decimalDigits, currency)

    /** The cursor goes after the last digit or separator, before a currency sign. */
    private fun selectionEnd(formatted: String): Int =
        formatted.indexOfLast { it.isDigit() || it == decimalSeparator }.let { if (it < 0) formatted.length else it + 1 }

    companion object {
        private const val DEFAULT_DECIMAL_DIGITS = 2

        /**
         * Read from the default locale on every use, so parsing and formatting follow a locale
         * change without a new watcher.
         */
        private val decimalSeparator: Char get() = DecimalFormatSymbols.getInstance().decimalSeparator

        /**
         * The number in [text] as BigDecimal reads it: a leading minus, its digits and the first
         * decimal separator ("," or "."), e.g. "1 234,5 ₽" gives "1234.5"; the locale's grouping
         * separator, which formatAmount puts in, is skipped ("1,234.5" in English); [default] when
         * no digit is left.
         */
        @JvmStatic
        fun extractNumericString(text: String, default: String): String {
            val result = StringBuilder()
            var separatorSeen = false
            val grouping = DecimalFormatSymbols.getInstance().groupingSeparator
            for (c in text) {
                when {
                    c.isDigit() -> result.append(c)
                    c == grouping && c != decimalSeparator -> Unit
                    (c == ',' || c == '.') && !separatorSeen -> {
                        separatorSeen = true
                        result.append('.')
                    }
                }
            }
            // The minus is tested on the raw text, so only a leading one counts; e.g. " -5" gives
            // "-5" and "5-" gives "5".
            if (text.trimStart().startsWith('-')) result.insert(0, '-')
            // A lone separator has no digit, so "." or "," alone gives default.
            return if (result.any { it.isDigit() }) result.toString() else default
        }

        /**
         * The numeric string [amount] for display: grouped thousands, at most [decimalDigits]
         * decimals as typed (a trailing separator stays), the currency sign when given.
         */
        @JvmStatic
        fun formatAmount(amount: String, decimalDigits: Int, currency: Currency?): CharSequence {
            val numeric = limitDecimals(extractNumericString(amount, "0"), decimalDigits)
            // Leading zeros are dropped: "007.5" gives the integer part "7", and ".5" gives "0".
            val integerPart = numeric.substringBefore('.').trimStart('0').ifEmpty { "0" }
            // With zero fraction digits this call only groups the integer part. The typed fraction
            // is appended unchanged below, so zeros the user typed stay.
            val grouped = Currencies.formatAsUserInput(BigDecimal(integerPart), null, 0).toString()
            val withFraction = if (numeric.contains('.') && decimalDigits > 0) {
                grouped + decimalSeparator + numeric.substringAfter('.')
            } else {
                grouped
            }
            return Currencies.withSign(withFraction, currency)
        }

        private fun limitDecimals(numeric: String, decimalDigits: Int): String {
            if (!numeric.contains('.')) return numeric
            val fraction = numeric.substringAfter('.').take(decimalDigits)
            // With no decimals allowed, both the separator and the fraction go, so "12.5" gives
            // "12". Otherwise the fraction is cut, not rounded: "12.345" with 2 gives "12.34".
            return if (decimalDigits <= 0) numeric.substringBefore('.') else numeric.substringBefore('.') + "." + fraction
        }
    }
}
