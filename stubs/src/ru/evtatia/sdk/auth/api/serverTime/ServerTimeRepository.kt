// Stand-in for the outside sign-in SDK's ServerTimeRepository.
package ru.evtatia.sdk.auth.api.serverTime

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.Result

interface ServerTimeRepository {
    suspend fun getServerTime(): Result<OffsetDateTime>
}
