/*
 * Dagger module that supplies a new InternalPaymentInfoRepository, built with a null argument.
 */
package ru.quasano.kassa.payments.paymentInfo.di

import dagger.Module
import dagger.Provides
import ru.quasano.kassa.payments.paymentInfo.InternalPaymentInfoRepository

@Module
internal class PaymentInfoRepositoriesModule {

    @Provides
    fun provideInternalPaymentInfoRepository() = InternalPaymentInfoRepository(null)

}
