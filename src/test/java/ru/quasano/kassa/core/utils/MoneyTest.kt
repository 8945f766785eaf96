/*
 * Checks money and quantity formatting under a Russian locale, and checks how AmountTextWatcher
 * cleans and limits typed amounts. Each test sets the locale before it runs and puts the saved
 * default back after it. plain() turns no-break spaces into ordinary ones, so the expected strings
 * can use plain spaces.
 */
package ru.quasano.kassa.core.utils

import android.widget.EditText
import java.math.BigDecimal
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.quasano.kassa.core.extensions.RUB
import ru.quasano.kassa.core.extensions.format
import ru.quasano.kassa.core.model.MonetaryAmount

@RunWith(RobolectricTestRunner::class)
class MoneyTest {

    /**
     * Read when the test instance is built, before russianLocale runs, so restoreLocale puts back
     * the JVM's earlier default.
     */
    private val locale = Locale.getDefault()

    @Before
    fun russianLocale() = Locale.setDefault(Locale("ru", "RU"))

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * Grouping may use U+00A0 or U+202F depending on the platform's locale data; both become a
     * plain space.
     */
    private fun String.plain() = replace('\u00A0', ' ').replace('\u202F', ' ')

    @Test
    fun amountsAreRoundedHalfUpAndRoublesGetTheirSign() {
        // 1234.565 rounds half up to 1234.57, and RUB puts the rouble sign after the number.
        assertEquals("1 234,57 \u20BD", MonetaryAmount(BigDecimal("1234.565"), RUB).format().toString().plain())
        // With a null currency no sign is added, and the scale of 2 pads 1234.5 out to 1234,50.
        assertEquals("1 234,50", Currencies.format(BigDecimal("1234.5"), null, 2).toString().plain())
        assertEquals("3", QuantityFormatter.formatQuantity(BigDecimal("3")).toString())
    }

    @Test
    fun amountInputKeepsOneSeparatorTwoDecimalsAndTheCap() {
        // Spaces and the sign are dropped and the comma becomes a dot; "abc" has no digits, so the
        // given default "0" comes back.
        assertEquals("1234.5", AmountTextWatcher.extractNumericString("1 234,5 \u20BD", "0"))
        assertEquals("0", AmountTextWatcher.extractNumericString("abc", "0"))

        val values = mutableListOf<BigDecimal>()
        val editText = EditText(RuntimeEnvironment.getApplication())
        editText.addTextChangedListener(
            AmountTextWatcher(editText, { values += it }, null, BigDecimal("5000"), "", null)
        )

        // The third fraction digit is cut, not rounded: 1234,567 shows 1 234,56 and reports
        // 1234.56.
        editText.setText("1234,567")
        assertEquals("1 234,56", editText.text.toString().plain())
        assertEquals(BigDecimal("1234.56"), values.last())

        // 90000 is over the 5000 cap given to the watcher, so both the text and the reported value
        // are held at 5000.
        editText.setText("90000")
        assertEquals("5 000", editText.text.toString().plain())
        assertEquals(BigDecimal("5000"), values.last())
    }
}
