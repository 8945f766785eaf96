/*
 * Supplies the Dagger binding for the payment details screen's presenter. The presenter is built
 * with the given repositories, reporter, executors and error handler, plus a fresh mutable state
 * object. It also gets a run of small lambdas that capture the Android context and turn domain
 * values and failures into localized strings, icons and error content. This keeps resource lookups
 * out of the presenter itself.
 */
package ru.quasano.kassa.payments.paymentInfo.details.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.extensions.formatDateTime
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.model.InvalidPaymentStatusFailure
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.rate.AppRateRepository
import ru.quasano.kassa.payments.formatters.getDsrpWalletTypeText
import ru.quasano.kassa.payments.formatters.getIconForPaymentStatus
import ru.quasano.kassa.payments.formatters.getPaymentErrorTexts
import ru.quasano.kassa.payments.formatters.getPaymentTypeIcon
import ru.quasano.kassa.payments.formatters.getTextForPaymentOptionType
import ru.quasano.kassa.payments.formatters.getTextForPaymentStatus
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.model.toPaymentErrorCode
import ru.quasano.kassa.payments.model.toPaymentStatus
import ru.quasano.kassa.payments.model.toPaymentType
import ru.quasano.kassa.payments.paymentInfo.details.PaymentDetailsContract
import ru.quasano.kassa.payments.paymentInfo.details.PaymentDetailsPresenter
import ru.quasano.kassa.payments.paymentInfo.details.model.CancellationDialogResourcesModel
import ru.quasano.kassa.payments.paymentInfo.details.repository.cancel.CancelPaymentRepository
import ru.quasano.kassa.payments.paymentInfo.details.repository.capture.CapturePaymentRepository

@Module
class PaymentDetailsModule {

    /**
     * Arguments go to the presenter's constructor by position. Several lambdas share a shape, so
     * swapping two of them could still compile while wiring the wrong text or icon.
     */
    @Provides
    fun providePaymentDetailsPresenter(
        context: Context,
        defaultErrorHandler: DefaultErrorHandler,
        executors: Executors,
        reporter: Reporter,
        paymentDetailsRepository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>,
        capturePaymentRepository: CapturePaymentRepository,
        cancelPaymentRepository: CancelPaymentRepository,
        appRateRepository: AppRateRepository
    ): PaymentDetailsContract.Presenter {

        // Each call to this method creates a new anonymous state object, so presenters built here
        // do not share this state.
        val state = object : PaymentDetailsContract.State {
            // Starts false on every new presenter; nothing in this module sets it.
            override var isAfterCapture: Boolean = false
        }

        return PaymentDetailsPresenter(
            reporter,
            capturePaymentRepository,
            cancelPaymentRepository,
            { getTextForPaymentOptionType(context, it.toPaymentType()) },
            { getPaymentTypeIcon(context, it.toPaymentType()) },
            { getDsrpWalletTypeText(context, it) },
            {
                // Reads all three dialog strings from resources each time the lambda runs, so they
                // follow the context's current locale.
                CancellationDialogResourcesModel(
                    context.getString(R.string.cancel_payment_dialog_message),
                    context.getString(R.string.cancel_payment_dialog_positive_button),
                    context.getString(R.string.cancel_payment_dialog_negative_button)
                )
            },
            { it.formatDateTime() },
            { it.formatBold() },
            { context.getString(R.string.error_retry_later) },
            { context.getString(R.string.cancel_payment_success) },
            {
                // Only an InvalidPaymentStatusFailure gets its own status message. Every other
                // failure, including unrecognized ones, falls back to the generic retry-later
                // text, which is also the plain error text passed above.
                if (it is InvalidPaymentStatusFailure) {
                    context.getString(R.string.error_payment_status_will_changed)
                } else {
                    context.getString(R.string.error_retry_later)
                }
            },
            { context.getString(R.string.capture_payment_success) },
            { getTextForPaymentStatus(context, it.toPaymentStatus()) },
            { getIconForPaymentStatus(context, it.toPaymentStatus()) },
            { getPaymentErrorTexts(context, it.toPaymentErrorCode()) },
            paymentDetailsRepository,
            appRateRepository,
            state,
            {
                // Icon, title and description are all chosen from the same failure value. The
                // button label uses getText rather than getString, so any styled spans in that
                // resource are kept.
                ScreenErrorContent(
                    getIconForFailure(context, it),
                    getTitleForFailure(context, it),
                    getDescriptionForFailure(context, it),
                    context.getText(R.string.error_retry)
                )
            },
            executors,
            defaultErrorHandler
        )
    }
}
