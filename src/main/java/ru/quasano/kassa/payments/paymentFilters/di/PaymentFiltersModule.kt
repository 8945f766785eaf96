/*
 * Dagger module that builds the payment filters presenter and exposes it only as
 * PaymentFiltersContract.Presenter. The injected Android Context is used only inside the
 * failure-formatting lambda, which turns a Failure into the ScreenErrorContent the presenter's
 * base class works with.
 */
package ru.quasano.kassa.payments.paymentFilters.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.payments.paymentFilters.PaymentFiltersContract
import ru.quasano.kassa.payments.paymentFilters.PaymentFiltersPresenter
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

/**
 * Даггер-модуль. Преставляет зависимости модуля для фильтров оплаты.
 */
@Module
internal class PaymentFiltersModule {

    /**
     * This method has no scope annotation, so Dagger calls it for each injection request. The
     * lambda looks up the icon, title and description for each failure, and always uses the
     * error_retry string as the fourth value.
     */
    @Provides
    fun providePaymentFiltersPresenter(
        context: Context,
        executors: Executors,
        defaultErrorHandler: DefaultErrorHandler,
        paymentFiltersRepository: PaymentFiltersRepository,
        reporter: Reporter,
        timeZoneStorage: TimeZoneStorage
    ): PaymentFiltersContract.Presenter =
        PaymentFiltersPresenter(
            paymentFiltersRepository,
            reporter,
            timeZoneStorage,
            { failure ->
                ScreenErrorContent(
                    getIconForFailure(context, failure),
                    getTitleForFailure(context, failure),
                    getDescriptionForFailure(context, failure),
                    context.getText(R.string.error_retry)
                )
            },
            executors,
            defaultErrorHandler
        )
}
