/*
 * Tests when the app-rating prompt appears. The first test drives AppRatePresenter directly over
 * LocalAppRateRepository, with executors that run every command on the calling thread, so each
 * loadWithConditions finishes before it returns and the fake view records what was shown. The
 * second boots the whole App in demo mode against a stub server, with counters written into
 * preferences before start. It then waits until both operation lists host the rating fragment, the
 * reporter has recorded both rating reasons, and the review flow has logged that it did not
 * complete.
 */
package ru.quasano.kassa.appRate

import android.content.Context
import android.view.View
import com.jakewharton.threetenabp.AndroidThreeTen
import java.io.File
import java.util.concurrent.FutureTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import ru.quasano.kassa.App
import ru.quasano.kassa.R
import ru.quasano.kassa.appRate.model.AppRateModel
import ru.quasano.kassa.appRate.view.AppRateFragment
import ru.quasano.kassa.awaitMain
import ru.quasano.kassa.chooseTab
import ru.quasano.kassa.core.arch.Executor
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.model.ScreenViewModel
import ru.quasano.kassa.core.metrica.TestReporter
import ru.quasano.kassa.core.metrica.events.AppRatingEvent
import ru.quasano.kassa.core.metrica.events.RatingReason
import ru.quasano.kassa.core.model.AppRateCondition
import ru.quasano.kassa.core.repositories.rate.LocalAppRateRepository
import ru.quasano.kassa.pointAppAt
import ru.quasano.kassa.rootScreen.view.RootActivity
import ru.quasano.kassa.stubserver.MerchantApiServer
import ru.quasano.kassa.writeAppPrefs

@RunWith(RobolectricTestRunner::class)
class AppRateTest {

    /**
     * Every command runs immediately on the caller's thread, so the presenter's async and UI steps
     * happen in order inside each call.
     */
    private val sameThread = object : Executors {
        private val now = object : Executor {
            override fun invoke(command: () -> Unit) = command()
        }
        override val asyncExecutor: Executor = now
        override val uiExecutor: Executor = now
        // The task is run before it is returned, so it is already done when the caller gets it.
        override val futureExecutor: (() -> Unit) -> FutureTask<*> = { command -> FutureTask { command() }.also { it.run() } }
    }

    @Test
    fun promptAppearsOnlyOnceAConditionIsMetAndNotAfterTheReview() {
        // the time-zone data, as the app's start sets it up (BaseApp.initApp)
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        // The counters live in their own preferences file, which this test updates directly.
        val repository = LocalAppRateRepository(
            RuntimeEnvironment.getApplication().getSharedPreferences("rate", Context.MODE_PRIVATE)
        )
        // The second argument throws if it is ever invoked, which fails the test. The error
        // handler passes each failure straight to the callback it is given.
        val appRatePresenter = AppRatePresenter(repository, { error("no failure expected") }, sameThread,
            object : DefaultErrorHandler {
                override fun handleError(failure: Failure, handleError: (Failure) -> Unit) = handleError(failure)
            })
        // Collects the data of every model the presenter shows, in order.
        val shown = mutableListOf<AppRateModel>()
        appRatePresenter.attachView(object : AppRateContract.View {
            override var presenter: AppRateContract.Presenter = appRatePresenter
            override fun openAppRateScreenInMarketApp() = Unit
            override fun showViewModel(viewModel: ScreenViewModel<AppRateModel>) {
                // Only data view models are expected here, so the cast fails the test on any other
                // kind.
                shown += (viewModel as ScreenDataViewModel).data
            }
        })
        val conditions = hashSetOf(AppRateCondition.CREATED_INVOICES, AppRateCondition.RECEIVED_CHECKOUT_NOTIFICATION)

        // No counter has been raised yet, so nothing is shown.
        appRatePresenter.loadWithConditions(conditions)
        repository.incrementConditionCounter(AppRateCondition.RECEIVED_CHECKOUT_NOTIFICATION)
        appRatePresenter.loadWithConditions(conditions)
        // One checkout notification is not enough to trigger the prompt.
        assertEquals(emptyList<AppRateModel>(), shown)

        repository.incrementConditionCounter(AppRateCondition.RECEIVED_CHECKOUT_NOTIFICATION)
        appRatePresenter.loadWithConditions(conditions)
        // The second notification meets the condition, and the prompt reports it as the trigger.
        assertEquals(listOf(AppRateCondition.RECEIVED_CHECKOUT_NOTIFICATION), shown.map { (it as AppRateModel.Show).triggeredCondition })

        // After the review flow completes, later loads show nothing more, so the count stays at
        // one.
        appRatePresenter.reviewFlowCompleted()
        appRatePresenter.loadWithConditions(conditions)
        assertEquals(1, shown.size)
    }

    @Test
    @Config(application = App::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun `the payment and the invoice list start the review flow once their conditions are met`() {
        // A fresh server per test. The finally block stops it even when a wait times out.
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            // Demo mode, ten payment details seen and two invoice pushes received, before the app starts.
            pointAppAt(server.url)
            writeAppPrefs("ru.quasano.kassa_mock", "<boolean name=\"useMocks\" value=\"true\" />")
            // Ten payment-detail views and two invoice notifications, matching the two rating
            // reasons awaited below.
            writeAppPrefs("ru.yandex.app_rate", "<int name=\"paymentDetailsViewsCounter\" value=\"10\" />",
                "<int name=\"receivedInvoiceNotificationsCounter\" value=\"2\" />")
            // Recording is switched on and emptied so that only this run's events are counted.
            TestReporter.enabled = true
            TestReporter.clear()
            val app = RuntimeEnvironment.getApplication()
            // Starts the root activity from the package's launch intent, as a user tap would.
            val root = Robolectric.buildActivity(RootActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            // The operations tab holds both the payment list and the invoice list.
            root.chooseTab(R.id.operations)

            // each list (the page that holds it) hosts the rating prompt
            fun rated(list: Int) = root.activeFragment?.childFragmentManager?.fragments?.firstOrNull { it.view?.findViewById<View>(list) != null }
                ?.childFragmentManager?.findFragmentByTag("AppRateFragment") is AppRateFragment
            // Both lists must host the rating fragment, the reporter must hold exactly the two
            // expected reasons, and the review must have logged that it did not complete.
            awaitMain("the rating prompt") { rated(R.id.paymentListDataView) && rated(R.id.dataInvoiceView) &&
                TestReporter.getEvents().filterIsInstance<AppRatingEvent>().map { it.reason.javaClass }.toSet() ==
                setOf(RatingReason.ReasonAppRatingTenPaymentDetails::class.java, RatingReason.ReasonAppRatingTwoPushInvoice::class.java) &&
                // the review request went out; the host has no store app to show the review
                ShadowLog.getLogsForTag("AppRateFragment").any { it.msg == "Review is not completed" } }
        } finally {
            // Recording is switched off again so later tests do not collect events.
            TestReporter.enabled = false
            server.shutdown()
        }
    }
}
