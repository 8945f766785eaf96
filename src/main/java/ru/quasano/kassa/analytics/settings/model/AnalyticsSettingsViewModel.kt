/*
 * Holds the selectable settings rows and whether any is selected, true by default.
 */
package ru.quasano.kassa.analytics.settings.model

import ru.quasano.kassa.core.view.selectionScreen.SelectionItemViewModel

data class AnalyticsSettingsViewModel(
    val settings: List<SelectionItemViewModel.Simple>,
    val isAnySelected: Boolean = true,
)
