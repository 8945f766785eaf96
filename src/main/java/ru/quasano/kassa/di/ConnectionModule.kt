/*
 * Provides a connectivity check as a lambda, so each call re-checks the network rather than fixing
 * the result at injection.
 */
package ru.quasano.kassa.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import ru.quasano.kassa.core.utils.hasInternetConnection

@Module
class ConnectionModule {

    @Provides
    fun provideInternetConnectionRepository(@ApplicationContext context: Context): () -> Boolean {
        return { hasInternetConnection(context) }
    }
}
