/*
 * Stores the host choice as its id plus, for the local host, its address, and rebuilds the
 * CheckoutHost from these two settings on every read.
 */
package ru.quasano.kassa.core.api.base.hosts

import android.content.SharedPreferences

/**
 * Keeps the chosen host in [sp]. The address of the local host is a setting of its own
 * ([KEY_LOCAL_HOST_URL]), written when a local host with an address is chosen; runs and tests
 * set it to point the app at a server on this machine (while no host is chosen, setting it is
 * enough).
 */
class LocalHostRepository(private val sp: SharedPreferences) : CheckoutHostRepository {

    override var host: CheckoutHost
        get() {
            val localUrl = sp.getString(KEY_LOCAL_HOST_URL, null)
            // With no host chosen yet, a local address set beforehand picks the local host.
            return when (sp.getString(KEY_HOST, null) ?: localUrl?.let { CheckoutHost.LOCAL_ID }) {
                CheckoutHost.LOCAL_ID -> CheckoutHost.local(localUrl.orEmpty())
                else -> CheckoutHost.PROD
            }
        }
        set(value) {
            sp.edit().apply {
                putString(KEY_HOST, value.id)
                // Choosing LOCAL, whose address is empty, keeps the address saved before.
                if (value.id == CheckoutHost.LOCAL_ID && value.merchantProfileUrl.isNotEmpty()) {
                    putString(KEY_LOCAL_HOST_URL, value.merchantProfileUrl)
                }
            }.apply()
        }

    companion object {
        const val KEY_HOST = "host"
        const val KEY_LOCAL_HOST_URL = "local_host_url"
    }
}
