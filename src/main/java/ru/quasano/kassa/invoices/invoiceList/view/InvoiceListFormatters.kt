/*
 * Turns invoice domain values into display resources and text for the invoice list, with stateless
 * helpers called through the companion. Type and status enums map to drawable and string resource
 * ids, and the Context-taking variants load those ids. The drawable loaders wrap
 * AppCompatResources.getDrawable in checkNotNull, so a drawable that cannot be loaded throws
 * IllegalStateException instead of returning null. Two further helpers build row text: a
 * struck-through pre-discount total for a product line, and a comma-joined summary of a customer's
 * login, phone and email.
 */
package ru.quasano.kassa.invoices.invoiceList.view

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import ru.quasano.kassa.R
import ru.quasano.kassa.core.extensions.format
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.utils.strikethrough
import ru.quasano.kassa.invoices.model.InvoiceProductModel
import ru.quasano.kassa.invoices.model.InvoiceStatusDomain
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain

internal class InvoiceListFormatters {
    companion object {

        /**
         * Maps the three known types to their inverse icons, while UNKNOWN reuses the same ghost
         * progress icon that getIconResForType returns, so an unknown type has no inverse look.
         */
        fun getInverseIconForType(context: Context, type: InvoiceTypeDomain): Drawable {
            return checkNotNull(
                AppCompatResources.getDrawable(
                    context,
                    when (type) {
                        InvoiceTypeDomain.EMAIL -> R.drawable.ic_invoice_type_mail_inverse
                        InvoiceTypeDomain.SMS -> R.drawable.ic_invoice_type_sms_inverse
                        InvoiceTypeDomain.LINK -> R.drawable.ic_invoice_type_anchor_inverse
                        InvoiceTypeDomain.UNKNOWN -> R.drawable.ic_status_cheque_progress_m_ghost
                    }
                )
            )
        }

        /**
         * Returns an id rather than a Drawable so callers load it themselves. The `when` is an
         * expression over an enum and must be exhaustive, so a new InvoiceTypeDomain constant
         * needs a branch here and in the other type mappings before the code compiles.
         */
        fun getIconResForType(type: InvoiceTypeDomain): Int {
            return when (type) {
                InvoiceTypeDomain.EMAIL -> R.drawable.ic_invoice_type_mail
                InvoiceTypeDomain.SMS -> R.drawable.ic_invoice_type_sms
                InvoiceTypeDomain.LINK -> R.drawable.ic_invoice_type_anchor
                InvoiceTypeDomain.UNKNOWN -> R.drawable.ic_status_cheque_progress_m_ghost
            }
        }

        /**
         * Goes through getTextResForType, so the loaded text and the id-based mapping can never
         * disagree.
         */
        fun getTextForType(context: Context, type: InvoiceTypeDomain): CharSequence {
            return context.getText(getTextResForType(type))
        }

        fun getTextResForType(type: InvoiceTypeDomain): Int {
            return when (type) {
                InvoiceTypeDomain.EMAIL -> R.string.invoice_type_email
                InvoiceTypeDomain.SMS -> R.string.invoice_type_sms
                InvoiceTypeDomain.LINK -> R.string.invoice_type_link
                InvoiceTypeDomain.UNKNOWN -> R.string.invoice_type_unknown
            }
        }

        fun getIconForStatus(context: Context, status: InvoiceStatusDomain): Drawable {
            return checkNotNull(AppCompatResources.getDrawable(context, getIconResForStatus(status)))
        }

        fun getIconResForStatus(status: InvoiceStatusDomain): Int {
            return when (status) {
                InvoiceStatusDomain.CREATED -> R.drawable.ic_status_arrow_right_circle_m_ghost
                InvoiceStatusDomain.PAID -> R.drawable.ic_status_check_circle_m_success
                InvoiceStatusDomain.EXPIRED -> R.drawable.ic_status_attention_circle_m_primary
                InvoiceStatusDomain.PARTIALLY_REFUNDED -> R.drawable.ic_status_part_m_alert
                InvoiceStatusDomain.FULLY_REFUNDED -> R.drawable.ic_status_arrow_left_circle_m_alert
                // ARCHIVED and CANCELED share one icon but keep separate strings in
                // getTextResForStatus, so a user tells them apart only by the label.
                InvoiceStatusDomain.ARCHIVED,
                InvoiceStatusDomain.CANCELED -> R.drawable.ic_status_cancel_m_action
                // Same ghost progress icon as an unknown invoice type.
                InvoiceStatusDomain.UNKNOWN -> R.drawable.ic_status_cheque_progress_m_ghost
            }
        }

        fun getTextForStatus(context: Context, status: InvoiceStatusDomain): CharSequence {
            return context.getText(getTextResForStatus(status))
        }

        fun getTextResForStatus(status: InvoiceStatusDomain): Int {
            return when (status) {
                InvoiceStatusDomain.ARCHIVED -> R.string.invoice_status_archived
                InvoiceStatusDomain.CREATED -> R.string.invoice_status_created
                InvoiceStatusDomain.PAID -> R.string.invoice_status_paid
                InvoiceStatusDomain.CANCELED -> R.string.invoice_status_canceled
                InvoiceStatusDomain.EXPIRED -> R.string.invoice_status_expired
                InvoiceStatusDomain.PARTIALLY_REFUNDED -> R.string.invoice_status_partially_refunded
                InvoiceStatusDomain.FULLY_REFUNDED -> R.string.invoice_status_fully_refunded
                InvoiceStatusDomain.UNKNOWN -> R.string.invoice_status_unknown
            }
        }

        /**
         * Возвращает зачёркнутую сумму без скидки, если она отличается от суммы со скидкой, иначе null.
         */
        fun getTitleForInvoiceProduct(
            invoiceProduct: InvoiceProductModel
        ): CharSequence? {
            // Both per-item amounts are multiplied by the quantity, so the comparison and the
            // shown value cover the whole line. For example, 80 after discount and 100 before,
            // with quantity 3, gives 240 and 300, and the method returns 300 struck through.
            val amountWithDiscount =
                invoiceProduct.itemAmountWithDiscount.value.multiply(invoiceProduct.quantity)
            val amountWithoutDiscount =
                invoiceProduct.requireAmountWithoutDiscount.value.multiply(invoiceProduct.quantity)

            // Equal totals mean the discount changed nothing, so the caller gets null and shows no
            // old price.
            return if (amountWithDiscount == amountWithoutDiscount) {
                null
            } else {
                // The rebuilt amount takes its currency from the pre-discount amount.
                MonetaryAmount(amountWithoutDiscount, invoiceProduct.requireAmountWithoutDiscount.currency)
                    .format()
                    .strikethrough()
            }
        }

        fun getTextForActionUnavailableForUser(
            context: Context
        ): CharSequence {
            // Unlike the getText-based helpers, getString yields a plain String, so any styling in
            // the resource is dropped.
            return context.getString(R.string.error_message_unavailable_for_user)
        }

        fun getUserDataForType(
            email: String?,
            login: String?,
            phoneNumber: String?
        ): CharSequence? {
            // Branch order sets the priority: login with phone, then login with email, then phone,
            // email or login alone, and blank strings count as absent. For example, login "admin",
            // blank phone and email "a@b" give "admin, a@b". Phone "123" and email "a@b" without a
            // login give just "123", so the email is dropped.
            return when {
                !login.isNullOrBlank() && !phoneNumber.isNullOrBlank() -> {
                    listOf(login, phoneNumber).joinToString(", ")
                }
                !login.isNullOrBlank() && !email.isNullOrBlank() -> {
                    listOf(login, email).joinToString(", ")
                }
                !phoneNumber.isNullOrBlank() -> {
                    phoneNumber
                }
                !email.isNullOrBlank() -> {
                    email
                }
                !login.isNullOrBlank() -> {
                    login
                }
                else -> {
                    null
                }
            }
        }
    }
}
