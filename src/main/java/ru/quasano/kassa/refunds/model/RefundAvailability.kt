package ru.quasano.kassa.refunds.model

import com.fasterxml.jackson.annotation.JsonProperty

import ru.quasano.kassa.core.model.MonetaryAmount

/** Возможность вернуть платеж.
 * @param partial возможен частичный возврат.
 * @param full возможен полный возврат.
 * @param amount рекомендуемая сумма возврата. Если доступен только полный возврат, содержит полную сумму возврата.
 * @param refundByReceiptAvailability показывает, можно ли создать возврат с чеком возврата на известных сервису параметрах чека с которым оплачивался платеж.
 * @param refundProhibitionReason причина, по которой возврат невозможен.
 * @param items список товаров, которые возможно возвратить.
 *
 * @property partial возможен частичный возврат. Если доступен только полный возврат, содержит false
 * @property full возможен полный возврат. Если доступен только частичный возврат, содержит false
 * @property amount сумма возможного возврата в валюте, в которой был проведен платеж
 * @property refundByReceiptAvailability показывает, можно ли создать возврат с чеком возврата на известных сервису параметрах чека с которым оплачивался платеж
 * @property refundProhibitionReason причина, по которой возврат невозможен
 * @property items список товаров, которые можно вернуть
 */
data class RefundAvailability(
    @JsonProperty("partial") val partial: Boolean,
    @JsonProperty("full") val full: Boolean,
    @JsonProperty("amount") val amount: MonetaryAmount,
    @JsonProperty("refundByReceiptAvailability") val refundByReceiptAvailability: RefundByReceiptAvailability,
    @JsonProperty("refundProhibitionReason") val refundProhibitionReason: RefundProhibitionReason?,
    @JsonProperty("items") val items: List<RefundableItemResponse>?
)
