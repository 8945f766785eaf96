/*
 * Turns invoice settings values into display text and selection-list entries for language, payment
 * subject and payment mode. Each setting has a current-value text function, a title function and a
 * list builder. List items pair an id with a string resource. A null current value falls back to
 * the shared unselected placeholder. Subject and mode labels come from
 * PaymentReceiptGoodsFormatter, so both the lists and the current-value text use the same strings.
 */
@file:JvmName("InvoiceSettingsFormattersKt")

package ru.quasano.kassa.invoices.invoiceSettings.view

import android.content.Context
import androidx.annotation.StringRes
import ru.quasano.kassa.R
import ru.quasano.kassa.core.model.Language
import ru.quasano.kassa.core.view.selectionScreen.SelectionModel
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain
import ru.quasano.kassa.payments.model.PaymentMode
import ru.quasano.kassa.payments.model.PaymentSubject
import ru.quasano.kassa.payments.paymentReceipt.goods.view.PaymentReceiptGoodsFormatter

fun getTextForLanguage(context: Context, language: Language): CharSequence {
    return context.getText(getTextResForLanguage(language))
}

fun getLanguageSelectionTitle(context: Context): CharSequence {
    return context.getString(R.string.invoice_settings_language_title)
}

/**
 * Items are keyed by Language.id and follow the enum declaration order.
 */
fun getLanguageSelectionList(): List<SelectionModel.SingleSelectionItemModel> {
    return Language.values().map {
        SelectionModel.SingleSelectionItemModel(
            it.id,
            getTextResForLanguage(it),
            null
        )
    }
}


fun getTextForPaymentSubject(context: Context, paymentSubject: PaymentSubject?): CharSequence {
    // A null subject shows the unselected placeholder instead of a label.
    return paymentSubject?.let {
        context.getText(PaymentReceiptGoodsFormatter.getTextResForPaymentSubject(it))
    } ?: getTextForUnselectedList(context)
}


fun getPaymentSubjectSelectionTitle(context: Context): CharSequence {
    return context.getString(R.string.invoice_settings_payment_subject_title)
}

/**
 * Unlike the language and mode lists, these items are keyed by ordinal. Reordering PaymentSubject
 * constants therefore changes the ids, and mapping a chosen id back must also go through the
 * ordinal.
 */
fun getPaymentSubjectSelectionList(): List<SelectionModel.SingleSelectionItemModel> {
    return PaymentSubject.values().map {
        SelectionModel.SingleSelectionItemModel(
            it.ordinal,
            PaymentReceiptGoodsFormatter.getTextResForPaymentSubject(it),
            null
        )
    }
}

fun getTextForPaymentMode(context: Context, paymentMode: PaymentMode?): CharSequence {
    // A null mode falls back to the same unselected placeholder as a null subject.
    return paymentMode?.let {
        context.getText(PaymentReceiptGoodsFormatter.getTextResForPaymentMode(it))
    } ?: getTextForUnselectedList(context)
}


fun getPaymentModeSelectionTitle(context: Context): CharSequence {
    return context.getString(R.string.invoice_settings_payment_mode_title)
}

fun getPaymentModeSelectionList(): List<SelectionModel.SingleSelectionItemModel> {
    return PaymentMode.values().map {
        SelectionModel.SingleSelectionItemModel(
            it.id,
            PaymentReceiptGoodsFormatter.getTextResForPaymentMode(it),
            null
        )
    }
}

private fun getTextForUnselectedList(context: Context): CharSequence {
    return context.getString(R.string.invoice_settings_unselected)
}

@StringRes
private fun getTextResForLanguage(language: Language): Int {
    // As an expression over the enum this when must be exhaustive, so adding a Language constant
    // stops compilation here until it gets a string.
    return when (language) {
        Language.RU -> R.string.language_ru
        Language.EN -> R.string.language_en
    }
}

fun getSaveForCatalogText(context: Context, invoiceType: InvoiceTypeDomain): CharSequence {
    // Only LINK uses the products-only switch label. Every other invoice type falls through to the
    // products-and-payer label.
    val resId = when (invoiceType) {
        InvoiceTypeDomain.LINK -> R.string.invoice_creation_save_products_switch
        else -> R.string.invoice_creation_save_products_and_payer_switch
    }
    return context.getString(resId)
}
