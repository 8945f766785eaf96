/*
 * Checks how API answers become Kotlin Results and how raw error bodies and exceptions map onto
 * Failure types. The first test serves four queued answers from a MockWebServer to four calls
 * through the profile API, in order. The second test calls the toFailure extensions directly on
 * JSON strings, an IOException and an existing Failure. The server is shut down after each test.
 */
package ru.quasano.kassa.core.api

import java.io.IOException
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.api.profile.createProfileApi
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.model.InvoiceCreationFailure

class FailureMappingTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * Wraps the given JSON in an {"error": …} envelope under the given status, so each test passes
     * only the inner error object.
     */
    private fun error(code: Int, body: String) =
        server.enqueue(MockResponse().setResponseCode(code).setBody("""{"error":$body}"""))

    @Test
    fun apiCallsReturnTheBodyOrTheMappedErrorAsResult() = runBlocking {
        // The server's base URL is passed without its trailing slash.
        val api = createProfileApi(server.url("/").toString().trimEnd('/'), OkHttpClient())
        // MockWebServer serves queued answers in order, so the four calls below get these four
        // answers one each.
        server.enqueue(MockResponse().setBody("""{"items":[]}"""))
        error(403, """{"type":"RuleViolation","rule":"EnrollmentRequired"}""")
        error(401, """{"type":"InvalidToken","description":"expired"}""")
        server.enqueue(MockResponse().setResponseCode(500))

        assertEquals(emptyList<Any>(), api.getCounterparties().getOrThrow().items)
        // A 403 with rule EnrollmentRequired maps to the user failure, not to a generic rule
        // failure.
        assertEquals(Failure.UserFailure.EnrollmentRequired, api.getCounterparties().exceptionOrNull())
        assertEquals(Failure.AuthorizationFailure.ClientTokenExpired, api.getCounterparties().exceptionOrNull())
        // A 500 with no body still yields a Failure, of the Unknown technical kind.
        assertTrue(api.getCounterparties().exceptionOrNull() is Failure.TechnicalFailure.Unknown)
    }

    @Test
    fun ruleViolationsAndExceptionsMapToTheirFailures() {
        // The cast throws if the mapping picks any other type; the amount string "10.50" must come
        // through as an exact BigDecimal.
        val funds = """{"error":{"type":"RuleViolation","rule":"InsufficientFunds","insufficientAmount":{"value":"10.50","currency":"RUB"}}}"""
            .toFailure(403) as Failure.InsufficientFundsRuleFailure.InsufficientFundsFailure
        assertEquals(BigDecimal("10.50"), funds.insufficientAmount.value)
        assertEquals(
            InvoiceCreationFailure.OrderNumberAlreadyExistsFailure,
            """{"error":{"type":"RuleViolation","rule":"OrderNumberAlreadyExists"}}""".toFailure(400)
        )
        // Only the class is compared, so whatever the instance holds is left unchecked.
        assertEquals(Failure.ServiceUnavailable::class, """{"error":{"type":"ServiceUnavailable"}}""".toFailure(503)::class)
        // An empty body under 401 still gives ClientTokenExpired: the status alone decides here.
        assertEquals(Failure.AuthorizationFailure.ClientTokenExpired, "".toFailure(401))
        assertTrue(IOException("reset").toFailure() is Failure.TechnicalFailure.NetworkFailure.RequestExecutionFailure)
        // A value that is already a Failure comes back as itself.
        assertEquals(Failure.AuthorizationFailure.NoUserFound, Failure.AuthorizationFailure.NoUserFound.toFailure())
    }
}
