package ru.quasano.kassa.chat

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.webkit.MimeTypeMap
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.chat.adapters.ItemAdapter
import ru.quasano.kassa.chat.adapters.item.ConsultantTextMessageItem
import ru.quasano.kassa.chat.adapters.item.ItemTypes
import ru.quasano.kassa.chat.adapters.item.MessageItem
import ru.quasano.kassa.chat.model.threads.ThreadsChatMessage
import ru.quasano.kassa.chat.utils.validator.FileValidationFailure
import android.provider.Settings
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quasano.kassa.App
import ru.quasano.kassa.awaitMain
import ru.quasano.kassa.pointAppAt
import ru.quasano.kassa.chat.service.ChatService
import com.jakewharton.threetenabp.AndroidThreeTen
import java.io.File
import java.time.Duration
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import ru.quasano.kassa.chat.model.event.ConnectEvent
import ru.quasano.kassa.chat.model.event.Event
import ru.quasano.kassa.chat.model.event.request.IncomingMessagesRequest
import ru.quasano.kassa.chat.socket.EventObserver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.quasano.kassa.chat.api.createSupportChatApi
import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter
import ru.quasano.kassa.chat.model.ChatClientInfo
import ru.quasano.kassa.chat.model.ChatHistoryPage
import ru.quasano.kassa.chat.model.UserChatMessage
import ru.quasano.kassa.chat.net.ChatFilesApiServiceProvider
import ru.quasano.kassa.chat.net.createApi
import ru.quasano.kassa.chat.provider.ChatUrlProvider
import ru.quasano.kassa.chat.provider.CoroutineDispatchersProvider
import ru.quasano.kassa.chat.provider.RegisterDeviceHelper
import ru.quasano.kassa.chat.provider.complexFilesValidatorProvider
import ru.quasano.kassa.chat.repository.ChatRepositoryImpl
import ru.quasano.kassa.chat.repository.FileUploadRepositoryImpl
import ru.quasano.kassa.chat.repository.support.ApiSupportRepository
import ru.quasano.kassa.chat.resources.ChatMessageResourceManagerImpl
import ru.quasano.kassa.chat.service.ChatMessageServiceContract
import ru.quasano.kassa.chat.service.ChatMessageServicePresenter
import ru.quasano.kassa.chat.service.ChatServiceConnector
import ru.quasano.kassa.chat.socket.ChatSocketImpl
import ru.quasano.kassa.chat.socket.EventConverterImpl
import ru.quasano.kassa.chat.storage.PrefsThreadsChatStorage
import ru.quasano.kassa.chat.usecase.MessageHistoryUseCase
import ru.quasano.kassa.chat.util.AppMarkerResolver
import ru.quasano.kassa.chat.utils.ChatPrefs
import ru.quasano.kassa.chat.utils.GsonProvider
import ru.quasano.kassa.chat.utils.validator.FileExistValidator
import ru.quasano.kassa.core.api.base.UserAgent
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.mockConfig.MockConfig
import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.core.model.CounterpartyLifecycleStatus
import ru.quasano.kassa.core.model.ShopFiscalization
import ru.quasano.kassa.core.model.ShopFiscalizationState
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.model.ShopState
import ru.quasano.kassa.core.repositories.shop.MockCounterpartiesRepository
import ru.quasano.kassa.core.utils.AppVersion
import ru.quasano.kassa.core.utils.chat.ChatUtils
import ru.quasano.kassa.stubserver.MerchantApiServer
import rx.schedulers.Schedulers

/** The support chat against the API stand-in: socket, token, history; its rules for unsent messages, files and order. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    /**
     * Read on each use, so every access returns the current Robolectric application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * A var, because the unsent-message test shuts this server down and starts a new one; tearDown
     * stops whichever one is current. JUnit builds a new instance of the class for every test, so
     * each test gets its own server.
     */
    private var server = MerchantApiServer(File("stubs/server/seed.json")).start()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Sets up process-wide singletons first (time zones, MockConfig with mocks off, the device id,
     * ChatUtils, ChatUrlProvider) and only then builds the presenter. Every call does this again,
     * so a call made after the server restarts points the URLs at the new server.
     */
    private fun presenter(): ChatMessageServicePresenter {
        AndroidThreeTen.init(context)
        MockConfig.init(object : MockRepository { override var useMocks = false })
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "android-id")
        ChatUtils.initialize(context, "device", UserAgent("1", "15", UserAgent.DeviceType.SMARTPHONE))
        val prefs = ChatPrefs.getChatPrefs(context)
        ChatUrlProvider.init(prefs, server.url)
        // The storage sits on shared preferences that outlive any one presenter within a test; the
        // unsent-message test depends on this.
        val storage = PrefsThreadsChatStorage(context, { "uid" }, prefs, context.getSharedPreferences("chat", 0))
        // Every request through this client carries a bearer header; the chat repository and the
        // support API both use it.
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer token").build())
        }.build()
        // The API gets a reference to ChatUrlProvider::provideApiUrl rather than a URL value, so
        // it reads whatever URL the provider holds when the call is made.
        val repository = ChatRepositoryImpl(createApi(ChatUrlProvider::provideApiUrl, client), ChatOffsetDateTimeAdapter())
        // Unconfined coroutines start in the calling thread, so presenter coroutine work needs no
        // main looper to be run.
        val unconfined = object : CoroutineDispatchersProvider {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
        }
        // The Reporter and the ChatServiceConnector are proxies that return null from every
        // method. That works only for methods returning Unit or a nullable type; a method
        // returning a primitive would throw. Rx work runs on io threads and is delivered there
        // through the immediate scheduler, which is why the tests wait on latches.
        return ChatMessageServicePresenter(
            reporter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Reporter::class.java)) { _, _, _ -> null } as Reporter,
            lifecycleScope = CoroutineScope(Dispatchers.Unconfined),
            fileUploadRepository = FileUploadRepositoryImpl(ChatFilesApiServiceProvider(prefs, storage) { ChatUrlProvider.provideApiUrl() }.getService()),
            counterpartiesRepository = MockCounterpartiesRepository(0, listOf(
                Counterparty("lc-1", "ИП", CounterpartyLifecycleStatus.values().first(), null,
                    listOf(ShopItem("shop-1", "Лавка", ShopState.ENABLED, false, ShopFiscalization(ShopFiscalizationState.ENABLED))), emptyList())
            )),
            serviceConnector = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatServiceConnector::class.java)) { _, _, _ -> null } as ChatServiceConnector,
            chatSocket = ChatSocketImpl({ ChatUrlProvider.provideSocketUrl() }, EventConverterImpl(GsonProvider.getGson()), OkHttpClient()),
            chatStorage = storage,
            messageHistoryUseCase = MessageHistoryUseCase(repository, ChatUrlProvider),
            chatRepository = repository,
            supportRepository = ApiSupportRepository(createSupportChatApi(server.url, client)),
            registerDeviceProvider = { RegisterDeviceHelper.getRegisterDeviceRequestData(context.packageName, AppVersion("1"), it) },
            accountIdProvider = { "uid" },
            backgroundScheduler = Schedulers.io(),
            mainScheduler = Schedulers.immediate(),
            urlProvider = ChatUrlProvider,
            chatClientInfo = ChatClientInfo(context.packageName, "Android", "RU", "phone", "1", "Анна", null, "uid", ""),
            resourceManager = ChatMessageResourceManagerImpl(context.resources),
            dispatchersProvider = unconfined,
            complexFilesValidator = complexFilesValidatorProvider(context),
            fileExistValidator = FileExistValidator(),
            getAppMarker = AppMarkerResolver()
        )
    }

    /** A view that counts down [latches] by the name of the callback the presenter calls. */
    private fun view(latches: Map<String, CountDownLatch>) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatMessageServiceContract.View::class.java)) { _, method, _ ->
            latches[method.name]?.countDown()
            // isServiceConnected returns a boolean, and a null returned from a proxy for a
            // primitive return type throws, so it gets true. All other callbacks return null.
            if (method.name == "isServiceConnected") true else null
        } as ChatMessageServiceContract.View

    /**
     * Each latch wait allows up to 30 seconds, and a timeout fails the test with the message
     * given.
     */
    @Test
    fun sentMessageComesBackInTheHistory() {
        val started = CountDownLatch(1)
        val sent = CountDownLatch(1)
        val presenter = presenter()
        presenter.start(view(mapOf("onStarted" to started, "onMessageSent" to sent)))
        assertTrue("chat started", started.await(30, TimeUnit.SECONDS))

        presenter.sendMessage(UserChatMessage(correlationId = "c-1", text = "Где мой платёж?"))
        assertTrue("message sent", sent.await(30, TimeUnit.SECONDS))

        var page: ChatHistoryPage? = null
        val loaded = CountDownLatch(1)
        presenter.loadHistory(20, object : HistoryCallback {
            override fun onHistory(chatHistoryPage: ChatHistoryPage) { page = chatHistoryPage; loaded.countDown() }
            override fun onError(error: String) = Unit
        })
        assertTrue("history loaded", loaded.await(30, TimeUnit.SECONDS))
        // page is assigned before the latch counts down, so once the await succeeds it is not
        // null.
        assertTrue(page!!.messages.any { it.text == "Где мой платёж?" })
    }

    /**
     * MockWebServer serves the queued responses in order. The first upgraded socket is closed by
     * the server as soon as it opens, with normal closure code 1000; the second one records any
     * message it receives.
     */
    @Test
    fun chatConnectsAgainAfterTheServerClosesTheSocket() {
        val received = CountDownLatch(1)
        val chatServer = MockWebServer()
        chatServer.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) { webSocket.close(1000, "bye") }
        }))
        chatServer.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) = received.countDown()
        }))
        // Each connection yields one ConnectEvent, so a count of two means the socket opened again
        // after the server closed it.
        val connected = CountDownLatch(2)
        val socket = ChatSocketImpl({ chatServer.url("/").toString() }, EventConverterImpl(GsonProvider.getGson()), OkHttpClient())
        socket.registerObserver(object : EventObserver {
            override fun onEvent(event: Event) { if (event is ConnectEvent) connected.countDown() }
        })
        socket.run()
        assertTrue("connected again", connected.await(30, TimeUnit.SECONDS))
        // The event can only reach the second handler, so its arrival proves that sending uses the
        // new connection.
        socket.sendEvent(IncomingMessagesRequest(IncomingMessagesRequest.Data("device", null, 20), "c-3"))
        assertTrue("sent on the new connection", received.await(30, TimeUnit.SECONDS))
        socket.stop()
        chatServer.shutdown()
    }

    /**
     * Polls the kept messages up to 300 times, 100 ms apart (about 30 seconds), until their count
     * equals expected, because storage is written after the failure arrives asynchronously. On
     * timeout it returns the last list read, so the assertion shows what was actually kept.
     */
    private fun notSent(presenter: ChatMessageServicePresenter, expected: Int): List<String> {
        repeat(300) {
            val texts = presenter.loadNotSentMessages().toBlocking().first().map { it.text }
            if (texts.size == expected) return texts
            Thread.sleep(100)
        }
        return presenter.loadNotSentMessages().toBlocking().first().map { it.text }
    }

    @Test
    fun messageThatCouldNotBeSentIsKeptUntilItIsResent() {
        val started = CountDownLatch(1)
        val sent = CountDownLatch(1)
        val presenter = presenter()
        presenter.start(view(mapOf("onStarted" to started, "onMessageSent" to sent)))
        assertTrue(started.await(30, TimeUnit.SECONDS))

        // the connection is lost: the message fails and is kept
        server.shutdown()
        // The same message object, with the same correlation id, is sent again after the restart.
        val message = UserChatMessage(correlationId = "c-2", text = "Повторите, пожалуйста")
        presenter.sendMessage(message)
        assertEquals(listOf("Повторите, пожалуйста"), notSent(presenter, 1))
        presenter.stopImmediately()

        // the next chat session still has it and sends it again, after which it is no longer kept
        server = MerchantApiServer(File("stubs/server/seed.json")).start()
        val next = presenter()
        // A fresh presenter over the same preferences still lists the message before its chat has
        // even started.
        assertEquals(listOf("Повторите, пожалуйста"), notSent(next, 1))
        val restarted = CountDownLatch(1)
        next.start(view(mapOf("onStarted" to restarted, "onMessageSent" to sent)))
        assertTrue(restarted.await(30, TimeUnit.SECONDS))
        next.sendMessage(message)
        assertTrue(sent.await(30, TimeUnit.SECONDS))
        // Once the resend succeeds, the kept list is empty.
        assertEquals(emptyList<String>(), notSent(next, 0))
    }

    @Test
    fun onlyImagesWithinTheSizeLimitMayBeSent() {
        // Robolectric's MimeTypeMap knows only the mappings added here, which the validator uses
        // to tell a file's type from its extension.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain")
        val small = File(context.cacheDir, "small.jpg").apply { writeBytes(ByteArray(10)) }
        // 5 * 1024 * 1024 + 1 = 5,242,881 bytes, one byte past 5 MiB. The same jpg type at 10
        // bytes passes, so only the size can be what rejects it.
        val big = File(context.cacheDir, "big.jpg").apply { writeBytes(ByteArray(5 * 1024 * 1024 + 1)) }
        val text = File(context.cacheDir, "note.txt").apply { writeText("x") }
        // validateFull returns the valid files as absolute paths, alongside the failures.
        val (valid, errors) = complexFilesValidatorProvider(context).validateFull(listOf(small, big, text).map(Uri::fromFile))
        assertEquals(listOf(small.absolutePath), valid)
        // Only the set of failure classes is compared, so neither the order nor the number of
        // failures is checked.
        assertEquals(setOf(FileValidationFailure.SizeFailure::class, FileValidationFailure.TypeFailure::class), errors.map { it::class }.toSet())
    }

    @Test
    fun historyIsShownOldestFirstAboveWhatIsAlreadyThere() {
        AndroidThreeTen.init(context)
        val now = OffsetDateTime.now()
        fun message(text: String, minutesAgo: Long) = ThreadsChatMessage(id = text, text = text, timestamp = now.minusMinutes(minutesAgo))
        val manager = ItemAdapterManager(ItemAdapter(ItemFactoryImpl))
        manager.addToEnd(now, ConsultantTextMessageItem(message("new", 0), null))
        // a history page comes oldest first; each message goes to the front, as the chat screen does
        for (item in ChronologicalOrderIterable(listOf(message("a", 30), message("b", 20), message("c", 10)))) {
            manager.addToFront(item.timestamp, ConsultantTextMessageItem(item, null))
        }
        // filterIsInstance keeps message items only, so any dividers the manager inserts do not
        // affect the order checked.
        assertEquals(listOf("a", "b", "c", "new"), manager.items.filterIsInstance<MessageItem>().map { it.message.text })
    }

    @Test
    fun olderHistoryFromAnEarlierDayGoesBelowTheProgressIndicatorWithOneDivider() {
        AndroidThreeTen.init(context)
        val now = OffsetDateTime.now()
        fun item(text: String, daysAgo: Long) = ConsultantTextMessageItem(ThreadsChatMessage(id = text, text = text, timestamp = now.minusDays(daysAgo)), null)
        val manager = ItemAdapterManager(ItemAdapter(ItemFactoryImpl))
        manager.addToFront(now, item("today", 0))
        manager.showFirstDateDivider()
        manager.showProgressIndicator()
        manager.addToFront(now.minusDays(1), item("yesterday", 1))
        // The progress indicator stays first, the older message goes below it, and exactly one
        // DATE_TIME divider stands between the two days.
        assertEquals(listOf(ItemTypes.PROGRESS_INDICATOR, ItemTypes.CONSULTANT_TEXT_MESSAGE, ItemTypes.DATE_TIME, ItemTypes.CONSULTANT_TEXT_MESSAGE),
            manager.items.map { it.type })
    }

    /**
     * The chat screen as the app opens it (ChatActivity, its fragment and input, the app's chat service) against the
     * stand-in's chat: the reply sent over the websocket shows, an empty message offers no send, and two messages
     * typed and sent show and reach the chat.
     */
    @Test
    @Config(application = App::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun chatScreenShowsTheRepliesAndSendsTypedMessages() {
        pointAppAt(server.url)
        val app = context as App
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-id")
        app.authHandler.setDecryptedToken("token")
        runBlocking(Dispatchers.IO) { app.counterpartiesRepository.getCounterparties(true) }
        // The system binds the screen to the app's chat service.
        val intent = ChatService.serviceIntent(app)
        // Robolectric does not bind services by itself. Registering the created service's binder
        // for this intent makes the screen's bindService connect to it.
        val service = Robolectric.buildService(ChatService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, ChatService::class.java), service.onBind(intent))

        val activity = Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.intent(app, null)).setup().get()
        val input = activity.findViewById<EditText>(R.id.input_message)
        val send = activity.findViewById<View>(R.id.send_message)
        // With the greeting received, the input enabled and nothing typed, the send button is
        // hidden.
        awaitMain("the chat's greeting") { input.isEnabled && "Здравствуйте! Напишите, чем мы можем помочь." in shown(activity.window.decorView) }
        assertFalse(send.isShown)

        val texts = listOf("Где мой платёж?", "Спасибо")
        // Each text has to appear on screen before the next one is typed, so the two messages are
        // sent in order.
        texts.forEach { text ->
            input.setText(text)
            send.performClick()
            awaitMain(text) { text in shown(activity.window.decorView) }
        }
        // A sent message shows at once; the chat stores it once the socket has carried it there.
        awaitMain("the sent messages in the chat's history") {
            val history = OkHttpClient().newCall(Request.Builder().url("${server.url}/chat/api/history?count=20").build()).execute().body!!.string()
            texts.all { it in history }
        }
    }

    /** A chat image opened full screen, as a tap on it does: the viewer loads it through the app's bitmap cache, which does not hold it yet. */
    @Test
    @Config(application = App::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun chatImageOpensFullScreen() {
        val file = File(context.cacheDir, "photo.png")
        // Writes a 4×4 PNG into the cache directory for the viewer to load from a file URI.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(ImageDetailsActivity::class.java,
            ImageDetailsActivity.intent(context, Uri.fromFile(file).toString(), file.name)).setup().get()
        // Picasso hands finished loads to the screen in batches, 200 ms apart.
        awaitMain("the image") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); !activity.findViewById<View>(R.id.progress).isShown }
    }

    /**
     * Collects the text of every visible TextView under view, depth first; a hidden view
     * contributes nothing, nor does anything beneath it. An EditText is a TextView, so the input's
     * text counts as well.
     */
    private fun shown(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOfNotNull((view as? TextView)?.text?.toString())
    }
}
