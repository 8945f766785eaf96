/*
 * Drives QR sign-in. The business logic takes a state and an action and returns a new state,
 * outputs that emit effects, and sources that produce the next action. Here it runs against the
 * content API of a local merchant server. The first two tests step it by hand: they run the
 * outputs, invoke the last source to get the recognition result, and feed that result back in. The
 * last test starts the app's real screens from a deep link, reaches the approve screen and sends
 * both answers back.
 */
package ru.quasano.kassa.auth.qr

import android.content.Intent
import android.net.Uri
import android.view.View
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ui.QrAuthActivity
import ru.quasano.kassa.App
import ru.quasano.kassa.R
import ru.quasano.kassa.auth.qr.AuthQrCodePreparingContract.Action
import ru.quasano.kassa.auth.qr.AuthQrCodePreparingContract.Effect
import ru.quasano.kassa.auth.qr.AuthQrCodePreparingContract.State
import ru.quasano.kassa.auth.qr.api.createContentApi
import ru.quasano.kassa.auth.qr.impl.AuthQrCodePreparingBusinessLogic
import ru.quasano.kassa.auth.qr.impl.AuthQrCodePreparingInteractorImpl
import ru.quasano.kassa.auth.qr.repository.QrCodeRecognizeRepositoryImpl
import ru.quasano.kassa.awaitMain
import ru.quasano.kassa.awaitStarted
import ru.quasano.kassa.di.ConfigProvider
import ru.quasano.kassa.launch
import ru.quasano.kassa.rootScreen.view.RootActivity
import ru.quasano.kassa.signedInApp
import ru.quasano.kassa.stubserver.MerchantApiServer
import ru.quasano.kassa.withText

@RunWith(RobolectricTestRunner::class)
class QrSignInTest {

    /**
     * One server per test instance, started at construction and shut down after each test.
     */
    private val server = MerchantApiServer(File("stubs/server/seed.json")).start()
    private val client = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer token").build()) }
        .build()
    private val effects = mutableListOf<Effect>()
    /**
     * The first and third arguments throw if they are ever called. Effects are collected in order.
     */
    private val logic = AuthQrCodePreparingBusinessLogic(
        { error("not shown") }, { effects += it }, { error("no source") },
        AuthQrCodePreparingInteractorImpl(QrCodeRecognizeRepositoryImpl(createContentApi(server.url, client))),
        object : ConfigProvider {
            override fun getConfig(type: Config.ProcessType) = Config(Config.Origin.CHECKOUT, "client", processType = type)
        }
    )

    @After
    fun stop() = server.shutdown()

    /** Runs [action] in [state] through the business logic: the recognition request, the effects. */
    private fun step(state: State, action: Action) = logic(state, action).also { out ->
        runBlocking { out.outputs.forEach { it() } }
    }

    @Test
    fun aScannedSignInCodeIsRecognizedAndTheApprovalRunsInTheSignInScreen() {
        // A link carrying processId starts recognition, and the state moves to QrCodeRecognizing.
        var out = step(State.Initial, Action.RecognizeQrCode("https://merchant.example/yooid/signin/qr?processId=p-42"))
        assertEquals(State.QrCodeRecognizing, out.state)
        // Invoking the last source sends the recognition request and returns the resulting action,
        // here a success with the process id.
        val recognized = runBlocking { out.sources.last()() }
        assertEquals(Action.QrCodeRecognizeSuccess("p-42"), recognized)

        out = step(out.state, recognized)
        assertEquals(State.WaitingForQrAuthResult, out.state)
        // single() also checks that no other effect came before StartQrAuth.
        val start = effects.single() as Effect.StartQrAuth
        assertEquals("p-42" to Config.ProcessType.QR_AUTH, start.processId to start.config.processType)

        // Reporting a successful approval ends in the QrAuthSuccess effect.
        step(out.state, Action.QrAuthSuccess)
        assertEquals(Effect.QrAuthSuccess, effects.last())
    }

    @Test
    fun aCodeThatIsNoSignInFailsAndOffersToScanAgain() {
        val out = step(State.Initial, Action.RecognizeQrCode("https://merchant.example/invoices/pay/1"))
        // A link that is not a sign-in code makes the recognition source return a failure.
        val failed = runBlocking { out.sources.last()() }
        assertTrue(failed is Action.QrCodeRecognizeFailed)

        // Feeds the failure in, then a retry. The state stays in the failed state and the scanner
        // is asked for again.
        val retry = step(step(out.state, failed).state, Action.RetryCodeScan)
        assertTrue(retry.state is State.QrCodeRecognizeFailed)
        assertEquals(Effect.ShowQrCodeScanner, effects.last())
    }

    @Test
    @org.robolectric.annotation.Config(application = App::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun aYookassaLinkEndsOnTheApproveScreenAndEachAnswerReachesTheApp() {
        // An app signed in against the local server.
        val app = signedInApp(server.url)
        // Each answer goes through the whole chain again, starting from the deep link.
        for (answer in listOf(R.id.qr_auth_accept, R.id.qr_auth_decline)) {
            val link = Uri.parse("yookassa://auth/yooid/signin/qr?processId=p-42")
            val root = launch(Intent(Intent.ACTION_VIEW, link, app, RootActivity::class.java))
            // The root screen routes the link to the preparing screen, which then starts the
            // approve screen with the process id.
            val preparing = launch(root.awaitStarted("the link's screen"))
            val request = preparing.awaitStarted("the approve screen")
            assertEquals("p-42", request.getStringExtra(QrAuthActivity.EXTRA_PROCESS_ID))
            val approve = launch(request)
            assertTrue(approve.window.decorView.withText(app.getString(R.string.auth_stub_qr_accept))!!.isShown)
            approve.findViewById<View>(answer).performClick()
            // Hands the approve screen's result and data to the preparing screen, as the system
            // would when the approve screen finishes.
            shadowOf(preparing).receiveResult(request, shadowOf(approve).resultCode, shadowOf(approve).resultIntent)
            // The preparing screen finishes once it has the answer, whether it was accept or
            // decline.
            awaitMain("the answer") { preparing.isFinishing }
        }
    }
}
