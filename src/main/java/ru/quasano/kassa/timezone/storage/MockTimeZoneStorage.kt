/*
 * In-memory TimeZoneStorage starting at the Moscow defaults; values set on it live only in this
 * singleton, and clear() leaves them unchanged.
 */
package ru.quasano.kassa.timezone.storage

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.threeten.bp.ZoneId

@Singleton
internal class MockTimeZoneStorage @Inject constructor() : TimeZoneStorage {

    override var timeZoneId: ZoneId = ZoneId.of("Europe/Moscow")
        set(value) {
            field = value
            // tryEmit on a MutableStateFlow always succeeds, so the state flow tracks the field.
            timeZoneIdFlow.tryEmit(value)
        }

    override var timeZoneName: String = "(UTC+03:00) Moscow, Saint Petersburg, Nizhny Novgorod"

    private val timeZoneIdFlow = MutableStateFlow(timeZoneId)

    /**
     * Returns a flow that completes immediately without emitting, whatever replayInitialValue is.
     */
    override fun timeZoneId(replayInitialValue: Boolean): Flow<ZoneId> {
        return emptyFlow()
    }

    override var showTimeZoneDiffAlert: Boolean = false

    override fun clear() {}
}
