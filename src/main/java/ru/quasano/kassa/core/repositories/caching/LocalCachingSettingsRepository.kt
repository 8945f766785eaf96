/*
 * Stores the caching switch in SharedPreferences under one boolean key, and treats caching as
 * enabled when nothing has been written yet.
 */
package ru.quasano.kassa.core.repositories.caching

import android.content.SharedPreferences
import android.util.Log

import androidx.core.content.edit

private const val KEY_USE_CACHING = "useCaching"

class LocalCachingSettingsRepository(
    private val sharedPreferences: SharedPreferences
) : CachingSettingsRepository {

    override var useCaching: Boolean
        get() {
            val result = sharedPreferences.getBoolean(KEY_USE_CACHING, true)
            Log.d("LocalCachingSettingsRepository", "Using caching: $result")
            return result
        }
        set(value) {
            Log.d("LocalCachingSettingsRepository", "Using caching: $value")
            // commit = true writes synchronously, so the value is persisted before the setter
            // returns.
            sharedPreferences.edit(commit = true) {
                putBoolean(KEY_USE_CACHING, value)
            }
        }
}
