/*
 * Defines where the chosen host is kept and derives from it the auth server and the client ids for
 * sign-in.
 */
package ru.quasano.kassa.core.api.base.hosts

/** Keeps the host the app works with; a change takes effect after a restart. */
interface CheckoutHostRepository {
    var host: CheckoutHost

    /** Auth server for the sign-in SDK calls; null uses the SDK's own. */
    val apiAuthHost: String?
        get() = host.debugAuthHost
}

private const val CLIENT_ID = "ru.quasano.kassa"
private const val TEST_CLIENT_ID = "ru.quasano.kassa.test"

/**
 * Both client ids switch together: any debug host, the local one included, uses the test id.
 */
fun CheckoutHostRepository.getYandexClientId(): String = if (host.isDebugHost) TEST_CLIENT_ID else CLIENT_ID

fun CheckoutHostRepository.getAuthCenterClientId(): String = if (host.isDebugHost) TEST_CLIENT_ID else CLIENT_ID
