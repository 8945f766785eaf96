/*
 * Registers the time zone settings screen with Dagger by binding the interactor to its
 * repository-backed implementation and adding a ViewModel to the ViewModel map under the screen
 * key. The ViewModel starts in ContentLoading and declares two inputs: one shows that state and
 * one asks the interactor to load time zone data. The business logic gets the runtime's showState,
 * showEffect and source, plus the storage.
 */
package ru.quasano.kassa.profile.timeZone.settings.di

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsContract
import ru.quasano.kassa.profile.timeZone.settings.impl.TimeZoneSettingsBusinessLogic
import ru.quasano.kassa.profile.timeZone.settings.impl.TimeZoneSettingsInteractor
import ru.quasano.kassa.profile.timeZone.settings.impl.TimeZoneSettingsInteractorImpl
import ru.quasano.kassa.timezone.repository.TimeZoneRepository
import ru.quasano.kassa.timezone.storage.TimeZoneStorage
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
class TimeZoneSettingsModule {

    @Provides
    fun provideTimeZoneSettingsInteractor(
        timeZoneRepository: TimeZoneRepository
    ): TimeZoneSettingsInteractor = TimeZoneSettingsInteractorImpl(timeZoneRepository)

    /**
     * The map key must match the one the screen uses for lookup, and Dagger rejects a second entry
     * with the same key in this map.
     */
    @Provides
    @IntoMap
    @ViewModelKey(TIME_ZONE_SETTINGS_SCREEN)
    fun viewModel(
        timeZoneStorage: TimeZoneStorage,
        timeZoneSettingsInteractor: TimeZoneSettingsInteractor
    ): ViewModel {
        return RuntimeViewModel<TimeZoneSettingsContract.State, TimeZoneSettingsContract.Action, TimeZoneSettingsContract.Effect>(
            TIME_ZONE_SETTINGS_SCREEN,
            {
                Out(TimeZoneSettingsContract.State.ContentLoading) {
                    // show the loading state, then load the time zone data
                    input {
                        showState(state)
                    }

                    input {
                        timeZoneSettingsInteractor.loadTimeZoneData()
                    }
                }
            },
            {
                TimeZoneSettingsBusinessLogic(
                    showState,
                    showEffect,
                    source,
                    timeZoneStorage
                )
            }
        )
    }

    companion object {
        /**
         * The same string serves as both the ViewModel map key and the name passed to
         * RuntimeViewModel.
         */
        const val TIME_ZONE_SETTINGS_SCREEN = "TIME_ZONE_SETTINGS_SCREEN"
    }
}
