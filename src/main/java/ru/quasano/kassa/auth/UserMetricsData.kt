/*
 * Holds the user's role in the selected counterparty and that counterparty's shop count.
 */
package ru.quasano.kassa.auth

import ru.quasano.kassa.core.api.profile.user.UserRole

class UserMetricsData(
    val role: UserRole,
    val numberOfShops: Int
)
