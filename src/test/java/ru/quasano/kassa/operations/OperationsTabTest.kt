/*
 * Builds the operations view model from OperationsModule over a real OperationsInteractorImpl and
 * OperationsSettingsImpl. A reflection proxy Reporter collects the first argument of every call.
 * The test turns to two pages in turn, waiting after each one until a report arrives. It then
 * checks that the settings keep the last page and that the reports carry each page's name in
 * order.
 */
package ru.quasano.kassa.operations

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.quasano.kassa.OperationPage
import ru.quasano.kassa.awaitMain
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.operations.di.OperationsModule
import ru.quasano.kassa.operations.impl.OperationsInteractorImpl

/** The operations tab remembers the page the user turned to and reports it. */
@RunWith(RobolectricTestRunner::class)
class OperationsTabTest {

    @Test
    fun turningToAPageStoresAndReportsIt() {
        val reported = java.util.concurrent.CopyOnWriteArrayList<Any>()
        // Any Reporter method records its first argument and returns null, which suits methods
        // returning Unit. The list is a CopyOnWriteArrayList because reports may be written from a
        // thread other than the test's.
        val reporter = Proxy.newProxyInstance(Reporter::class.java.classLoader, arrayOf(Reporter::class.java)) { _, _, args ->
            reported += args[0]; null
        } as Reporter
        val settings = OperationsSettingsImpl()
        @Suppress("UNCHECKED_CAST")
        val viewModel = OperationsModule().viewModel(OperationsInteractorImpl(reporter, settings))
            as RuntimeViewModel<OperationsContract.State, OperationsContract.Action, Unit>

        // The unchecked cast above matters because handleAction is called on the RuntimeViewModel
        // type with OperationsContract's state and action.
        for ((index, page) in listOf(OperationPage.REFUNDS, OperationPage.INVOICES).withIndex()) {
            viewModel.handleAction(OperationsContract.Action.ChangeOperationPage(page))
            // Waiting for report number index+1 before the next action fixes the order of the two
            // reports. For example, after REFUNDS the loop waits for size > 0.
            awaitMain(page.name) { reported.size > index }
        }
        assertEquals(OperationPage.INVOICES, settings.page)
        assertEquals(listOf("refunds", "invoices"), reported.map { (it as Event).name })
    }
}
