/*
 * Exposes a single readable and writable switch that turns caching on or off.
 */
package ru.quasano.kassa.core.repositories.caching

interface CachingSettingsRepository {
    var useCaching: Boolean
}
