/*
 * Wires the invoice-settings feature for Dagger. It builds the interactor from the injected
 * repositories, reporter, application context and shared creation-process state, and gives it a
 * fresh InvoiceSettingsState and TempShopStateImpl. It then contributes a RuntimeViewModel into
 * the ViewModel map under a string key. That view model starts in Loading and passes its
 * showState, showEffect and source to InvoiceSettingsBusinessLogic together with the interactor.
 */
package ru.quasano.kassa.invoices.invoiceSettings.di

import android.content.Context

import androidx.lifecycle.ViewModel

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoMap

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.invoices.TempShopStateImpl
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState
import ru.quasano.kassa.invoices.invoiceSettings.InvoiceSettingsBusinessLogic
import ru.quasano.kassa.invoices.invoiceSettings.InvoiceSettingsContract
import ru.quasano.kassa.invoices.invoiceSettings.InvoiceSettingsInteractor
import ru.quasano.kassa.invoices.invoiceSettings.InvoiceSettingsInteractorImpl
import ru.quasano.kassa.invoices.invoiceSettings.repository.CreateInvoiceSettingsRepository
import ru.quasano.kassa.invoices.invoiceSettings.repository.GetInvoiceSettingsRepository
import ru.quasano.kassa.invoices.invoiceSettings.repository.InvoiceSettingsState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
class InvoiceSettingsModule {

    companion object {
        /**
         * The same string serves as the map key in ViewModelKey and as the name given to
         * RuntimeViewModel, so changing it changes both at once.
         */
        const val INVOICE_SETTINGS_VIEWMODEL = "INVOICE_SETTINGS_VIEWMODEL"
    }

    /**
     * There is no scope annotation, so each request runs this method again and creates a new
     * InvoiceSettingsState and TempShopStateImpl. Only the injected arguments, such as
     * InvoiceCreationProcessState, can be shared with other features.
     */
    @Provides
    fun provideInvoiceSettingsInteractor(
        @ApplicationContext context: Context,
        reporter: Reporter,
        getInvoiceSettingsRepository: GetInvoiceSettingsRepository,
        createInvoiceSettingsRepository: CreateInvoiceSettingsRepository,
        cachingFiscalizationRepository: CachingRepository<Response<Boolean>, String>,
        state: InvoiceCreationProcessState,
        counterpartiesRepository: CounterpartiesRepository
    ): InvoiceSettingsInteractor {
        // The fiscalization cache comes in as a CachingRepository<Response<Boolean>, String>.
        // Another binding with the same generic types would compete for this parameter.
        return InvoiceSettingsInteractorImpl(
            context = context,
            invoiceSettingsState = InvoiceSettingsState(),
            invoiceCreationProcessState = state,
            getInvoiceSettingsRepository = getInvoiceSettingsRepository,
            createInvoiceSettingsRepository = createInvoiceSettingsRepository,
            cachingFiscalizationRepository = cachingFiscalizationRepository,
            counterpartiesRepository = counterpartiesRepository,
            tempShopState = TempShopStateImpl(),
            reporter = reporter
        )
    }

    /**
     * The view model is contributed to a multibound map rather than returned directly, so callers
     * must look it up by INVOICE_SETTINGS_VIEWMODEL.
     */
    @Provides
    @IntoMap
    @ViewModelKey(INVOICE_SETTINGS_VIEWMODEL)
    fun viewModel(invoiceSettingsInteractor: InvoiceSettingsInteractor): ViewModel =
        RuntimeViewModel<InvoiceSettingsContract.State, InvoiceSettingsContract.Action, InvoiceSettingsContract.Effect>(
            INVOICE_SETTINGS_VIEWMODEL,
            {
                Out(InvoiceSettingsContract.State.Loading) {
                    // Show the initial loading state as soon as the feature starts
                    input { showState(state) }
                }
            },
            {
                // The second lambda receives showState, showEffect and source from its receiver
                // scope and hands them to the business logic alongside the interactor captured
                // from the provider argument.
                InvoiceSettingsBusinessLogic(
                    showState = showState,
                    showEffect = showEffect,
                    source = source,
                    invoiceSettingsInteractor = invoiceSettingsInteractor
                )
            }
        )
}
