/*
 * Stand-in for the merchant API server (test sources only, not shipped with the app), built on okhttp's
 * mockwebserver with a Dispatcher and listening on loopback. It serves the endpoints the app calls under
 * /api/merchant-profile/v1/ (bearer token required: any non-empty "Authorization: Bearer <token>", else 401),
 * the update feed /updates/android/v1/updates.json and the support chat under /chat/ (see SupportChat), from a
 * MerchantStore loaded from the seed file the caller passes. The app reaches it only through its host setting.
 * Errors: {"error": {"type": "InvalidToken" | "NotFound" | "RuleViolation" (+ "rule") | "BadRequest", "description": ...}}.
 * Start: main(seedPath, port) prints the URL; tests use MerchantApiServer(seedFile).start().
 */
package ru.quasano.kassa.stubserver

import com.fasterxml.jackson.databind.node.ObjectNode
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.time.LocalDate

class MerchantApiServer(seed: File) {
    private val store = MerchantStore(JSON.readTree(seed))
    private val chat = SupportChat(store)
    private val server = MockWebServer()
    private val done = mutableMapOf<String, MockResponse>()

    private val revoked = mutableSetOf<String>()

    /** The root the app's host setting points at, without a trailing slash. */
    val url: String get() = "http://127.0.0.1:${server.port}"

    /** Requests with this token are refused from now on as with an expired session (401). */
    fun revoke(token: String) { synchronized(store) { revoked.add(token) } }

    /** Runs [block] while the server holds its answers back (a slow network): requests wait until it returns. */
    fun <T> holding(block: () -> T): T = synchronized(store, block)

    fun start(port: Int = 0): MerchantApiServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(store) { answer(request) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        store.baseUrl = url
        return this
    }

    fun shutdown() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        return try {
            when {
                path.startsWith("/chat/") -> chat.answer(request, path.removePrefix("/chat/"))
                path == "/updates/android/v1/updates.json" -> json(store.updates)
                !path.startsWith(API) -> throw notFound(path)
                request.getHeader("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")
                    ?.takeIf { it.isNotBlank() && it !in revoked } == null -> throw ApiError(401, "InvalidToken", "a valid bearer token is required")
                else -> {
                    val key = request.getHeader("Idempotence-Key")?.let { "${request.method} $path $it" }
                    key?.let(done::get) ?: api(request, request.method!!, path.removePrefix(API)).also { if (key != null) done[key] = it }
                }
            }
        } catch (e: ApiError) {
            json(mapOf("error" to mapOf("type" to e.type, "description" to e.message) + e.extra), e.code)
        } catch (e: RuntimeException) {
            json(mapOf("error" to mapOf("type" to "BadRequest", "description" to e.toString())), 400)
        }
    }

    private fun api(request: RecordedRequest, method: String, path: String): MockResponse {
        val url = request.requestUrl!!
        val q = { name: String -> url.queryParameter(name)?.takeIf { it.isNotEmpty() } }
        val shop = { store.requireShop(q("shopId")) }
        val limit = q("limit")?.toInt()
        val body by lazy { JSON.readTree(request.body.readUtf8()) ?: throw badRequest("a JSON body is expected") }
        val date = { name: String -> LocalDate.parse(q(name)?.take(10) ?: throw badRequest("$name is missing")) }
        val types = { q("metricTypes")?.split(",")?.map { it.trim() } ?: emptyList() }
        val segments = path.split("/")
        val id = segments.getOrNull(1) ?: ""
        return when ("$method ${segments.first()}${if (segments.size > 1) "/" else ""}${segments.drop(2).joinToString("/")}") {
            "GET user/" -> when (id) {
                "summary" -> json(store.user())
                "capabilities" -> json(store.capabilities(url.queryParameterValues("shopIds").filterNotNull(), q("lifecycleId")))
                else -> throw notFound(path)
            }
            "GET counterparties" -> json(store.counterparties())
            "GET payments" -> json(store.payments(shop(), q, limit, q("after")))
            "GET payments/" -> json(store.paymentDetails(shop(), id))
            "POST payments/capture" -> done { store.settle(shop(), id, capture = true) }
            "POST payments/cancel" -> done { store.settle(shop(), id, capture = false) }
            "GET refunds" -> json(store.refunds(shop(), limit, q("after")))
            "GET refunds/" -> json(if (id == "collateral-balance") store.collateralBalance(shop()) else store.refund(shop(), id))
            "POST refunds" -> json(store.createRefund(body))
            "GET shops/" -> if (id == "debtor-debt") json(store.debt(shop())) else throw notFound(path)
            "GET statistics/" -> when (id) {
                "trends" -> json(store.trends(shop(), types(), date("from"), date("till"), date("basePeriodFrom"), date("basePeriodTill")))
                "aggregates" -> json(store.aggregates(shop(), types(), date("from"), date("till")))
                else -> throw notFound(path)
            }
            "GET invoices" -> json(store.invoices(shop(), limit, q("after"), q("query"),
                url.queryParameterValues("type").filterNotNull(), url.queryParameterValues("status").filterNotNull()))
            "GET invoices/" -> json(store.invoiceDetails(shop(), id))
            "POST invoices" -> json(store.createInvoice(body))
            "POST invoices/cancel" -> done { store.cancelInvoice(shop(), id) }
            "GET invoice-settings" -> json(store.invoiceSettings(shop()))
            "POST invoice-settings" -> done { store.setInvoiceSettings(body as ObjectNode) }
            "GET invoice-options" -> { shop(); json(mapOf("currency" to "RUB")) }
            "GET catalog/" -> when (id) {
                "products" -> json(store.catalogProducts(shop(), limit, q("after"), q("query")))
                "payers" -> json(store.catalogPayers(shop(), limit, q("after"), q("searchFieldType"), q("query")))
                else -> throw notFound(path)
            }
            "GET news" -> json(store.news(q("lifecycleId") ?: "", limit, q("after")))
            "GET news/" -> if (id == "count") json(store.newsCount(q("lifecycleId") ?: "")) else throw notFound(path)
            "POST news/" -> if (id == "read") done { store.readNews(body) } else throw notFound(path)
            "GET banners" -> json(store.banners(q("lifecycleId") ?: ""))
            "GET notifications/" -> if (id == "push") json(store.pushSettings(q("uuid") ?: "")) else throw notFound(path)
            "POST notifications/subscribe", "POST notifications/update", "POST notifications/unsubscribe" -> done {
                when (segments.last()) { "subscribe" -> store.subscribe(body); "update" -> store.updatePush(body); else -> store.unsubscribe(body) }
            }
            "POST support-chat/" -> if (id == "token") json(mapOf("token" to chat.token(store.requireLifecycle(q("lifecycleId"))))) else throw notFound(path)
            "POST content/" -> if (id == "qr-code-recognize") json(recognize(body.text("qrCode") ?: "")) else throw notFound(path)
            "GET time-zones" -> json(mapOf("timeZones" to store.timeZones))
            "GET user-settings/" -> if (id == "time-zone") json(store.timeZone()) else throw notFound(path)
            "POST user-settings/" -> if (id == "time-zone") done { store.setTimeZone(body) } else throw notFound(path)
            "GET application-config" -> json(store.remoteConfig)
            else -> throw notFound(path)
        }
    }

    /**
     * A sign-in QR code, whatever its scheme (a web link or the app's own), carries its process id as the
     * "processId" parameter or as the last path segment.
     */
    private fun recognize(code: String): Map<String, Any?> {
        val url = code.replaceFirst(Regex("^[A-Za-z][A-Za-z0-9+.-]*://"), "https://").toHttpUrlOrNull()
            ?: throw rule("UnknownQrCode", "not a sign-in code")
        val processId = url.queryParameter("processId") ?: url.pathSegments.last()
        return mapOf("qrType" to if (url.encodedPath.contains("signin")) "Login" else "Unknown", "processId" to processId)
    }

    private fun done(action: () -> Unit): MockResponse { action(); return MockResponse().setResponseCode(204) }

    companion object {
        private const val API = "/api/merchant-profile/v1/"

        internal fun json(body: Any?, code: Int = 200): MockResponse = MockResponse().setResponseCode(code)
            .setHeader("Content-Type", "application/json; charset=utf-8").setBody(JSON.writeValueAsString(body))
    }
}

/** Starts the stand-in: args = [seed file (default stubs/server/seed.json), port (default 8080)]; prints its URL. */
fun main(args: Array<String>) {
    val server = MerchantApiServer(File(args.getOrElse(0) { "stubs/server/seed.json" })).start(args.getOrNull(1)?.toInt() ?: 8080)
    println("Merchant API stand-in listening on ${server.url}")
    Thread.currentThread().join()
}
