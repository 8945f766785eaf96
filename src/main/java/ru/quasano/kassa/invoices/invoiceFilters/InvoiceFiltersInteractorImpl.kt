/*
 * Edits invoice filters in two stages: a temporary repository holds the in-progress selection
 * while the main repository keeps the committed filter. loadData seeds the temporary filter from
 * the committed one. Each update or clear rewrites only the temporary filter and answers with
 * LoadDataSuccess rebuilt from it. saveFilters writes the temporary filter back. Edits made before
 * loadData start from whatever the temporary repository already held.
 */
package ru.quasano.kassa.invoices.invoiceFilters

import ru.quasano.kassa.core.view.selectionScreen.SelectionModel
import ru.quasano.kassa.core.view.selectionScreen.SelectionViewModel
import ru.quasano.kassa.invoices.invoiceFilters.model.InvoiceFiltersViewModel
import ru.quasano.kassa.invoices.invoiceFilters.model.InvoiceParameterViewModel
import ru.quasano.kassa.invoices.model.InvoiceFiltersModel
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository
import ru.quasano.kassa.invoices.model.InvoiceStatusDomain
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain

/**
 * The injected lambdas supply all texts and selection items, so this class only decides which part
 * of the filter each lambda receives.
 */
internal class InvoiceFiltersInteractorImpl(
    private val invoiceFiltersRepository: InvoiceFiltersRepository,
    private val tempInvoiceFiltersRepository: InvoiceFiltersRepository,
    private val getStatusesButtonText: (List<InvoiceStatusDomain>) -> CharSequence,
    private val getStatusesSelectionList: (List<InvoiceStatusDomain>) -> List<SelectionModel.MultipleSelectionItemModel>,
    private val getStatusesSelectionTitle: () -> CharSequence,
    private val getTypesButtonText: (List<InvoiceTypeDomain>) -> CharSequence,
    private val getTypesList: (List<InvoiceTypeDomain>) -> List<SelectionModel.MultipleSelectionItemModel>,
    private val getTypesSelectionTitle: () -> CharSequence
) : InvoiceFiltersInteractor {

    override fun loadData(): InvoiceFiltersContract.Action {
        // Seeding here makes a reopened screen show the committed filter rather than leftovers
        // from an unsaved session.
        tempInvoiceFiltersRepository.filter = invoiceFiltersRepository.filter
        return showCurrentFilters()
    }

    private fun showCurrentFilters(): InvoiceFiltersContract.Action =
        InvoiceFiltersContract.Action.LoadDataSuccess(
            getViewModel(tempInvoiceFiltersRepository.filter)
        )

    override fun saveFilters(): InvoiceFiltersContract.Action {
        invoiceFiltersRepository.filter = tempInvoiceFiltersRepository.filter
        // The flags are read after the write, so they describe the just-committed filter; for
        // example, one status and no types gives (true, false).
        return InvoiceFiltersContract.Action.SaveFiltersSuccess(
            invoiceFiltersRepository.filter.statuses.isNotEmpty(),
            invoiceFiltersRepository.filter.types.isNotEmpty()
        )
    }

    override fun updateTemporaryStatusesFilters(selectedStatusesIds: List<Int>): InvoiceFiltersContract.Action {
        // Replaces the whole status list with the given ids rather than merging, so an empty list
        // removes every status filter while types stay as they were.
        tempInvoiceFiltersRepository.filter = tempInvoiceFiltersRepository.filter
            .copy(statuses = selectedStatusesIds.map { InvoiceStatusDomain.find(it) })
        return showCurrentFilters()
    }

    override fun updateTemporaryTypeFilters(selectedTypeIds: List<Int>): InvoiceFiltersContract.Action {
        tempInvoiceFiltersRepository.filter = tempInvoiceFiltersRepository.filter
            .copy(types = selectedTypeIds.map { InvoiceTypeDomain.find(it) })
        return showCurrentFilters()
    }

    override fun clearTemporaryFilters(): InvoiceFiltersContract.Action {
        // Only the temporary filter is reset; the committed filter changes only if saveFilters is
        // called afterwards.
        tempInvoiceFiltersRepository.filter = InvoiceFiltersModel(emptyList(), emptyList())
        return showCurrentFilters()
    }

    /**
     * Statuses and types are built the same way: button text and selection items depend on the
     * current selection, while the screen title ignores it.
     */
    private fun getViewModel(item: InvoiceFiltersModel): InvoiceFiltersViewModel =
        InvoiceFiltersViewModel(
            invoiceStatuses = InvoiceParameterViewModel(
                buttonText = getStatusesButtonText(item.statuses),
                selectionModel = SelectionViewModel.MultipleSelectionViewModel(
                    screenTitle = getStatusesSelectionTitle(),
                    items = getStatusesSelectionList(item.statuses)
                )
            ),
            invoiceTypes = InvoiceParameterViewModel(
                buttonText = getTypesButtonText(item.types),
                selectionModel = SelectionViewModel.MultipleSelectionViewModel(
                    screenTitle = getTypesSelectionTitle(),
                    items = getTypesList(item.types)
                )
            )
        )

}
