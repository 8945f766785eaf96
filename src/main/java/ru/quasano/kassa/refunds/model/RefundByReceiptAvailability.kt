package ru.quasano.kassa.refunds.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Показывает, можно ли создать возврат с чеком возврата на известных сервису параметрах чека, с которым оплачивался платеж.
 *
 * @property ALLOWED Разрешено.
 * @property DENIED Запрещено.
 * @property UNKNOWN Статус проверки доступности возврата с чеком не определён.
 */
enum class RefundByReceiptAvailability {

    /**
     * The wire form is capitalised ("Allowed"), not the constant name.
     */
    @JsonProperty("Allowed")
    ALLOWED,

    @JsonProperty("Denied")
    DENIED,

    /**
     * Any unrecognised wire value maps here instead of failing, as long as Jackson's
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue
    UNKNOWN
}
