/*
 * Stores the auxiliary token in SharedPreferences as two strings, the access token and its expiry
 * as OffsetDateTime text, and rebuilds the token from them on read. Passing null to setToken
 * writes null for both keys, which SharedPreferences treats as removal, and clearData relies on
 * this to wipe the token.
 */
package ru.quasano.kassa.widget.repository

import android.content.SharedPreferences

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.core.repositories.base.UserDataRepository
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxToken

private const val AUX_TOKEN_KEY = "ru.quasano.kassa.widget.repository.AUX_TOKEN"
private const val AUX_TOKEN_EXPIRES_KEY = "ru.quasano.kassa.widget.repository.AUX_TOKEN_EXPIRES"

internal class WidgetAuxTokenRepositoryImpl(private val prefs: SharedPreferences) : WidgetAuxTokenRepository,
    UserDataRepository {

    override fun getToken(): AuxToken? {
        val accessToken = prefs.getString(AUX_TOKEN_KEY, null) ?: return null
        // If either key is missing the result is null, so a token is never rebuilt without its
        // expiry; malformed expiry text makes parse throw.
        val expiredAt =
            prefs.getString(AUX_TOKEN_EXPIRES_KEY, null)?.let { OffsetDateTime.parse(it) } ?: return null
        return AuxToken(accessToken, expiredAt)
    }

    override fun setToken(value: AuxToken?) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        prefs.edit()
            .putString(AUX_TOKEN_KEY, value?.accessToken)
            .putString(AUX_TOKEN_EXPIRES_KEY, value?.expireAt?.toString())
            .apply()
    }

    override fun clearData() {
        setToken(null)
    }
}
