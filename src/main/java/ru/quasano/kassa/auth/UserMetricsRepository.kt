/*
 * Suspending source of UserMetricsData, wrapped in a Response result or failure.
 */
package ru.quasano.kassa.auth

import ru.quasano.kassa.core.arch.model.Response

interface UserMetricsRepository {
    suspend fun getUserMetricsData(): Response<UserMetricsData>
}
