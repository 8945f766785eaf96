/*
 * Dagger module that builds the presenter for the goods section of a payment receipt. It gives the
 * presenter a caching repository of payment details keyed by PaymentsParams, the receipt
 * repository, the failure formatter, executors and error handler. It also passes five lambdas that
 * call PaymentReceiptGoodsFormatter, and four of them capture the injected Context for text and
 * icon lookups.
 */
package ru.quasano.kassa.payments.paymentReceipt.goods.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.paymentReceipt.di.PaymentReceiptSharedRepositoryModule
import ru.quasano.kassa.payments.paymentReceipt.goods.PaymentReceiptGoodsContract
import ru.quasano.kassa.payments.paymentReceipt.goods.PaymentReceiptGoodsPresenter
import ru.quasano.kassa.payments.paymentReceipt.goods.PaymentReceiptRepository
import ru.quasano.kassa.payments.paymentReceipt.goods.view.PaymentReceiptGoodsFormatter

/**
 * Including the shared repository module brings its bindings into any component that installs this
 * one.
 */
@Module(includes = [PaymentReceiptSharedRepositoryModule::class])
internal class PaymentReceiptGoodsModule {

    /**
     * This method has no scope annotation, so Dagger builds a new presenter for each injection.
     */
    @Provides
    fun providePaymentReceiptGoodsPresenter(
        context: Context,
        executors: Executors,
        repository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>,
        paymentReceiptRepository: PaymentReceiptRepository,
        defaultErrorHandler: DefaultErrorHandler,
        defaultFailureFormatter: DefaultFailureFormatter
    ): PaymentReceiptGoodsContract.Presenter {
        // Arguments are positional, so the lambdas must follow the constructor's order: quantity
        // with amount, payment mode, payment subject, icon, then price.
        return PaymentReceiptGoodsPresenter(
            repository,
            paymentReceiptRepository,
            { quantity, amount, currencySymbol ->
                PaymentReceiptGoodsFormatter.getQuantityWithAmountText(
                    context,
                    quantity,
                    amount,
                    currencySymbol
                )
            },
            { paymentMode ->
                PaymentReceiptGoodsFormatter.getPaymentModeText(context, paymentMode)
            },
            { paymentSubject ->
                PaymentReceiptGoodsFormatter.getPaymentSubjectText(context, paymentSubject)
            },
            {
                PaymentReceiptGoodsFormatter.getAdditionalInfoIcon(context)
            },
            {
                // This is the only formatter call here that needs no Context.
                PaymentReceiptGoodsFormatter.getPriceText(it)
            },
            defaultFailureFormatter,
            executors,
            defaultErrorHandler
        )
    }
}
