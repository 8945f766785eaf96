/*
 * Wires the invoice filter screen for Dagger: one provider builds the filters interactor and a
 * second turns that interactor into a view model. The interactor gets the injected filters
 * repository, a fresh CurrentInvoiceFiltersRepository seeded with two empty lists and null, and
 * formatter lambdas. The view model provider then hands that interactor to the screen's business
 * logic.
 */
package ru.quasano.kassa.invoices.invoiceFilters.di

import android.content.Context

import androidx.lifecycle.ViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.invoices.invoiceFilters.InvoiceFiltersBusinessLogic
import ru.quasano.kassa.invoices.invoiceFilters.InvoiceFiltersContract
import ru.quasano.kassa.invoices.invoiceFilters.InvoiceFiltersInteractor
import ru.quasano.kassa.invoices.invoiceFilters.InvoiceFiltersInteractorImpl
import ru.quasano.kassa.invoices.invoiceFilters.view.InvoiceFiltersFormatters
import ru.quasano.kassa.invoices.invoiceList.CurrentInvoiceFiltersRepository
import ru.quasano.kassa.invoices.model.InvoiceFiltersModel
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
class InvoiceFiltersModule {

    companion object {
        /**
         * Serves both as the map key for the view model and as the name passed to
         * RuntimeViewModel, so both change together.
         */
        const val INVOICE_FILTER_SCREEN = "INVOICE_FILTER_SCREEN"
    }

    @Provides
    fun provideInvoicesFilterInteractor(context: Context, invoiceFiltersRepository: InvoiceFiltersRepository): InvoiceFiltersInteractor {
        // No scope annotation is present, so Dagger builds a new interactor, with its own
        // CurrentInvoiceFiltersRepository, for each injection. Only the text and title lambdas use
        // the captured context.
        return InvoiceFiltersInteractorImpl(
            invoiceFiltersRepository = invoiceFiltersRepository,
            tempInvoiceFiltersRepository = CurrentInvoiceFiltersRepository(InvoiceFiltersModel(emptyList(), emptyList()), null),
            getStatusesButtonText = { statuses ->
                InvoiceFiltersFormatters.getStatusesButtonText(context, statuses)
            },
            getStatusesSelectionList = { selectedStatuses ->
                InvoiceFiltersFormatters.getStatusesSelectionList(selectedStatuses)
            },
            getStatusesSelectionTitle = {
                InvoiceFiltersFormatters.getStatusesSelectionTitle(context)
            },
            getTypesButtonText = { types ->
                InvoiceFiltersFormatters.getTypesButtonText(context, types)
            },
            getTypesList = { selectedTypes ->
                InvoiceFiltersFormatters.getTypesSelectionList(selectedTypes)
            },
            getTypesSelectionTitle = {
                InvoiceFiltersFormatters.getTypesSelectionTitle(context)
            }
        )

    }

    /**
     * Adds this view model to a multibound map under INVOICE_FILTER_SCREEN.
     */
    @Provides
    @IntoMap
    @ViewModelKey(INVOICE_FILTER_SCREEN)
    fun viewModel(invoicesFilterInteractor: InvoiceFiltersInteractor): ViewModel {
        // The second argument starts the output at State.Initial, and its input block forwards the
        // current state to showState.
        return RuntimeViewModel<InvoiceFiltersContract.State, InvoiceFiltersContract.Action, InvoiceFiltersContract.Effect>(INVOICE_FILTER_SCREEN, {
            Out(InvoiceFiltersContract.State.Initial) {
                input { showState(state) }
            }
        }) {
            // showState, showEffect and source come from the RuntimeViewModel receiver scope.
            InvoiceFiltersBusinessLogic(
                showState,
                showEffect,
                source,
                invoicesFilterInteractor
            )
        }
    }
}
