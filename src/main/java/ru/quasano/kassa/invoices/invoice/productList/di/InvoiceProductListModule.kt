/*
 * Wires the invoice product list screen into Dagger. It supplies an interactor backed by a caching
 * repository of invoice details, then adds a RuntimeViewModel to the ViewModel map. The view model
 * starts in LoadingContent and builds InvoiceProductListBusinessLogic from the view model's own
 * showState and source, the interactor, and formatters for amounts, quantities and product titles.
 */
package ru.quasano.kassa.invoices.invoice.productList.di

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.utils.QuantityFormatter
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.invoices.invoice.model.InvoiceCachingParams
import ru.quasano.kassa.invoices.invoice.productList.InvoiceProductListBusinessLogic
import ru.quasano.kassa.invoices.invoice.productList.InvoiceProductListContract
import ru.quasano.kassa.invoices.invoice.productList.InvoiceProductListInteractor
import ru.quasano.kassa.invoices.invoice.productList.InvoiceProductListInteractorImpl
import ru.quasano.kassa.invoices.invoiceList.view.InvoiceListFormatters
import ru.quasano.kassa.invoices.model.InvoiceInfoModel
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
class InvoiceProductListModule {

    @Provides
    fun provideInvoiceProductListInteractor(
        apiInvoiceDetailsRepository: CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>
    ): InvoiceProductListInteractor {
        // The repository is handed straight through, so what gets cached depends on the repository
        // and InvoiceCachingParams, not on this module.
        return InvoiceProductListInteractorImpl(apiInvoiceDetailsRepository)
    }

    /**
     * IntoMap with ViewModelKey places this view model in a multibound map under
     * INVOICE_PRODUCTS_LIST, where a factory can look it up by that key.
     */
    @Provides
    @IntoMap
    @ViewModelKey(INVOICE_PRODUCTS_LIST)
    fun viewModel(invoiceDetailsInteractor: InvoiceProductListInteractor): ViewModel =
        RuntimeViewModel<InvoiceProductListContract.State, InvoiceProductListContract.Action, Unit>(
            INVOICE_PRODUCTS_LIST,
            {
                // Starts in the loading state and waits for the first action from the shown state
                Out(InvoiceProductListContract.State.LoadingContent) {
                    input { showState(state) }
                }
            },
            {
                // Formatting is passed in as function values, so the business logic turns amounts,
                // quantities and products into text through these.
                InvoiceProductListBusinessLogic(
                    showState,
                    source,
                    invoiceDetailsInteractor,
                    MonetaryAmount::formatBold,
                    QuantityFormatter::formatQuantity,
                    { InvoiceListFormatters.getTitleForInvoiceProduct(it) }
                )
            }
        )

    companion object {
        // One constant serves as both the map key and the name passed as the view model's first
        // argument.
        const val INVOICE_PRODUCTS_LIST = "INVOICE_PRODUCTS_LIST"
    }
}
