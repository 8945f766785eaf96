/*
 * Runs the chat as an Android service that builds one chat presenter on first use and hands it to
 * bound clients through a binder. Start, stop and cancel-all requests arrive as intent actions in
 * onStartCommand; binding and the start action both create the presenter, set the state to RUNNING
 * and cancel any pending delayed destroy. The service passes itself to the presenter as its
 * serviceConnector, so the presenter can use startForeground, stopForeground,
 * scheduleDestroyService and updateNotification. The volatile state field ties these entry points
 * to the main-looper handler that carries out the delayed destroy.
 */
package ru.quasano.kassa.chat.service

import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import ru.quasano.kassa.chat.model.ChatClientInfo
import ru.quasano.kassa.chat.net.ChatFilesApiServiceProvider
import ru.quasano.kassa.chat.provider.ChatUrlProvider
import ru.quasano.kassa.chat.provider.CoroutineDispatcherProviderImpl
import ru.quasano.kassa.chat.provider.RegisterDeviceHelper
import ru.quasano.kassa.chat.provider.complexFilesValidatorProvider
import ru.quasano.kassa.chat.repository.ChatRepository
import ru.quasano.kassa.chat.repository.FileUploadRepositoryImpl
import ru.quasano.kassa.chat.repository.support.SupportRepository
import ru.quasano.kassa.chat.resources.ChatMessageResourceManagerImpl
import ru.quasano.kassa.chat.resources.ChatMessageResourceManager
import ru.quasano.kassa.chat.socket.ChatSocket
import ru.quasano.kassa.chat.storage.PrefsThreadsChatStorage
import ru.quasano.kassa.chat.usecase.MessageHistoryUseCase
import ru.quasano.kassa.chat.util.AppMarkerResolver
import ru.quasano.kassa.chat.utils.ChatPrefs
import ru.quasano.kassa.chat.utils.validator.FileExistValidator
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.auth.UserInfoRepository
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.core.utils.AppVersion

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@AndroidEntryPoint
class ChatService : Hilt_ChatService(), ChatServiceConnector {

    /**
     * One binder instance is created lazily and returned to every client that binds.
     */
    private val binder: ChatSocketServiceBinder by lazy {
        ChatSocketServiceBinder()
    }

    @Inject
    lateinit var chatRepository: ChatRepository

    @Inject
    lateinit var chatPrefs: ChatPrefs

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var chatStorage: PrefsThreadsChatStorage

    @Inject
    lateinit var defaultErrorHandler: DefaultErrorHandler

    @Inject
    lateinit var chatSocket: ChatSocket

    @Inject
    lateinit var appVersion: AppVersion

    @Inject
    lateinit var authHandler: AuthHandler

    @Inject
    lateinit var counterpartiesRepository: CounterpartiesRepository

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    @Inject
    lateinit var supportRepository: SupportRepository

    /**
     * Stays null until initPresenter runs, and is then built at most once for this service
     * instance.
     */
    private var presenter: ChatMessageServiceContract.Presenter? = null

    /**
     * The presenter is built before the binder is returned, so the binder's service getter gives
     * the client a non-null presenter. Removing destroyService means a bind within the stop delay
     * keeps the service alive.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        initPresenter()
        state = ChatServiceState.RUNNING
        handler.removeCallbacks(destroyService)
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            CHAT_SERVICE_ACTION_STOP -> {
                // The state is IDLE only before any bind or start, so there is no presenter to
                // stop and the service just schedules its own destroy. In every other state it
                // marks SCHEDULE_DESTROY and asks the presenter to stop immediately.
                if (state == ChatServiceState.IDLE) {
                    scheduleDestroyService()
                } else {
                    state = ChatServiceState.SCHEDULE_DESTROY
                    presenter?.stopImmediately()
                }
            }
            CHAT_SERVICE_ACTION_START -> {
                initPresenter()
                state = ChatServiceState.RUNNING
                handler.removeCallbacks(destroyService)
            }
            CHAT_SERVICE_ACTION_CANCEL_ALL -> {
                // Cancel-all is ignored unless the state is RUNNING, including while a destroy is
                // scheduled.
                if (state == ChatServiceState.RUNNING) {
                    presenter?.cancelSendAllMessages()
                }
            }
        }
        // START_NOT_STICKY stops the system from recreating the service after killing it with no
        // pending start intents.
        return START_NOT_STICKY
    }
    
    override fun onDestroy() {
        Log.d(TAG, "onDestroy()")
        // After destroyService has run, the state is DESTROYED, so the presenter is not stopped a
        // second time here.
        if (state == ChatServiceState.RUNNING) {
            presenter?.stopImmediately()
        }
        super.onDestroy()
    }

    override fun startForeground(title: CharSequence) {
        Log.d(TAG, "startForeground")
        // updateNotification uses the same notification id, so its updates replace this foreground
        // notification instead of adding a new one.
        startForeground(555, createNotification(this, title))
    }

    override fun stopForeground() {
        Log.d(TAG, "stopForeground")
        // Passing true also removes the notification.
        stopForeground(true)
    }
    
    override fun scheduleDestroyService() {
        Log.d(TAG, "schedule destroyService")
        state = ChatServiceState.SCHEDULE_DESTROY
        // The service stops after CHAT_SERVICE_STOP_DELAY (2000 ms) unless onBind or the start
        // action removes the callback first. For example, a start at 1500 ms cancels the destroy.
        handler.postDelayed(destroyService, CHAT_SERVICE_STOP_DELAY)
    }

    override fun updateNotification(title: CharSequence, text: CharSequence) {
        Log.d(TAG, "updateNotification $text")
        val notification = createNotification(this, title, text)
        val notificationManager = notificationManager(this)
        // If no notification manager is returned, the update is silently skipped.
        notificationManager?.notify(555, notification)
    }

    private fun initPresenter() {
        // Locking on the service keeps a bind and a start action that run at the same time from
        // building two presenters.
        synchronized(this) {
            if (presenter == null) {
                val resourceManager = ChatMessageResourceManagerImpl(resources)
                createChannel(resourceManager)
                val chatClientInfo = getChatClientInfo()
                val service = ChatFilesApiServiceProvider(
                    chatPrefs,
                    chatStorage
                ) { ChatUrlProvider.provideApiUrl() }.getService()
                val fileUploadRepository = FileUploadRepositoryImpl(service)
                val userInfo = userInfoRepository.userInfo
                // A null userInfo turns into the literal string "null" through interpolation. The
                // value is captured once, so accountIdProvider keeps returning it even if the user
                // changes later.
                val uid = "${userInfo?.uid}"

                // The service's lifecycle scope is cancelled when the service is destroyed, which
                // ends the presenter's coroutines.
                val coroutineScope = lifecycleScope

                val messageHistoryUseCase = MessageHistoryUseCase(chatRepository, ChatUrlProvider)

                val complexFilesValidatorProvider = complexFilesValidatorProvider(this)

                presenter = ChatMessageServicePresenter(
                    reporter = reporter,
                    lifecycleScope = coroutineScope,
                    fileUploadRepository = fileUploadRepository,
                    counterpartiesRepository = counterpartiesRepository,
                    serviceConnector = this,
                    chatSocket = chatSocket,
                    chatStorage = chatStorage,
                    messageHistoryUseCase = messageHistoryUseCase,
                    chatRepository = chatRepository,
                    supportRepository = supportRepository,
                    registerDeviceProvider = {
                        val packageName = applicationContext.packageName
                        RegisterDeviceHelper.getRegisterDeviceRequestData(packageName, appVersion, it)
                    },
                    accountIdProvider = { uid },
                    backgroundScheduler = Schedulers.io(),
                    mainScheduler = AndroidSchedulers.mainThread(),
                    urlProvider = ChatUrlProvider,
                    chatClientInfo = chatClientInfo,
                    resourceManager = resourceManager,
                    dispatchersProvider = CoroutineDispatcherProviderImpl(),
                    complexFilesValidator = complexFilesValidatorProvider,
                    fileExistValidator = FileExistValidator(),
                    getAppMarker = AppMarkerResolver()
                )
            }
        }
    }

    private fun createChannel(resourceManager: ChatMessageResourceManager) {
        // Notification channels exist only from API 26 (O), so older devices skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(this, resourceManager.getChatFilesServiceName())
        }
    }

    private fun getChatClientInfo(): ChatClientInfo {
        val userInfo = userInfoRepository.userInfo
        // The first configured locale supplies the country, or "" if there is none. A null
        // displayName or uid becomes "null", as with the uid above.
        Log.d(TAG, "Retrieving user info: $userInfo")
        return ChatClientInfo(
            packageName = packageName,
            os = "Android " + Build.VERSION.RELEASE,
            usersLocal = ConfigurationCompat.getLocales(resources.configuration)[0]?.country ?: "",
            device = Build.MANUFACTURER + " " + Build.MODEL,
            appVersion = appVersion.versionCode,
            accountName = "${userInfo?.displayName}",
            avatarUrl = null,
            accountStatus = "",
            accountId = "${userInfo?.uid}"
        )
    }

    companion object {
        private val TAG: String = ChatService::class.java.name
        private const val CHAT_SERVICE_ACTION_START = "chat_service_action_start"
        private const val CHAT_SERVICE_ACTION_STOP = "chat_service_action_stop"
        private const val CHAT_SERVICE_ACTION_CANCEL_ALL = "chat_service_action_cancell_all"
        private const val CHAT_SERVICE_STOP_DELAY = 2 * 1000L

        /**
         * The stop is sent through startService, which creates the service if it is not running. A
         * fresh instance is IDLE and only schedules its destroy.
         */
        @JvmStatic
        fun stopService(context: Context) {
            val stopIntent = serviceIntent(context)
            stopIntent.action = CHAT_SERVICE_ACTION_STOP
            context.startService(stopIntent)
        }

        fun startService(context: Context) {
            val startIntent = serviceIntent(context)
            startIntent.action = CHAT_SERVICE_ACTION_START
            context.startService(startIntent)
        }

        /**
         * Builds the cancel-all intent without sending it; sending it is left to the caller.
         */
        fun cancelAllServiceIntent(context: Context): Intent {
            val startIntent = serviceIntent(context)
            startIntent.action = CHAT_SERVICE_ACTION_CANCEL_ALL
            return startIntent
        }

        fun serviceIntent(context: Context) = Intent(context, ChatService::class.java)
    }

    /**
     * IDLE is the initial state only. Nothing in the service returns it to IDLE.
     */
    private enum class ChatServiceState {
        IDLE,
        RUNNING,
        SCHEDULE_DESTROY,
        DESTROYED
    }

    /**
     * Uses the main looper, so destroyService always runs on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Setting DESTROYED before stopSelf makes onDestroy skip stopImmediately.
     */
    private val destroyService = Runnable {
        state = ChatServiceState.DESTROYED
        stopForeground(true)
        stopSelf()
    }

    /**
     * Volatile makes each state write visible to reads on other threads, such as the presenter
     * calling back into scheduleDestroyService.
     */
    @Volatile
    private var state: ChatServiceState = ChatServiceState.IDLE

    /**
     * Always returns the current presenter. It is null only if read before initPresenter has run.
     */
    inner class ChatSocketServiceBinder : Binder() {
        val service: ChatMessageServiceContract.Presenter?
            get() = presenter
    }
}
