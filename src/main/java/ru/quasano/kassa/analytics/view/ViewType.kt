package ru.quasano.kassa.analytics.view

// Тип виджета
@Suppress("UNUSED")
internal enum class ViewType {
    /**
     * Selects which dashboard the widget shows.
     */
    ANALYTICS_WIDGET, // дашборд аналитики
    REFUNDS_WIDGET // дашборд возвратов
}
