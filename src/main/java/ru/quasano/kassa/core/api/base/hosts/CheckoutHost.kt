/*
 * Describes the servers the app can point at: a fixed production entry and local entries whose
 * addresses all derive from one URL. It also gives the list offered for choosing between them.
 */
package ru.quasano.kassa.core.api.base.hosts

import java.io.Serializable

/**
 * A server the app can work with. Hosts are told apart by [id] only, so the local host found in
 * [getCheckoutHosts] (whose address is not known there) equals the one the repository returns.
 */
class CheckoutHost(
    val id: String,
    /** Shown in the host picker; for a debug host it is also the address the chat goes to. */
    val hostName: String,
    /** Base address of every merchant API. */
    val merchantProfileUrl: String,
    /** Base address of the update feed. */
    val updateUrl: String,
    /** Domain of the merchant's web pages (refill page). */
    val domainName: String,
    /** Auth server of a test host; null uses the sign-in SDK's own. */
    val debugAuthHost: String?,
    val isDebugHost: Boolean
) : Serializable {

    override fun equals(other: Any?): Boolean = other is CheckoutHost && other.id == id

    override fun hashCode(): Int = id.hashCode()

    /**
     * Omits the other fields, which for a local host repeat the same address.
     */
    override fun toString(): String = "CheckoutHost($id, $merchantProfileUrl)"

    companion object {
        private const val PROD_ID = "prod"
        internal const val LOCAL_ID = "local"

        val PROD = CheckoutHost(
            id = PROD_ID,
            hostName = PROD_ID,
            merchantProfileUrl = "https://merchant.example",
            updateUrl = "https://merchant.example",
            domainName = "merchant.example",
            debugAuthHost = null,
            isDebugHost = false
        )

        /** The local host before its address is known (see [LocalHostRepository]). */
        val LOCAL = local("")

        /** A server on this machine at [url] (e.g. the stand-in server of the tests). */
        fun local(url: String): CheckoutHost {
            val root = url.trimEnd('/')
            return CheckoutHost(
                id = LOCAL_ID,
                hostName = root.ifEmpty { LOCAL_ID },
                merchantProfileUrl = root,
                updateUrl = root,
                domainName = root.substringAfter("://").substringBefore('/'),
                debugAuthHost = root.ifEmpty { null },
                isDebugHost = true
            )
        }
    }
}

/** The hosts the developer options offer. */
fun getCheckoutHosts(): List<CheckoutHost> = listOf(CheckoutHost.PROD, CheckoutHost.LOCAL)
