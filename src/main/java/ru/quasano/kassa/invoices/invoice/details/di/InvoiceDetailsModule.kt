/*
 * Dagger wiring for the invoice details screen: the injected caching repository is wrapped in
 * InvoiceDetailsInteractorImpl, and that interactor is passed to InvoiceDetailsBusinessLogic
 * inside a RuntimeViewModel registered in the ViewModel map.
 */
package ru.quasano.kassa.invoices.invoice.details.di

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.invoices.invoice.details.InvoiceDetailsBusinessLogic
import ru.quasano.kassa.invoices.invoice.details.InvoiceDetailsContract
import ru.quasano.kassa.invoices.invoice.details.InvoiceDetailsInteractor
import ru.quasano.kassa.invoices.invoice.details.InvoiceDetailsInteractorImpl
import ru.quasano.kassa.invoices.invoice.model.InvoiceCachingParams
import ru.quasano.kassa.invoices.model.InvoiceInfoModel
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
class InvoiceDetailsModule {

    companion object {
        /**
         * Serves as both the map key and the name passed to RuntimeViewModel, so the two always
         * match.
         */
        const val INVOICE_DETAILS_SCREEN = "INVOICE_DETAILS_SCREEN"
    }

    /**
     * Provides the InvoiceDetailsInteractor binding that viewModel below consumes; Dagger must
     * find the CachingRepository parameter in another module of the graph.
     */
    @Provides
    fun provideApiInvoiceDetailsRepository(
        apiInvoiceDetailsRepository: CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>,
    ): InvoiceDetailsInteractor {
        return InvoiceDetailsInteractorImpl(
            apiInvoiceDetailsRepository = apiInvoiceDetailsRepository,
        )
    }

    @Provides
    @IntoMap
    @ViewModelKey(INVOICE_DETAILS_SCREEN)
    fun viewModel(
        invoiceDetailsInteractor: InvoiceDetailsInteractor,
    ): ViewModel {
        // The type arguments are the contract's State and Action plus Unit; the second lambda
        // hands showState and source from its receiver to InvoiceDetailsBusinessLogic.
        return RuntimeViewModel<InvoiceDetailsContract.State, InvoiceDetailsContract.Action, Unit>(
            INVOICE_DETAILS_SCREEN,
            {
                // Start in the loading state and immediately render it
                Out(InvoiceDetailsContract.State.LoadingContent) {
                    input { showState(state) }
                }
            },
            {
                InvoiceDetailsBusinessLogic(
                    showState,
                    source,
                    invoiceDetailsInteractor,
                )
            },
        )
    }

}
