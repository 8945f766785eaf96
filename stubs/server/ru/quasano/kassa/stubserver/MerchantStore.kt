/*
 * Stand-in for the data behind the merchant API server (stubs/server, test sources only): an in-memory store
 * loaded from a seed JSON file (see seed.json beside this folder), with the rules the app relies on: capture and
 * cancel change a payment's status, a refund reduces what can still be refunded and is refused past it (and past
 * the shop's collateral balance), created invoices and refunds are stored and listed, lists are filtered and paged,
 * statistics are computed from the stored payments, refunds and invoices.
 * Seed times may be absolute (ISO-8601 with offset) or relative to the server start ("-P2DT3H" = 2 days 3 hours ago).
 */
package ru.quasano.kassa.stubserver

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.node.TextNode
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

internal val JSON = ObjectMapper()
private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")

/** An answer other than 2xx, written as {"error": {"type": .., "description": .., ...extra}}. */
internal class ApiError(val code: Int, val type: String, description: String, val extra: Map<String, Any?> = emptyMap()) :
    RuntimeException(description)

internal fun notFound(what: String) = ApiError(404, "NotFound", "$what not found")
internal fun rule(rule: String, description: String, code: Int = 400, extra: Map<String, Any?> = emptyMap()) =
    ApiError(code, "RuleViolation", description, mapOf("rule" to rule) + extra)
internal fun badRequest(description: String) = ApiError(400, "BadRequest", description)

internal fun JsonNode.text(field: String): String? = get(field)?.takeUnless { it.isNull }?.asText()
internal fun money(node: JsonNode?): BigDecimal = BigDecimal(node?.text("value") ?: "0")
internal fun amount(value: BigDecimal, currency: String = "RUB") =
    mapOf("value" to value.setScale(2, RoundingMode.HALF_UP).toPlainString(), "currency" to currency)
internal fun JsonNode.node(field: String): JsonNode? = get(field)?.takeUnless { it.isNull }
internal fun norm(value: String) = value.replace("_", "").lowercase()

private val SUCCESS = setOf("Succeeded", "RefundedPartially", "Refunded")
private val REFUNDABLE = setOf("Succeeded", "RefundedPartially")
private val SHOP_CAPABILITIES = listOf("ViewInvoices", "SubmitInvoices", "HasRefundsCollateralBalance",
    "ManageRefundsCollateralBalance", "ViewPaymentsStatistics", "ViewInvoicesStatistics")

internal class MerchantStore(seedJson: JsonNode) {
    private val seed: JsonNode = resolveTimes(seedJson.deepCopy<JsonNode>())
    val login: String = seed.at("/user/login").asText("merchant")
    private val role: String = seed.at("/user/role").asText("Owner")
    var timeZoneId: String = seed.at("/user/timeZoneId").asText("Europe/Moscow")
    private val counterparties: List<JsonNode> = seed.path("counterparties").toList()
    private val shopSettings: JsonNode = seed.path("shops")
    private val payments = objects("payments")
    private val refunds = objects("refunds")
    private val invoices = objects("invoices")
    private val news = objects("news")
    private val invoiceSettings = seed.path("invoiceSettings").fields().asSequence().associate { it.key to it.value }.toMutableMap()
    private val push = mutableMapOf<String, Map<String, Boolean>>()
    private val collateral = shopSettings.fields().asSequence()
        .filter { it.value.has("collateralBalance") }.associate { it.key to money(it.value["collateralBalance"]) }.toMutableMap()
    val timeZones: JsonNode = seed.path("timeZones")
    val remoteConfig: JsonNode = seed.path("remoteConfig")
    val updates: JsonNode = seed.path("updates")
    val chat: JsonNode = seed.path("chat")
    /** The server's own root, for invoice links. */
    var baseUrl = ""
    private var counter = 1000

    private fun objects(name: String) = seed.path(name).map { it as ObjectNode }.toMutableList()
    private fun now() = OffsetDateTime.now(zone())
    private fun nowText(): String = now().format(TIME)
    private fun nextId(prefix: String) = "$prefix-${++counter}"
    private fun zone(): ZoneId = ZoneId.of(timeZoneId)
    private fun day(time: String?): LocalDate? = time?.let { OffsetDateTime.parse(it).atZoneSameInstant(zone()).toLocalDate() }

    private fun resolveTimes(node: JsonNode): JsonNode {
        val start = OffsetDateTime.now(ZoneId.of(node.at("/user/timeZoneId").asText("Europe/Moscow")))
        fun walk(n: JsonNode) {
            val fields = if (n is ObjectNode) n.fields().asSequence().toList() else emptyList()
            fields.forEach { (key, value) ->
                val text = value.takeIf { it.isTextual }?.asText()
                if (text != null && Regex("^-?P(T?\\d)").containsMatchIn(text)) {
                    (n as ObjectNode).set<JsonNode>(key, TextNode(start.plus(Duration.parse(text)).format(TIME)))
                } else walk(value)
            }
            if (n is ArrayNode) n.forEach(::walk)
        }
        walk(node)
        return node
    }

    // ---- user, shops, capabilities

    fun user() = mapOf("login" to login, "roles" to counterparties.map { mapOf("lifecycleId" to it.text("lifecycleId"), "role" to role) })
    fun counterparties() = mapOf("items" to counterparties)
    private fun shops() = counterparties.flatMap { c -> c.path("shops").map { it } }
    private fun shop(id: String) = shops().first { it.text("id") == id }
    private fun setting(shopId: String) = shopSettings.path(shopId)

    fun requireShop(id: String?): String {
        if (id.isNullOrEmpty() || shops().none { it.text("id") == id }) throw rule("ShopNotFound", "shop $id not found", 404)
        return id
    }

    fun requireLifecycle(id: String?): String {
        if (counterparties.none { it.text("lifecycleId") == id }) throw rule("CounterpartyNotFound", "counterparty $id not found", 404)
        return id!!
    }

    private fun capable(shopId: String, name: String) = setting(shopId).path("capabilities").path(name).asBoolean(true)

    fun capabilities(shopIds: List<String>, lifecycleId: String?): Map<String, Any?> {
        requireLifecycle(lifecycleId)
        val items = mutableListOf<Map<String, Any?>>(mapOf("type" to "User", "enabled" to seed.at("/user/chatWithSupport").asBoolean(true),
            "error" to null, "capability" to "ChatWithSupport"))
        shopIds.map(::requireShop).forEach { id ->
            SHOP_CAPABILITIES.forEach { items += mapOf("type" to "Shop", "enabled" to capable(id, it), "error" to null, "capability" to it, "shopId" to id) }
        }
        return mapOf("items" to items, "lifecycleId" to lifecycleId)
    }

    private fun requireCapability(shopId: String, name: String) {
        if (!capable(shopId, name)) throw rule("UnavailableForShop", "$name is off for shop $shopId", 403)
    }

    // ---- payments

    private fun payment(shopId: String, id: String) =
        payments.find { it.text("id") == id && it.text("shopId") == shopId } ?: throw notFound("payment $id")
    private fun refundsOf(p: JsonNode) = refunds.filter { it.text("paymentId") == p.text("id") && it.text("status") == "Successful" }
    private fun remaining(p: JsonNode) = money(p["amount"]) - refundsOf(p).sumOf { money(it["amount"]) }
    private fun currency(p: JsonNode) = p.path("amount").text("currency") ?: "RUB"

    private fun paymentItem(p: JsonNode) = mapOf("id" to p["id"], "status" to p["status"], "createdAt" to p["createdAt"],
        "amount" to p["amount"], "type" to p.at("/method/type"), "receiptStatus" to p.at("/receipt/status").takeUnless { it.isMissingNode },
        "customerNumber" to p["customerNumber"], "invoiceNumber" to p["invoiceNumber"], "protocol" to p["protocol"])

    fun payments(shopId: String, q: (String) -> String?, limit: Int?, after: String?): Map<String, Any?> {
        val statuses = q("status")?.split(",")?.map(::norm)
        val types = q("paymentType")?.split(",")?.map(::norm)
        val from = q("dateFrom")?.let(LocalDate::parse)
        val till = q("dateTo")?.let(LocalDate::parse)
        val min = q("amountMin")?.let(::BigDecimal)
        val max = q("amountMax")?.let(::BigDecimal)
        val invoiceNumber = q("invoiceNumber")
        val query = q("query")?.takeIf { it.isNotBlank() }
        val list = payments.filter { p ->
            val day = day(p.text("createdAt"))!!
            val sum = money(p["amount"])
            p.text("shopId") == shopId && (statuses == null || norm(p.text("status")!!) in statuses) &&
                (types == null || norm(p.at("/method/type").asText()) in types) &&
                (from == null || !day.isBefore(from)) && (till == null || !day.isAfter(till)) &&
                (min == null || sum >= min) && (max == null || sum <= max) &&
                (invoiceNumber == null || p.text("invoiceNumber") == invoiceNumber) &&
                (query == null || listOf("id", "orderNumber", "customerNumber", "invoiceNumber").any { p.text(it)?.contains(query, true) == true } ||
                    p.at("/protocol/description").asText().contains(query, true))
        }.sortedByDescending { OffsetDateTime.parse(it.text("createdAt")) }
        return page(list, limit, after, ::paymentItem)
    }

    fun paymentDetails(shopId: String, id: String): Map<String, Any?> {
        val p = payment(shopId, id)
        val status = p.text("status")
        val refundable = status in REFUNDABLE
        val remaining = remaining(p)
        val receipt = p["receipt"]
        val fiscal = shop(shopId).at("/fiscalization/state").asText() == "Enabled"
        val refundedQuantity = refundsOf(p).flatMap { it.at("/receipt/items").toList() }
            .groupBy { it.text("description") }.mapValues { e -> e.value.sumOf { BigDecimal(it.text("quantity") ?: "0") } }
        val items = receipt?.path("items")?.mapNotNull { item ->
            val quantity = BigDecimal(item.text("quantity") ?: "1") - (refundedQuantity[item.text("description")] ?: BigDecimal.ZERO)
            if (quantity.signum() <= 0) null else mapOf("description" to item["description"], "quantity" to quantity.toPlainString(),
                "amount" to item["amount"], "vatCode" to item.path("vatCod").asInt(1), "vat" to (item.text("vat") ?: ""),
                "sum" to amount(money(item["amount"]) * quantity, currency(p)), "paymentMode" to item["paymentMode"],
                "paymentSubject" to item["paymentSubject"])
        }
        return mapOf("id" to p["id"], "status" to status, "createdAt" to p["createdAt"], "updatedAt" to p["updatedAt"],
            "customerNumber" to p["customerNumber"], "invoiceNumber" to p["invoiceNumber"], "orderNumber" to p["orderNumber"],
            "amount" to p["amount"], "protocol" to p["protocol"], "method" to p["method"], "receipt" to receipt,
            "refunds" to refundsOf(p).map { paymentRefund(it, p) },
            "refundAvailability" to mapOf("partial" to (refundable && remaining.signum() > 0),
                "full" to (refundable && refundsOf(p).isEmpty()), "amount" to amount(remaining, currency(p)),
                "refundByReceiptAvailability" to if (receipt != null && fiscal) "Allowed" else "Denied",
                "refundProhibitionReason" to if (refundable) null else "UnsuitablePaymentStatus", "items" to items),
            "cancelAvailability" to mapOf("enabled" to (status == "WaitingForCapture")),
            "captureAvailability" to mapOf("enabled" to (status == "WaitingForCapture")), "errorCode" to p["errorCode"])
    }

    /** Capture turns a held payment into a successful one, cancel releases it; other states refuse both. */
    fun settle(shopId: String, id: String, capture: Boolean) {
        val p = payment(shopId, id)
        if (p.text("status") != "WaitingForCapture") throw rule("InvalidPaymentStatus", "payment $id is ${p.text("status")}")
        p.put("status", if (capture) "Succeeded" else "Canceled").put("updatedAt", nowText())
    }

    // ---- refunds

    private fun paymentRefund(r: JsonNode, p: JsonNode) = mapOf("id" to r["id"], "amount" to r["amount"], "cause" to r["cause"],
        "type" to if (money(r["amount"]).compareTo(money(p["amount"])) == 0) "Full" else "Partial", "externalId" to r["externalId"],
        "processedAt" to (r.node("updatedAt") ?: r["createdAt"]), "paymentReceipt" to r.node("receipt")?.let { receipt ->
            mapOf("status" to "Delivered", "customerContact" to (p.at("/receipt/customerContact").textValue() ?: ""),
                "fiscalReceiptNumber" to null, "items" to receipt.path("items").map {
                    mapOf("description" to it["description"], "quantity" to BigDecimal(it.text("quantity") ?: "1"),
                        "amount" to it["amount"], "vat" to null, "vatCod" to it["vatCode"], "paymentMode" to null, "paymentSubject" to null)
                })
        })

    private fun refundDetails(r: JsonNode) = mapOf("id" to r["id"], "status" to r["status"], "paymentId" to r["paymentId"],
        "amount" to r["amount"], "cause" to r["cause"], "errors" to r["errors"], "externalId" to r["externalId"],
        "createdAt" to r["createdAt"], "updatedAt" to r["updatedAt"], "login" to r["login"])

    fun refunds(shopId: String, limit: Int?, after: String?): Map<String, Any?> =
        page(refunds.filter { it.text("shopId") == shopId }.sortedByDescending { OffsetDateTime.parse(it.text("createdAt")) }, limit, after) {
            mapOf("id" to it["id"], "status" to it["status"], "amount" to it["amount"], "updatedAt" to (it.node("updatedAt") ?: it["createdAt"]),
                "externalId" to it["externalId"], "cause" to it["cause"], "login" to it["login"])
        }

    fun refund(shopId: String, id: String) =
        refundDetails(refunds.find { it.text("id") == id && it.text("shopId") == shopId } ?: throw notFound("refund $id"))

    fun createRefund(body: JsonNode): Map<String, Any?> {
        val shopId = requireShop(body.text("shopId"))
        val p = payment(shopId, body.text("paymentId") ?: throw badRequest("paymentId is missing"))
        if (p.text("status") !in REFUNDABLE) throw rule("InvalidPaymentStatus", "payment ${p.text("id")} is ${p.text("status")}")
        val sum = money(body["amount"])
        val remaining = remaining(p)
        if (sum.signum() <= 0 || sum > remaining) throw rule("IllegalAmount", "refund $sum is more than the $remaining left to refund")
        collateral[shopId]?.let { balance ->
            if (sum > balance) throw rule("InsufficientFunds", "collateral balance $balance is short of $sum",
                extra = mapOf("insufficientAmount" to amount(sum - balance, currency(p))))
            collateral[shopId] = balance - sum
        }
        val id = nextId("refund")
        val r = JSON.valueToTree<ObjectNode>(mapOf("id" to id, "shopId" to shopId, "paymentId" to p.text("id"),
            "status" to "Successful", "amount" to amount(sum, currency(p)), "cause" to body["description"], "errors" to null,
            "externalId" to "ext-$id", "createdAt" to nowText(), "updatedAt" to nowText(), "login" to login, "receipt" to body["receipt"]))
        refunds += r
        p.put("status", if (sum.compareTo(remaining) == 0) "Refunded" else "RefundedPartially").put("updatedAt", nowText())
        return refundDetails(r)
    }

    fun collateralBalance(shopId: String) =
        mapOf("collateralBalanceAmount" to amount(collateral[shopId] ?: BigDecimal.ZERO))

    fun debt(shopId: String) = setting(shopId).path("debt").let {
        mapOf("debtAmount" to amount(money(it["debtAmount"])), "debtDate" to (it.text("debtDate") ?: LocalDate.now(zone()).toString()))
    }

    // ---- invoices

    private fun invoice(shopId: String, id: String) =
        invoices.find { it.text("id") == id && it.text("shopId") == shopId } ?: throw notFound("invoice $id")

    /** A created invoice past its expiry reads as expired. */
    private fun status(i: JsonNode): String = i.text("status")!!.let { status ->
        val expiry = i.text("expiry")?.let(OffsetDateTime::parse)
        if (status == "Created" && expiry != null && expiry.isBefore(now())) "Expired" else status
    }

    private fun invoiceBrief(i: JsonNode) = mapOf("id" to i["id"], "type" to i["type"], "orderNumber" to i["orderNumber"],
        "status" to status(i), "amount" to i["amount"], "amountWithoutDiscount" to i["amountWithoutDiscount"], "reusable" to i["reusable"],
        "createDate" to i["createDate"], "email" to i["email"], "phoneNumber" to i["phoneNumber"], "fullName" to i["fullName"])

    private fun invoiceFull(i: JsonNode) = invoiceBrief(i) + mapOf("link" to "$baseUrl/invoices/pay/${i.text("id")}",
        "qrLink" to "$baseUrl/invoices/pay/${i.text("id")}?qr=1", "products" to i["products"], "description" to i["description"],
        "login" to i["login"], "expiry" to i["expiry"], "language" to i["language"],
        "cancelAvailability" to mapOf("enabled" to (status(i) == "Created")),
        "paymentsCount" to payments.count { it.text("shopId") == i.text("shopId") && it.text("invoiceNumber") == i.text("orderNumber") && it.text("status") in SUCCESS })

    fun invoices(shopId: String, limit: Int?, after: String?, query: String?, types: List<String>, statuses: List<String>): Map<String, Any?> {
        requireCapability(shopId, "ViewInvoices")
        val list = invoices.filter { i ->
            i.text("shopId") == shopId && (types.isEmpty() || norm(i.text("type")!!) in types.map(::norm)) &&
                (statuses.isEmpty() || norm(status(i)) in statuses.map(::norm)) &&
                (query.isNullOrBlank() || listOf("orderNumber", "fullName", "email", "phoneNumber", "description").any { i.text(it)?.contains(query, true) == true })
        }.sortedByDescending { OffsetDateTime.parse(it.text("createDate")) }
        return page(list, limit, after, ::invoiceBrief)
    }

    fun invoiceDetails(shopId: String, id: String) = invoiceFull(invoice(shopId, id))

    fun createInvoice(body: JsonNode): Map<String, Any?> {
        val shopId = requireShop(body.text("shopId"))
        requireCapability(shopId, "SubmitInvoices")
        val id = (invoices.maxOfOrNull { it.path("id").asInt() } ?: 0) + 1
        val orderNumber = body.text("orderNumber")?.takeIf { it.isNotBlank() } ?: id.toString()
        if (invoices.any { it.text("shopId") == shopId && it.text("orderNumber") == orderNumber })
            throw rule("OrderNumberAlreadyExists", "order number $orderNumber is taken")
        if (body.path("products").isEmpty) throw badRequest("an invoice needs products")
        val expiry = body.text("expiryDate")?.let {
            runCatching { OffsetDateTime.parse(it) }.getOrElse { _ -> LocalDate.parse(it.take(10)).plusDays(1).atStartOfDay(zone()).toOffsetDateTime() }
        }
        val i = JSON.valueToTree<ObjectNode>(mapOf("id" to id, "shopId" to shopId,
            "type" to when { body.text("email") != null -> "Email"; body.text("phoneNumber") != null -> "Sms"; else -> "Link" },
            "orderNumber" to orderNumber, "status" to "Created", "products" to body["products"], "phoneNumber" to body["phoneNumber"],
            "fullName" to body["fullName"], "description" to body["description"], "email" to body["email"], "amount" to body["amount"],
            "amountWithoutDiscount" to body["amountWithoutDiscount"], "login" to login, "expiry" to expiry?.format(TIME),
            "createDate" to nowText(), "language" to body["language"], "reusable" to body.path("reusable").asBoolean(false)))
        invoices += i
        return invoiceFull(i)
    }

    fun cancelInvoice(shopId: String, id: String) {
        val i = invoice(shopId, id)
        if (status(i) != "Created") throw rule("InvalidInvoiceStatus", "invoice $id is ${status(i)}")
        i.put("status", "Canceled")
    }

    fun invoiceSettings(shopId: String): JsonNode = invoiceSettings[shopId] ?: JSON.valueToTree(mapOf("language" to "Ru",
        "defaultPaymentSubject" to null, "defaultPaymentMode" to null, "hidePaymentSubject" to false, "hidePaymentMode" to false,
        "discountEnabled" to true, "customOrderNumberEnabled" to true, "defaultVatCode" to null, "showCustomerPersonalData" to true,
        "defaultTaxSystemCode" to null, "saveToCatalog" to true, "hideTaxSystemCode" to false))

    fun setInvoiceSettings(body: ObjectNode) {
        invoiceSettings[requireShop(body.text("shopId"))] = body.deepCopy().apply { remove("shopId") }
    }

    /** The catalogues are what the shop's earlier invoices hold: their products and their payers. */
    fun catalogProducts(shopId: String, limit: Int?, after: String?, query: String?) =
        page(invoices.filter { it.text("shopId") == shopId }.flatMap { it.path("products").toList() }
            .associateBy { it.text("name") }.values.filter { query.isNullOrBlank() || it.text("name")!!.contains(query, true) }
            .mapIndexed { n, it -> "product-$n" to it }, limit, after) { (id, it) ->
            mapOf("shopId" to shopId, "id" to id, "name" to it["name"], "price" to it["price"], "description" to null)
        }

    fun catalogPayers(shopId: String, limit: Int?, after: String?, field: String?, query: String?): Map<String, Any?> {
        val fields = when (field) { "FullName" -> listOf("fullName"); "Email" -> listOf("email"); "Phone" -> listOf("phoneNumber")
            else -> listOf("fullName", "email", "phoneNumber") }
        return page(invoices.filter { it.text("shopId") == shopId }.map { i -> listOf("fullName", "email", "phoneNumber").map { i.text(it) } }
            .filter { p -> p.any { it != null } }.distinct()
            .filter { p -> query.isNullOrBlank() || fields.any { f -> p[listOf("fullName", "email", "phoneNumber").indexOf(f)]?.contains(query, true) == true } }
            .mapIndexed { n, it -> "payer-$n" to it }, limit, after) { (id, p) ->
            mapOf("shopId" to shopId, "id" to id, "fullName" to p[0], "address" to null, "phone" to p[2], "email" to p[1])
        }
    }

    // ---- statistics (from the stored payments, refunds and invoices, days in the user's time zone)

    private fun metric(type: String, shopId: String, from: LocalDate, till: LocalDate): Pair<BigDecimal, String>? {
        fun inPeriod(time: String?) = day(time)!!.let { !it.isBefore(from) && !it.isAfter(till) }
        val paid = payments.filter { it.text("shopId") == shopId && it.text("status") in SUCCESS && inPeriod(it.text("createdAt")) }
        val refunded = refunds.filter { it.text("shopId") == shopId && it.text("status") == "Successful" && inPeriod(it.text("createdAt")) }
        val issued = invoices.filter { it.text("shopId") == shopId && inPeriod(it.text("createDate")) }
        val paidInvoices = issued.filter { status(it) in setOf("Paid", "PartiallyRefunded", "FullyRefunded") }
        fun sum(list: List<JsonNode>) = list.sumOf { money(it["amount"]) }
        fun average(list: List<JsonNode>) = if (list.isEmpty()) BigDecimal.ZERO else sum(list).divide(BigDecimal(list.size), 2, RoundingMode.HALF_UP)
        return when (type) {
            "ProceedsAmount" -> sum(paid) to "Currency"
            "AveragePaymentReceiptAmount" -> average(paid) to "Currency"
            "TotalPaymentsNumber" -> BigDecimal(paid.size) to "Quantity"
            "TotalPaymentRefundsAmount" -> sum(refunded) to "Currency"
            "TotalPaymentRefundsNumber" -> BigDecimal(refunded.size) to "Quantity"
            "TotalPaidInvoicesAmount" -> sum(paidInvoices) to "Currency"
            "AveragePaidInvoiceReceiptAmount" -> average(paidInvoices) to "Currency"
            "TotalInvoicesAmount" -> sum(issued) to "Currency"
            "TotalUnpaidInvoicesAmount" -> sum(issued.filter { status(it) in setOf("Created", "Expired") }) to "Currency"
            else -> null
        }
    }

    private fun unit(kind: String) = if (kind == "Currency") mapOf("type" to "Currency", "currency" to "RUB") else mapOf("type" to kind)
    private fun statsAllowed(shopId: String, type: String) =
        capable(shopId, if (type.contains("Invoice")) "ViewInvoicesStatistics" else "ViewPaymentsStatistics")

    fun trends(shopId: String, types: List<String>, from: LocalDate, till: LocalDate, baseFrom: LocalDate, baseTill: LocalDate) =
        mapOf("items" to types.filter { statsAllowed(shopId, it) }.mapNotNull { type ->
            val (value, kind) = metric(type, shopId, from, till) ?: return@mapNotNull null
            val base = metric(type, shopId, baseFrom, baseTill)!!.first
            mapOf("type" to type, "absoluteValue" to mapOf("value" to value.toPlainString(), "unit" to unit(kind)),
                "relativeValue" to if (base.signum() == 0) null else mapOf("value" to (value - base).multiply(BigDecimal(100))
                    .divide(base, 1, RoundingMode.HALF_UP).toPlainString(), "unit" to unit("Percents")))
        })

    /** Daily series (the interval the app asks for). */
    fun aggregates(shopId: String, types: List<String>, from: LocalDate, till: LocalDate) =
        mapOf("items" to types.filter { statsAllowed(shopId, it) && metric(it, shopId, from, till) != null }.map { type ->
            mapOf("type" to type, "interval" to "Day", "unit" to unit(metric(type, shopId, from, till)!!.second),
                "series" to generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(till) }.map { d ->
                    mapOf("date" to d.atStartOfDay(zone()).toOffsetDateTime().format(TIME), "value" to metric(type, shopId, d, d)!!.first.toPlainString())
                }.toList())
        })

    // ---- news, banners

    private fun newsOf(lifecycleId: String) = news.filter { it.text("lifecycleId") == lifecycleId }

    fun news(lifecycleId: String, limit: Int?, after: String?) =
        page(newsOf(requireLifecycle(lifecycleId)).sortedByDescending { OffsetDateTime.parse(it.text("publishDate")) }, limit, after) {
            mapOf("id" to it["id"], "read" to it.path("read").asBoolean(false), "publishDate" to it["publishDate"], "title" to it["title"],
                "text" to it["text"], "type" to (it.node("type") ?: TextNode("News")), "priority" to (it.node("priority") ?: TextNode("Info")))
        }

    fun newsCount(lifecycleId: String) = newsOf(requireLifecycle(lifecycleId)).let { list ->
        mapOf("unread" to list.count { !it.path("read").asBoolean(false) }, "total" to list.size,
            "notificationBannersAvailable" to (banners(lifecycleId)["items"] as List<*>).isNotEmpty())
    }

    fun readNews(body: JsonNode) {
        val ids = body.path("newsIds").map { it.asText() }
        newsOf(requireLifecycle(body.text("lifecycleId"))).filter { it.text("id") in ids }.forEach { it.put("read", true) }
    }

    /** Seeded banners, plus a debt banner while a shop of the counterparty owes money. */
    fun banners(lifecycleId: String): Map<String, Any?> {
        val shops = counterparties.first { it.text("lifecycleId") == requireLifecycle(lifecycleId) }.path("shops").map { it.text("id")!! }
        val debt = shops.sumOf { money(setting(it).at("/debt/debtAmount")) }
        return mapOf("items" to seed.path("banners").path(lifecycleId).toList() +
            listOfNotNull(if (debt.signum() > 0) mapOf("type" to "MerchantDebt", "debtAmount" to amount(debt)) else null))
    }

    // ---- push settings, time zone

    fun pushSettings(uuid: String) = push[uuid] ?: throw rule("NoPushNotificationSettingsFound", "no push settings for $uuid", 404)

    fun subscribe(body: JsonNode) {
        val types = body.path("allowableNotificationTypes").map { it.asText() }
        push[body.text("uuid") ?: throw badRequest("uuid is missing")] = mapOf(
            "sendPushNotificationOnInvoicePayment" to ("OnInvoicePayment" in types),
            "sendPushNotificationOnSuccessfulPayment" to ("OnSuccessfulPayment" in types))
    }

    fun updatePush(body: JsonNode) {
        val uuid = body.text("uuid") ?: throw badRequest("uuid is missing")
        push[uuid] = pushSettings(uuid).mapValues { (key, old) -> body.get(key)?.takeUnless { it.isNull }?.asBoolean() ?: old }
    }

    fun unsubscribe(body: JsonNode) { push.remove(body.text("uuid")) }

    fun timeZone() = mapOf("timeZoneId" to timeZoneId,
        "timeZoneName" to (timeZones.find { it.text("id") == timeZoneId }?.text("name") ?: timeZoneId))

    fun setTimeZone(body: JsonNode) {
        val id = body.text("timeZoneId")
        if (timeZones.none { it.text("id") == id }) throw rule("UnknownTimeZone", "time zone $id is not offered")
        timeZoneId = id!!
    }

    /** Cursor paging: "after" is the id of the last item of the previous page. */
    private fun <T> page(list: List<T>, limit: Int?, after: String?, out: (T) -> Any?): Map<String, Any?> {
        fun id(item: T) = if (item is Pair<*, *>) item.first.toString() else (item as JsonNode).text("id")
        val start = if (after.isNullOrEmpty()) 0 else list.indexOfFirst { id(it) == after }.let { if (it < 0) list.size else it + 1 }
        val size = (limit ?: 20).coerceIn(1, 100)
        val items = list.drop(start).take(size)
        return mapOf("items" to items.map(out), "after" to if (start + size < list.size) id(items.last()) else null)
    }
}
