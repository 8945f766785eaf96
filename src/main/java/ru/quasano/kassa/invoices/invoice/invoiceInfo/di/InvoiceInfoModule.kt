/*
 * Dagger module for the invoice info screen. It builds an InvoiceInfoInteractor from four
 * repositories and puts a RuntimeViewModel into a multibound ViewModel map under
 * INVOICE_INFO_SCREEN. That view model starts in a loading state and runs InvoiceInfoBusinessLogic
 * with the interactor and a retry-later error message.
 */
package ru.quasano.kassa.invoices.invoice.invoiceInfo.di

import android.content.Context

import androidx.lifecycle.ViewModel

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoMap

import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.invoices.invoice.details.repository.cancel.InvoiceCancelRepository
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoBusinessLogic
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoContract
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoInteractor
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoInteractorImpl
import ru.quasano.kassa.invoices.invoice.model.InvoiceCachingParams
import ru.quasano.kassa.invoices.model.InvoiceInfoModel
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
class InvoiceInfoModule {

    /**
     * Binds InvoiceInfoInteractorImpl as the InvoiceInfoInteractor. The caching repository is
     * requested with its full generic type, Response<InvoiceInfoModel> with InvoiceCachingParams,
     * so Dagger only matches a binding with exactly those type arguments.
     */
    @Provides
    fun provideApiInvoiceDetailsRepository(
        invoiceCancelRepository: InvoiceCancelRepository,
        apiInvoiceDetailsRepository: CachingRepository<Response<InvoiceInfoModel>,
            InvoiceCachingParams>,
        counterpartiesRepository: CounterpartiesRepository,
        capabilitiesRepository: CapabilitiesRepository
    ): InvoiceInfoInteractor = InvoiceInfoInteractorImpl(
        invoiceCancelRepository,
        apiInvoiceDetailsRepository,
        counterpartiesRepository,
        capabilitiesRepository
    )

    /**
     * IntoMap with ViewModelKey stores the result under INVOICE_INFO_SCREEN, and the same constant
     * is passed as the runtime's first argument, so both use one key.
     */
    @Provides
    @IntoMap
    @ViewModelKey(INVOICE_INFO_SCREEN)
    fun viewModel(
        @ApplicationContext
        context: Context,
        invoiceInfoInteractor: InvoiceInfoInteractor
    ): ViewModel = RuntimeViewModel<InvoiceInfoContract.State, InvoiceInfoContract.Action, InvoiceInfoContract.Effect>(
        INVOICE_INFO_SCREEN,
        {
            // LoadingContent is the initial state, so loading shows before the business logic
            // emits anything; each incoming state is passed to showState.
            Out(InvoiceInfoContract.State.LoadingContent) {
                input { showState(state) }
            }
        },
        {
            // The error text is read from the application context each time the lambda is invoked,
            // not once when the view model is built.
            InvoiceInfoBusinessLogic(
                showState,
                source,
                showEffect,
                invoiceInfoInteractor,
                { context.getString(R.string.error_retry_later) }
            )
        }
    )

    companion object {
        const val INVOICE_INFO_SCREEN = "INVOICE_INFO_SCREEN"
    }
}
