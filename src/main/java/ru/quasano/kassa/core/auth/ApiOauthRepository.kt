/*
 * Stores two OAuth flags in SharedPreferences; each property reads its own key on every get and
 * writes it asynchronously through apply() on set.
 */
package ru.quasano.kassa.core.auth

import android.content.SharedPreferences

/**
 * Апи модуля авторизация.
 * Данные хранятся только в sharedPreference
 */
private const val KEY_IS_OAUTH_AVAILABLE = "ru.quasano.kassa.core.auth.KEY_IS_OAUTH_AVAILABLE"
private const val KEY_SHOULD_SHOW_OAUTH = "ru.quasano.kassa.core.auth.KEY_SHOULD_SHOW_OAUTH"
class ApiOauthRepository(
    private val sharedPreferences: SharedPreferences
) : OauthRepository {

    /**
     * Reads false until a value has been written.
     */
    override var isOauthAvailable: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_OAUTH_AVAILABLE, false)
        set(_value) =
            sharedPreferences.edit().putBoolean(KEY_IS_OAUTH_AVAILABLE, _value).apply()

    /**
     * Reads true until set otherwise, so the OAuth block shows by default.
     */
    override var shouldShowOAuth: Boolean
        get() = sharedPreferences.getBoolean(KEY_SHOULD_SHOW_OAUTH, true)
        set(_value) =
            sharedPreferences.edit().putBoolean(KEY_SHOULD_SHOW_OAUTH, _value).apply()
}
