/*
 * Provides the payment list repository for the dialog, and MockRepository.resolve chooses between
 * the API-backed real repository and a mock one. Both branches are given a filter repository built
 * by getPaymentsFiltersRepository, which fixes the status filter to WAITING_FOR_CAPTURE and sets
 * no search query.
 */
package ru.quasano.kassa.mainScreen.paymentsDialog.di

import dagger.Module
import dagger.Provides
import org.threeten.bp.LocalDateTime
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.payments.api.PaymentsApi
import ru.quasano.kassa.payments.model.PaymentFiltersModel
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.model.PaymentType
import ru.quasano.kassa.payments.paymentList.ApiPaymentListRepository
import ru.quasano.kassa.payments.paymentList.MockPaymentListRepository
import ru.quasano.kassa.payments.paymentList.PaymentListContract
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository

/**
 * This module only binds PaymentListContract.Repository, which PaymentsDialogModule then takes as
 * a parameter when building the presenter.
 */
@Module
internal class PaymentDialogListRepositoryModule {

    /**
     * The mock makes one item per status and type pair, so 3 statuses and 4 types would give 12
     * items, and it gets a 200 ms loading delay and the current time as firstDate.
     */
    @Provides
    internal fun providePaymentListRepository(
        mockRepository: MockRepository,
        paymentsApi: PaymentsApi,
        counterpartiesRepository: CounterpartiesRepository,
        capabilitiesRepository: CapabilitiesRepository
    ): PaymentListContract.Repository = mockRepository.resolve(
        real = {
            ApiPaymentListRepository(
                paymentsApi = paymentsApi,
                counterpartiesRepository = counterpartiesRepository,
                capabilitiesRepository = capabilitiesRepository,
                paymentFiltersRepository = getPaymentsFiltersRepository()
            )
        },
        mock = {
            val statuses = PaymentStatus.values()
            val types = PaymentType.values()
            MockPaymentListRepository(
                itemsCount = statuses.size * types.size,
                firstDate = LocalDateTime.now(),
                loadingDelay = 200L,
                paymentFiltersRepository = getPaymentsFiltersRepository()
            )
        }
    )

    // In-memory filters that only show payments waiting for capture
    private fun getPaymentsFiltersRepository(): PaymentFiltersRepository =
        object : PaymentFiltersRepository {
            // A null query means the dialog list starts with no search text.
            override var query: String? = null
            // Only paymentStatus is narrowed here, and the dates, amounts and invoice number stay
            // null.
            override var filter: PaymentFiltersModel? = PaymentFiltersModel(
                paymentType = emptyList(),
                paymentStatus = listOf(PaymentStatus.WAITING_FOR_CAPTURE),
                from = null,
                till = null,
                amountMin = null,
                amountMax = null,
                invoiceNumber = null
            )

            // Each call to getPaymentsFiltersRepository returns a new object, and clearData leaves
            // query and filter as they are, so the WAITING_FOR_CAPTURE filter stays in place.
            override fun clearData() {
                // nothing to do
            }
        }
}
