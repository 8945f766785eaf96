/*
 * Holds bundle keys and helpers for the fiscal refund fragment, including the rule that a refund's
 * value field can be edited only for partial refunds by quantity or by sum.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.view

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection

private const val PAYMENT_ID = "payment_id"

private const val SHOP_ID = "shop_id"

private val valueEditEnabledTypes = setOf(
    RefundTypeSelection.Type.PARTIAL_BY_QUANTITY,
    RefundTypeSelection.Type.PARTIAL_BY_SUM
)

/**
 * Any other selected type gives false, so the field stays read-only.
 */
internal fun FiscalRefundCreationContract.State.RefundCreationDetails.isValueEditEnabled(): Boolean =
    refundTypeSelection.selectedType in valueEditEnabledTypes

const val CAUSE_CHAR_LIMIT = 255
