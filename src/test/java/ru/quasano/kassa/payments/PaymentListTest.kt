/*
 * Tests the payments list at two levels. The first three tests drive the list presenter directly.
 * A dynamic proxy records every call the presenter makes on its view into a shared list. Demo data
 * comes through a repository with mocks switched on, and one filter repository, shared by the
 * presenter and the API-backed list repository, decides which rows appear. The other tests start
 * real activities under Robolectric against a local merchant server seeded from a JSON file. They
 * wait on the main looper with awaitMain until the views reach the expected state, and shut the
 * server down in finally.
 */
package ru.quasano.kassa.payments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.threetenabp.AndroidThreeTen
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import okhttp3.OkHttpClient
import org.threeten.bp.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.android.controller.ActivityController
import ru.evtatia.sdk.gui.widget.TextInputView
import ru.quasano.kassa.App
import ru.quasano.kassa.R
import ru.quasano.kassa.auth.Now
import ru.quasano.kassa.auth.PassErrors
import ru.quasano.kassa.awaitMain
import ru.quasano.kassa.awaitStartedForResult
import ru.quasano.kassa.chooseTab
import ru.quasano.kassa.startSignedIn
import ru.quasano.kassa.awaitStarted
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.arch.model.ListDataItemViewModel
import ru.quasano.kassa.core.arch.model.ListDataViewModel
import ru.quasano.kassa.core.arch.model.ListHeaderItemViewModel
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.ShopFiscalization
import ru.quasano.kassa.core.model.ShopFiscalizationState
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.model.ShopState
import ru.quasano.kassa.core.view.SearchTextInputView
import ru.quasano.kassa.launch
import ru.quasano.kassa.withText
import ru.quasano.kassa.payments.api.createPaymentsApi
import ru.quasano.kassa.payments.formatters.getIconForPaymentOptionType
import ru.quasano.kassa.payments.formatters.getTextForPaymentStatus
import ru.quasano.kassa.payments.model.PaymentFiltersModel
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.model.PaymentType
import ru.quasano.kassa.payments.paymentFilters.view.PaymentFiltersActivity
import ru.quasano.kassa.payments.paymentList.ApiPaymentListRepository
import ru.quasano.kassa.payments.paymentList.PaymentListContract
import ru.quasano.kassa.payments.paymentList.di.PaymentListModule
import ru.quasano.kassa.payments.paymentList.model.DataPaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.view.PaymentListFragment
import ru.quasano.kassa.payments.repositories.paymentFilters.CurrentPaymentFiltersRepository
import ru.quasano.kassa.rootScreen.view.RootActivity
import ru.quasano.kassa.signedInApp
import ru.quasano.kassa.pointAppAt
import ru.quasano.kassa.stubserver.MerchantApiServer
import ru.quasano.kassa.timezone.storage.MockTimeZoneStorage

/**
 * The payments page of the operations tab: in demo mode the list follows the filters and search needs four characters;
 * signed in against the API stand-in, its filter screen saves and a search keeps its rows.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentListTest {

    /**
     * Registers ThreeTen time-zone data on first access; the presenter's lazy block reads this, so
     * any test that touches the presenter initialises it first.
     */
    private val context by lazy { RuntimeEnvironment.getApplication().also { AndroidThreeTen.init(it) } }
    /**
     * Every view call in order, as method name and argument list. JUnit creates a new test
     * instance per test, so each test starts with an empty list and can assert on its last entries
     * or its whole sequence.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Builds a JDK dynamic proxy for interface T. Each call is passed to answer with the method
     * name and its arguments, or an empty list when there are none, and answer's result becomes
     * the call's return value.
     */
    private inline fun <reified T> stub(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args?.toList().orEmpty()) } as T

    /**
     * Fixes the payment type to SBP and the status to CANCELED, with every other field null. Both
     * the presenter and the list repository hold this same instance, so a test that changes its
     * filter or query changes what both see.
     */
    private val filters = CurrentPaymentFiltersRepository(
        PaymentFiltersModel(listOf(PaymentType.SBP), listOf(PaymentStatus.CANCELED), null, null, null, null, null), null
    )
    /**
     * Built through the production DI module with demo mocks on. The selected-shop proxy answers
     * only getSelectedShop, with shop-7, and returns null for every other method. The view is
     * attached inside apply, so calls are recorded from the first load.
     */
    private val presenter by lazy { PaymentListModule().providePaymentListPresenter(
        context,
        Now,
        PassErrors,
        object : MockRepository { override var useMocks = true },
        stub { name, _ -> if (name == "getSelectedShop") Response.Result(ShopItem("shop-7", "Цветы", ShopState.ENABLED, false, ShopFiscalization(ShopFiscalizationState.ENABLED))) else null },
        filters,
        ApiPaymentListRepository(createPaymentsApi("http://localhost/", OkHttpClient()), stub { _, _ -> null }, stub { _, _ -> null }, filters),
        MockTimeZoneStorage()
    ).apply { attachView(stub<PaymentListContract.View> { name, args -> calls += name to args; null }) } }

    /**
     * Takes the model from the most recent showList call and keeps only data items whose payload
     * is a payment row, dropping headers. Throws NoSuchElementException if showList was never
     * called.
     */
    private fun shownRows() = ((calls.last { it.first == "showList" }.second[0] as ListDataViewModel<*>).items)
        .mapNotNull { (it as? ListDataItemViewModel<*>)?.data as? DataPaymentListItemViewModel }

    @Test
    fun listFollowsTheFiltersAndARowOpensThePaymentOfTheSelectedShop() {
        // The rows are read straight after this call, so in demo mode the load must reach showList
        // before it returns.
        presenter.forceNewLoad()

        val rows = shownRows()
        assertEquals(true, rows.isNotEmpty())
        // Every row must carry the CANCELED status text and the SBP icon, which shows that both
        // filter fields were applied to the demo payments.
        assertEquals(setOf(getTextForPaymentStatus(context, PaymentStatus.CANCELED)), rows.map { it.paymentStateText }.toSet())
        assertEquals(setOf(getIconForPaymentOptionType(PaymentType.SBP)), rows.map { it.paymentOptionIcon }.toSet())

        // The last view call must be showPayment, carrying the row's id and the shop id from the
        // selected-shop proxy.
        presenter.onPaymentSelected(rows[0].id)
        assertEquals("showPayment" to listOf(rows[0].id, "shop-7"), calls.last())
    }

    @Test
    fun theFirstMonthKeepsItsHeaderWhenTheNextPageIsAdded() {
        // a window longer than the demo payments puts them an hour apart, all in March
        filters.filter = filters.filter!!.copy(from = OffsetDateTime.parse("2024-03-10T00:00Z"), till = OffsetDateTime.parse("2024-03-25T00:00Z"))
        // forceNewLoad loads the first page and autoLoad appends the next. The test expects 100
        // data rows across both loads and a single header at index 0, so rows on the second page
        // from the same month join the first group instead of adding a header.
        presenter.forceNewLoad()
        presenter.autoLoad()

        val items = (calls.last { it.first == "showList" }.second[0] as ListDataViewModel<*>).items
        assertEquals(100, items.count { it is ListDataItemViewModel<*> })
        assertEquals(listOf(0), items.indices.filter { items[it] is ListHeaderItemViewModel<*> })
    }

    @Test
    fun searchShorterThanFourCharactersOnlyHintsAndAClearedSearchReloads() {
        // A three-character query only produces the not-enough-characters hint and no list, yet
        // the query is still stored in the shared filter repository.
        presenter.sumbitQuery("роз")
        assertEquals(listOf("showNotEnoughCharactersForSeach"), calls.map { it.first })
        assertEquals("роз", filters.query)
        // Submitting the same short query again makes no view call at all, so the recorded calls
        // stay at one.
        presenter.sumbitQuery("роз")
        assertEquals(1, calls.size)

        // A null query clears the stored query and causes two showList calls; the first entry, the
        // earlier hint, is dropped before comparing.
        presenter.sumbitQuery(null)
        assertEquals(listOf("showList", "showList"), calls.drop(1).map { it.first })
        assertEquals(null, filters.query)
    }

    @Test
    @Config(application = App::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun onThePaymentsPageTheFilterScreenSavesAndASearchKeepsItsRow() {
        // Starts the local merchant server from the seed file. The finally block shuts it down
        // even when a wait or assertion fails.
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            val app = signedInApp(server.url)
            // Opens the root activity through a VIEW deep link that leads straight to the payments
            // page.
            val root = launch(Intent(Intent.ACTION_VIEW, Uri.parse("yookassa://open/payments"), app, RootActivity::class.java)) as RootActivity
            // Both are lambdas, so every check reads the current fragment, view and adapter
            // instead of ones captured earlier; the count is 0 while no adapter is set.
            val page = { root.activeFragment!!.childFragmentManager.fragments.first { it is PaymentListFragment }.requireView() }
            val rows = { page().findViewById<RecyclerView>(R.id.paymentListDataView).adapter?.itemCount ?: 0 }
            // More than five rows means the first page from the seed has been shown.
            awaitMain("the payments") { rows() > 5 }

            page().findViewById<View>(R.id.filter).performClick()
            // awaitStarted returns the intent the root activity started, and launch builds the
            // filter screen from it.
            val filters = launch(root.awaitStarted("the filters"))
            // the screen fills its fields and sets its save action once its data is loaded, off the main thread
            awaitMain("the filter screen") { filters.window.decorView.withText(app.getString(R.string.payment_filter_all_statuses)) != null }
            filters.findViewById<TextInputView>(R.id.amountFrom).editText.setText("1000")
            // Tapping the save action must leave the screen with RESULT_OK.
            filters.findViewById<View>(R.id.action).performClick()
            assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)
            // A fresh filter screen must read back the saved amount. Its text is reduced to digits
            // before the prefix check, so any formatting the field applies to 1000 does not
            // matter.
            val again = launch(PaymentFiltersActivity.createIntent(app))
            awaitMain("the saved filter") { again.findViewById<TextInputView>(R.id.amountFrom).editText.text.filter(Char::isDigit).startsWith("1000") }

            page().findViewById<SearchTextInputView>(R.id.search).editText.setText("client-7")
            // Advances the main looper one second of virtual time, so a search that runs after a
            // delay can fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Two adapter items is the count this query is expected to produce from the seed.
            awaitMain("the found payment") { rows() == 2 }
            // Each relayout of the list reports a scroll, which closes the search: the query and its row stay.
            repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
            assertEquals(2, rows())
        } finally {
            server.shutdown()
        }
    }
}

/**
 * The payments page from the app's start, signed in against the API stand-in: a filter saved on the filter
 * screen comes back to the list, which loads again; one that matches no payment shows the empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentListScreenTest {

    @Test
    fun `a saved filter that matches no payment reloads the list into its empty state`() {
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            // startSignedIn returns a root activity already signed in against the server's URL;
            // the operations tab is chosen next.
            val root = startSignedIn(server.url)
            val app = root.application as App
            root.chooseTab(R.id.operations)
            lateinit var list: View
            awaitMain("the payments") {
                // Searches the active fragment's child fragments for the view that holds the
                // payment list. The lateinit is assigned inside the wait, so the view found on the
                // passing attempt is the one used later.
                list = root.activeFragment!!.childFragmentManager.fragments.mapNotNull { it.view }.first { it.findViewById<View>(R.id.paymentListDataView) != null }
                list.findViewById<RecyclerView>(R.id.paymentListDataView).childCount > 0
            }

            // The filter button opens the filter screen for a result; Robolectric does not start
            // it, so it is built here from the recorded request's intent.
            list.findViewById<View>(R.id.filter).performClick()
            val request = root.awaitStartedForResult("the filter screen")
            val filters = Robolectric.buildActivity(PaymentFiltersActivity::class.java, request.intent).setup().get()
            awaitMain("the filter screen") { filters.window.decorView.withText(app.getString(R.string.payment_filter_all_statuses)) != null }
            // This amount is chosen so that no seeded payment matches it.
            filters.findViewById<TextInputView>(R.id.amountFrom).editText.setText("100000")
            filters.findViewById<View>(R.id.action).performClick()
            // Waits for the screen to finish, so its result code and result intent are final
            // before they are read.
            awaitMain("the filter screen") { filters.isFinishing }
            // Hands the result back to the root activity as the system would; in this test, this
            // is the only way the new filter reaches the list.
            shadowOf(root).receiveResult(request.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)

            // the list asks the API again with the amount and shows that nothing matched
            val empty = list.findViewById<View>(R.id.emptyStateViewContainer)
            // isShown is true only when the view and all its ancestors are visible.
            awaitMain("the empty list") { empty.isShown }
            // The subtitle must be the with-filters variant of the empty-state text, not the plain
            // empty text.
            assertEquals(app.getString(R.string.payment_list_empty_state_description_with_filters), empty.findViewById<TextView>(R.id.subtitle).text.toString())
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun `on the filter screen only a tap on a date's clear icon clears it`() {
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            val app = signedInApp(server.url)
            val filters = launch(PaymentFiltersActivity.createIntent(app)) as PaymentFiltersActivity
            awaitMain("the filter screen") { filters.window.decorView.withText(app.getString(R.string.payment_filter_all_statuses)) != null }
            val from = filters.findViewById<TextInputLayout>(R.id.dateFromContainer).editText!!
            // Tapping the field opens the date picker; idling the looper lets the dialog fragment
            // attach.
            from.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The picker must be the only child fragment of the screen's only fragment; single()
            // fails if there are more.
            val picker = filters.supportFragmentManager.fragments.single().childFragmentManager.fragments.single() as MaterialDatePicker<*>
            // Confirming without choosing a day accepts the picker's default selection, so the
            // field gets a date.
            picker.requireDialog().findViewById<View>(R.id.confirm_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val date = from.text.toString()

            // The field lies inside the screen's padding; a tap just left of the icon is a tap on the field.
            val at = IntArray(2).also { from.getLocationInWindow(it) }
            // Dispatches only an ACTION_DOWN at x from the field's left edge, in window
            // coordinates, at its vertical centre; the test expects the outcome from this down
            // event alone.
            val tapAt = { x: Int -> filters.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (at[0] + x).toFloat(), at[1] + from.height / 2f, 0)) }
            // compoundDrawables[2] is the end drawable; one pixel left of its width falls on the
            // text, so the date must stay.
            tapAt(from.width - from.compoundDrawables[2].bounds.width() - 1)
            assertEquals(date, from.text.toString())
            // The field's last pixel lies on the icon, so the text must become empty.
            tapAt(from.width - 1)
            assertEquals("", from.text.toString())
        } finally {
            server.shutdown()
        }
    }

    /**
     * Uses a controller so callers can recreate the screen or drive its lifecycle. It waits for
     * the data to load, taps the from-date field, and idles until the picker is showing.
     */
    private fun openDatePickerOnFilterScreen(app: App): ActivityController<PaymentFiltersActivity> {
        val filters = Robolectric.buildActivity(PaymentFiltersActivity::class.java, PaymentFiltersActivity.createIntent(app)).setup()
        awaitMain("the filter screen") { filters.get().window.decorView.withText(app.getString(R.string.payment_filter_all_statuses)) != null }
        filters.get().findViewById<TextInputLayout>(R.id.dateFromContainer).editText!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return filters
    }

    @Test
    fun `a date picker open on the filter screen shows again after the screen is recreated`() {
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            val app = signedInApp(server.url)
            val filters = openDatePickerOnFilterScreen(app)

            // Recreation destroys the activity and rebuilds it from saved state, so the screen
            // fragment is looked up again afterwards.
            filters.recreate()
            val screen = filters.get().supportFragmentManager.fragments.single()
            awaitMain("the date picker") { screen.childFragmentManager.fragments.any { it is MaterialDatePicker<*> && it.dialog?.isShowing == true } }
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun `a date picker open on the filter screen shows again when the app's process is restored`() {
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            val app = signedInApp(server.url)
            val filters = openDatePickerOnFilterScreen(app)

            // The system keeps the saved state as a parcel and kills the process without destroying the screen.
            val saved = Parcel.obtain().apply { writeBundle(Bundle().also { filters.pause().stop().saveInstanceState(it) }); setDataPosition(0) }
            // The saved bundle was written to a Parcel and rewound, so reading it back with the
            // app class loader gives a copy that has gone through parceling, as in a real restore.
            val again = Robolectric.buildActivity(PaymentFiltersActivity::class.java, PaymentFiltersActivity.createIntent(app)).setup(saved.readBundle(app.classLoader)).get()
            val screen = again.supportFragmentManager.fragments.single()
            awaitMain("the date picker") { screen.childFragmentManager.fragments.any { it is MaterialDatePicker<*> && it.dialog?.isShowing == true } }
        } finally {
            server.shutdown()
        }
    }
}
