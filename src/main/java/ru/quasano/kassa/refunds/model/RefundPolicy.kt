package ru.quasano.kassa.refunds.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * How a refund is split across receipt positions; JSON names are in PascalCase.
 */
enum class RefundPolicy {

    /**
     * Позиционное дробление по количеству товара.
     */
    @JsonProperty("ByQuantity")
    BY_QUANTITY,

    @JsonProperty("ProductDiscount")
    PRODUCT_DISCOUNT,

    @JsonProperty("ProductReplacement")
    PRODUCT_REPLACEMENT,

    /**
     * Возврат покупателю части суммы за позицию.
     */
    @JsonProperty("ProductPartialRefund")
    PRODUCT_PARTIAL_REFUND,
}
