/*
 * Drives the invoice settings screen. load() fills the injected screen state with the shop's saved
 * settings and a freshly loaded fiscalization flag. Each update method changes one field of that
 * state, reports an analytics event and returns a view entity rebuilt from the state.
 * submitSettings() packs the same state into an InvoiceSettingsModel and sends it to the
 * repository. The shop id comes from tempShopState when presetParams set one, otherwise from the
 * currently selected shop, so presetParams has to run before load or submit for a preset id to
 * take effect.
 */
package ru.quasano.kassa.invoices.invoiceSettings

import android.content.Context

import kotlinx.coroutines.runBlocking

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.formatters.getActionTextForFailure
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.InvoiceEvents
import ru.quasano.kassa.core.metrica.events.InvoiceSettingsEvents
import ru.quasano.kassa.core.model.Language
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.core.view.selectionScreen.SelectionViewModel
import ru.quasano.kassa.invoices.TempShopState
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFormatters
import ru.quasano.kassa.invoices.invoiceSettings.repository.CreateInvoiceSettingsRepository
import ru.quasano.kassa.invoices.invoiceSettings.repository.GetInvoiceSettingsRepository
import ru.quasano.kassa.invoices.invoiceSettings.view.getLanguageSelectionList
import ru.quasano.kassa.invoices.invoiceSettings.view.getLanguageSelectionTitle
import ru.quasano.kassa.invoices.invoiceSettings.view.getPaymentModeSelectionList
import ru.quasano.kassa.invoices.invoiceSettings.view.getPaymentModeSelectionTitle
import ru.quasano.kassa.invoices.invoiceSettings.view.getPaymentSubjectSelectionList
import ru.quasano.kassa.invoices.invoiceSettings.view.getPaymentSubjectSelectionTitle
import ru.quasano.kassa.invoices.invoiceSettings.view.getSaveForCatalogText
import ru.quasano.kassa.invoices.invoiceSettings.view.getTextForLanguage
import ru.quasano.kassa.invoices.invoiceSettings.view.getTextForPaymentMode
import ru.quasano.kassa.invoices.invoiceSettings.view.getTextForPaymentSubject
import ru.quasano.kassa.invoices.model.DiscountType
import ru.quasano.kassa.invoices.model.InvoiceSettingsModel
import ru.quasano.kassa.invoices.model.InvoiceSettingsParameterViewEntity
import ru.quasano.kassa.invoices.model.InvoiceSettingsViewEntity
import ru.quasano.kassa.invoices.model.SaveToCatalogViewEntity
import ru.quasano.kassa.invoices.model.VatCode
import ru.quasano.kassa.payments.model.PaymentMode
import ru.quasano.kassa.payments.model.PaymentSubject
import ru.quasano.kassa.payments.model.TaxSystemCode

/**
 * Keeps no mutable fields of its own: every change goes into the injected invoiceSettingsState, or
 * into invoiceCreationProcessState for products. A value therefore lasts only as long as those
 * state objects are kept, and it reaches the server only through submitSettings.
 */
internal class InvoiceSettingsInteractorImpl(
    private val context: Context,
    private val invoiceSettingsState: InvoiceSettingsContract.ScreenState,
    private val invoiceCreationProcessState: InvoiceCreationProcessState,
    private val getInvoiceSettingsRepository: GetInvoiceSettingsRepository,
    private val createInvoiceSettingsRepository: CreateInvoiceSettingsRepository,
    private val cachingFiscalizationRepository: CachingRepository<Response<Boolean>, String>,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val tempShopState: TempShopState,
    private val reporter: Reporter
) : InvoiceSettingsInteractor {

    /**
     * Maps the screen state to what the screen shows. A null payment subject or mode is shown as
     * UNKNOWN selected: the subject uses the enum ordinal as its id, while the mode uses its own
     * id. A null VAT code shows the VatCode.ONE text but passes a null selectedId, so no item is
     * marked in the list. The taxSystem flag is the inverse of hideTaxSystem.
     * saveToCatalogViewEntity reads invoiceSettingsState directly, and every caller passes that
     * same object, so it agrees with saveProduct.
     */
    private fun getViewModel(
        invoiceSettingsModel: InvoiceSettingsContract.ScreenState
    ) = InvoiceSettingsViewEntity(
        languageViewEntity = InvoiceSettingsParameterViewEntity(
                buttonText = getTextForLanguage(context, invoiceSettingsModel.language),
                selectionModel = SelectionViewModel.SingleSelectionViewModel(
                        selectedId = invoiceSettingsModel.language.id,
                        items = getLanguageSelectionList(),
                        screenTitle = getLanguageSelectionTitle(context)
                )
        ),
        number = invoiceSettingsModel.customOrderNumberEnabled,
        discount = invoiceSettingsModel.discountEnabled,
        taxSystem = invoiceSettingsModel.hideTaxSystem.not(),
        saveProduct = invoiceSettingsModel.saveToCatalog,
        saveProductText = getSaveForCatalogText(
                context, invoiceCreationProcessState.invoiceType
        ),
        paymentSubject = InvoiceSettingsParameterViewEntity(
                buttonText = getTextForPaymentSubject(
                        context, invoiceSettingsModel.paymentSubject
                ),
                selectionModel = SelectionViewModel.SingleSelectionViewModel(
                        selectedId = invoiceSettingsModel.paymentSubject?.ordinal
                                ?: PaymentSubject.UNKNOWN.ordinal,
                        items = getPaymentSubjectSelectionList(),
                        screenTitle = getPaymentSubjectSelectionTitle(context)
                )
        ),
        paymentMode = InvoiceSettingsParameterViewEntity(
                buttonText = getTextForPaymentMode(
                        context, invoiceSettingsModel.paymentMode
                ),
                selectionModel = SelectionViewModel.SingleSelectionViewModel(
                        selectedId = invoiceSettingsModel.paymentMode?.id
                                ?: PaymentMode.UNKNOWN.id,
                        items = getPaymentModeSelectionList(),
                        screenTitle = getPaymentModeSelectionTitle(context)
                )
        ),
        fiscalization = invoiceSettingsModel.shopFiscalized,
        vatCode = InvoiceSettingsParameterViewEntity(
                buttonText = InvoiceCreationFormatters.getVatText(
                        context, invoiceSettingsModel.vatCode ?: VatCode.ONE
                ),
                selectionModel = SelectionViewModel.SingleSelectionViewModel(
                        selectedId = invoiceSettingsModel.vatCode?.id,
                        items = InvoiceCreationFormatters.getVatSelectionList(),
                        screenTitle = InvoiceCreationFormatters.getVatSelectionScreenTitle(context)
                )
        ),
        taxCode = InvoiceSettingsParameterViewEntity(
                buttonText = InvoiceCreationFormatters.getTaxCodeText(
                        context, invoiceSettingsModel.taxSystemCode
                ),
                selectionModel = SelectionViewModel.SingleSelectionViewModel(
                        selectedId = invoiceSettingsModel.taxSystemCode?.id,
                        items = InvoiceCreationFormatters.getTaxCodeSelectionList(),
                        screenTitle = InvoiceCreationFormatters.getTaxCodeSelectionScreenTitle(
                                context
                        )
                )
        ),
        saveToCatalogViewEntity = SaveToCatalogViewEntity(
                saveToCatalogText = getSaveForCatalogText(
                        context, invoiceCreationProcessState.invoiceType
                ),
                selected = invoiceSettingsState.saveToCatalog
        )
    )

    /**
     * Every update method ends here, so the screen always gets an entity built from the current
     * state. No I/O is done, and the result is always the success action.
     */
    override fun loadCurrentSettingsAction(): InvoiceSettingsContract.Action {
        return InvoiceSettingsContract.Action.GetCurrentSettingsEntitySuccess(
                settingsEntity = getViewModel(invoiceSettingsState)
        )
    }

    /**
     * Turning discounts on marks every product ABSOLUTE. Turning them off clears both the discount
     * type and the discount value. With an empty product list only the flag changes. The product
     * list is replaced by a new mapped list rather than changed in place.
     */
    override fun updateProducts(enableDiscount: Boolean): InvoiceSettingsContract.Action {
        invoiceCreationProcessState.products =
            invoiceCreationProcessState.products.map { product ->
                 if (enableDiscount) {
                     // Any discountValue entered earlier is kept and is now read as an absolute
                     // amount, e.g. a value of 10 stays 10.
                     product.copy(discountType = DiscountType.ABSOLUTE)
                 } else {
                     product.copy(discountType = null, discountValue = null)
                 }
            }
        // Both the products and the flag are updated before the event is reported, so the rebuilt
        // entity shows the new discount state.
        invoiceSettingsState.discountEnabled = enableDiscount
        reporter.report(
                if (enableDiscount) InvoiceSettingsEvents.actionInvoicingSettingsChangeDiscountON()
                else InvoiceSettingsEvents.actionInvoicingSettingsChangeDiscountOFF()
        )
        return loadCurrentSettingsAction()
    }

    /**
     * A preset id in tempShopState always wins, even if another shop is selected. Only when it is
     * null is the counterparties repository asked, and its failure is passed back unchanged.
     */
    private fun getShopId(): Response<String> {
        val shopId = tempShopState.shopId ?: run {
            // The return inside run leaves getShopId itself with the failure, so the
            // Response.Result(shopId) line below is skipped.
            when (val result = counterpartiesRepository.getSelectedShop()) {
                is Response.Result -> result.value.id
                is Response.Fail -> return Response.Fail(result.value)
            }
        }

        return Response.Result(shopId)
    }

    /**
     * Icon, title and description depend on the failure, but actionText does not. No action is
     * attached here.
     */
    override fun getScreenErrorContent(failure: Failure) = ScreenErrorContent(
        icon = getIconForFailure(context, failure),
        message = getTitleForFailure(context, failure),
        description = getDescriptionForFailure(context, failure),
        actionText = getActionTextForFailure(context),
        action = null
    )

    /**
     * Runs on the caller's thread and blocks: a missing shop id ends it at once with LoadError,
     * before any network call.
     */
    override fun load(): InvoiceSettingsContract.Action {
        val shopIdResult = getShopId()
        val shopId = when (shopIdResult) {
                is Response.Result -> { shopIdResult.value }
                is Response.Fail -> return InvoiceSettingsContract.Action.LoadError(
                    failure = shopIdResult.value
                )
        }

        // The shop's fiscalization is loaded afresh rather than taken from the cache. This call
        // runs before the settings request, on the caller's thread.
        val fiscalizationResult = cachingFiscalizationRepository.forceNewLoad(shopId)
        // runBlocking holds the calling thread until the suspend settings request finishes, so
        // this request starts only after the fiscalization load has returned.
        val invoiceSettingsResult = runBlocking {
            getInvoiceSettingsRepository.loadInvoiceSettings(shopId = shopId)
        }

        // The state is written only when both loads succeed. If either fails, every field keeps
        // the value it had before, including any edits not yet submitted.
        return if (fiscalizationResult is Response.Result &&
            invoiceSettingsResult is Response.Result
        ) {
            // Every settings field is copied, so a successful load overwrites all earlier
            // temporary changes to the screen state.
            invoiceSettingsState.language = invoiceSettingsResult.value.language
            invoiceSettingsState.hidePaymentSubject =
                invoiceSettingsResult.value.hidePaymentSubject
            invoiceSettingsState.hidePaymentMode =
                invoiceSettingsResult.value.hidePaymentMode
            invoiceSettingsState.discountEnabled =
                invoiceSettingsResult.value.discountEnabled
            invoiceSettingsState.customOrderNumberEnabled =
                invoiceSettingsResult.value.customOrderNumberEnabled
            invoiceSettingsState.paymentSubject =
                invoiceSettingsResult.value.paymentSubject
            invoiceSettingsState.paymentMode =
                invoiceSettingsResult.value.paymentMode
            invoiceSettingsState.vatCode =
                invoiceSettingsResult.value.vatCode
            invoiceSettingsState.taxSystemCode =
                invoiceSettingsResult.value.taxSystemCode
            invoiceSettingsState.hideTaxSystem =
                invoiceSettingsResult.value.hideTaxSystemCode
            invoiceSettingsState.showCustomerPersonalData =
                invoiceSettingsResult.value.showCustomerPersonalData
            invoiceSettingsState.saveToCatalog =
                invoiceSettingsResult.value.saveToCatalog
            // The fiscalization flag decides the fiscalization item in the view and whether hiding
            // the tax system is refused in updateTemporaryTaxSettings.
            invoiceSettingsState.shopFiscalized = fiscalizationResult.value
            InvoiceSettingsContract.Action.LoadSuccess
        } else if (fiscalizationResult is Response.Fail) {
            InvoiceSettingsContract.Action.LoadError(
                failure = fiscalizationResult.value
            )
        } else if (invoiceSettingsResult is Response.Fail) {
            InvoiceSettingsContract.Action.LoadError(
                failure = invoiceSettingsResult.value
            )
        } else {
            InvoiceSettingsContract.Action.LoadSuccess
        }
    }

    /**
     * Language.find maps the selected id to a language. Only RU and EN report an event, so any
     * other result changes the state without reporting anything.
     */
    override fun updateTemporaryLanguageSettings(selectedLanguage: Int): InvoiceSettingsContract.Action {
        invoiceSettingsState.language = Language.find(selectedLanguage)
        when (invoiceSettingsState.language) {
            Language.RU -> reporter.report(InvoiceSettingsEvents.actionInvoicingSettingsChangeLanguageRu())
            Language.EN -> reporter.report(InvoiceSettingsEvents.actionInvoicingSettingsChangeLanguageEN())
        }
        return loadCurrentSettingsAction()
    }

    /**
     * Mirrors load for the shop id, but a failure gives SubmitSettingsError instead of LoadError.
     * Unlike load, it suspends rather than blocking.
     */
    override suspend fun submitSettings(): InvoiceSettingsContract.Action {
        val shopIdResult = getShopId()
        val shopId = when (shopIdResult) {
            is Response.Result -> { shopIdResult.value }
            is Response.Fail -> return InvoiceSettingsContract.Action.SubmitSettingsError(
                failure = shopIdResult.value
            )
        }

        // Built only from the in-memory state, so it sends whatever the last load and the later
        // update calls left there. hideTaxSystem maps back to hideTaxSystemCode, the reverse of
        // load.
        val setings = InvoiceSettingsModel(
            language = invoiceSettingsState.language,
            hidePaymentSubject = invoiceSettingsState.hidePaymentSubject,
            hidePaymentMode = invoiceSettingsState.hidePaymentMode,
            discountEnabled = invoiceSettingsState.discountEnabled,
            customOrderNumberEnabled = invoiceSettingsState.customOrderNumberEnabled,
            paymentMode = invoiceSettingsState.paymentMode,
            paymentSubject = invoiceSettingsState.paymentSubject,
            vatCode = invoiceSettingsState.vatCode,
            hideTaxSystemCode = invoiceSettingsState.hideTaxSystem,
            taxSystemCode = invoiceSettingsState.taxSystemCode,
            showCustomerPersonalData = invoiceSettingsState.showCustomerPersonalData,
            saveToCatalog = invoiceSettingsState.saveToCatalog
        )
        // On success the state is not reloaded. The returned entity is rebuilt from the same state
        // that was just sent.
        val updateResult = createInvoiceSettingsRepository.createInvoiceSettings(shopId, setings)

        return  when (updateResult) {
            is Response.Result -> { InvoiceSettingsContract.Action.SubmitSettingsSuccess(
                invoiceSettingsViewEntity = getCurrentViewEntity()
            )}
            is Response.Fail -> { InvoiceSettingsContract.Action.SubmitSettingsError(
                failure = updateResult.value
            )}
        }
    }

    override fun updateSaveToCatalogParam(saveToCatalog: Boolean): InvoiceSettingsContract.Action {
        invoiceSettingsState.saveToCatalog = saveToCatalog
        return loadCurrentSettingsAction()
    }

    /**
     * enable means show the tax system, so hideTaxSystem stores its inverse. The guard does not
     * look at enable. With the tax system shown, no tax code chosen and a fiscalized shop, any
     * call returns the error and leaves the state as it is. Once the tax system is hidden the
     * guard is false, so turning it back on always goes through.
     */
    override fun updateTemporaryTaxSettings(enable: Boolean): InvoiceSettingsContract.Action {
        return if (getDisableTaxSettingsUnavailable()) {
            InvoiceSettingsContract.Action.ShowDisableTaxSystemError
        } else {
            invoiceSettingsState.hideTaxSystem = enable.not()
            reporter.report(
                if (enable) InvoiceSettingsEvents.actionInvoicingSettingsChangeTaxSysDisplayON()
                else InvoiceSettingsEvents.actionInvoicingSettingsChangeTaxSysDisplayOFF()
            )
            loadCurrentSettingsAction()
        }
    }

    /**
     * Overload taking a selection id. TaxSystemCode.find turns the id into a code, and the event
     * comes from InvoiceEvents rather than InvoiceSettingsEvents.
     */
    override fun updateTemporaryTaxSettings(selectedTaxCode: Int): InvoiceSettingsContract.Action {
        invoiceSettingsState.taxSystemCode = TaxSystemCode.find(selectedTaxCode)
        reporter.report(InvoiceEvents.actionInvoicingSettingsChangeTaxCode())
        return loadCurrentSettingsAction()
    }

    /**
     * VatCode.find maps the id. A null result means getViewModel shows the VatCode.ONE text with
     * nothing selected.
     */
    override fun updateTemporaryVatSettings(selectedVatCode: Int): InvoiceSettingsContract.Action {
        invoiceSettingsState.vatCode = VatCode.find(selectedVatCode)
        reporter.report(InvoiceEvents.actionInvoicingSettingsChangeVAT())
        return loadCurrentSettingsAction()
    }

    /**
     * The flag goes straight into the state and shows up in the entity's number field.
     */
    override fun updateTemporaryNumberSettings(enable: Boolean): InvoiceSettingsContract.Action {
        invoiceSettingsState.customOrderNumberEnabled = enable
        reporter.report(
            if (enable) InvoiceSettingsEvents.actionInvoicingSettingsChangeCustomOrderNumberON()
            else InvoiceSettingsEvents.actionInvoicingSettingsChangeCustomOrderNumberOFF()
        )
        return loadCurrentSettingsAction()
    }

    /**
     * An id of 0 means no payment mode. It clears the mode and also sets hidePaymentMode to false.
     * Any other id is looked up with PaymentMode.find, and hidePaymentMode is left as it was.
     */
    override fun updateTemporaryModeSettings(selectedMode: Int): InvoiceSettingsContract.Action {
        if (selectedMode != 0) {
            invoiceSettingsState.paymentMode = PaymentMode.find(selectedMode)
        } else {
            invoiceSettingsState.hidePaymentMode = false
            invoiceSettingsState.paymentMode = null
        }
        reporter.report(InvoiceEvents.actionInvoicingSettingsChangePaymentMode())
        return loadCurrentSettingsAction()
    }

    /**
     * The incoming value is matched against the enum ordinal, which matches the ordinal that
     * getViewModel uses as selectedId. A value with no matching ordinal stores null but, unlike 0,
     * keeps hidePaymentSubject. For example, 0 gives null and hide false, while an out-of-range
     * value gives null with hide unchanged.
     */
    override fun updateTemporarySubjectSettings(selectedSubject: Int): InvoiceSettingsContract.Action {
        if (selectedSubject != 0) {
            invoiceSettingsState.paymentSubject =
                    PaymentSubject.values().find { it.ordinal == selectedSubject }
        } else {
            invoiceSettingsState.hidePaymentSubject = false
            invoiceSettingsState.paymentSubject = null
        }
        reporter.report(InvoiceEvents.actionInvoicingSettingsChangePaymentSubject())
        return loadCurrentSettingsAction()
    }

    /**
     * Setting null here makes later calls to getShopId fall back to the selected shop. The entity
     * is rebuilt from the state as it is now, with no load done.
     */
    override fun presetParams(shopId: String?): InvoiceSettingsContract.Action {
        tempShopState.shopId = shopId

        return loadCurrentSettingsAction()
    }

    /**
     * Same output as loadCurrentSettingsAction but without the action wrapper; used for the submit
     * success action.
     */
    private fun getCurrentViewEntity() = getViewModel(invoiceSettingsState)

    /**
     * True only when all three hold: the tax system is shown, no tax code is chosen and the shop
     * is fiscalized. For example false, null and true give true. The fiscalized flag stays false
     * until a successful load sets it.
     */
    private fun getDisableTaxSettingsUnavailable() = invoiceSettingsState.hideTaxSystem.not() &&
            invoiceSettingsState.taxSystemCode == null && invoiceSettingsState.shopFiscalized
}
