/*
 * Converts CreateRefundParams into the CreateRefundRequest body that RefundsApi.createRefund
 * sends, converting the amount through toAmount.
 */
package ru.quasano.kassa.refunds.api

import ru.quasano.kassa.core.api.model.toAmount
import ru.quasano.kassa.refunds.model.CreateRefundRequest

internal fun CreateRefundParams.toCreateRefundRequest(): CreateRefundRequest {
    // The receipt check also yields null when receipt is null or its items are null, because null
    // != false is true.
    return CreateRefundRequest(
        shopId,
        paymentId,
        amount.toAmount(),
        description,
        // A receipt without items is not sent
        if (receipt?.items?.isEmpty() != false) null else receipt
    )
}
