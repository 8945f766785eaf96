/*
 * Builds canned payment details for the payment screens in place of a remote source, after
 * blocking the calling thread for a set delay. The domain object is rebuilt on every load from the
 * current values of the public vars, so callers can change the payload between loads. Refunds are
 * regenerated on every load, with random amounts and timestamps measured back from the current
 * time. The companion's helpers turn Android string resources into the Resources bundle and the
 * receipt item list, and both must exist before the constructor runs because it requires them. The
 * successful flag decides between a Result and a Fail.
 */
package ru.quasano.kassa.payments.repositories.paymentDetails

import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.util.Currency
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Month
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.extensions.RUB
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.payments.api.Protocol
import ru.quasano.kassa.payments.model.CancelAvailabilityDomain
import ru.quasano.kassa.payments.model.CaptureAvailabilityDomain
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentErrorCode
import ru.quasano.kassa.payments.model.PaymentMethodInfo
import ru.quasano.kassa.payments.model.PaymentMode
import ru.quasano.kassa.payments.model.PaymentReceiptItem
import ru.quasano.kassa.payments.model.PaymentReceiptStatus
import ru.quasano.kassa.payments.model.PaymentRefundModel
import ru.quasano.kassa.payments.model.PaymentStatusDomain
import ru.quasano.kassa.payments.model.PaymentSubject
import ru.quasano.kassa.payments.model.PaymentType
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.model.ReceiptInfo
import ru.quasano.kassa.payments.model.RefundType
import ru.quasano.kassa.payments.model.EvtaTiaPaymentDetails
import ru.quasano.kassa.payments.model.toPaymentErrorCodeDomain
import ru.quasano.kassa.payments.model.toPaymentMethodInfoDomain
import ru.quasano.kassa.payments.model.toPaymentRefundModelDomain
import ru.quasano.kassa.payments.model.toProtocolDomain
import ru.quasano.kassa.payments.model.toRefundAvailabilityDomain
import ru.quasano.kassa.payments.model.toReceipInfoDomain
import ru.quasano.kassa.refunds.model.RefundAvailability
import ru.quasano.kassa.refunds.model.RefundByReceiptAvailability
import ru.quasano.kassa.refunds.model.RefundableItemResponse
import ru.quasano.kassa.refunds.model.toMonetaryAmountDomain

/**
 * The default refundAvailability reads the resources parameter, which compiles only because
 * resources is declared earlier in the list; moving it below refundAvailability would break that
 * default.
 */
class MockPaymentDetailsRepository(
    private var loadingDelay: Long,
    private var successful: Boolean = true,
    var orderId: String = "1234567812345678",
    var paymentId: String = "1234567",
    var paymentType: PaymentType = PaymentType.YOO_MONEY,
    var contactsForCheck: String = "+79876543210",
    var fiscalReceiptNumber: String = "888029",
    var receiptStatus: PaymentReceiptStatus = PaymentReceiptStatus.DELIVERED,
    var createdAt: OffsetDateTime = OffsetDateTime.of(LocalDateTime.of(2018, Month.APRIL, 21, 12, 56), ZoneOffset.UTC),
    var updatedAt: OffsetDateTime = OffsetDateTime.of(LocalDateTime.of(2019, Month.FEBRUARY, 21, 12, 56), ZoneOffset.UTC),
    var amountValue: BigDecimal = BigDecimal("60"),
    var paymentStatus: PaymentStatusDomain = PaymentStatusDomain.SUCCEEDED,
    private val paymentReceiptItems: List<PaymentReceiptItem>,
    private val resources: Resources,
    var refundAvailability: RefundAvailability = RefundAvailability(
        partial = true,
        full = true,
        amount = MonetaryAmount(BigDecimal.TEN, RUB),
        refundByReceiptAvailability = RefundByReceiptAvailability.ALLOWED,
        refundProhibitionReason = null,
        items = listOf(
            RefundableItemResponse(
                description = resources.firstItemDescription,
                vatCode = 1,
                amount = MonetaryAmount(BigDecimal.TEN, RUB),
                quantity = "1",
                vat = "No VAT",
                refundSum = MonetaryAmount(BigDecimal.TEN, RUB),
                paymentMode = null,
                paymentSubject = null
            ),
            RefundableItemResponse(
                description = resources.secondItemDescription,
                vatCode = 2,
                amount = MonetaryAmount(BigDecimal.TEN, RUB),
                quantity = "1",
                vat = "No VAT",
                refundSum = MonetaryAmount(BigDecimal.TEN, RUB),
                paymentMode = null,
                paymentSubject = null
            ),
            RefundableItemResponse(
                description = resources.thirdItemDescription,
                vatCode = 3,
                amount = MonetaryAmount(BigDecimal.TEN, RUB),
                quantity = "1",
                vat = "No VAT",
                refundSum = MonetaryAmount(BigDecimal.TEN, RUB),
                paymentMode = null,
                paymentSubject = null
            )
        )
    ),
    var paymentMethodInfo: PaymentMethodInfo = EvtaTiaPaymentDetails(
        walletNumber = "Wallet 19091",
        paymentType = PaymentType.YOO_MONEY
    )
) : PaymentDetailsRepository {

    // The paymentsParams argument is ignored, so every payment id gets the same data.
    override suspend fun loadPaymentDetails(paymentsParams: PaymentsParams): Response<PaymentDetailsDomain> = loadPaymentDetails()

    private fun loadPaymentDetails(): Response<PaymentDetailsDomain> {
        // Thread.sleep blocks the thread running the coroutine rather than suspending it, so the
        // delay holds that thread for loadingDelay milliseconds; zero returns at once and a
        // negative value throws IllegalArgumentException.
        Thread.sleep(loadingDelay)

        // Both branches pay the same delay, so a failing mock is exactly as slow as a successful
        // one.
        return if (successful) {
            // The id comes from orderId. Customer, invoice and order numbers are always null, and
            // the error code is always CARD_EXPIRED whatever paymentStatus says. Capture and
            // cancel are always enabled, and the receipt status is fixed to DELIVERED.
            Response.Result(
                PaymentDetailsDomain(
                    id = orderId,
                    customerNumber = null,
                    invoiceNumber = null,
                    orderNumber = null,
                    paymentStatus = paymentStatus,
                    refundAvailability = refundAvailability.toRefundAvailabilityDomain(),
                    createdAt = createdAt,
                    updatedAt = updatedAt,
                    amount = MonetaryAmount(value = amountValue, currency = RUB).toMonetaryAmountDomain(),
                    paymentMethodInfo = paymentMethodInfo.toPaymentMethodInfoDomain(),
                    errorCode = PaymentErrorCode.CARD_EXPIRED.toPaymentErrorCodeDomain(),
                    protocol = Protocol(null, null).toProtocolDomain(),
                    captureAvailability = CaptureAvailabilityDomain(enabled = true),
                    cancelAvailability = CancelAvailabilityDomain(enabled = true),
                    receiptInfo = ReceiptInfo(
                        receiptStatus = PaymentReceiptStatus.DELIVERED,
                        customerContact = contactsForCheck,
                        fiscalReceiptNumber = fiscalReceiptNumber,
                        receiptItems = paymentReceiptItems
                    ).toReceipInfoDomain(),
                    refunds = generateRefunds().map {
                        // Each generated refund is converted one by one, so the list keeps
                        // generateRefunds' order, ids "1" to "3".
                        it.toPaymentRefundModelDomain()
                    }
                )
            )
        } else {
            // The Fail carries only an Unknown technical failure, with no details from the mock's
            // fields.
            Response.Fail(Failure.TechnicalFailure.Unknown())
        }
    }

    // Makes exactly three refunds. The loop index picks their currency, receipt status, refund
    // type and timestamp, so only the amount varies between calls.
    private fun generateRefunds(): List<PaymentRefundModel> {
        val refunds = mutableListOf<PaymentRefundModel>()
        // A fresh SecureRandom on each call means refund amounts usually differ from one load to
        // the next.
        val random = SecureRandom()
        (1..3).forEach { index ->
            val id = index.toString()
            // nextInt(5) yields 0 to 4, which is then multiplied by the index and given two
            // decimals. For example, a draw of 3 at index 2 gives 6.00, the largest possible
            // amount is 12.00 at index 3, and an amount of 0.00 can occur.
            val moneyAmount = BigDecimal(random.nextInt(5) * index)
                .setScale(2, RoundingMode.HALF_UP)
            // With three currencies, index 1 gives USD, 2 gives EUR and 3 wraps to RUB.
            val currency = currencies[index % currencies.size]
            val amount = MonetaryAmount(value = moneyAmount, currency = currency)
            // All three refunds share the same localized cause text.
            val cause = resources.cause
            // The wall-clock time in the default zone, minus 4, 8 or 12 hours, is stamped with a
            // UTC offset, so the newest refund comes first.
            val createdAt = OffsetDateTime.of(
                LocalDateTime.now().minusHours(index * DATE_HOURS_STEP),
                ZoneOffset.UTC
            )
            val type = generateRefundType(index)
            // Index 1 gives DELIVERED, 2 gives FAIL and 3 wraps to PROCESSING, so each receipt
            // status appears once.
            val status = receiptStatuses[index % receiptStatuses.size]
            // Every refund reuses the payment's own receipt items and the same fixed external id
            // and fiscal number.
            val refundModel = PaymentRefundModel(
                id = id,
                amount = amount,
                cause = cause,
                externalId = "999012",
                processedAt = createdAt,
                refundType = type,
                receiptInfo = ReceiptInfo(
                    receiptStatus = status,
                    customerContact = resources.customerContact,
                    fiscalReceiptNumber = "8864",
                    receiptItems = paymentReceiptItems
                )
            )
            refunds.add(refundModel)
        }
        return refunds
    }

    // Walks the RefundType constants in declaration order starting from the second. The modulo
    // keeps the index in range however many constants there are, wrapping to the first when the
    // index is a multiple of the count.
    private fun generateRefundType(index: Int) = RefundType.values()[index % RefundType.values().size]

    // Keeping the resolved strings here lets the repository build its data without holding a
    // Context.
    data class Resources(
        val firstItemDescription: String,
        val secondItemDescription: String,
        val thirdItemDescription: String,
        val cause: String,
        val customerContact: String
    )

    companion object {
        /**
         * Hours between consecutive refund timestamps. It is a Long, so index times the step
         * matches minusHours.
         */
        private const val DATE_HOURS_STEP = 4L

        /**
         * Resolves every localized string the mock needs in one pass. Call it with a Context
         * before constructing the repository and pass the result as resources.
         */
        fun formatRecources(context: Context): Resources {
            return Resources(
                firstItemDescription = context.getString(R.string.mock_product_one),
                secondItemDescription = context.getString(R.string.mock_product_two),
                thirdItemDescription = context.getString(R.string.mock_product_three),
                cause = context.getString(R.string.mock_cause),
                customerContact = context.getString(R.string.mock_customer_name)
            )
        }

        /**
         * Built once from ISO codes through Currency.getInstance and cycled by refund index in
         * generateRefunds.
         */
        private val currencies = listOf("RUB", "USD", "EUR").map {
            Currency.getInstance(it)
        }

        /**
         * One list backs the payment receipt and every refund receipt. The items mix whole and
         * fractional quantities, an empty vat string and null payment mode and subject, so the
         * receipt UI sees each of those cases.
         */
        fun getPaymentReceiptItems(context: Context): List<PaymentReceiptItem> {
            return listOf(
                PaymentReceiptItem(
                    title = context.getString(R.string.mock_refund_item1_title),
                    quantity = BigDecimal("4.0"),
                    amount = MonetaryAmount(value = BigDecimal.TEN, currency = RUB),
                    vat = "0%",
                    vatCode = 1,
                    paymentMode = PaymentMode.CREDIT,
                    paymentSubject = PaymentSubject.COMPOSITE
                ),
                PaymentReceiptItem(
                    title = context.getString(R.string.mock_refund_item2_title),
                    quantity = BigDecimal("1.23"),
                    amount = MonetaryAmount(value = BigDecimal.ONE, currency = RUB),
                    vat = "",
                    vatCode = 1,
                    paymentMode = PaymentMode.FULL_PAYMENT,
                    paymentSubject = PaymentSubject.INSURANCE_PREMIUM
                ),
                PaymentReceiptItem(
                    title = context.getString(R.string.mock_refund_item3_title),
                    quantity = BigDecimal("22.0"),
                    amount = MonetaryAmount(value = BigDecimal("111000.15"), currency = RUB),
                    vat = "20%",
                    vatCode = 1,
                    paymentMode = null,
                    paymentSubject = null
                )
            )
        }

        /**
         * Has the same size as currencies, so each refund index gets a different currency and a
         * different receipt status.
         */
        private val receiptStatuses = arrayOf(
            PaymentReceiptStatus.PROCESSING,
            PaymentReceiptStatus.DELIVERED,
            PaymentReceiptStatus.FAIL
        )
    }
}
