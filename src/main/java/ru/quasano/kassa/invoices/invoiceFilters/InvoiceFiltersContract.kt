/*
 * Declares the states, actions and effects used by the invoice filter screen. State is either
 * Initial or Content carrying a built view model. The two booleans in SaveFiltersSuccess and
 * ReportAndCloseScreen tell whether the saved status list and type list are non-empty.
 */
package ru.quasano.kassa.invoices.invoiceFilters

import ru.quasano.kassa.invoices.invoiceFilters.model.InvoiceFiltersViewModel

interface InvoiceFiltersContract {

    sealed interface State {

        object Initial : State

        data class Content(val viewModel: InvoiceFiltersViewModel) : State

    }

    sealed interface Action {

        object LoadData : Action

        data class LoadDataSuccess(val viewModel: InvoiceFiltersViewModel) : Action

        object SaveFilters : Action

        data class SaveFiltersSuccess(val statusesNotEmpty: Boolean, val typesNotEmpty: Boolean) : Action

        data class UpdateTemporaryTypeFilters(val selectedTypeIds: List<Int>) : Action

        data class UpdateTemporaryStatusesFilters(val selectedStatusesIds: List<Int>) : Action

        object ClearTemporaryFilters : Action

    }

    sealed interface Effect {

        data class ReportAndCloseScreen(val statusesNotEmpty: Boolean, val typesNotEmpty: Boolean) : Effect

    }

}
