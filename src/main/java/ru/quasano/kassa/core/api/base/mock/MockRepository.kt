/*
 * Chooses between mock and real implementations by one switch, read anew at each resolve call.
 */
package ru.quasano.kassa.core.api.base.mock

/** The demo-mode switch: with it on, every repository is its Mock twin. */
interface MockRepository {
    var useMocks: Boolean

    /** Builds the mock when demo mode is on, the real thing otherwise (only the one chosen is built). */
    fun <T> resolve(mock: () -> T, real: () -> T): T = if (useMocks) mock() else real()
}
