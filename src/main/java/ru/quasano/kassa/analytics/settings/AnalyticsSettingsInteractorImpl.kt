/*
 * Turns repository results into contract actions for the analytics settings screen, building list
 * items through the injected title and icon functions. loadData keeps the sorted available metrics
 * in the shared state, and clearSelection rebuilds the list from that state without calling the
 * repository. So clearSelection before any successful load produces an empty list.
 */
package ru.quasano.kassa.analytics.settings

import android.graphics.drawable.Drawable

import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.settings.model.AnalyticsSettingsViewModel
import ru.quasano.kassa.analytics.settings.model.MetricTypesSettings
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.view.selectionScreen.SelectionItemViewModel

internal class AnalyticsSettingsInteractorImpl(
    private val repository: AnalyticsSettingsRepository,
    private val state: AnalyticsSettingsState,
    private val getIconForType: (MetricType) -> Drawable,
    private val getTitleForType: (MetricType) -> CharSequence
) : AnalyticsSettingsInteractor {
    override suspend fun loadData(): AnalyticsSettingsContract.Action {
        return when (val response = repository.getAnalyticsMetricTypesSettings()) {
            is Response.Result -> {
                // Sorted by enum ordinal, the same order toViewModel uses, so the cleared list
                // keeps the loaded order and ids.
                state.availableMetrics = response.value.availableTypes.sortedBy { it.ordinal }
                AnalyticsSettingsContract.Action.LoadDataSuccess(response.value.toViewModel())
            }
            is Response.Fail -> {
                // Reset on failure so that clearSelection does not show metrics from an earlier
                // successful load.
                state.availableMetrics = listOf()
                AnalyticsSettingsContract.Action.LoadDataFailed(response.value)
            }
        }
    }

    override suspend fun getAnalyticsMetricTypesSettings(settings: List<MetricType>): AnalyticsSettingsContract.Action {
        val response = repository.getAnalyticsMetricTypesSettings()
        // The response goes back unchanged with the caller's settings attached; unlike loadData,
        // this path does not update the state.
        return AnalyticsSettingsContract.Action.GetAnalyticsMetricTypesSettings(response, settings)
    }

    override suspend fun saveAnalyticSettings(settings: List<MetricType>): AnalyticsSettingsContract.Action {
        // The repository write returns nothing, so this method always reports success.
        repository.setSelectedAnalyticsMetricsTypes(settings)
        return AnalyticsSettingsContract.Action.SaveAnalyticSettingsSuccess
    }

    override suspend fun clearSelection(): AnalyticsSettingsContract.Action {
        val viewModel = AnalyticsSettingsViewModel(
            settings = state.availableMetrics.map {
                // The id is the enum ordinal, as in toViewModel, so an item maps back to its
                // MetricType by ordinal.
                SelectionItemViewModel.Simple(
                    id = it.ordinal,
                    title = getTitleForType(it),
                    iconRes = getIconForType(it),
                    selected = false
                )
            },
            isAnySelected = false
        )
        return AnalyticsSettingsContract.Action.ClearSelectionSuccess(viewModel)
    }

    /**
     * isAnySelected is not passed here, so the model's default applies, unlike clearSelection,
     * which sets it to false.
     */
    private fun MetricTypesSettings.toViewModel() = AnalyticsSettingsViewModel(
        settings = availableTypes
            .sortedBy { it.ordinal }
            .map {
                // Example: available [A, B] with selected [B] gives A unselected and B selected,
                // in ordinal order.
                SelectionItemViewModel.Simple(
                    id = it.ordinal,
                    title = getTitleForType(it),
                    iconRes = getIconForType(it),
                    selected = selectedTypes.contains(it)
                )
            }
    )
}
