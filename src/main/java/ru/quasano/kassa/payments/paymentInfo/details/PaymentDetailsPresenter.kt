/*
 * Turns one loaded payment into the payment details screen model, and runs capture and cancel
 * actions on that payment. Data enters through the overridden loadData, which reads a caching
 * repository keyed by payment id and shopId. The overridden toViewModel maps the domain object
 * into view models through injected lookup and formatting functions, and reports an analytics
 * event for the payment status. Capture and cancel first show progress, then call their
 * repository, reload the payment and show a snackbar. shopId must be set before any of this runs,
 * and state.isAfterCapture links the actions to status reporting.
 */
package ru.quasano.kassa.payments.paymentInfo.details

import android.graphics.drawable.Drawable
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.arch.model.ScreenProgressViewModel
import ru.quasano.kassa.core.arch.presenters.AbstractScreenPresenter
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.ActionCapturePayment
import ru.quasano.kassa.core.metrica.events.PaymentEvent
import ru.quasano.kassa.core.metrica.events.PaymentParam
import ru.quasano.kassa.core.metrica.events.PaymentStatus
import ru.quasano.kassa.core.model.AppRateCondition
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.rate.AppRateRepository
import ru.quasano.kassa.payments.model.AlternativePaymentDetailsDomain
import ru.quasano.kassa.payments.model.BankCardPaymentDetailsDomain
import ru.quasano.kassa.payments.model.DsrpWalletTypeDomain
import ru.quasano.kassa.payments.model.ExternalOperationPaymentDetailsDomain
import ru.quasano.kassa.payments.model.MobileBalancePaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentErrorCodeDomain
import ru.quasano.kassa.payments.model.PaymentStatusDomain
import ru.quasano.kassa.payments.model.PaymentTypeDomain
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.model.EvtaTiaPaymentDetailsDomain
import ru.quasano.kassa.payments.model.panNumber
import ru.quasano.kassa.payments.paymentInfo.details.model.AlternativePaymentDetailsViewModel
import ru.quasano.kassa.payments.paymentInfo.details.model.BankCardPaymentDetailsViewModel
import ru.quasano.kassa.payments.paymentInfo.details.model.CancellationDialogResourcesModel
import ru.quasano.kassa.payments.paymentInfo.details.model.ExternalOperationPaymentDetailsViewModel
import ru.quasano.kassa.payments.paymentInfo.details.model.MobileBalancePaymentDetailsViewModel
import ru.quasano.kassa.payments.paymentInfo.details.model.PaymentDetailsViewModel
import ru.quasano.kassa.payments.paymentInfo.details.model.PaymentErrorViewModel
import ru.quasano.kassa.payments.paymentInfo.details.model.PaymentMethodDetailsViewModel
import ru.quasano.kassa.payments.paymentInfo.details.model.EvtaTiaPaymentDetailsViewModel
import ru.quasano.kassa.payments.paymentInfo.details.repository.cancel.CancelPaymentRepository
import ru.quasano.kassa.payments.paymentInfo.details.repository.capture.CapturePaymentRepository
import ru.quasano.kassa.refunds.model.toMoneraryAmount

/**
 * Every text, icon and format arrives as a function parameter, so the mapping code only picks
 * which lookup to call. formatFailure, executors and defaultErrorHandler go straight to the base
 * presenter and are not kept here.
 */
internal class PaymentDetailsPresenter(
    private val reporter: Reporter,
    private val capturePaymentRepository: CapturePaymentRepository,
    private val cancelPaymentRepository: CancelPaymentRepository,
    private val getPaymentOptionTypeName: (PaymentTypeDomain) -> CharSequence,
    private val getPaymentOptionTypeIcon: (PaymentTypeDomain) -> Drawable,
    private val getDsrpWalletTypeText: (DsrpWalletTypeDomain) -> CharSequence?,
    internal val formatPaymentCancellationDialogResourcesModel: () -> CancellationDialogResourcesModel,
    private val formatDate: (OffsetDateTime) -> CharSequence,
    private val formatAmount: (MonetaryAmount) -> CharSequence,
    private val formatRetryLaterError: () -> String,
    private val formatCancelPaymentSuccessText: () -> String,
    private val formatPaymentActionError: (Failure) -> String,
    private val formatPaymentCaptureSuccessText: () -> String,
    private val getPaymentStateName: (PaymentStatusDomain) -> CharSequence,
    private val getPaymentStateIcon: (PaymentStatusDomain) -> Drawable,
    private val getPaymentErrorTexts: (PaymentErrorCodeDomain) -> Pair<CharSequence, CharSequence>,
    internal val paymentDetailsRepository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>,
    private val appRateRepository: AppRateRepository,
    private val state: PaymentDetailsContract.State,
    formatFailure: (Failure) -> ScreenErrorContent,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : AbstractScreenPresenter<PaymentDetailsDomain, PaymentDetailsViewModel, PaymentDetailsContract.View, PaymentDetailsContract.Presenter>(
    formatFailure = formatFailure,
    executors = executors,
    defaultErrorHandler = defaultErrorHandler
), PaymentDetailsContract.Presenter {

    // Reading this before it is assigned throws UninitializedPropertyAccessException, and
    // loadData, capture and cancel all read it.
    override lateinit var shopId: String

    override fun loadData(id: String?): Response<PaymentDetailsDomain> {
        // A null id fails here with IllegalArgumentException, before any repository is touched.
        requireNotNull(id) { "id shouldn't be null" }
        val params = PaymentsParams(paymentId = id, shopId = shopId)
        // forceLoad builds the same PaymentsParams for forceNewLoad, so both places must key the
        // cache the same way or a refresh would miss this entry.
        return paymentDetailsRepository.autoLoad(params)
    }

    override fun toViewModel(
        item: PaymentDetailsDomain
    ): PaymentDetailsViewModel {
        // This runs on every mapping, so each new view model can send one screen event.
        reportScreenPaymentDetailsEvent(item.paymentStatus)
        // This when is used as an expression and has no else branch, so it must cover every
        // subtype. A new payment method domain type needs a branch here.
        val paymentMethodModel: PaymentMethodDetailsViewModel = when (val pml = item.paymentMethodInfo) {
            is BankCardPaymentDetailsDomain ->
                BankCardPaymentDetailsViewModel(
                    paymentMethodType = getPaymentOptionTypeName(pml.paymentType),
                    paymentMethodIcon = getPaymentOptionTypeIcon(pml.paymentType),
                    pan = pml.card?.panNumber,
                    rrn = pml.rrn,
                    dsrp = pml.dsrpWalletType?.let { getDsrpWalletTypeText(it) }
                )

            is AlternativePaymentDetailsDomain ->
                AlternativePaymentDetailsViewModel(
                    paymentMethodType = getPaymentOptionTypeName(pml.paymentType),
                    paymentMethodIcon = getPaymentOptionTypeIcon(pml.paymentType)
                )

            is ExternalOperationPaymentDetailsDomain ->
                ExternalOperationPaymentDetailsViewModel(
                    paymentMethodType = getPaymentOptionTypeName(pml.paymentType),
                    paymentMethodIcon = getPaymentOptionTypeIcon(pml.paymentType),
                    externalOperationId = pml.externalOperationId
                )

            is MobileBalancePaymentDetailsDomain ->
                MobileBalancePaymentDetailsViewModel(
                    paymentMethodType = getPaymentOptionTypeName(pml.paymentType),
                    paymentMethodIcon = getPaymentOptionTypeIcon(pml.paymentType),
                    phoneNumber = pml.phoneNumber
                )

            is EvtaTiaPaymentDetailsDomain ->
                EvtaTiaPaymentDetailsViewModel(
                    paymentMethodType = getPaymentOptionTypeName(pml.paymentType),
                    paymentMethodIcon = getPaymentOptionTypeIcon(pml.paymentType),
                    walletNumber = pml.walletNumber
                )
        }
        val errorCode = item.errorCode
        // A null updatedAt stays null instead of being formatted. The action buttons need both
        // availabilities enabled: a payment that can be cancelled but not captured gets false.
        return PaymentDetailsViewModel(
            orderId = item.id,
            statusMessage = getPaymentStateName(item.paymentStatus),
            statusIcon = getPaymentStateIcon(item.paymentStatus),
            createdAt = formatDate(item.createdAt),
            updatedAt = item.updatedAt?.let { formatDate(it) },
            amount = formatAmount(item.amount.toMoneraryAmount()),
            description = item.protocol.description,
            invoiceId = item.protocol.invoiceId,
            customerNumber = item.customerNumber,
            orderNumber = item.orderNumber,
            paymentErrorViewModel = errorCode?.let {
                // getPaymentErrorTexts is called twice for the same code, once for each half of
                // the pair.
                PaymentErrorViewModel(
                    title = getPaymentErrorTexts(it).first,
                    subtitle = getPaymentErrorTexts(it).second
                )
            },
            paymentMethodDetailsViewModel = paymentMethodModel,
            shouldShowActionsWithPayment = item.cancelAvailability.enabled && item.captureAvailability.enabled
        )
    }

    // Bumps the PAYMENT_DETAILS_VIEWS app-rate counter. Nothing in this class calls it.
    override fun incrementPaymentDetailsViewCounter() {
        appRateRepository.incrementConditionCounter(AppRateCondition.PAYMENT_DETAILS_VIEWS)
    }

    // Progress replaces the screen content first. On success, forceLoad refreshes the cached
    // payment in the background, and isAfterCapture is set so the reloaded WAITING_FOR_CAPTURE
    // status sends no screen event. On failure, load(id) runs without invalidating the cache. In
    // both branches the snackbar text is formatted before onView is called.
    override suspend fun capture(id: String) {
        onView { it.showViewModel(ScreenProgressViewModel()) }

        // The failure branch turns the throwable into a Failure, so the error text comes from the
        // same formatter for capture and cancel.
        capturePaymentRepository.capture(id = id, shopId = shopId).fold(
            onSuccess = {
                forceLoad(id, shopId)
                reportActionCapturePayment(ActionCapturePayment.ActionCapturePaymentSuccess())
                state.isAfterCapture = true
                val message = formatPaymentCaptureSuccessText()
                onView { it.showSnackbarSuccess(message) }
            },
            onFailure = {
                load(id)
                reportActionCapturePayment(ActionCapturePayment.ActionCapturePaymentFail())
                val message = formatPaymentActionError(it.toFailure())
                onView { it.showSnackbarError(message) }
            }
        )
    }

    // Follows the capture flow through the cancel repository and the cancel success and fail
    // events. It also sets state.isAfterCapture to true on success, which affects
    // reportScreenPaymentDetailsEvent in the same way.
    override suspend fun cancel(id: String) {
        onView { it.showViewModel(ScreenProgressViewModel()) }

        cancelPaymentRepository.cancel(id = id, shopId = shopId).fold(
            onSuccess = {
                forceLoad(id, shopId)
                reportActionCapturePayment(ActionCapturePayment.ActionCancelPaymentSuccess())
                state.isAfterCapture = true
                val message = formatCancelPaymentSuccessText()
                onView { it.showSnackbarSuccess(message) }
            },
            onFailure = {
                load(id)
                val message = formatPaymentActionError(it.toFailure())
                reportActionCapturePayment(ActionCapturePayment.ActionCancelPaymentFail())
                onView { it.showSnackbarError(message) }
            }
        )
    }

    // Runs inside async because onPayment calls loadData. The confirmation dialog appears only
    // when the payment loads as a Result. The loaded payment itself is not used to build the
    // dialog model.
    override fun startPaymentCancellation(id: String) {
        async {
            onPayment(id) {
                val model = formatPaymentCancellationDialogResourcesModel()
                onView { it.showCancelPaymentConfirmationDialog(model) }
            }
        }
    }

    // Runs in the background. forceNewLoad must come before load, otherwise load would show the
    // cached data from before the capture or cancel. shopId is passed in rather than read from the
    // property.
    private fun forceLoad(id: String, shopId: String) {
        async {
            val params = PaymentsParams(paymentId = id, shopId = shopId)
            paymentDetailsRepository.forceNewLoad(params)
            load(id)
        }
    }

    // Only Result runs the block, and only Fail shows the retry-later snackbar. Any other Response
    // kind does nothing.
    private fun onPayment(id: String, block: (PaymentDetailsDomain) -> Unit) {
        val response = loadData(id = id)
        if (response is Response.Result<PaymentDetailsDomain>) {
            block(response.value)
        } else if (response is Response.Fail) {
            val message = formatRetryLaterError()
            onView { it.showSnackbarError(message) }
        }
    }

    // Every capture and cancel outcome is sent as a ScreenPaymentAction payment event.
    private fun reportActionCapturePayment(actionCapturePayment: ActionCapturePayment) {
        reporter.report(PaymentEvent(PaymentParam.ScreenPaymentAction(actionCapturePayment)))
    }

    // Maps the domain status to an analytics status. PROCESSING and UNKNOWN both become
    // PaymentStatusUnknown. For example, WAITING_FOR_CAPTURE with isAfterCapture false sends
    // PaymentStatusWaitingForCapture, and with it true nothing is sent. This class never resets
    // isAfterCapture to false.
    private fun reportScreenPaymentDetailsEvent(paymentStatus: PaymentStatusDomain) {
        // No event for a payment that is still waiting for capture right after a capture or cancel
        val eventStatus = when (paymentStatus) {
            PaymentStatusDomain.PENDING -> PaymentStatus.PaymentStatusCreate()
            PaymentStatusDomain.WAITING_FOR_CAPTURE -> if (state.isAfterCapture) null else PaymentStatus.PaymentStatusWaitingForCapture()
            PaymentStatusDomain.SUCCEEDED -> PaymentStatus.PaymentStatusPaid()
            PaymentStatusDomain.CANCELED -> PaymentStatus.PaymentStatusCanceled()
            PaymentStatusDomain.FAILED -> PaymentStatus.PaymentStatusError()
            PaymentStatusDomain.REFUNDED -> PaymentStatus.PaymentStatusRefunded()
            PaymentStatusDomain.REFUNDED_PARTIALLY -> PaymentStatus.PaymentStatusRefundedPartially()
            PaymentStatusDomain.PROCESSING, PaymentStatusDomain.UNKNOWN -> PaymentStatus.PaymentStatusUnknown()
        }
        // A null status, possible only from the WAITING_FOR_CAPTURE branch, skips reporting
        // altogether.
        if (eventStatus != null) {
            reporter.report(event = PaymentEvent(paymentParam = PaymentParam.ScreenPaymentDetails(eventStatus)))
        }
    }

}
