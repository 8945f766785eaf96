/*
 * Caches an installation UUID in SharedPreferences. loadUuid returns the stored value, or fetches
 * it from CoreApiRepository and stores it, mapping both thrown errors and failed results to
 * UuidNotFound. It also persists a shouldResubscribe flag, which reads true until it is set.
 * clearData removes only the UUID and leaves the flag.
 */
package ru.quasano.kassa.auth

import android.content.SharedPreferences
import android.util.Log

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.core.CoreApiRepository

private const val UUID_KEY = "ru.quasano.kassa.auth.UUID_KEY"
private const val SHOULD_RESUBSCRIBE_KEY = "ru.quasano.kassa.auth.SHOULD_RESUBSCRIBE"

class SharedPrefUUIDRepository(
    private val coreApiRepository: CoreApiRepository,
    private val sharedPreferences: SharedPreferences
) : UUIDRepository {

    override var shouldResubscribe: Boolean
        get() = sharedPreferences.getBoolean(SHOULD_RESUBSCRIBE_KEY, true)
        set(value) {
            // apply() writes to disk asynchronously, but the next read in this process already
            // sees the new value.
            sharedPreferences.edit().putBoolean(SHOULD_RESUBSCRIBE_KEY, value).apply()
        }

    override fun loadUuid(): Response<String> {
        var uuid = sharedPreferences.getString(UUID_KEY, null)

        // An empty stored string is treated like a missing one and triggers a fetch.
        return if (uuid.isNullOrEmpty()) {
            val result = try {
                coreApiRepository.getInstallationIdentifier()
            } catch (throwable: Throwable) {
                Log.e("UUIDRepository", "Error during uuid loading", throwable)
                // The early return keeps the throwable's message in the failure, while a
                // Result.Fail below gives a failure with no message.
                return Response.Fail(Failure.TechnicalFailure.UuidNotFound(throwable.message))
            }
            when (result) {
                is Result.Success -> {
                    uuid = result.value
                    sharedPreferences.edit().putString(UUID_KEY, uuid).apply()
                    Response.Result(uuid)
                }
                is Result.Fail -> Response.Fail(Failure.TechnicalFailure.UuidNotFound())
            }
        } else {
            Response.Result(uuid)
        }
    }

    override fun clearData() {
        sharedPreferences.edit().remove(UUID_KEY).apply()
    }
}
