/*
 * Provides the config API for the host chosen at the moment it is built, using the authorized
 * client.
 */
package ru.quasano.kassa.core.api.config

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.di.AuthorizedHttpClient

@Module
class RemoteConfigModule {

    /**
     * A host change affects only APIs provided after it.
     */
    @Provides
    fun provideRemoteConfigApi(
        checkoutHostRepository: CheckoutHostRepository,
        @AuthorizedHttpClient okHttpClient: OkHttpClient
    ): RemoteConfigApi = createRemoteConfigApi(checkoutHostRepository.host.merchantProfileUrl, okHttpClient)
}
