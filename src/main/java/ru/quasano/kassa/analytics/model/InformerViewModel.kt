/*
 * Represents an informer list in one of three states (data, progress or error), each carrying the
 * same kind of item list.
 */
package ru.quasano.kassa.analytics.model

internal sealed class InformerViewModel {
    /**
     * Declared abstract here so callers can read the items without matching on the state.
     */
    abstract val analyticsInformerListViewModel: List<InformersViewModel>

    data class DataViewModel(
        override val analyticsInformerListViewModel: List<InformersViewModel>
    ) : InformerViewModel()

    data class ProgressViewModel(
        override val analyticsInformerListViewModel: List<InformersViewModel>
    ) : InformerViewModel()

    data class ErrorViewModel(
        override val analyticsInformerListViewModel: List<InformersViewModel>
    ) : InformerViewModel()
}
