package ru.quasano.kassa.refunds.api.model

/**
 * Тип для пополнения
 */
enum class RefillType(val parameterName: String) {
    /**
     * Пополнение счета для организации расчетов
     */
    REPLENISHMENT("replenishment"),

    /**
     * Пополнение совокупного лимита счета для возвратов
     */
    REFUND_REPLENISHMENT("refundReplenishment"),

    /**
     * Пополнение счета (оплата задолженности) за возвраты
     */
    DEBT_REPLENISHMENT("debtReplenishment")
}
