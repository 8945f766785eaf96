package ru.quasano.kassa.core.model

/**
 * Conditions counted to decide when to ask for an app rating.
 */
enum class AppRateCondition {
    CREATED_INVOICES,           // Созданные инвойсы
    PAYMENT_DETAILS_VIEWS,      // Просмотры деталей платежа
    RECEIVED_CHECKOUT_NOTIFICATION // Полученные уведомления о чеке
}
