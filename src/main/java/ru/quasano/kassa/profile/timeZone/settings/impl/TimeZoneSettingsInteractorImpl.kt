/*
 * Turns the repository's refresh result into a screen action. A success becomes
 * LoadTimeZoneSuccess with the info's id and name, and any failure becomes LoadTimeZoneFailed.
 */
package ru.quasano.kassa.profile.timeZone.settings.impl

import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsContract.Action
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsContract.Action.LoadTimeZoneFailed
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsContract.Action.LoadTimeZoneSuccess
import ru.quasano.kassa.timezone.repository.TimeZoneRepository

internal class TimeZoneSettingsInteractorImpl(
    private val timeZoneRepository: TimeZoneRepository,
) : TimeZoneSettingsInteractor {
    override suspend fun loadTimeZoneData(): Action {
        val result = timeZoneRepository.refreshTimeZone()
        // Branching on exceptionOrNull means getOrThrow runs only for a successful result, so it
        // cannot throw here; the failure's exception itself is discarded.
        return when (result.exceptionOrNull()) {
            null -> {
                val timeZoneInfo = result.getOrThrow()
                LoadTimeZoneSuccess(timeZoneInfo.id, timeZoneInfo.name)
            }

            else -> {
                LoadTimeZoneFailed
            }
        }
    }
}
