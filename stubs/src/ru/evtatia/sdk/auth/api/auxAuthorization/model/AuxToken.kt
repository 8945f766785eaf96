// Stand-ins for the outside sign-in SDK's aux token model
// (ru.evtatia.sdk.auth.api.auxAuthorization.model).
package ru.evtatia.sdk.auth.api.auxAuthorization.model

import org.threeten.bp.OffsetDateTime

/** A narrow-scope token (for the widgets) valid until [expireAt]. */
data class AuxToken(val accessToken: String, val expireAt: OffsetDateTime)

sealed class AuxTokenScope(val value: String) {
    sealed class MerchantDashboard(value: String) : AuxTokenScope(value) {
        object PaymentsInfo : MerchantDashboard("merchant_dashboard:payments_info")
    }
}
