/*
 * Supplies the receipt repository whose two mutable ids the goods presenter fills in before each
 * load.
 */
package ru.quasano.kassa.payments.paymentReceipt.di

import dagger.Module
import dagger.Provides
import ru.quasano.kassa.payments.paymentReceipt.InternalPaymentReceiptRepository
import ru.quasano.kassa.payments.paymentReceipt.goods.PaymentReceiptRepository

@Module
internal class PaymentReceiptSharedRepositoryModule {

    @Provides
    fun provideInternalPaymentReceiptRepository(): PaymentReceiptRepository {
        // The repository starts with no refund id set.
        return InternalPaymentReceiptRepository("", null)
    }
}
