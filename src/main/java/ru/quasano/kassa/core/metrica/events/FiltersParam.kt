/*
 * Parameters for FiltersEvent. The two screen cases store their SourceType as param, and Action
 * nests a FiltersAction as param.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SourceType

sealed class FiltersParam : Param() {

    class ScreenPaymentsFilters(sourceType: SourceType) : FiltersParam() {
        override val name = "screenPaymentsFilters"
        override val param = sourceType
    }

    class ScreenInvoicesFilters(sourceType: SourceType) : FiltersParam() {
        override val name = "screenInvoicesFilters"
        override val param = sourceType
    }

    /**
     * As a data class, Action compares by filtersAction, which in turn compares by name.
     */
    data class Action(val filtersAction: FiltersAction) : FiltersParam() {
        override val name = "action"
        override val param = filtersAction
    }
}
