package ru.quasano.kassa.auth.qr

import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.evtatia.sdk.auth.Config
import ru.quasano.kassa.auth.qr.AuthQrCodePreparingContract.Action
import ru.quasano.kassa.auth.qr.AuthQrCodePreparingContract.Effect
import ru.quasano.kassa.auth.qr.AuthQrCodePreparingContract.State
import ru.quasano.kassa.auth.qr.api.createContentApi
import ru.quasano.kassa.auth.qr.impl.AuthQrCodePreparingBusinessLogic
import ru.quasano.kassa.auth.qr.impl.AuthQrCodePreparingInteractorImpl
import ru.quasano.kassa.auth.qr.repository.QrCodeRecognizeRepositoryImpl
import ru.quasano.kassa.di.ConfigProvider
import ru.quasano.kassa.stubserver.MerchantApiServer

class QrSignInTest {

    private val server = MerchantApiServer(File("stubs/server/seed.json")).start()
    private val client = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer token").build()) }
        .build()
    private val effects = mutableListOf<Effect>()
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
        var out = step(State.Initial, Action.RecognizeQrCode("https://merchant.example/yooid/signin/qr?processId=p-42"))
        assertEquals(State.QrCodeRecognizing, out.state)
        val recognized = runBlocking { out.sources.last()() }
        assertEquals(Action.QrCodeRecognizeSuccess("p-42"), recognized)

        out = step(out.state, recognized)
        assertEquals(State.WaitingForQrAuthResult, out.state)
        val start = effects.single() as Effect.StartQrAuth
        assertEquals("p-42" to Config.ProcessType.QR_AUTH, start.processId to start.config.processType)

        step(out.state, Action.QrAuthSuccess)
        assertEquals(Effect.QrAuthSuccess, effects.last())
    }

    @Test
    fun aCodeThatIsNoSignInFailsAndOffersToScanAgain() {
        val out = step(State.Initial, Action.RecognizeQrCode("https://merchant.example/invoices/pay/1"))
        val failed = runBlocking { out.sources.last()() }
        assertTrue(failed is Action.QrCodeRecognizeFailed)

        val retry = step(step(out.state, failed).state, Action.RetryCodeScan)
        assertTrue(retry.state is State.QrCodeRecognizeFailed)
        assertEquals(Effect.ShowQrCodeScanner, effects.last())
    }
}
