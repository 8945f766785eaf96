/*
 * Supplies the rating screen's presenter to Dagger, building an AppRatePresenter from injected
 * collaborators and exposing it only through the contract interface.
 */
package ru.quasano.kassa.appRate.di

import dagger.Module
import dagger.Provides

import ru.quasano.kassa.appRate.AppRateContract
import ru.quasano.kassa.appRate.AppRatePresenter
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter
import ru.quasano.kassa.core.repositories.rate.AppRateRepository

@Module
class AppRateModule {

    /**
     * Without a scope annotation, each injection point receives a new presenter instance.
     */
    @Provides
    fun provideAppRatePresenter(
        executors: Executors,
        defaultFailureFormatter: DefaultFailureFormatter,
        defaultErrorHandler: DefaultErrorHandler,
        repository: AppRateRepository,
    ): AppRateContract.Presenter =
        AppRatePresenter(repository, defaultFailureFormatter, executors, defaultErrorHandler)
}
