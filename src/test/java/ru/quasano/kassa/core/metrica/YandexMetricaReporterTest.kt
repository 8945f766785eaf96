/*
 * Checks that YandexMetricaReporter mirrors reported events into TestReporter, including in mock
 * mode. TestReporter is a shared object, so each test clears and enables it first and disables it
 * afterwards. Events are picked out by identity with ===, so events reported by other work are
 * ignored.
 */
package ru.quasano.kassa.core.metrica

import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.quasano.kassa.core.metrica.events.AuthEvent
import ru.quasano.kassa.core.metrica.events.AuthorizationAction
import ru.quasano.kassa.core.metrica.events.AuthorizationParam

@RunWith(RobolectricTestRunner::class)
class YandexMetricaReporterTest {

    @Before
    fun enable() {
        TestReporter.clear()
        TestReporter.enabled = true
    }

    @After
    fun disable() {
        TestReporter.enabled = false
    }

    private fun reporter(onMock: Boolean): Reporter {
        val context = RuntimeEnvironment.getApplication()
        // The mock flag is read through a lambda that returns the fixed onMock argument.
        return YandexMetricaReporter(context, { onMock }, context.getSharedPreferences("metrica", Context.MODE_PRIVATE))
    }

    @Test
    fun demoModeEventCarriesItsParamChain() {
        val reported = AuthEvent(AuthorizationParam.Action(AuthorizationAction.DemoModeOn()))
        reporter(onMock = false).report(reported)

        // only this test's event: the app mirrors into the one TestReporter whatever work left by earlier tests reports
        val event = TestReporter.getEvents().single { it === reported }
        assertEquals("authorization", event.name)
        // The parameter chain is rendered outer to inner, joined by " -> ".
        assertEquals("action -> actionDemoModeOn", event.params?.valueAsString)
    }

    @Test
    fun everyTimeEventsAreMirroredEachTimeEvenOnMock() {
        val reporter = reporter(onMock = true)
        val event = AuthEvent(AuthorizationParam.Action(AuthorizationAction.LogOut()))
        reporter.report(event)
        // The same instance is reported twice; counting by identity shows there is no
        // deduplication.
        reporter.report(event)

        assertEquals(2, TestReporter.getEvents().count { it === event })
    }
}
