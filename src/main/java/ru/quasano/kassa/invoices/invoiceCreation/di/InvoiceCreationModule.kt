/*
 * Dagger module for the invoice-creation screen. It supplies an ISO date formatter and builds the
 * interactor from injected repositories and state. The interactor also gets lambdas that turn
 * values into localized or styled text through the application context. It then registers a
 * RuntimeViewModel in a ViewModel map under a string key, and that ViewModel's business logic is
 * given the interactor produced by the provider above it.
 */
package ru.quasano.kassa.invoices.invoiceCreation.di

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoMap
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit
import org.threeten.bp.format.DateTimeFormatter
import ru.quasano.kassa.core.extensions.atEndOfDay
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.repositories.rate.AppRateRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.core.repositories.shop.CurrentShopFiscalizationRepository
import ru.quasano.kassa.core.utils.QuantityFormatter
import ru.quasano.kassa.core.utils.strikethrough
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.invoices.TempShopStateImpl
import ru.quasano.kassa.invoices.invoice.details.repository.details.ApiInvoiceDetailsRepository
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationBusinessLogic
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationInteractor
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationInteractorImpl
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationRepository
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceMenuParam
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFormatters
import ru.quasano.kassa.invoices.invoiceFilters.view.InvoiceFiltersFormatters
import ru.quasano.kassa.invoices.invoiceList.view.InvoiceListFormatters
import ru.quasano.kassa.invoices.invoiceSettings.repository.GetInvoiceSettingsRepository
import ru.quasano.kassa.invoices.invoiceSettings.view.getTextForPaymentMode
import ru.quasano.kassa.invoices.invoiceSettings.view.getTextForPaymentSubject
import ru.quasano.kassa.invoices.repositories.invoiceOptions.InvoiceOptionsRepository
import ru.quasano.kassa.timezone.storage.TimeZoneStorage
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
class InvoiceCreationModule {

    companion object {
        /**
         * The same string serves as the map key in ViewModelKey and as the name passed to
         * RuntimeViewModel, so both must stay identical for the screen to find its ViewModel.
         */
        const val INVOICE_CREATION = "INVOICE_CREATION"
    }

    /**
     * ISO_LOCAL_DATE prints only year, month and day, with no time or offset part.
     */
    @Provides
    fun dateFormatter(): DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    /**
     * Every parameter is resolved from the Dagger graph. The context is qualified with
     * ApplicationContext, so the formatter lambdas capture the application context rather than a
     * screen. The lambdas run only when the interactor calls them, so text is resolved at that
     * moment.
     */
    @Provides
    fun provideInvoiceCreationInteractor(
        @ApplicationContext context: Context,
        counterpartiesRepository: CounterpartiesRepository,
        appRateRepository: AppRateRepository,
        invoiceMenuParam: InvoiceMenuParam,
        currentShopFiscalizationRepository: CurrentShopFiscalizationRepository,
        getInvoiceSettingsRepository: GetInvoiceSettingsRepository,
        invoiceOptionsRepository: InvoiceOptionsRepository,
        invoiceState: InvoiceCreationProcessState,
        invoiceCreationRepository: InvoiceCreationRepository,
        apiInvoiceDetailsRepository: ApiInvoiceDetailsRepository,
        timeZoneStorage: TimeZoneStorage,
    ): InvoiceCreationInteractor {
        // A new TempShopStateImpl is created on each call, so every interactor gets its own
        // instance, while the process state comes from the graph. In formatExpire a null date
        // stays null through the safe calls. A raw offset of 10,800,000 ms converts to 3 hours,
        // but TimeUnit.convert truncates, so 19,800,000 ms (5.5 h) gives 5. rawOffset ignores
        // daylight saving.
        return InvoiceCreationInteractorImpl(
            state = invoiceState,
            tempShopState = TempShopStateImpl(),
            counterpartiesRepository = counterpartiesRepository,
            timeZoneStorage = timeZoneStorage,
            invoiceMenuParam = invoiceMenuParam,
            invoiceOptionsRepository = invoiceOptionsRepository,
            apiInvoiceDetailsRepository = apiInvoiceDetailsRepository,
            invoiceSettingsRepository = getInvoiceSettingsRepository,
            fiscalizationRepository = currentShopFiscalizationRepository,
            invoiceCreationRepository = invoiceCreationRepository,
            // End of the given day, shifted back by the device's raw UTC offset in hours
            formatExpire = {
                it?.atEndOfDay()?.minusHours(TimeUnit.HOURS.convert(GregorianCalendar().timeZone.rawOffset.toLong(), TimeUnit.MILLISECONDS))
            },
            appRateRepository = appRateRepository,
            getTitleForInvoiceSuccess = { orderNumber, recipientIdentification ->
                InvoiceCreationFormatters.getTitleForInvoiceSuccess(context, orderNumber, recipientIdentification)
            },
            getSuccessButtonTextForInvoiceSuccess = {
                InvoiceCreationFormatters.getSuccessButtonTextForInvoiceSuccess(context)
            },
            strikeThroughText = { it.strikethrough() },
            formatAmount = { it.formatBold() },
            getTypeButtonText = { InvoiceListFormatters.getTextForType(context, it) },
            getTypesSelectionTitle = { InvoiceFiltersFormatters.getTypesSelectionTitle(context) },
            getTypesSelectionList = { InvoiceCreationFormatters.getTypesSelectionList() },
            formatQuantity = { QuantityFormatter.formatQuantity(it) },
            getDiscountTypeText = { t, u -> InvoiceCreationFormatters.getDiscountTypeText(context, t, u) },
            getPaymentModeText = { getTextForPaymentMode(context, it) },
            getPaymentSubjectText = { getTextForPaymentSubject(context, it) },
            getInvoiceCreationButtonText = { InvoiceCreationFormatters.getInvoiceCreationButtonText(context, it) },
            getMaxLimitWarningText = { InvoiceCreationFormatters.getTextForMaxLimit(context, it) },
            getMinLimitWarningText = { InvoiceCreationFormatters.getTextForMinLimit(context, it) },
            getPayerNameSearchHint = {
                InvoiceCreationFormatters.getPayerNameSearchScreenTitle(context)
            },
            getPayerEmailSearchHint = {
                InvoiceCreationFormatters.getPayerEmailSearchScreenTitle(context)
            },
            getPayerPhoneSearchHint = {
                InvoiceCreationFormatters.getPayerPhoneSearchScreenTitle(context)
            },
            getTaxTypeButtonText = { InvoiceCreationFormatters.getTaxCodeText(context, it) },
            getTaxTypesSelectionTitle = {
                InvoiceCreationFormatters.getTaxCodeSelectionScreenTitle(context)
            },
            getTaxTypesSelectionList = {
                InvoiceCreationFormatters.getTaxCodeSelectionList()
            },
        )
    }

    /**
     * IntoMap with ViewModelKey contributes this ViewModel as one entry of a map keyed by
     * INVOICE_CREATION rather than as a standalone binding.
     */
    @Provides
    @IntoMap
    @ViewModelKey(key = INVOICE_CREATION)
    fun viewModel(interactor: InvoiceCreationInteractor): ViewModel {
        // The type arguments fix the contract's State, Action and Effect types. The first lambda
        // builds the initial output, and the second builds the logic that handles actions.
        return RuntimeViewModel<InvoiceCreationContract.State, InvoiceCreationContract.Action, InvoiceCreationContract.Effect>(
            INVOICE_CREATION,
            {
                // The screen starts in Loading, and the attached input block passes the current
                // state to showState.
                Out(InvoiceCreationContract.State.Loading) {
                    input { showState(state) }
                }
            },
            {
                // showState, showEffect and source come from the lambda's receiver scope. The
                // interactor is the one injected into this provider, so its state and repositories
                // back all logic in this ViewModel.
                InvoiceCreationBusinessLogic(showState, showEffect, source, interactor)
            },
        )
    }
}
