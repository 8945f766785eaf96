/*
 * Contract for reading and replacing an optional auxiliary token, on top of inherited user data
 * handling.
 */
package ru.quasano.kassa.widget.repository

import ru.quasano.kassa.core.repositories.base.UserDataRepository
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxToken

interface WidgetAuxTokenRepository : UserDataRepository {
    fun getToken(): AuxToken?
    fun setToken(value: AuxToken?)
}
