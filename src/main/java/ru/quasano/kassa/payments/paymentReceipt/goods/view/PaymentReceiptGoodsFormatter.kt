/*
 * Turns the values of a single receipt item into display text for the goods list: a bold price, a
 * "quantity × amount (VAT)" line, an info icon, and labels for the payment mode and payment
 * subject. Payment subjects and modes each map to a string resource in one direction and back from
 * the shown text in the other, so each label-to-enum parser must list the same resources as its
 * resource mapper. Text that matches none of those strings makes the parser throw
 * IllegalArgumentException, and both UNKNOWN values share the same "unselected" string.
 */
package ru.quasano.kassa.payments.paymentReceipt.goods.view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import java.math.BigDecimal
import ru.quasano.kassa.R
import ru.quasano.kassa.core.extensions.format
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.utils.QuantityFormatter
import ru.quasano.kassa.payments.model.PaymentMode
import ru.quasano.kassa.payments.model.PaymentSubject

internal object PaymentReceiptGoodsFormatter {

    fun getPriceText(amount: MonetaryAmount): CharSequence = amount.formatBold()

    /**
     * Builds the line from three parts. For example, quantity 2 becomes "2 × <formatted amount>
     * (<VAT text>)", and the text in brackets comes from getVatText.
     */
    fun getQuantityWithAmountText(context: Context, quantity: BigDecimal, amount: MonetaryAmount, vat: String?): CharSequence =
        "${QuantityFormatter.formatQuantity(quantity)} × ${amount.format()} (${getVatText(context, vat)})"

    /**
     * checkNotNull throws IllegalStateException if the icon resource cannot be resolved for this
     * context, so callers never get a null drawable.
     */
    fun getAdditionalInfoIcon(context: Context): Drawable =
        checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_info_outline_m_primary))

    /**
     * A null mode gives null instead of a label. Any other mode is looked up through
     * getTextResForPaymentMode and read as styled text with getText.
     */
    fun getPaymentModeText(context: Context, paymentMode: PaymentMode?): CharSequence? =
        paymentMode?.let { context.getText(getTextResForPaymentMode(it)) }

    /**
     * Works the same way as getPaymentModeText: null stays null, and any other subject is resolved
     * through getTextResForPaymentSubject.
     */
    fun getPaymentSubjectText(context: Context, paymentSubject: PaymentSubject?): CharSequence? =
        paymentSubject?.let { context.getText(getTextResForPaymentSubject(it)) }

    /**
     * Reverses getTextResForPaymentSubject by comparing the given text with each localized
     * resource string. The branches are checked in order, so if two resources had the same text,
     * the earlier enum would win.
     */
    fun getPaymentSubject(context: Context, paymentSubject: CharSequence): PaymentSubject =
        when (paymentSubject.toString()) {
            context.getString(R.string.receipt_payment_subject_commodity) -> PaymentSubject.COMMODITY
            context.getString(R.string.receipt_payment_subject_excise) -> PaymentSubject.EXCISE
            context.getString(R.string.receipt_payment_subject_job) -> PaymentSubject.JOB
            context.getString(R.string.receipt_payment_subject_service) -> PaymentSubject.SERVICE
            context.getString(R.string.receipt_payment_subject_gambling_bet) -> PaymentSubject.GAMBLING_BET
            context.getString(R.string.receipt_payment_subject_gambling_prize) -> PaymentSubject.GAMBLING_PRIZE
            context.getString(R.string.receipt_payment_subject_lottery) -> PaymentSubject.LOTTERY
            context.getString(R.string.receipt_payment_subject_lottery_prize) -> PaymentSubject.LOTTERY_PRIZE
            context.getString(R.string.receipt_payment_subject_intellectual_activity) -> PaymentSubject.INTELLECTUAL_ACTIVITY
            context.getString(R.string.receipt_payment_subject_payment) -> PaymentSubject.PAYMENT
            context.getString(R.string.receipt_payment_subject_agent_comission) -> PaymentSubject.AGENT_COMMISSION
            context.getString(R.string.receipt_payment_subject_property_right) -> PaymentSubject.PROPERTY_RIGHT
            context.getString(R.string.receipt_payment_subject_non_operating_gain) -> PaymentSubject.NON_OPERATING_GAIN
            context.getString(R.string.receipt_payment_subject_insurance_premium) -> PaymentSubject.INSURANCE_PREMIUM
            context.getString(R.string.receipt_payment_subject_sales_tax) -> PaymentSubject.SALES_TAX
            context.getString(R.string.receipt_payment_subject_resort_fee) -> PaymentSubject.RESORT_FEE
            context.getString(R.string.receipt_payment_subject_composite) -> PaymentSubject.COMPOSITE
            context.getString(R.string.receipt_payment_subject_another) -> PaymentSubject.ANOTHER
            // The "unselected" placeholder text is read back as UNKNOWN, matching what
            // getTextResForPaymentSubject shows for UNKNOWN.
            context.getString(R.string.invoice_settings_unselected) -> PaymentSubject.UNKNOWN
            else -> throw IllegalArgumentException("Illegal paymentSubject string")
        }


    /**
     * Maps every PaymentSubject to its label resource. Any resource added or changed here also
     * needs a matching branch in getPaymentSubject, or that label will throw when it is parsed
     * back.
     */
    @StringRes
    fun getTextResForPaymentSubject(paymentSubject: PaymentSubject) = when (paymentSubject) {
        PaymentSubject.COMMODITY -> R.string.receipt_payment_subject_commodity
        PaymentSubject.EXCISE -> R.string.receipt_payment_subject_excise
        PaymentSubject.JOB -> R.string.receipt_payment_subject_job
        PaymentSubject.SERVICE -> R.string.receipt_payment_subject_service
        PaymentSubject.GAMBLING_BET -> R.string.receipt_payment_subject_gambling_bet
        PaymentSubject.GAMBLING_PRIZE -> R.string.receipt_payment_subject_gambling_prize
        PaymentSubject.LOTTERY -> R.string.receipt_payment_subject_lottery
        PaymentSubject.LOTTERY_PRIZE -> R.string.receipt_payment_subject_lottery_prize
        PaymentSubject.INTELLECTUAL_ACTIVITY -> R.string.receipt_payment_subject_intellectual_activity
        PaymentSubject.PAYMENT -> R.string.receipt_payment_subject_payment
        PaymentSubject.AGENT_COMMISSION -> R.string.receipt_payment_subject_agent_comission
        PaymentSubject.PROPERTY_RIGHT -> R.string.receipt_payment_subject_property_right
        PaymentSubject.NON_OPERATING_GAIN -> R.string.receipt_payment_subject_non_operating_gain
        PaymentSubject.INSURANCE_PREMIUM -> R.string.receipt_payment_subject_insurance_premium
        PaymentSubject.SALES_TAX -> R.string.receipt_payment_subject_sales_tax
        PaymentSubject.RESORT_FEE -> R.string.receipt_payment_subject_resort_fee
        PaymentSubject.COMPOSITE -> R.string.receipt_payment_subject_composite
        PaymentSubject.ANOTHER -> R.string.receipt_payment_subject_another
        PaymentSubject.UNKNOWN -> R.string.invoice_settings_unselected
    }

    /**
     * Maps every PaymentMode to its label resource. getPaymentMode must contain the same set of
     * resources for the round trip to work.
     */
    @StringRes
    fun getTextResForPaymentMode(paymentMode: PaymentMode) = when (paymentMode) {
        PaymentMode.FULL_PREPAYMENT -> R.string.receipt_payment_mode_full_prepayment
        PaymentMode.PARTIAL_PREPAYMENT -> R.string.receipt_payment_mode_partial_prepayment
        PaymentMode.ADVANCE -> R.string.receipt_payment_mode_advance
        PaymentMode.FULL_PAYMENT -> R.string.receipt_payment_mode_full_payment
        PaymentMode.PARTIAL_PAYMENT -> R.string.receipt_payment_mode_partial_payment
        PaymentMode.CREDIT -> R.string.receipt_payment_mode_credit
        PaymentMode.CREDIT_PAYMENT -> R.string.receipt_payment_mode_credit_payment
        PaymentMode.UNKNOWN -> R.string.invoice_settings_unselected
    }

    /**
     * Reverses getTextResForPaymentMode by comparing the text with each localized label in order.
     * The "unselected" text gives UNKNOWN, and anything else throws.
     */
    fun getPaymentMode(context: Context, paymentMode: CharSequence): PaymentMode =
        when (paymentMode.toString()) {
            context.getString(R.string.receipt_payment_mode_full_prepayment) -> PaymentMode.FULL_PREPAYMENT
            context.getString(R.string.receipt_payment_mode_partial_prepayment) -> PaymentMode.PARTIAL_PREPAYMENT
            context.getString(R.string.receipt_payment_mode_advance) -> PaymentMode.ADVANCE
            context.getString(R.string.receipt_payment_mode_full_payment) -> PaymentMode.FULL_PAYMENT
            context.getString(R.string.receipt_payment_mode_partial_payment) -> PaymentMode.PARTIAL_PAYMENT
            context.getString(R.string.receipt_payment_mode_credit) -> PaymentMode.CREDIT
            context.getString(R.string.receipt_payment_mode_credit_payment) -> PaymentMode.CREDIT_PAYMENT
            context.getString(R.string.invoice_settings_unselected) -> PaymentMode.UNKNOWN
            else -> throw IllegalArgumentException("Illegal paymentMode string")
        }

    /**
     * A null vat gives null. An empty string gives the "without VAT" text. Any other value is
     * appended to the VAT label after a space, so "20%" becomes "<VAT label> 20%".
     */
    private fun getVatText(context: Context, vat: String?): CharSequence? =
        vat?.let {
            if (it.isNotEmpty()) {
                context.getString(R.string.payment_receipt_vat) + ' ' + it
            } else {
                context.getString(R.string.payment_receipt_without_vat)
            }
        }
}
