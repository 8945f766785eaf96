/*
 * Turns invoice-creation domain values into display text and selection-list models for the invoice
 * type picker, the creation and success screens, and the product editing screen. Every function
 * sits in the companion object and keeps no state, and most take a Context only to resolve string
 * resources. The private VAT and tax lookups feed both the text shown for a chosen value and the
 * titles in the matching selection list, so the two always agree. Some functions throw for values
 * that have no text (UNKNOWN type, NoRecipientIdentification), so callers must rule those out
 * first.
 */
package ru.quasano.kassa.invoices.invoiceCreation.view

import android.content.Context
import android.text.TextUtils
import java.util.Currency
import java.util.Locale
import ru.quasano.kassa.R
import ru.quasano.kassa.core.extensions.format
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.view.selectionScreen.SelectionModel.SingleSelectionItemModel
import ru.quasano.kassa.invoices.api.model.EmailRecipientIdentification
import ru.quasano.kassa.invoices.api.model.LinkRecipientIdentification
import ru.quasano.kassa.invoices.api.model.NoRecipientIdentification
import ru.quasano.kassa.invoices.api.model.RecipientIdentification
import ru.quasano.kassa.invoices.api.model.SmsRecipientIdentification
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.InvoiceCreationProductScreenMode
import ru.quasano.kassa.invoices.invoiceList.view.InvoiceListFormatters
import ru.quasano.kassa.invoices.model.DiscountType
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain
import ru.quasano.kassa.invoices.model.VatCode
import ru.quasano.kassa.payments.model.TaxSystemCode

class InvoiceCreationFormatters {

    companion object {

        //-----------------------------------------------------------------------------------------
        // Invoice type selection
        //-----------------------------------------------------------------------------------------

        fun getTypesSelectionList(): List<SingleSelectionItemModel> {
            // UNKNOWN is filtered out so the picker never offers a type that
            // getInvoiceCreationButtonText would reject. Items follow enum declaration order, and
            // title and icon come from InvoiceListFormatters so they match the invoice list.
            return InvoiceTypeDomain.values()
                .filter { it != InvoiceTypeDomain.UNKNOWN }
                .map {
                    SingleSelectionItemModel(
                        id = it.id,
                        titleRes = InvoiceListFormatters.getTextResForType(it),
                        iconRes = InvoiceListFormatters.getIconResForType(it)
                    )
                }
        }

        //-----------------------------------------------------------------------------------------
        // Invoice creation screen
        //-----------------------------------------------------------------------------------------
        fun getInvoiceCreationButtonText(context: Context, selectedType: InvoiceTypeDomain):
            CharSequence {
            return context.getString(
                when (selectedType) {
                    InvoiceTypeDomain.EMAIL -> R.string.invoice_creation_button_title_email
                    InvoiceTypeDomain.SMS -> R.string.invoice_creation_button_title_sms
                    InvoiceTypeDomain.LINK -> R.string.invoice_creation_button_title_link
                    // Reaching this branch means no concrete type was chosen; callers must settle
                    // the type before asking for button text.
                    InvoiceTypeDomain.UNKNOWN -> throw IllegalStateException("Illegal invoice type")
                }
            )
        }

        //-----------------------------------------------------------------------------------------
        // Invoice success screen
        //-----------------------------------------------------------------------------------------
        fun getTitleForInvoiceSuccess(context: Context, orderNumber: String,
                                      recipientInfo: RecipientIdentification): CharSequence {
            // expandTemplate replaces ^1 in the chosen string with orderNumber, so orderNumber
            // "42" appears in place of ^1 in the title.
            return TextUtils.expandTemplate(
                when (recipientInfo) {
                    is SmsRecipientIdentification -> context.getString(
                        R.string.invoice_creation_success_title_sms
                    )
                    is EmailRecipientIdentification -> context.getString(
                        R.string.invoice_creation_success_title_email
                    )
                    is LinkRecipientIdentification -> context.getString(
                        R.string.invoice_creation_success_title_link
                    )
                    // NoRecipientIdentification is matched as a single object rather than with is,
                    // and throws because there is no recipient to name in the title.
                    NoRecipientIdentification -> throw IllegalArgumentException(
                        "Illegal recipient info"
                    )
                }, orderNumber)
        }

        fun getSuccessButtonTextForInvoiceSuccess(context: Context): CharSequence {
            return context.getString(R.string.back_to_invoices)
        }

        //-----------------------------------------------------------------------------------------
        // Edit product screen
        //-----------------------------------------------------------------------------------------
        fun getEditProductButtonText(context: Context, mode: InvoiceCreationProductScreenMode):
            CharSequence {
            // The when has no else branch, so a new screen mode will need its own string here.
            return context.getString(
                when (mode) {
                    InvoiceCreationProductScreenMode.ADD -> R.string.invoice_creation_product_add
                    InvoiceCreationProductScreenMode.EDIT -> R.string.invoice_creation_product_edit
                }
            )
        }

        fun getVatText(context: Context, vatCode: VatCode): CharSequence {
            // Shares getVatTextRes with getVatSelectionList, so the label of a chosen code matches
            // its list entry.
            return context.getString(getVatTextRes(vatCode))
        }

        /**
         * Covers every VatCode without an else, so a new code must be given a string here.
         */
        private fun getVatTextRes(vatCode: VatCode) =
            when (vatCode) {
                VatCode.ONE -> R.string.vat_code_one
                VatCode.TWO -> R.string.vat_code_two
                VatCode.THREE -> R.string.vat_code_three
                VatCode.FOUR -> R.string.vat_code_four
                VatCode.FIVE -> R.string.vat_code_five
                VatCode.SIX -> R.string.vat_code_six
            }

        fun getVatSelectionScreenTitle(context: Context): CharSequence {
            return context.getString(R.string.vat_selection_screen_title)
        }

        fun getVatSelectionList(): List<SingleSelectionItemModel> {
            // The codes are listed by hand rather than taken from values(), which fixes the
            // on-screen order here. A new VatCode has to be added both here and in getVatTextRes.
            return listOf(VatCode.ONE, VatCode.TWO,
                VatCode.THREE, VatCode.FOUR,
                VatCode.FIVE,
                VatCode.SIX)
                .map {
                    SingleSelectionItemModel(
                        id = it.id,
                        titleRes = getVatTextRes(it),
                        iconRes = null
                    )
                }
        }

        /**
         * Accepts null, for example when no tax system has been picked yet, and then shows the
         * "not selected" text.
         */
        fun getTaxCodeText(context: Context, taxSystemCode: TaxSystemCode?): CharSequence {
            return context.getString(getTaxCodeTextRes(taxSystemCode))
        }

        /**
         * The else branch catches null and any code not listed here, so getTaxCodeTextRes(null)
         * yields R.string.tax_code_not_selected instead of throwing.
         */
        private fun getTaxCodeTextRes(taxSystemCode: TaxSystemCode?) =
            when (taxSystemCode) {
                TaxSystemCode.GENERAL -> R.string.tax_code_general
                TaxSystemCode.SIMPLIFIED_INCOME -> R.string.tax_code_simplified
                TaxSystemCode.SIMPLIFIED_INCOME_WITH_COSTS_DEDUCTED -> R.string.tax_code_simplified_with_costs
                TaxSystemCode.PATENT_BASED_TAX_SYSTEM -> R.string.tax_code_patent_based
                TaxSystemCode.UNIFIED_AGRICULTURAL_TAX -> R.string.tax_code_unified_agricultural
                TaxSystemCode.UNIFIED_TAX_IMPUTED_INCOME -> R.string.tax_code_unified_income
                else -> R.string.tax_code_not_selected
            }

        fun getTaxCodeSelectionScreenTitle(context: Context): CharSequence {
            return context.getString(R.string.invoice_creation_product_taxation_system)
        }

        fun getTaxCodeSelectionList(): List<SingleSelectionItemModel> {
            // The order differs from getTaxCodeTextRes: costs-deducted comes before plain
            // simplified income. Only these six codes can be picked, and any other value is shown
            // as not selected.
            return listOf(
                TaxSystemCode.GENERAL,
                TaxSystemCode.SIMPLIFIED_INCOME_WITH_COSTS_DEDUCTED,
                TaxSystemCode.SIMPLIFIED_INCOME,
                TaxSystemCode.PATENT_BASED_TAX_SYSTEM,
                TaxSystemCode.UNIFIED_AGRICULTURAL_TAX,
                TaxSystemCode.UNIFIED_TAX_IMPUTED_INCOME)
                .map {
                    SingleSelectionItemModel(
                        id = it.id,
                        titleRes = getTaxCodeTextRes(it),
                        iconRes = null
                    )
                }
        }

        /**
         * getText keeps any styling in the resource, and expandTemplate keeps those spans while
         * putting the formatted amount in place of ^1.
         */
        fun getTextForMaxLimit(context: Context, amount: MonetaryAmount): CharSequence {
            return TextUtils.expandTemplate(
                context.getText(R.string.invoice_creation_warning_max_amount), amount.format())
        }

        /**
         * Built the same way as the max-limit warning, with the minimum amount in place of ^1.
         */
        fun getTextForMinLimit(context: Context, amount: MonetaryAmount): CharSequence {
            return TextUtils.expandTemplate(
                context.getText(R.string.invoice_creation_warning_min_amount), amount.format())
        }

        fun getDiscountTypeSelectionScreenTitle(context: Context): CharSequence {
            return context.getString(R.string.discount_type_title)
        }

        /**
         * Items use a plain title instead of titleRes because the ABSOLUTE label includes a
         * currency symbol that is only known at runtime. All DiscountType values appear, in
         * declaration order.
         */
        fun getDiscountTypeSelectionList(context: Context, currency: Currency): List<SingleSelectionItemModel> {
            return DiscountType.values().map {
                SingleSelectionItemModel(id = it.id, iconRes = null, title = getDiscountTypeText(context, it, currency))
            }
        }

        fun getDiscountTypeText(context: Context, discountType: DiscountType, currency: Currency): CharSequence {
            return when (discountType) {
                // The symbol depends on the device's default locale, so the same currency may show
                // as a sign or as its code. For example, USD under Locale.US gives "$".
                DiscountType.ABSOLUTE -> TextUtils.expandTemplate(
                    context.getText(R.string.discount_type_absolute), currency.getSymbol(Locale.getDefault()))
                DiscountType.PERCENT -> context.getString(R.string.discount_type_percent)
            }
        }

        /**
         * The search screen titles reuse the labels and hints of the matching fields on the
         * creation form, so the title repeats the field the user tapped.
         */
        fun getProductNameSearchScreenTitle(context: Context): CharSequence {
            return context.getString(R.string.invoice_creation_product_name_label)
        }

        fun getPayerNameSearchScreenTitle(context: Context): CharSequence {
            return context.getString(R.string.invoice_creation_buyer_fullname_hint)
        }

        fun getPayerEmailSearchScreenTitle(context: Context): CharSequence {
            return context.getString(R.string.invoice_creation_buyer_email_hint)
        }

        fun getPayerPhoneSearchScreenTitle(context: Context): CharSequence {
            return context.getString(R.string.invoice_creation_buyer_phone_hint)
        }

        //-----------------------------------------------------------------------------------------
        // Edit product input validator
        //-----------------------------------------------------------------------------------------
        fun getAmountIsEmptyError(context: Context): CharSequence {
            // Each validation message is a fixed string with nothing substituted in; the check
            // that triggers it is the caller's job.
            return context.getString(R.string.invoice_creation_product_validation_error_amount_is_empty)
        }

        fun getProductTitleIsEmptyError(context: Context): CharSequence {
            // Returned when the product title field is left empty.
            return context.getString(R.string.invoice_creation_product_validation_error_product_title_is_empty)
        }

        fun getProductTitleIsNotUniqueError(context: Context): CharSequence {
            // Returned when the title repeats another product's title in the same invoice.
            return context.getString(R.string.invoice_creation_product_validation_error_product_title_is_not_unique)
        }

        fun getDiscountGreaterThanAmountError(context: Context): CharSequence {
            // Returned when the discount exceeds the product amount.
            return context.getString(R.string.invoice_creation_product_validation_error_discount_greater_than_amount)
        }

        fun getQuantityIsZeroError(context: Context): CharSequence {
            // Returned when the quantity is zero.
            return context.getString(R.string.invoice_creation_product_validation_error_quantity_is_zero)
        }
    }
}
