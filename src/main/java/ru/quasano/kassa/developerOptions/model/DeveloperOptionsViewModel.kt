/*
 * Snapshot of the current host, caching and mock settings.
 */
package ru.quasano.kassa.developerOptions.model

import ru.quasano.kassa.core.api.base.hosts.CheckoutHost

data class DeveloperOptionsViewModel(
    val host: CheckoutHost,
    val useCaching: Boolean,
    val isOnMock: Boolean
)
