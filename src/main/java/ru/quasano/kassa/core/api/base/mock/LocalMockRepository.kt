/*
 * Persists the demo-mode switch as one boolean, off until it is first set.
 */
package ru.quasano.kassa.core.api.base.mock

import android.content.SharedPreferences

/** Keeps the demo-mode switch in [sharedPreferences], so demo mode survives a restart. */
class LocalMockRepository(private val sharedPreferences: SharedPreferences) : MockRepository {

    /**
     * Writes go through apply, so reads see the change at once while the disk write happens later.
     */
    override var useMocks: Boolean
        get() = sharedPreferences.getBoolean(KEY_USE_MOCKS, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_USE_MOCKS, value).apply()

    private companion object {
        const val KEY_USE_MOCKS = "useMocks"
    }
}
