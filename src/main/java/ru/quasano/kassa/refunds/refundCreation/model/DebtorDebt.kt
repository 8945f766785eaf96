/*
 * Pairs a debt amount with its date, already turned into display text.
 */
package ru.quasano.kassa.refunds.refundCreation.model

import ru.quasano.kassa.core.model.MonetaryAmount

data class DebtorDebt(
    val debtAmount: MonetaryAmount,
    val debtDate: String
)
