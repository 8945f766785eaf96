package ru.quasano.kassa.analytics

import ru.quasano.kassa.analytics.AnalyticsContract.Action
import ru.quasano.kassa.analytics.model.period.PeriodType

internal const val ANALYTICS_VIEW_MODEL_KEY = "ANALYTICS_VIEW_MODEL_KEY"

/**
 * CUSTOM has no fixed interval, so it opens the custom period flow instead of selecting a period
 * directly; every other type is passed through unchanged.
 */
internal fun PeriodType.toSelectPeriodAction(): Action =
    if (this == PeriodType.CUSTOM) Action.SelectCustomPeriod else Action.SelectPeriod(this)
