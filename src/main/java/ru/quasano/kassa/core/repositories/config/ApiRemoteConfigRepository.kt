/*
 * Fetches the application config from RemoteConfigApi on the IO dispatcher and caches it as JSON
 * in a private SharedPreferences file. The cache key includes the current language, so each
 * language keeps its own copy. getRemoteApplicationConfig serves the cache when present, and
 * otherwise fetches once and rereads the cache. clearData wipes the whole preferences file.
 */
package ru.quasano.kassa.core.repositories.config

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.quasano.kassa.core.api.config.RemoteConfigApi
import ru.quasano.kassa.core.model.mapToApplicationConfig
import ru.quasano.kassa.core.model.toApplicationConfigModel
import ru.quasano.kassa.core.model.toJsonObject
import ru.quasano.kassa.core.repositories.config.storage.model.ApplicationConfigModel
import ru.quasano.kassa.core.utils.language

class ApiRemoteConfigRepository @Inject constructor(
    private val remoteConfigApi: RemoteConfigApi,
    @ApplicationContext private val context: Context,
    @Named("IO_DISPATCHER") private val ioDispatcher: CoroutineDispatcher,
) : RemoteConfigRepository {

    private val sp: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_CONFIG, Context.MODE_PRIVATE)

    override suspend fun fetchRemoteConfig(): Result<ApplicationConfigModel> {
        return withContext(ioDispatcher) {
            // map runs only on a successful Result, so a failed fetch leaves the cache untouched
            // and the failure is returned as is.
            remoteConfigApi.getAppConfig().map {
                setCachedConfig(it.mapToApplicationConfig())
                it.mapToApplicationConfig()
            }
        }
    }

    private fun setCachedConfig(value: ApplicationConfigModel?) {
        // A null value is written as the text "null", because toString is called on the nullable
        // JSON result.
        sp.edit()
            .putString("${CONFIG_FIELD_NAME}_$language", value?.toJsonObject().toString())
            .apply()
    }

    private fun getCachedConfig(): ApplicationConfigModel? {
        return sp.getString("${CONFIG_FIELD_NAME}_$language", null)?.let {
            // runCatching turns a stored string that fails to parse into null, so a corrupt entry
            // is treated like a missing one.
            runCatching { it.toApplicationConfigModel() }.getOrNull()
        }
    }

    override suspend fun getRemoteApplicationConfig(): ApplicationConfigModel? {
        return if (getCachedConfig() != null) {
            getCachedConfig()
        } else {
            // The fetch result is ignored. If it failed, the cache is still empty and the
            // rereading below returns null.
            fetchRemoteConfig()
            getCachedConfig()
        }
    }

    override fun clearData() {
        sp.edit().clear().apply()
    }
}
