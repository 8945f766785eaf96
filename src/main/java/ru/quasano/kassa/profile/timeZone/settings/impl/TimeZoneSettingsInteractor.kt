/*
 * Loads time-zone data and reports the outcome as a contract Action.
 */
package ru.quasano.kassa.profile.timeZone.settings.impl

import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsContract.Action

interface TimeZoneSettingsInteractor {
    suspend fun loadTimeZoneData(): Action
}
