/*
 * Dagger module that returns the injected YooAuthPresenter, unchanged, wherever an
 * AuthContract.Presenter is requested.
 */
package ru.quasano.kassa.auth.di

import dagger.Module
import dagger.Provides
import ru.quasano.kassa.auth.AuthContract
import ru.quasano.kassa.auth.YooAuthPresenter

@Module
internal class AuthModule {

    @Provides
    fun bindPresenter(presenter: YooAuthPresenter): AuthContract.Presenter {
        return presenter
    }

}
