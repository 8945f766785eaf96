/*
 * Supplies the support chat token for a lifecycle id, either a fixed mock value or the token from
 * the API response.
 */
package ru.quasano.kassa.chat.repository.support

import javax.inject.Inject

import ru.quasano.kassa.chat.api.SupportChatApi
import ru.quasano.kassa.core.mockConfig.MockConfig

class ApiSupportRepository @Inject constructor(
        private val supportChatApi: SupportChatApi
) : SupportRepository {

    override suspend fun getSupportChatToken(lifecycleId: String): Result<String> {
        if (MockConfig.useMocks) {
            return Result.success("mockToken")
        }

        // Failures from the API pass through unchanged; only a success is mapped to its token
        // field.
        return supportChatApi.getSupportChatToken(lifecycleId).map {
            it.token
        }
    }
}
