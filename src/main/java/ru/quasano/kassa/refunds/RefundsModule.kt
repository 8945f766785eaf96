/*
 * Dagger module that builds the refund and shop HTTP services and the repository for shop debt.
 * Both services use the merchantProfileUrl of the current checkout host and the authorized
 * OkHttpClient.
 */
package ru.quasano.kassa.refunds

import com.fasterxml.jackson.databind.ObjectMapper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.di.AuthorizedHttpClient
import ru.quasano.kassa.core.utils.CommandExecutor
import ru.quasano.kassa.refunds.api.RefundsApi
import ru.quasano.kassa.refunds.api.ShopsApi
import ru.quasano.kassa.refunds.api.createRefundsApi
import ru.quasano.kassa.refunds.api.createShopsApi
import ru.quasano.kassa.refunds.refundCreation.ShopsDebtRepository
import ru.quasano.kassa.refunds.refundCreation.ShopsDebtRepositoryImpl

@Module
class RefundsModule {

    /**
     * Singleton scope means the host URL is read only when this provider first runs. Later
     * injections reuse the same client, even if the host changes.
     */
    @Provides
    @Singleton
    fun refundsApi(
        checkoutHostRepository: CheckoutHostRepository,
        @AuthorizedHttpClient okHttpClient: OkHttpClient
    ): RefundsApi = createRefundsApi(checkoutHostRepository.host.merchantProfileUrl, okHttpClient)

    /**
     * Parses with the injected ObjectMapper rather than the converter factory used for RefundsApi.
     */
    @Provides
    @Singleton
    fun shopsApi(
        checkoutHostRepository: CheckoutHostRepository,
        @AuthorizedHttpClient okHttpClient: OkHttpClient,
        objectMapper: ObjectMapper
    ): ShopsApi = createShopsApi(checkoutHostRepository.host.merchantProfileUrl, okHttpClient, objectMapper)

    /**
     * Not scoped, so each injection gets a new ShopsDebtRepositoryImpl, but every instance shares
     * the singleton ShopsApi.
     */
    @Provides
    internal fun shopsRepository(shopsApi: ShopsApi, commandExecutor: CommandExecutor): ShopsDebtRepository =
        ShopsDebtRepositoryImpl(shopsApi, commandExecutor)
}
