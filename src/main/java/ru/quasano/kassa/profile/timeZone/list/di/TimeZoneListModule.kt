/*
 * Dagger wiring for the time zone list screen. It supplies an interactor, either a mock or a real
 * one as chosen by mockRepository. It also registers a ViewModel in the ViewModel map under
 * TIME_ZONE_LIST_SCREEN. The ViewModel gets an initial Out in the LoadingTimeZones state and a
 * handler in which TimeZoneListAnalytics wraps TimeZoneListBusinessLogic, so every action passes
 * through analytics before the business logic. The same interactor instance is given to the
 * initial inputs and to the business logic.
 */
package ru.quasano.kassa.profile.timeZone.list.di

import android.content.Context
import androidx.lifecycle.ViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListContract
import ru.quasano.kassa.profile.timeZone.list.analytics.TimeZoneListAnalytics
import ru.quasano.kassa.profile.timeZone.list.impl.MockTimeZoneListInteractorImpl
import ru.quasano.kassa.profile.timeZone.list.impl.TimeZoneListBusinessLogic
import ru.quasano.kassa.profile.timeZone.list.impl.TimeZoneListInteractor
import ru.quasano.kassa.profile.timeZone.list.impl.TimeZoneListInteractorImpl
import ru.quasano.kassa.timezone.api.TimeZoneApi
import ru.quasano.kassa.timezone.storage.TimeZoneStorage
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Модуль для dagger
 */
@Module
class TimeZoneListModule {

    /**
     * The mock variant reads from context and objectMapper. The real one uses timeZoneApi and the
     * IO dispatcher. Both receive the same timeZoneStorage.
     */
    @Provides
    fun provideTimeZoneListInteractor(
        context: Context,
        objectMapper: ObjectMapper,
        timeZoneApi: TimeZoneApi,
        mockRepository: MockRepository,
        timeZoneStorage: TimeZoneStorage,
        @Named("IO_DISPATCHER") dispatcher: CoroutineDispatcher
    ): TimeZoneListInteractor = mockRepository.resolve(
        mock = { MockTimeZoneListInteractorImpl(context, objectMapper, timeZoneStorage) },
        real = { TimeZoneListInteractorImpl(timeZoneApi, timeZoneStorage, dispatcher) }
    )

    /**
     * The map key and the first RuntimeViewModel argument use the same constant, so they stay in
     * sync.
     */
    @Provides
    @IntoMap
    @ViewModelKey(key = TIME_ZONE_LIST_SCREEN)
    fun viewModel(
        reporter: Reporter,
        timeZoneListInteractor: TimeZoneListInteractor
    ): ViewModel = RuntimeViewModel<TimeZoneListContract.State, TimeZoneListContract.Action, TimeZoneListContract.Effect>(
        TIME_ZONE_LIST_SCREEN,
        {
            // The screen starts in LoadingTimeZones, whatever was loaded before.
            Out(TimeZoneListContract.State.LoadingTimeZones) {
                // The starting state is shown first, then the time zone list is requested.
                input { showState(state) }
                input { timeZoneListInteractor.loadTimeZoneList() }
            }
        },
        {
            // showState, showEffect and source are not parameters of viewModel, so they come from
            // this lambda's receiver scope.
            TimeZoneListAnalytics(
                reporter = reporter,
                businessLogic = TimeZoneListBusinessLogic(
                    showState = showState,
                    showEffect = showEffect,
                    source = source,
                    timeZoneListInteractor = timeZoneListInteractor
                )
            )
        }
    )

    companion object {
        // Shared key naming this screen both in the ViewModel map and inside RuntimeViewModel.
        const val TIME_ZONE_LIST_SCREEN = "TIME_ZONE_LIST_SCREEN"
    }
}
