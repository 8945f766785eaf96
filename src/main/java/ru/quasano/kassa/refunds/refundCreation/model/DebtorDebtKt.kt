/*
 * Maps the debt response from the API into the DebtorDebt model. The raw amount value becomes a
 * BigDecimal, its currency is resolved through getCurrency, and the date is reformatted for
 * display.
 */
@file:JvmName("DebtorDebtKt")

package ru.quasano.kassa.refunds.refundCreation.model

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

import ru.quasano.kassa.core.api.model.getCurrency
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.refunds.api.model.GetShopDebtorDebtResponse

fun GetShopDebtorDebtResponse.toDebtorDebtModel(): DebtorDebt =
    DebtorDebt(
        debtAmount = MonetaryAmount(
            value = BigDecimal(debtAmount.value),
            currency = getCurrency(debtAmount.currency)
        ),
        debtDate = formatDebtDate(debtDate)
    )

// Turns an ISO date into a "day month" string; any parse or format failure gives an empty string
fun formatDebtDate(debtDate: String): String {
    // Both formats use the device locale, so month names in the output follow the phone's
    // language.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val outputFormat = SimpleDateFormat("d MMMM", Locale.getDefault())

    val date = runCatching {
        inputFormat.parse(debtDate)
    }.getOrNull()

    // If parsing failed, date is null and format throws, which also ends in an empty string.
    return runCatching {
        outputFormat.format(date)
    }.getOrNull().orEmpty()
}
