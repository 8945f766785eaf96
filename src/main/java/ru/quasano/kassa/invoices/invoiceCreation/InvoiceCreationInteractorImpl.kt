/*
 * Drives an invoice creation form by keeping every form value in one shared, mutable
 * InvoiceCreationProcessState. Each edit method changes that state and returns an Action. Most of
 * them carry a view model rebuilt by toViewModel, which derives totals, limit warnings, the
 * effective tax code and order-number validation. loadData pulls settings, the shop currency and
 * the fiscalization flag from repositories, and it also copies an existing invoice when
 * presetParams stored an invoice id. createInvoice reads what loadData stored, sends a snapshot to
 * InvoiceCreationRepository and maps the outcome to success, duplicate-order or failure actions.
 * Shop resolution prefers tempShopState.shopId and falls back to the counterparties repository's
 * selected shop.
 */
package ru.quasano.kassa.invoices.invoiceCreation

import java.math.BigDecimal
import java.util.Currency

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.extensions.CurrencyExtensions
import ru.quasano.kassa.core.extensions.formatAsPhoneNumber
import ru.quasano.kassa.core.extensions.rounding
import ru.quasano.kassa.core.model.AppRateCondition
import ru.quasano.kassa.core.model.InvoiceCreationFailure
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.repositories.rate.AppRateRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.core.repositories.shop.CurrentShopFiscalizationRepository
import ru.quasano.kassa.core.view.searchScreen.model.SearchParameters
import ru.quasano.kassa.core.view.selectionScreen.SelectionModel
import ru.quasano.kassa.core.view.selectionScreen.SelectionViewModel
import ru.quasano.kassa.invoices.TempShopState
import ru.quasano.kassa.invoices.api.model.EmailRecipientIdentification
import ru.quasano.kassa.invoices.api.model.RecipientIdentification
import ru.quasano.kassa.invoices.api.model.SmsRecipientIdentification
import ru.quasano.kassa.invoices.invoice.details.repository.details.ApiInvoiceDetailsRepository
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract.Action
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract.Action.CreateInvoiceFailed
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract.Action.CreateInvoiceSuccess
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract.Action.LoadDataFailed
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract.Action.LoadDataSuccess
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract.Action.OrderIsAlreadyExist
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract.Action.PresetParamsFailed
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract.Action.UpdateParamsSuccess
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.FieldValidation
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationDataViewModel
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProductViewModel
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationState
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationSuccessViewModel
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationValidation
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceMenuParam
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceTypeViewModel
import ru.quasano.kassa.invoices.invoiceCreation.model.TaxCodeViewModel
import ru.quasano.kassa.invoices.invoiceCreation.model.MAX_INVOICE_AMOUNT
import ru.quasano.kassa.invoices.invoiceCreation.model.MIN_INVOICE_AMOUNT
import ru.quasano.kassa.invoices.invoiceCreation.model.MIN_INVOICE_AMOUNT_SMS
import ru.quasano.kassa.invoices.invoiceSettings.repository.GetInvoiceSettingsRepository
import ru.quasano.kassa.invoices.model.DiscountType
import ru.quasano.kassa.invoices.model.InvoiceInfoModel
import ru.quasano.kassa.invoices.model.InvoiceProductModel
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain
import ru.quasano.kassa.invoices.repositories.invoiceOptions.InvoiceOptionsRepository
import ru.quasano.kassa.payments.model.PaymentMode
import ru.quasano.kassa.payments.model.PaymentSubject
import ru.quasano.kassa.payments.model.TaxSystemCode
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

/**
 * All user-visible text and formatting come from the injected functions, so this class only
 * decides which text to request and with which values. The state, tempShopState and
 * invoiceMenuParam objects are written here and may be read elsewhere.
 */
class InvoiceCreationInteractorImpl(
    private val state: InvoiceCreationProcessState,
    private val tempShopState: TempShopState,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val timeZoneStorage: TimeZoneStorage,
    private val invoiceMenuParam: InvoiceMenuParam,
    private val invoiceOptionsRepository: InvoiceOptionsRepository,
    private val apiInvoiceDetailsRepository: ApiInvoiceDetailsRepository,
    private val invoiceSettingsRepository: GetInvoiceSettingsRepository,
    private val fiscalizationRepository: CurrentShopFiscalizationRepository,
    private val invoiceCreationRepository: InvoiceCreationRepository,
    private val formatExpire: (OffsetDateTime?) -> OffsetDateTime?,
    private val appRateRepository: AppRateRepository,
    private val getTitleForInvoiceSuccess: (String, RecipientIdentification) -> CharSequence,
    private val getSuccessButtonTextForInvoiceSuccess: () -> CharSequence,
    private val strikeThroughText: (CharSequence) -> CharSequence,
    private val formatAmount: (MonetaryAmount) -> CharSequence,
    private val getTypeButtonText: (InvoiceTypeDomain) -> CharSequence,
    private val getTypesSelectionTitle: (InvoiceTypeDomain) -> CharSequence,
    private val getTypesSelectionList: (InvoiceTypeDomain) -> List<SelectionModel.SingleSelectionItemModel>,
    private val formatQuantity: (BigDecimal) -> CharSequence,
    private val getDiscountTypeText: (DiscountType, Currency) -> CharSequence,
    private val getPaymentModeText: (paymentMode: PaymentMode) -> CharSequence,
    private val getPaymentSubjectText: (paymentSubject: PaymentSubject) -> CharSequence,
    private val getInvoiceCreationButtonText: (invoiceType: InvoiceTypeDomain) -> CharSequence,
    private val getMaxLimitWarningText: (maxAmount: MonetaryAmount) -> CharSequence,
    private val getMinLimitWarningText: (minAmount: MonetaryAmount) -> CharSequence,
    private val getPayerNameSearchHint: () -> CharSequence,
    private val getPayerEmailSearchHint: () -> CharSequence,
    private val getPayerPhoneSearchHint: () -> CharSequence,
    private val getTaxTypeButtonText: (TaxSystemCode?) -> CharSequence,
    private val getTaxTypesSelectionTitle: (TaxSystemCode?) -> CharSequence,
    private val getTaxTypesSelectionList: (TaxSystemCode?) -> List<SelectionModel.SingleSelectionItemModel>,
) : InvoiceCreationInteractor {

    // Characters allowed in a custom order number
    private val orderNumberRules = Regex(pattern = "[0-9a-zA-Zа-яА-ЯёЁ\"/:;\\-_\\\\]*")

    // Treats id as a list index, so it must be within 0 until products.size, or removeAt throws.
    // The list is copied and reassigned rather than mutated in place.
    override fun removeProduct(id: Int): Action {
        state.products = state.products.toMutableList()
            .apply { removeAt(id) }
        return UpdateParamsSuccess(state.toViewModel())
    }

    // Clearing products makes showTotalBlock false and both totals zero in the rebuilt view model.
    override fun removeAllProducts(): Action {
        state.products = emptyList()
        return UpdateParamsSuccess(state.toViewModel())
    }

    // Changing the type always turns the reusable switch off. The view model is rebuilt because
    // the type button text, the selection list and the SMS minimum warning all depend on the type.
    override fun setInvoiceType(invoiceType: InvoiceTypeDomain): Action {
        state.invoiceType = invoiceType
        state.reusable = false
        return UpdateParamsSuccess(state.toViewModel())
    }

    // Returns ChangeStateSuccess without a view model, unlike most setters. The new description
    // still appears in the next view model that is built.
    override fun updateDescription(description: String?): Action {
        state.description = description
        return Action.ChangeStateSuccess
    }

    // Rebuilding runs validateParams, so the returned view model reflects whether the new number
    // matches orderNumberRules.
    override fun updateOrderNumber(number: String?): Action {
        state.orderNumber = number
        return UpdateParamsSuccess(state.toViewModel())
    }

    override fun updatePayerParams(
        fullName: String?,
        email: String?,
        phone: String?,
    ): Action {
        state.payerFullName = fullName ?: state.payerFullName
        state.payerEmail = email ?: state.payerEmail
        state.payerPhone = phone ?: state.payerPhone
        return UpdateParamsSuccess(state.toViewModel())
    }

    // Returns no view model. createInvoice reads this flag to send a null payer name for reusable
    // invoices.
    override fun updateReusableSwitch(isReusable: Boolean): Action {
        state.reusable = isReusable
        return Action.ChangeStateSuccess
    }

    // An explicit tax code takes priority over settings.taxSystemCode everywhere the effective
    // code is computed (taxType ?: settings.taxSystemCode).
    override fun setTaxCode(taxSystemCode: TaxSystemCode): Action {
        state.taxType = taxSystemCode
        return UpdateParamsSuccess(state.toViewModel())
    }

    // A null date clears the expiry. A non-null date is stored as-is or raised to now, and
    // createInvoice later passes the stored value through formatExpire.
    override fun updateExpiry(date: OffsetDateTime?): Action {
        // A date in the past is replaced with the current moment
        state.expiryDate = date?.let { it.takeIf { it >= OffsetDateTime.now() } ?: OffsetDateTime.now() }
        return UpdateParamsSuccess(state.toViewModel())
    }

    // Rebuilds the view model from the current state without changing anything.
    override fun showCurrentViewModel(): Action = UpdateParamsSuccess(state.toViewModel())

    // Resets the form to a blank invoice of the given type. Clearing invoiceId makes a later
    // loadData skip loading an existing invoice. Settings, fiscalized, zoneId and isAlreadyPreset
    // are left untouched.
    override fun presetParams(invoiceType: InvoiceTypeDomain): Action {
        state.apply {
            this.invoiceType = invoiceType

            products = emptyList()
            // RUB is only an initial value, because loadData overwrites currency with the shop's
            // invoice options currency.
            currency = CurrencyExtensions.RUB
            payerPhone = ""
            payerEmail = ""
            payerFullName = ""
            expiryDate = null
            description = ""
            reusable = false
            orderNumber = ""
            invoiceId = null
            taxType = null
        }

        return UpdateParamsSuccess(state.toViewModel())
    }

    // Prepares the form from an existing invoice. With no shop id, the invoice is loaded
    // immediately using the selected shop. With a shop id, only the ids are stored and the current
    // view model is returned, and loadData loads the invoice later because state.invoiceId is set.
    override suspend fun presetParams(invoiceId: String?, shopId: String?): Action {
        state.invoiceId = invoiceId
        // Clearing the flag lets the next successful loadInvoiceInfo copy invoice data into the
        // state again.
        state.isAlreadyPreset = false
        state.orderNumber = ""
        // Stored before any loading, so getShopId, loadData and createInvoice all use this shop
        // when it is non-null.
        tempShopState.shopId = shopId

        if (shopId == null) {
            return when (val shop = counterpartiesRepository.getSelectedShop()) {
                is Response.Result -> loadInvoiceInfo(invoiceId, shop.value.id)
                is Response.Fail -> PresetParamsFailed(shop.value)
            }
        }

        return UpdateParamsSuccess(state.toViewModel())
    }

    // Fetches invoice details for the shop and hands them to the private presetParams. The time
    // zone is read before the network call and applied together with the invoice data.
    private suspend fun loadInvoiceInfo(invoiceId: String?, shopId: String): Action {
        val zoneId = timeZoneStorage.timeZoneId

        return when (val invoiceInfo = apiInvoiceDetailsRepository.loadInvoiceDetails(invoiceId, shopId)) {
            is Response.Result -> {
                presetParams(
                    invoiceInfoModel = invoiceInfo.value,
                    zoneId = zoneId,
                )
            }
            is Response.Fail -> {
                // A failed load leaves the state as presetParams(invoiceId, shopId) set it, with
                // the ids stored and isAlreadyPreset still false.
                PresetParamsFailed(invoiceInfo.value)
            }
        }
    }

    // Copies invoice data into the state at most once per presetParams(invoiceId, shopId) call.
    // This keeps later loadData calls from overwriting the user's edits.
    private fun presetParams(
        invoiceInfoModel: InvoiceInfoModel,
        zoneId: ZoneId,
    ): Action {
        if (!state.isAlreadyPreset) {
            state.apply {
                invoiceType = invoiceInfoModel.type
                products = invoiceInfoModel.products
                currency = CurrencyExtensions.RUB
                // Only the field that matches the recipient kind is filled. For example, an SMS
                // recipient sets payerPhone and leaves payerEmail with its previous value.
                when (val identification = invoiceInfoModel.recipientIdentification) {
                    is SmsRecipientIdentification ->
                        payerPhone = identification.phoneNumber.formatAsPhoneNumber()
                    is EmailRecipientIdentification ->
                        payerEmail = identification.email
                    else -> Unit
                }
                // The order number and tax code are not copied from the invoice, and expiry is
                // cleared, so these start fresh for the new invoice.
                payerFullName = invoiceInfoModel.name.orEmpty()
                expiryDate = null
                reusable = invoiceInfoModel.reusable
                description = invoiceInfoModel.description
                this.zoneId = zoneId
                isAlreadyPreset = true
            }
        }

        return UpdateParamsSuccess(state.toViewModel())
    }

    // Runs its steps in a fixed order: optional invoice copy, settings, invoice options, then
    // fiscalization. The first failure returns LoadDataFailed, and later steps do not run.
    override suspend fun loadData(): Action {
        val invoiceId = state.invoiceId
        if (invoiceId != null) {
            // The early return inside the when exits loadData itself when the selected shop cannot
            // be loaded.
            val shopId = tempShopState.shopId ?: when (val shop = counterpartiesRepository.getSelectedShop()) {
                is Response.Result -> shop.value.id
                is Response.Fail -> return LoadDataFailed(shop.value)
            }

            // Only a PresetParamsFailed result is turned into LoadDataFailed. A success result is
            // discarded here, because the later LoadDataSuccess rebuilds the view model anyway.
            loadInvoiceInfo(invoiceId, shopId).let { if (it is PresetParamsFailed) return LoadDataFailed(it.throwable) }
        }

        // getShopId may query the selected shop a second time when tempShopState.shopId is null.
        val shopId = this.getShopId().getOrElse { return LoadDataFailed(it) }

        when (val invoiceSettings = invoiceSettingsRepository.loadInvoiceSettings(shopId)) {
            is Response.Result -> {
                state.settings = invoiceSettings.value
            }
            is Response.Fail -> return LoadDataFailed(invoiceSettings.value)
        }

        // The shop's currency replaces whatever currency the preset set, so totals built after
        // this step use it.
        when (val options = invoiceOptionsRepository.getInvoiceOptions(shopId)) {
            is Response.Result -> {
                state.currency = options.value.currency
            }
            is Response.Fail -> return LoadDataFailed(options.value)
        }

        // The menu flag stays false unless fiscalization loads successfully. A failure at this
        // step therefore leaves it false.
        invoiceMenuParam.shouldShowOnMenuOptions = false
        return when (val fiscalization = fiscalizationRepository.getCurrentShopFiscalization()) {
            is Response.Result -> {
                val isFiscalize = fiscalization.value

                // Products are cleaned against the loaded settings. When the shop is not
                // fiscalized, payment subject and mode are dropped. When discounts are disabled,
                // discount type and value are dropped. For example, a copied product with a
                // discount loses it if settings.discountEnabled is false.
                val mappedProducts = state.products
                    .map { product ->
                        val paymentSubject =
                            if (isFiscalize) product.paymentSubject
                            else null

                        val paymentMode =
                            if (isFiscalize) product.paymentMode
                            else null

                        val discountType =
                            if (state.settings.discountEnabled) product.discountType
                            else null

                        val discountValue =
                            if (state.settings.discountEnabled) product.discountValue
                            else null

                        product.copy(
                            paymentSubject = paymentSubject,
                            paymentMode = paymentMode,
                            discountType = discountType,
                            discountValue = discountValue
                        )
                    }

                state.products = mappedProducts
                state.fiscalized = isFiscalize

                invoiceMenuParam.shouldShowOnMenuOptions = true
                // zoneId is overwritten from storage even when the invoice preset already set it.
                state.zoneId = timeZoneStorage.timeZoneId

                LoadDataSuccess(state.toViewModel())
            }
            is Response.Fail -> LoadDataFailed(fiscalization.value)
        }
    }

    // Prefers the shop id stored by presetParams, otherwise falls back to the selected shop. A
    // Response.Fail value becomes the Throwable of a failed Result.
    private fun getShopId(): Result<String> {
        val tempShopId = tempShopState.shopId
        if (tempShopId != null)
            return Result.success(tempShopId)

        return when (val result = counterpartiesRepository.getSelectedShop()) {
            is Response.Result -> Result.success(result.value.id)
            is Response.Fail -> Result.failure(result.value)
        }
    }

    // Checks only the tax code and not the order number. It fails when the shop is fiscalized and
    // neither an explicit tax code nor a settings default exists.
    override suspend fun validateForm(): Action {
        val taxType = state.taxType ?: state.settings.taxSystemCode
        if (taxType == null && state.fiscalized)
            return Action.TaxIsNotSelect

        return Action.ValidationSuccess
    }

    override suspend fun createInvoice(): Action {
        // Hides the menu options for the duration of creation. This method never sets the flag
        // back to true.
        invoiceMenuParam.shouldShowOnMenuOptions = false

        // The type is captured before the call, so the success view model describes the type that
        // was actually sent.
        val invoiceType = state.invoiceType

        // Reusable invoices are sent without a payer name, and the effective tax code falls back
        // to the settings default. On success, the rating counter is incremented, the products are
        // cleared and a success view model is built from the returned sharing data.
        return invoiceCreationRepository.createInvoice(
            model = InvoiceCreationState(
                invoiceType = invoiceType,
                currency = state.currency,
                settings = state.settings,
                products = state.products,
                payerFullName = if (state.reusable) null else state.payerFullName,
                payerPhone = state.payerPhone,
                payerEmail = state.payerEmail,
                reusable = state.reusable,
                expiryDate = formatExpire(state.expiryDate),
                description = state.description,
                orderNumber = state.orderNumber,
                taxType = state.taxType ?: state.settings.taxSystemCode,
            ),
            shopId = tempShopState.shopId,
        ).fold(
            onSuccess = { invoiceSharing ->
                appRateRepository.incrementConditionCounter(AppRateCondition.CREATED_INVOICES)

                val successViewState = InvoiceCreationSuccessViewModel(
                    invoiceType = invoiceType,
                    title = getTitleForInvoiceSuccess(invoiceSharing.orderNumber, invoiceSharing.recipientIdentification),
                    orderNumber = invoiceSharing.orderNumber,
                    successButton = getSuccessButtonTextForInvoiceSuccess(),
                    link = invoiceSharing.link,
                    amountWithDiscount = strikeThroughText(
                        formatAmount(invoiceSharing.amountWithDiscount),
                    ),
                    reusable = invoiceSharing.reusable,
                )

                state.products = emptyList()

                CreateInvoiceSuccess(successViewState)
            },
            onFailure = {
                if (it is InvoiceCreationFailure.OrderNumberAlreadyExistsFailure) {
                    // Result.fold is inline, so this return exits createInvoice directly with
                    // OrderIsAlreadyExist instead of producing CreateInvoiceFailed.
                    return OrderIsAlreadyExist
                }

                CreateInvoiceFailed(it)
            },
        )
    }

    // Builds the full screen model from the state. Other code sees the state only through this
    // snapshot or through the plain ChangeStateSuccess action.
    private fun InvoiceCreationProcessState.toViewModel(): InvoiceCreationDataViewModel {
        // Each line total is unit price times quantity, rounded per line before summing. For
        // example, 100 × 2 and 50 × 1.5 give 200 + 75 = 275.
        val totalProductsPriceWithoutDiscount = MonetaryAmount(
            this.products.fold(BigDecimal.ZERO) { total, product ->
                total + product.requireAmountWithoutDiscount.value.times(product.quantity).rounding()
            },
            this.currency,
        )

        // Uses the per-item discounted amount, so this total can differ from the one above only
        // when products carry discounts.
        val totalProductsPriceWithDiscount = MonetaryAmount(
            this.products.fold(BigDecimal.ZERO) { total, product ->
                total + (product.itemAmountWithDiscount.value.times(product.quantity)).rounding()
            },
            this.currency,
        )

        // The quantity text has the form "quantity x unit price". vat is always null. The
        // effective tax code (taxType ?: settings.taxSystemCode) feeds the button text, the
        // selected id, the list, the title and the stored code alike.
        return InvoiceCreationDataViewModel(
            invoiceTypeViewModel = InvoiceTypeViewModel(
                buttonText = getTypeButtonText(this.invoiceType),
                selectionModel = SelectionViewModel.SingleSelectionViewModel(
                    selectedId = this.invoiceType.id,
                    items = getTypesSelectionList(this.invoiceType),
                    screenTitle = getTypesSelectionTitle(this.invoiceType),
                    atLeastOneItemShouldBeSelected = true,
                ),
                invoiceType = this.invoiceType,
            ),
            products = this.products.map { product: InvoiceProductModel ->
                InvoiceCreationProductViewModel(
                    name = product.name,
                    quantity = "${formatQuantity(product.quantity)} x ${formatAmount(product.requireAmountWithoutDiscount)}",
                    amountWithDiscount = formatAmount(product.totalAmountWithDiscount),
                    amountWithoutDiscount = strikeThroughText(formatAmount(product.totalAmountWithoutDiscount)),
                    discountType = product.discountType?.let { getDiscountTypeText(it, this.currency) },
                    vat = null,
                    paymentSubject = product.paymentSubject?.let(getPaymentSubjectText),
                    paymentMode = product.paymentMode?.let(getPaymentModeText),
                    discountValue = product.discountValue?.toString(),
                )
            },
            showTotalBlock = this.products.isNotEmpty(),
            totalAmountWithDiscount = formatAmount(totalProductsPriceWithDiscount),
            totalAmountWithoutDiscount = strikeThroughText(formatAmount(totalProductsPriceWithoutDiscount)),
            buttonTitle = getInvoiceCreationButtonText(this.invoiceType),
            warning = when {
                // Only one warning is shown. The maximum is checked first, so an SMS invoice above
                // MAX_INVOICE_AMOUNT gets the maximum warning even though the SMS minimum check
                // follows.
                totalProductsPriceWithDiscount.value > MAX_INVOICE_AMOUNT -> {
                    getMaxLimitWarningText(MonetaryAmount(MAX_INVOICE_AMOUNT, totalProductsPriceWithDiscount.currency))
                }
                // Applies only to the SMS type, and it is checked before the general minimum. An
                // SMS total below both limits is warned about the SMS minimum.
                this.invoiceType == InvoiceTypeDomain.SMS && totalProductsPriceWithDiscount.value < MIN_INVOICE_AMOUNT_SMS ->
                    getMinLimitWarningText(MonetaryAmount(MIN_INVOICE_AMOUNT_SMS, totalProductsPriceWithDiscount.currency))
                // The general minimum applies to every type whose total did not already trigger a
                // warning above.
                totalProductsPriceWithDiscount.value < MIN_INVOICE_AMOUNT -> {
                    getMinLimitWarningText(MonetaryAmount(MIN_INVOICE_AMOUNT, totalProductsPriceWithDiscount.currency))
                }
                else -> null
            },
            showOrderNumber = this.settings.customOrderNumberEnabled,
            showTaxCodeSelection = !this.settings.hideTaxSystemCode && this.fiscalized,
            payerNameSearchParameters = SearchParameters(
                searchInputViewHint = getPayerNameSearchHint(),
                defaultSearchValue = this.payerFullName.orEmpty(),
            ),
            payerEmailSearchParameters = SearchParameters(
                searchInputViewHint = getPayerEmailSearchHint(),
                defaultSearchValue = this.payerEmail,
            ),
            payerPhoneSearchParameters = SearchParameters(
                searchInputViewHint = getPayerPhoneSearchHint(),
                defaultSearchValue = this.payerPhone,
            ),
            reusable = this.reusable,
            expiry = this.expiryDate,
            description = this.description,
            validationModel = validateParams(),
            taxCode = TaxCodeViewModel(
                buttonText = getTaxTypeButtonText(this.taxType ?: this.settings.taxSystemCode),
                selectionModel = SelectionViewModel.SingleSelectionViewModel(
                    selectedId = (this.taxType ?: this.settings.taxSystemCode)?.id,
                    items = getTaxTypesSelectionList(this.taxType ?: this.settings.taxSystemCode),
                    screenTitle = getTaxTypesSelectionTitle(this.taxType ?: this.settings.taxSystemCode),
                    atLeastOneItemShouldBeSelected = true
                ),
                taxSystemCode = this.taxType ?: this.settings.taxSystemCode,
            ),
            zoneId = this.zoneId,
        )
    }

    // Only the order number is validated at present. validateForm checks the tax code separately.
    private fun validateParams(): InvoiceCreationValidation {
        return InvoiceCreationValidation(
            orderNumberIsCorrect = validateOrderNumber()
        )
    }

    // A null order number is checked as an empty string, which the pattern accepts because of its
    // star. The whole string must match, so "A-12/3" is valid and "#5" is not. Both branches pass
    // false, and the invalid branch also carries a single-space string.
    private fun validateOrderNumber(): FieldValidation {
        return if (orderNumberRules.matches(state.orderNumber.orEmpty())) FieldValidation.Valid(false)
        else FieldValidation.NotValid(false, " ")
    }
}
