package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import java.math.BigDecimal

import ru.quasano.kassa.payments.api.isFullRefundOnly
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.RefundByReceiptAvailabilityDomain
import ru.quasano.kassa.refunds.model.RefundPolicy
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action.LoadPaymentDetailsSuccess
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State.LoadingPaymentDetails
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State.RefundCreationDetails
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.ProductViewValueType
import ru.quasano.kassa.refunds.refundCreation.model.CheckTypeSelection
import ru.quasano.kassa.refunds.refundCreation.model.ProductItemDomain
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection
import ru.quasano.kassa.refunds.refundCreation.model.toProductItemDomainEntities

internal suspend fun createRefund(
    interactor: FiscalRefundCreationInteractor,
    shopId: String,
    id: String,
    amount: BigDecimal,
    cause: String,
    refundItemsDomain: List<ProductItemDomain>,
    refundPolicy: RefundPolicy?,
    selectedRefundType: RefundTypeSelection.Type
): Action = interactor.createRefund(
    shopId,
    id,
    amount,
    cause,
    refundItemsDomain,
    refundPolicy,
    selectedRefundType
)

internal fun createRefundPolicy(
    refundCreationDetails: RefundCreationDetails
): RefundPolicy? = getRefundPolicy(
    refundType = refundCreationDetails.refundTypeSelection.selectedType,
    checkType = refundCreationDetails.checkTypeSelection?.selectedType
)

private fun getRefundPolicy(
    refundType: RefundTypeSelection.Type,
    checkType: CheckTypeSelection.Type?
): RefundPolicy? {
    // Only partial by quantity or partial by sum with a chosen check type map to a policy; full
    // refund, or by sum with no check type, gives null.
    return when {
        refundType == RefundTypeSelection.Type.PARTIAL_BY_QUANTITY -> RefundPolicy.BY_QUANTITY
        refundType == RefundTypeSelection.Type.PARTIAL_BY_SUM
                && checkType == CheckTypeSelection.Type.DISCOUNT -> RefundPolicy.PRODUCT_DISCOUNT
        refundType == RefundTypeSelection.Type.PARTIAL_BY_SUM
                && checkType == CheckTypeSelection.Type.REPLACEMENT -> RefundPolicy.PRODUCT_REPLACEMENT
        refundType == RefundTypeSelection.Type.PARTIAL_BY_SUM
                && checkType == CheckTypeSelection.Type.PARTIAL_REFUND -> RefundPolicy.PRODUCT_PARTIAL_REFUND
        else -> null
    }
}

internal fun createRefundCreationDetailsState(
    action: LoadPaymentDetailsSuccess,
    state: LoadingPaymentDetails
): RefundCreationDetails {
    // The refund type can be chosen only when partial refunds are allowed and refund by receipt is
    // ALLOWED; otherwise the list is empty and the selection is fixed.
    val refundTypes = if (isChooseRefundAvailable(action.paymentDetails)) {
        RefundTypeSelection.Type.values().toList()
    } else {
        emptyList()
    }
    // Full refund is preselected when only a full refund is possible; otherwise partial by
    // quantity is the default.
    val selectedType = if (isFullRefundOnly(action.paymentDetails)) {
        RefundTypeSelection.Type.FULL
    } else {
        RefundTypeSelection.Type.PARTIAL_BY_QUANTITY
    }
    val refundTypeSelection = RefundTypeSelection(
        selectedType = selectedType,
        availableTypes = refundTypes
    )
    return RefundCreationDetails(
        shopId = state.shopId,
        refundTypeSelection = refundTypeSelection,
        checkTypeSelection = getCheckTypeSelection(null, refundTypeSelection),
        paymentDetails = action.paymentDetails,
        products = action.paymentDetails.refundAvailability.items?.toProductItemDomainEntities(
            refundTypeSelection.selectedType.getProductValueType()
        ) ?: emptyList()
    )
}

internal fun RefundCreationDetails.withRefundType(
    refundType: RefundTypeSelection.Type
): RefundCreationDetails {
    // Changing the refund type drops the chosen check type, since it applies only to refund by
    // sum.
    val refundTypeSelection = refundTypeSelection.copy(selectedType = refundType)
    val checkTypeSelection = getCheckTypeSelection(
        checkTypeSelection = null,
        refundTypeSelection = refundTypeSelection
    )
    // Amounts are reset to zero because a quantity entered under one type means nothing under the
    // other value type.
    val products = products.map {
        it.copy(
            amount = BigDecimal.ZERO,
            valueType = refundType.getProductValueType()
        )
    }
    return copy(
        refundTypeSelection = refundTypeSelection,
        checkTypeSelection = checkTypeSelection,
        products = products
    )
}

internal fun RefundCreationDetails.withCheckType(
    checkType: CheckTypeSelection.Type
): RefundCreationDetails {
    // When no check type selection exists for the current refund type, this stays null and the
    // chosen type is ignored.
    return copy(checkTypeSelection = this.checkTypeSelection?.copy(selectedType = checkType))
}

private fun isChooseRefundAvailable(paymentDetails: PaymentDetailsDomain): Boolean =
    !isFullRefundOnly(paymentDetails) && paymentDetails.refundAvailability.refundByReceiptAvailability == RefundByReceiptAvailabilityDomain.ALLOWED

internal fun getCheckTypeSelection(
    checkTypeSelection: CheckTypeSelection?,
    refundTypeSelection: RefundTypeSelection
): CheckTypeSelection? {
    // A check type is offered only when refund types are selectable and refund by sum is chosen;
    // every other combination yields null.
    if (refundTypeSelection.availableTypes.isNotEmpty() &&
        refundTypeSelection.selectedType == RefundTypeSelection.Type.PARTIAL_BY_SUM
    ) {
        // The previous check type is kept, if any, and may be null until one is picked; every
        // check type is always offered.
        return CheckTypeSelection(
            selectedType = checkTypeSelection?.selectedType,
            availableTypes = CheckTypeSelection.Type.values().toList()
        )
    }
    return null
}

// Refund by sum is edited as an amount, every other refund type as a quantity.
fun RefundTypeSelection.Type.getProductValueType(): ProductViewValueType = when (this) {
    RefundTypeSelection.Type.PARTIAL_BY_SUM -> ProductViewValueType.AMOUNT
    else -> ProductViewValueType.QUANTITY
}
