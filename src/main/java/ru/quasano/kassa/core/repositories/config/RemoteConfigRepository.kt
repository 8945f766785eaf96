/*
 * Contract for loading the application config. fetchRemoteConfig reports failure through Result,
 * while getRemoteApplicationConfig gives null when no config is available. clearData comes from
 * UserDataRepository.
 */
package ru.quasano.kassa.core.repositories.config

import ru.quasano.kassa.core.repositories.base.UserDataRepository
import ru.quasano.kassa.core.repositories.config.storage.model.ApplicationConfigModel

interface RemoteConfigRepository : UserDataRepository {
    suspend fun fetchRemoteConfig(): Result<ApplicationConfigModel>

    suspend fun getRemoteApplicationConfig(): ApplicationConfigModel?
}
