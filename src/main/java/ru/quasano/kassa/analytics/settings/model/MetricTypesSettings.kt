package ru.quasano.kassa.analytics.settings.model

import ru.quasano.kassa.analytics.api.MetricType

/** Настройки аналитики */
data class MetricTypesSettings(
    val selectedTypes: List<MetricType>,
    val availableTypes: List<MetricType>,
)
