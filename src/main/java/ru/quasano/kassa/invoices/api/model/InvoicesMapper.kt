/*
 * Converts between the invoice API's transport types and the app's invoice, payment and language
 * domain models, in both directions. Incoming data (a page of invoice briefs, one invoice, or the
 * invoice settings) enters through the public to...Model functions, which hand enums, products and
 * amounts to the private converters below. Outgoing products and default values travel the other
 * way through toInvoiceProduct and the to...Default... functions. Reading falls back to an UNKNOWN
 * or fixed constant when a value has no match, while several writers return null instead. Nothing
 * is kept between calls.
 */
package ru.quasano.kassa.invoices.api.model

import ru.quasano.kassa.core.api.model.toAmount
import ru.quasano.kassa.core.api.model.toMonetaryAmount
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.model.Language
import ru.quasano.kassa.invoices.model.InvoiceInfoModel
import ru.quasano.kassa.invoices.model.InvoiceListItemModel
import ru.quasano.kassa.invoices.model.InvoiceProductModel
import ru.quasano.kassa.invoices.model.InvoiceSettingsModel
import ru.quasano.kassa.invoices.model.InvoiceStatusDomain
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain
import ru.quasano.kassa.invoices.model.SubmitInvoiceModel
import ru.quasano.kassa.invoices.model.VatCode
import ru.quasano.kassa.payments.model.PaymentMode
import ru.quasano.kassa.payments.model.PaymentSubject
import ru.quasano.kassa.payments.model.TaxSystemCode

/**
 * Passes the response's after value through untouched as the first ItemsList argument and maps
 * each brief in order, so an empty items list gives an empty page.
 */
fun GetInvoicesResponse.toInvoicesListModel() = ItemsList(
    after,
    items.map { it.toInvoiceListItemModel() }
)

/**
 * The API's createDate lands in createdAt, and both amounts go through toMonetaryAmount, so the
 * list and detail views show money the same way.
 */
private fun InvoiceBrief.toInvoiceListItemModel() = InvoiceListItemModel(
    id = id,
    orderNumber = orderNumber,
    amount = amount.toMonetaryAmount(),
    amountWithoutDiscount = amountWithoutDiscount.toMonetaryAmount(),
    status = status.toInvoiceStatusModel(),
    type = type.toInvoiceTypeModel(),
    createdAt = createDate,
    reusable = reusable,
    fullName = fullName,
    email = email,
    phoneNumber = phoneNumber
)

/**
 * This expression has no else branch, so adding an InvoiceStatus constant stops compilation here
 * until it is mapped.
 */
private fun InvoiceStatus.toInvoiceStatusModel() = when (this) {
    InvoiceStatus.ARCHIVED -> InvoiceStatusDomain.ARCHIVED
    InvoiceStatus.CANCELED -> InvoiceStatusDomain.CANCELED
    InvoiceStatus.CREATED -> InvoiceStatusDomain.CREATED
    InvoiceStatus.PAID -> InvoiceStatusDomain.PAID
    InvoiceStatus.EXPIRED -> InvoiceStatusDomain.EXPIRED
    InvoiceStatus.PARTIALLY_REFUNDED -> InvoiceStatusDomain.PARTIALLY_REFUNDED
    InvoiceStatus.FULLY_REFUNDED -> InvoiceStatusDomain.FULLY_REFUNDED
    InvoiceStatus.UNKNOWN -> InvoiceStatusDomain.UNKNOWN
}

/**
 * InvoiceType.UNKNOWN and any constant not listed reach the else branch and become
 * InvoiceTypeDomain.UNKNOWN.
 */
private fun InvoiceType.toInvoiceTypeModel() = when (this) {
    InvoiceType.LINK -> InvoiceTypeDomain.LINK
    InvoiceType.SMS -> InvoiceTypeDomain.SMS
    InvoiceType.EMAIL -> InvoiceTypeDomain.EMAIL
    else -> InvoiceTypeDomain.UNKNOWN
}

/**
 * Reverse of the status mapping: the seven named states survive a round trip, and domain UNKNOWN
 * or any later constant falls to InvoiceStatus.UNKNOWN.
 */
fun InvoiceStatusDomain.toInvoiceStatusApi() = when (this) {
    InvoiceStatusDomain.ARCHIVED -> InvoiceStatus.ARCHIVED
    InvoiceStatusDomain.CREATED -> InvoiceStatus.CREATED
    InvoiceStatusDomain.PAID -> InvoiceStatus.PAID
    InvoiceStatusDomain.CANCELED -> InvoiceStatus.CANCELED
    InvoiceStatusDomain.EXPIRED -> InvoiceStatus.EXPIRED
    InvoiceStatusDomain.PARTIALLY_REFUNDED -> InvoiceStatus.PARTIALLY_REFUNDED
    InvoiceStatusDomain.FULLY_REFUNDED -> InvoiceStatus.FULLY_REFUNDED
    else -> InvoiceStatus.UNKNOWN
}

/**
 * Returns the API InvoiceType. It shares its name with the private reader above, and Kotlin picks
 * between the two by receiver type.
 */
fun InvoiceTypeDomain.toInvoiceTypeModel() = when (this) {
    InvoiceTypeDomain.LINK -> InvoiceType.LINK
    InvoiceTypeDomain.SMS -> InvoiceType.SMS
    InvoiceTypeDomain.EMAIL -> InvoiceType.EMAIL
    else -> InvoiceType.UNKNOWN
}

/**
 * Each default is nullable and is converted only when present, so a missing default stays null
 * here instead of taking a converter's fallback.
 */
fun InvoiceSettingsResponse.toInvoiceSettingsModel() = InvoiceSettingsModel(
    language = language.toLanguage(),
    hidePaymentSubject = hidePaymentSubject,
    hidePaymentMode = hidePaymentMode,
    discountEnabled = discountEnabled,
    hideTaxSystemCode = hideTaxSystemCode,
    showCustomerPersonalData = showCustomerPersonalData,
    saveToCatalog = saveToCatalog,
    customOrderNumberEnabled = customOrderNumberEnabled,
    taxSystemCode = defaultTaxSystemCode?.toTaxSystemCode(),
    paymentSubject = defaultPaymentSubject?.toPaymentSubject(),
    paymentMode = defaultPaymentMode?.toPaymentMode(),
    vatCode = defaultVatCode?.toVatCode()
)

/**
 * EN is the only value recognised; every other LanguageResponse reads as RU.
 */
private fun LanguageResponse.toLanguage() = when (this) {
    LanguageResponse.EN -> Language.EN
    else -> Language.RU
}

/**
 * Mirror of the reader: any Language other than EN is sent as RU.
 */
fun Language.toLanguageResponse() = when (this) {
    Language.EN -> LanguageResponse.EN
    else -> LanguageResponse.RU
}

/**
 * An API mode with no match reads as PaymentMode.UNKNOWN.
 */
private fun DefaultPaymentMode.toPaymentMode() = when (this) {
    DefaultPaymentMode.PARTIAL_PAYMENT -> PaymentMode.PARTIAL_PAYMENT
    DefaultPaymentMode.FULL_PAYMENT -> PaymentMode.FULL_PAYMENT
    DefaultPaymentMode.CREDIT_PAYMENT -> PaymentMode.CREDIT_PAYMENT
    DefaultPaymentMode.ADVANCE -> PaymentMode.ADVANCE
    DefaultPaymentMode.CREDIT -> PaymentMode.CREDIT
    DefaultPaymentMode.FULL_PREPAYMENT -> PaymentMode.FULL_PREPAYMENT
    DefaultPaymentMode.PARTIAL_PREPAYMENT -> PaymentMode.PARTIAL_PREPAYMENT
    else -> PaymentMode.UNKNOWN
}

/**
 * PaymentMode.UNKNOWN and any unmatched mode give null, so the result type is nullable. A mode
 * read as UNKNOWN is therefore sent back as null, not as an API value.
 */
fun PaymentMode.toDefaultPaymentMode() = when (this) {
    PaymentMode.PARTIAL_PAYMENT -> DefaultPaymentMode.PARTIAL_PAYMENT
    PaymentMode.FULL_PAYMENT -> DefaultPaymentMode.FULL_PAYMENT
    PaymentMode.CREDIT_PAYMENT -> DefaultPaymentMode.CREDIT_PAYMENT
    PaymentMode.ADVANCE -> DefaultPaymentMode.ADVANCE
    PaymentMode.CREDIT -> DefaultPaymentMode.CREDIT
    PaymentMode.FULL_PREPAYMENT -> DefaultPaymentMode.FULL_PREPAYMENT
    PaymentMode.PARTIAL_PREPAYMENT -> DefaultPaymentMode.PARTIAL_PREPAYMENT
    else -> null
}

/**
 * Codes 1 to 6 map one to one; any other integer, such as 0, -1 or 7, silently becomes
 * VatCode.ONE. Outgoing products send vatCode.id rather than using a reverse of this function.
 */
private fun Int.toVatCode() = when (this) {
    1 -> VatCode.ONE
    2 -> VatCode.TWO
    3 -> VatCode.THREE
    4 -> VatCode.FOUR
    5 -> VatCode.FIVE
    6 -> VatCode.SIX
    else -> VatCode.ONE
}

/**
 * This function is exhaustive without else, so it always returns a non-null DefaultVatCode, and a
 * new VatCode constant must be mapped here before the code compiles.
 */
fun VatCode.toDefaultVatCode() = when (this) {
    VatCode.ONE -> DefaultVatCode.ONE
    VatCode.TWO -> DefaultVatCode.TWO
    VatCode.THREE -> DefaultVatCode.THREE
    VatCode.FOUR -> DefaultVatCode.FOUR
    VatCode.FIVE -> DefaultVatCode.FIVE
    VatCode.SIX -> DefaultVatCode.SIX
}

/**
 * An API code with no match falls back to GENERAL, so an unrecognised system cannot be told apart
 * from a real GENERAL after reading.
 */
private fun DefaultTaxSystemCode.toTaxSystemCode() = when (this) {
    DefaultTaxSystemCode.PATENT_BASED_TAX_SYSTEM -> TaxSystemCode.PATENT_BASED_TAX_SYSTEM
    DefaultTaxSystemCode.UNIFIED_AGRICULTURAL_TAX -> TaxSystemCode.UNIFIED_AGRICULTURAL_TAX
    DefaultTaxSystemCode.UNIFIED_TAX_IMPUTED_INCOME -> TaxSystemCode.UNIFIED_TAX_IMPUTED_INCOME
    DefaultTaxSystemCode.SIMPLIFIED_INCOME_WITH_COSTS_DEDUCTED -> TaxSystemCode.SIMPLIFIED_INCOME_WITH_COSTS_DEDUCTED
    DefaultTaxSystemCode.SIMPLIFIED_INCOME -> TaxSystemCode.SIMPLIFIED_INCOME
    DefaultTaxSystemCode.GENERAL -> TaxSystemCode.GENERAL
    else -> TaxSystemCode.GENERAL
}

/**
 * This function is exhaustive without else and returns a non-null API code for each of the six
 * domain values.
 */
fun TaxSystemCode.toDefaultTaxSystemCode() = when (this) {
    TaxSystemCode.PATENT_BASED_TAX_SYSTEM -> DefaultTaxSystemCode.PATENT_BASED_TAX_SYSTEM
    TaxSystemCode.UNIFIED_AGRICULTURAL_TAX -> DefaultTaxSystemCode.UNIFIED_AGRICULTURAL_TAX
    TaxSystemCode.UNIFIED_TAX_IMPUTED_INCOME -> DefaultTaxSystemCode.UNIFIED_TAX_IMPUTED_INCOME
    TaxSystemCode.SIMPLIFIED_INCOME_WITH_COSTS_DEDUCTED -> DefaultTaxSystemCode.SIMPLIFIED_INCOME_WITH_COSTS_DEDUCTED
    TaxSystemCode.SIMPLIFIED_INCOME -> DefaultTaxSystemCode.SIMPLIFIED_INCOME
    TaxSystemCode.GENERAL -> DefaultTaxSystemCode.GENERAL
}

/**
 * An API subject with no match reads as PaymentSubject.UNKNOWN.
 */
private fun DefaultPaymentSubject.toPaymentSubject() = when (this) {
    DefaultPaymentSubject.PAYMENT -> PaymentSubject.PAYMENT
    DefaultPaymentSubject.COMMODITY -> PaymentSubject.COMMODITY
    DefaultPaymentSubject.EXCISE -> PaymentSubject.EXCISE
    DefaultPaymentSubject.JOB -> PaymentSubject.JOB
    DefaultPaymentSubject.SERVICE -> PaymentSubject.SERVICE
    DefaultPaymentSubject.GAMBLING_BET -> PaymentSubject.GAMBLING_BET
    DefaultPaymentSubject.GAMBLING_PRIZE -> PaymentSubject.GAMBLING_PRIZE
    DefaultPaymentSubject.LOTTERY -> PaymentSubject.LOTTERY
    DefaultPaymentSubject.LOTTERY_PRIZE -> PaymentSubject.LOTTERY_PRIZE
    DefaultPaymentSubject.INTELLECTUAL_ACTIVITY -> PaymentSubject.INTELLECTUAL_ACTIVITY
    DefaultPaymentSubject.AGENT_COMMISSION -> PaymentSubject.AGENT_COMMISSION
    DefaultPaymentSubject.PROPERTY_RIGHT -> PaymentSubject.PROPERTY_RIGHT
    DefaultPaymentSubject.NON_OPERATING_GAIN -> PaymentSubject.NON_OPERATING_GAIN
    DefaultPaymentSubject.INSURANCE_PREMIUM -> PaymentSubject.INSURANCE_PREMIUM
    DefaultPaymentSubject.SALES_TAX -> PaymentSubject.SALES_TAX
    DefaultPaymentSubject.RESORT_FEE -> PaymentSubject.RESORT_FEE
    DefaultPaymentSubject.COMPOSITE -> PaymentSubject.COMPOSITE
    DefaultPaymentSubject.ANOTHER -> PaymentSubject.ANOTHER
    else -> PaymentSubject.UNKNOWN
}

/**
 * PaymentSubject.UNKNOWN and any unmatched subject give null, just as toDefaultPaymentMode does.
 */
fun PaymentSubject.toDefaultPaymentSubject() = when (this) {
    PaymentSubject.PAYMENT -> DefaultPaymentSubject.PAYMENT
    PaymentSubject.COMMODITY -> DefaultPaymentSubject.COMMODITY
    PaymentSubject.EXCISE -> DefaultPaymentSubject.EXCISE
    PaymentSubject.JOB -> DefaultPaymentSubject.JOB
    PaymentSubject.SERVICE -> DefaultPaymentSubject.SERVICE
    PaymentSubject.GAMBLING_BET -> DefaultPaymentSubject.GAMBLING_BET
    PaymentSubject.GAMBLING_PRIZE -> DefaultPaymentSubject.GAMBLING_PRIZE
    PaymentSubject.LOTTERY -> DefaultPaymentSubject.LOTTERY
    PaymentSubject.LOTTERY_PRIZE -> DefaultPaymentSubject.LOTTERY_PRIZE
    PaymentSubject.INTELLECTUAL_ACTIVITY -> DefaultPaymentSubject.INTELLECTUAL_ACTIVITY
    PaymentSubject.AGENT_COMMISSION -> DefaultPaymentSubject.AGENT_COMMISSION
    PaymentSubject.PROPERTY_RIGHT -> DefaultPaymentSubject.PROPERTY_RIGHT
    PaymentSubject.NON_OPERATING_GAIN -> DefaultPaymentSubject.NON_OPERATING_GAIN
    PaymentSubject.INSURANCE_PREMIUM -> DefaultPaymentSubject.INSURANCE_PREMIUM
    PaymentSubject.SALES_TAX -> DefaultPaymentSubject.SALES_TAX
    PaymentSubject.RESORT_FEE -> DefaultPaymentSubject.RESORT_FEE
    PaymentSubject.COMPOSITE -> DefaultPaymentSubject.COMPOSITE
    PaymentSubject.ANOTHER -> DefaultPaymentSubject.ANOTHER
    else -> null
}

/**
 * Maps the API's PERSENT constant to the domain's PERCENT; both constants are kept exactly as
 * spelled. The when has no else, so each API constant must be listed.
 */
fun DiscountType.toDiscountTypeModel() = when (this) {
    DiscountType.ABSOLUTE -> ru.quasano.kassa.invoices.model.DiscountType.ABSOLUTE
    DiscountType.PERSENT -> ru.quasano.kassa.invoices.model.DiscountType.PERCENT
}

/**
 * Same name as the function above but with the domain DiscountType as receiver; it maps PERCENT
 * back to the API's PERSENT.
 */
fun ru.quasano.kassa.invoices.model.DiscountType.toDiscountTypeModel() = when (this) {
    ru.quasano.kassa.invoices.model.DiscountType.ABSOLUTE -> DiscountType.ABSOLUTE
    ru.quasano.kassa.invoices.model.DiscountType.PERCENT -> DiscountType.PERSENT
}

/**
 * Builds the outgoing product. price takes itemAmountWithDiscount and priceWithoutDiscount takes
 * requireAmountWithoutDiscount, whereas the reader fills amountWithDiscount and
 * amountWithoutDiscount from the same API fields. The optional enums go through ?., so an absent
 * value stays null, and an UNKNOWN subject or mode also becomes null.
 */
fun InvoiceProductModel.toInvoiceProduct() = InvoiceProduct(
    name = name,
    count = quantity,
    price = itemAmountWithDiscount.toAmount(),
    priceWithoutDiscount = requireAmountWithoutDiscount.toAmount(),
    discountType = discountType?.toDiscountTypeModel(),
    discountValue = discountValue,
    vatCode = vatCode?.id,
    paymentSubject = paymentSubject?.toDefaultPaymentSubject(),
    paymentMode = paymentMode?.toDefaultPaymentMode()
)

/**
 * Flattens cancelAvailability to its enabled flag and renames fullName to name. The recipient is
 * taken from email, phone or link by getRecipientIdentification.
 */
fun InvoiceResponse.toInvoiceInfoModel() = InvoiceInfoModel(
    id = id,
    type = type.toInvoiceTypeModel(),
    cancelAvailability = cancelAvailability.enabled,
    status = status.toInvoiceStatusModel(),
    orderNumber = orderNumber,
    products = products.map { it.toInvoiceProductModel() },
    amount = amount.toMonetaryAmount(),
    amountWithoutDiscount = amountWithoutDiscount.toMonetaryAmount(),
    login = login,
    createDate = createDate,
    recipientIdentification = getRecipientIdentification(),
    reusable = reusable,
    paymentsCount = paymentsCount,
    description = description,
    expiry = expiry,
    name = fullName,
    link = link,
    qrLink = qrLink
)

/**
 * Fills a smaller model than toInvoiceInfoModel from the same response; the API's amount becomes
 * amountWithDiscount here.
 */
fun InvoiceResponse.toSubmitInvoiceModel() = SubmitInvoiceModel(
    id = id,
    type = type.toInvoiceTypeModel(),
    status = status.toInvoiceStatusModel(),
    orderNumber = orderNumber,
    products = products.map { it.toInvoiceProductModel() },
    amountWithDiscount = amount.toMonetaryAmount(),
    amountWithoutDiscount = amountWithoutDiscount.toMonetaryAmount(),
    recipientIdentification = getRecipientIdentification(),
    qrLink = qrLink,
    link = link,
    reusable = reusable,
    paymentsCount = paymentsCount
)

/**
 * The checks run in priority order: with both email and phoneNumber set, the result is
 * EmailRecipientIdentification. A link is used only when neither contact is present, and with all
 * three null the result is NoRecipientIdentification.
 */
private fun InvoiceResponse.getRecipientIdentification() = when {
    email != null -> EmailRecipientIdentification(email)
    phoneNumber != null -> SmsRecipientIdentification(phoneNumber)
    link != null -> LinkRecipientIdentification(link)
    else -> NoRecipientIdentification
}

/**
 * Reverse of toInvoiceProduct for incoming products. An integer vatCode outside 1 to 6 becomes
 * VatCode.ONE, and unmatched modes and subjects become UNKNOWN rather than null.
 */
private fun InvoiceProduct.toInvoiceProductModel() = InvoiceProductModel(
    name = name,
    quantity = count,
    amountWithDiscount = price.toMonetaryAmount(),
    amountWithoutDiscount = priceWithoutDiscount.toMonetaryAmount(),
    vatCode = vatCode?.toVatCode(),
    paymentMode = paymentMode?.toPaymentMode(),
    paymentSubject = paymentSubject?.toPaymentSubject(),
    discountType = discountType?.toDiscountTypeModel(),
    discountValue = discountValue
)
