package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Дополнительные настройки счета
 * @property language Язык страницы платежа
 * @property defaultPaymentSubject Предмет расчета, который выставляется по умолчанию, если его не указать в позиции счета
 * @property defaultPaymentMode Признак способа расчета, который выставляется по умолчанию, если его не указать в позиции счета
 * @property hidePaymentSubject Скрыть предмет расчета в веб-интерфейсе
 * @property hidePaymentMode Скрыть способ расчета в веб-интерфейсе
 * @property discountEnabled Включить поле «Скидка» в позиции счета
 * @property customOrderNumberEnabled Использовать собственную нумерацию счетов
 * @property defaultVatCode Код ставки НДС в требуемой системе налогообложения, который выставляется по умолчанию, если его не указать в позиции счета.
 * @property showCustomerPersonalData Показывать персональные данные покупателя
 * @property defaultTaxSystemCode Система налогообложения, которая выставляется по умолчанию при создании чека.
 * @property saveToCatalog Добавлять позиции во внутренний каталог
 * @property hideTaxSystemCode Скрыть поле выбора системы налогообложения в веб-интерфейсе
 */
data class InvoiceSettingsResponse(
        @JsonProperty("language") val language: LanguageResponse,
        @JsonProperty("defaultPaymentSubject") val defaultPaymentSubject: DefaultPaymentSubject?,
        @JsonProperty("defaultPaymentMode") val defaultPaymentMode: DefaultPaymentMode?,
        @JsonProperty("hidePaymentSubject") val hidePaymentSubject: Boolean,
        @JsonProperty("hidePaymentMode") val hidePaymentMode: Boolean,
        @JsonProperty("discountEnabled") val discountEnabled: Boolean,
        @JsonProperty("customOrderNumberEnabled") val customOrderNumberEnabled: Boolean,
        @JsonProperty("defaultVatCode") val defaultVatCode: Int?,
        @JsonProperty("showCustomerPersonalData") val showCustomerPersonalData: Boolean,
        @JsonProperty("defaultTaxSystemCode") val defaultTaxSystemCode: DefaultTaxSystemCode?,
        @JsonProperty("saveToCatalog") val saveToCatalog: Boolean,
        @JsonProperty("hideTaxSystemCode") val hideTaxSystemCode: Boolean
)
