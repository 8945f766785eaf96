/*
 * Stands in for the remote config source. After suspending for loadingDelay ms (200 by default),
 * it returns a fixed successful config: null for its first field, plus an update alert with
 * minimum and force-alert version 1.11.0 that cannot be skipped. getRemoteApplicationConfig always
 * returns null and clearData does nothing, so no config is ever cached or served from storage.
 */
package ru.quasano.kassa.core.repositories.config

import kotlinx.coroutines.delay
import ru.quasano.kassa.core.repositories.config.storage.model.ApplicationConfig
import ru.quasano.kassa.core.repositories.config.storage.model.ApplicationConfigModel
import ru.quasano.kassa.core.repositories.config.storage.model.RemoteAlert

class MockRemoteConfigRepository(
    private val loadingDelay: Long = 200
) : RemoteConfigRepository {

    override suspend fun fetchRemoteConfig(): Result<ApplicationConfigModel> {
        delay(loadingDelay)
        return Result.success(
            ApplicationConfigModel(
                ApplicationConfig(
                    null,
                    RemoteAlert(
                        minMaintainedAppVersion = "1.11.0",
                        forceAlertIfLessAppVersion = "1.11.0",
                        message = "Should update",
                        updateLink = "market://details?id=ru.quasano.kassa.release",
                        skippable = false,
                    )
                )
            )
        )
    }

    override suspend fun getRemoteApplicationConfig(): ApplicationConfigModel? {
        return null
    }

    override fun clearData() {
    }
}
