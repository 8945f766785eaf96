/*
 * Dagger module wiring the app's shared services: named coroutine dispatchers, storages and
 * repositories, the JSON mapper, app update classes, authentication with chat logout, error
 * screens and small state holders. Several providers hand a mock factory and a real factory to
 * MockRepository.resolve, so demo mode and real mode get different implementations from one
 * binding. Providers marked @Singleton are built once and then reused; the rest run again on every
 * injection, so values they read, such as the current checkout host, are taken at that moment. The
 * app update chain is built in order: AppUpdateStorage feeds DownloadRepository, and both feed the
 * single AppUpdateManager.
 */
package ru.quasano.kassa.di

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

import org.threeten.bp.ZoneId

import ru.quasano.kassa.AppState
import ru.quasano.kassa.OperationPage
import ru.quasano.kassa.R
import ru.quasano.kassa.appUpdate.appDownload.DownloadRepository
import ru.quasano.kassa.appUpdate.appDownload.DownloadRepositoryImpl
import ru.quasano.kassa.appUpdate.repository.AppUpdateManager
import ru.quasano.kassa.appUpdate.repository.AppUpdateManagerImpl
import ru.quasano.kassa.appUpdate.repository.AppUpdateRepository
import ru.quasano.kassa.appUpdate.repository.AppUpdateRepositoryImpl
import ru.quasano.kassa.appUpdate.repository.AppUpdateStorage
import ru.quasano.kassa.appUpdate.repository.SharedPreferencesAppUpdateStorage
import ru.quasano.kassa.auth.AuthErrorActivity
import ru.quasano.kassa.auth.view.AuthActivity
import ru.quasano.kassa.chat.provider.ChatUrlProvider
import ru.quasano.kassa.chat.provider.RegisterDeviceHelper
import ru.quasano.kassa.chat.service.ChatService
import ru.quasano.kassa.chat.socket.ChatSocket
import ru.quasano.kassa.chat.socket.ChatSocketImpl
import ru.quasano.kassa.chat.socket.EventConverterImpl
import ru.quasano.kassa.chat.storage.PrefsThreadsChatStorage
import ru.quasano.kassa.chat.usecase.ChatLogoutTask
import ru.quasano.kassa.chat.utils.ChatPrefs
import ru.quasano.kassa.chat.utils.GsonProvider
import ru.quasano.kassa.core.api.adapter.getJacksonBaseObjectMapper
import ru.quasano.kassa.core.api.base.newHttpClient
import ru.quasano.kassa.core.api.base.UserAgent
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.api.base.hosts.LocalHostRepository
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.arch.Executor
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.di.AsyncExecutor
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandlerImpl
import ru.quasano.kassa.core.arch.errorHandling.defaultCoroutineExceptionHandler
import ru.quasano.kassa.core.arch.backgroundExecutor
import ru.quasano.kassa.core.arch.model.AppExecutors
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.auth.AuthRepository
import ru.quasano.kassa.core.auth.UserInfoRepository
import ru.quasano.kassa.core.auth.YooAuthHandler
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.repositories.config.ApiRemoteConfigRepository
import ru.quasano.kassa.core.repositories.config.MockRemoteConfigRepository
import ru.quasano.kassa.core.repositories.config.RemoteConfigRepository
import ru.quasano.kassa.core.utils.AppVersion
import ru.quasano.kassa.deeplink.DeepLinkHandler
import ru.quasano.kassa.deeplink.DeepLinkHandlerImpl
import ru.quasano.kassa.userDataRepositories
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationState
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceMenuParam
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceMenuParamData
import ru.quasano.kassa.notifications.CheckoutPushHandler
import ru.quasano.kassa.notifications.CheckoutPushHandlerImpl
import ru.quasano.kassa.operations.OperationsSettings
import ru.quasano.kassa.operations.OperationsSettingsImpl
import ru.quasano.kassa.timezone.api.ZoneIdDeserializer
import ru.quasano.kassa.timezone.api.ZoneIdSerializer
import ru.quasano.kassa.timezone.repository.MockTimeZoneRepositoryImpl
import ru.quasano.kassa.timezone.repository.TimeZoneRepository
import ru.quasano.kassa.timezone.repository.TimeZoneRepositoryImpl
import ru.quasano.kassa.timezone.storage.MockTimeZoneStorage
import ru.quasano.kassa.timezone.storage.SharedPreferencesTimeZoneStorage
import ru.quasano.kassa.timezone.storage.TimeZoneStorage
import ru.quasano.kassa.utils.getAppVersionCode
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.api.webAuthorization.WebAuthorizationRepository

/**
 * Private SharedPreferences file names; the host file is used only by provideLocalHostRepository.
 */
private const val SHARED_PREFERENCES_HOST = "ru.quasano.kassa.checkout_host"
private const val SHARED_PREFERENCES_TIMEZONE = "ru.quasano.kassa.timezone"

@Module
internal class AppModule {

    @Named("IO_DISPATCHER")
    @Provides
    internal fun provideDispatcherIO(): CoroutineDispatcher = Dispatchers.IO

    @Named("MAIN_DISPATCHER")
    @Provides
    internal fun provideDispatcherMain(): CoroutineDispatcher = Dispatchers.Main

    @Named("DEFAULT_DISPATCHER")
    @Provides
    internal fun provideDispatcherDefault(): CoroutineDispatcher = Dispatchers.Default

    /**
     * Unscoped, but each call returns the same top-level handler value.
     */
    @Provides
    internal fun provideDefaultCoroutineExceptionHandler(): CoroutineExceptionHandler =
        defaultCoroutineExceptionHandler

    /**
     * The SharedPreferences-backed storage is built on every call, even when the mock one is
     * chosen; the mock storage arrives already built by injection.
     */
    @Provides
    internal fun provideTimeZoneStorage(
        @ApplicationContext context: Context,
        @Named("IO_DISPATCHER") dispatcher: CoroutineDispatcher,
        mockTimeZoneStorage: MockTimeZoneStorage,
        mockRepository: MockRepository
    ): TimeZoneStorage {
        // The "ru.quasano.kassa.timezone" preferences file is private to the app. The same file name
        // is opened again in provideAppUpdateStorage, so both storages read and write one file.
        val sp = context.getSharedPreferences(SHARED_PREFERENCES_TIMEZONE, Context.MODE_PRIVATE)
        val spTimeZoneStorage = SharedPreferencesTimeZoneStorage(sp, dispatcher)

        return mockRepository.resolve({ mockTimeZoneStorage }, { spTimeZoneStorage })
    }

    /**
     * Dagger builds both implementations before this method runs, because both are plain
     * parameters, and resolve then receives them wrapped in lambdas, mock first.
     */
    @Provides
    internal fun provideTimeZoneRepository(
        mockTimeZoneRepositoryImpl: MockTimeZoneRepositoryImpl,
        timeZoneRepositoryImpl: TimeZoneRepositoryImpl,
        mockRepository: MockRepository
    ): TimeZoneRepository =
        mockRepository.resolve({ mockTimeZoneRepositoryImpl }, { timeZoneRepositoryImpl })

    /**
     * Singleton, so every consumer shares one mapper; it starts from the base mapper and adds a
     * module so ZoneId values are written and read through the custom serializer and deserializer.
     */
    @Provides
    @Singleton
    internal fun jacksonObjectMapper(): ObjectMapper {
        return getJacksonBaseObjectMapper().apply {
            registerModule(
                SimpleModule()
                    .addDeserializer(ZoneId::class.java, ZoneIdDeserializer())
                    .addSerializer(ZoneId::class.java, ZoneIdSerializer())
            )
        }
    }

    /**
     * Unscoped, so each injection gets a new storage object; Android returns the same
     * SharedPreferences instance for one file name within a process, so all of them see the same
     * data.
     */
    @Provides
    internal fun provideAppUpdateStorage(@ApplicationContext context: Context): AppUpdateStorage {
        return SharedPreferencesAppUpdateStorage(
            context.getSharedPreferences(SHARED_PREFERENCES_TIMEZONE, Context.MODE_PRIVATE)
        )
    }

    /**
     * Binds the interface to the injected implementation without wrapping it.
     */
    @Provides
    internal fun provideAppUpdateRepository(
        appUpdateRepositoryImpl: AppUpdateRepositoryImpl
    ): AppUpdateRepository = appUpdateRepositoryImpl

    @Provides
    fun provideDownloadManager(app: Application): DownloadManager {
        return app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * Unscoped: each injection builds a new DownloadRepositoryImpl around the given storage and
     * the system DownloadManager.
     */
    @Provides
    internal fun provideDownloadRepository(
        @ApplicationContext context: Context,
        appUpdateStorage: AppUpdateStorage,
        downloadManager: DownloadManager
    ): DownloadRepository {
        return DownloadRepositoryImpl(
            context = context,
            downloadManager = downloadManager,
            appUpdateStorage = appUpdateStorage
        )
    }

    /**
     * Singleton, so the storage and download repository passed in on the first request are the
     * ones the manager keeps for the life of the graph.
     */
    @Provides
    @Singleton
    fun provideAppUpdateManager(
        appUpdateStorage: AppUpdateStorage,
        downloadRepository: DownloadRepository
    ): AppUpdateManager {
        return AppUpdateManagerImpl(
            appUpdateStorage = appUpdateStorage,
            downloadRepository = downloadRepository
        )
    }

    /**
     * One in-memory flag that starts as true and is shared app-wide; it is not persisted, so a new
     * process starts with true again.
     */
    @Singleton
    @Provides
    internal fun provideAppState(): AppState {
        return object : AppState {
            override var animateMainScreen: Boolean = true
        }
    }

    /**
     * Singleton handler; the first lambda builds the AuthActivity intent from its argument, and
     * the trailing lambda runs the chat cleanup described below.
     */
    @Singleton
    @Provides
    fun provideAuthHandler(
        @ApplicationContext context: Context,
        authRepository: AuthRepository,
        executors: Executors,
        appVersion: AppVersion,
        chatSocket: ChatSocket,
        @Named("IO_DISPATCHER")
        ioDispatcher: CoroutineDispatcher
    ): AuthHandler =
        YooAuthHandler(
            context,
            authRepository,
            userDataRepositories,
            executors,
            { AuthActivity.createIntent(context, it) },
            ioDispatcher
        ) {
            // On logout, unregister the chat device and stop the chat service
            val storage = PrefsThreadsChatStorage(
                context = context,
                activeUserId = { it },
                chatPrefs = ChatPrefs.getChatPrefs(context),
                preferences = context.getSharedPreferences("livetex", Context.MODE_PRIVATE)
            )
            // The device address and client id come from a PrefsThreadsChatStorage built here
            // rather than the injected singleton.
            val chatDeviceAddress = storage.getChatDeviceAddress()
            val clientId = storage.clientId
            // If either value is missing, the lambda returns at once, so neither the logout
            // request nor stopService happens.
            if (chatDeviceAddress == null || clientId == null) return@YooAuthHandler

            // The trailing () invokes the task immediately; its lambda builds the register-device
            // request data from the package name, app version and device address.
            ChatLogoutTask(context.packageName, chatDeviceAddress, clientId, chatSocket) { appPackage, deviceAddress ->
                RegisterDeviceHelper.getRegisterDeviceRequestData(appPackage, appVersion, deviceAddress)
            }()

            // Runs only after the logout task call has returned.
            ChatService.stopService(context.applicationContext)
        }

    /**
     * Unscoped: each injection gets a new socket, and the singleton AuthHandler keeps the one it
     * was built with.
     */
    @Provides
    fun chatSocket(
        @ApplicationContext context: Context,
        userAgent: UserAgent
    ): ChatSocket {
        // The URL is passed as a lambda, so ChatUrlProvider is asked when the socket needs it
        // rather than when it is built.
        return ChatSocketImpl({ ChatUrlProvider.provideSocketUrl() }, EventConverterImpl(GsonProvider.getGson()), context.newHttpClient(userAgent))
    }

    /**
     * Singleton; the intent lambda builds a fresh intent each time it is called.
     */
    @Provides
    @Singleton
    internal fun provideDefaultErrorHandler(
        @ApplicationContext context: Context,
        authHandler: AuthHandler
    ): DefaultErrorHandler {
        return DefaultErrorHandlerImpl(context, authHandler, {
            val intent = Intent(context, AuthErrorActivity::class.java)
            // Android requires NEW_TASK when an activity is started from a non-activity context
            // such as this application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // SINGLE_TOP reuses AuthErrorActivity if it is already at the top instead of stacking
            // another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent
        })
    }

    @Provides
    @Singleton
    fun provideExecutors(): Executors = AppExecutors()

    /**
     * Singleton over its own preferences file; the changeHost flow in the developer options writes
     * the host through this repository.
     */
    @Provides
    @Singleton
    fun provideLocalHostRepository(@ApplicationContext context: Context): CheckoutHostRepository {
        val sp = context.getSharedPreferences(SHARED_PREFERENCES_HOST, Context.MODE_PRIVATE)
        return LocalHostRepository(sp)
    }

    /**
     * Maps each Failure to icon, title and description through the formatter helpers, with a fixed
     * retry label for the action.
     */
    @Singleton
    @Provides
    internal fun provideDefaultFailureFormatter(
        @ApplicationContext context: Context
    ): DefaultFailureFormatter = object : DefaultFailureFormatter {
        override fun invoke(failure: Failure): ScreenErrorContent {
            return ScreenErrorContent(
                icon = getIconForFailure(context, failure),
                message = getTitleForFailure(context, failure),
                description = getDescriptionForFailure(context, failure),
                actionText = context.getText(R.string.error_retry)
            )
        }
    }

    /**
     * Singleton, so every screen that injects it reads and changes the same invoice creation
     * state.
     */
    @Singleton
    @Provides
    fun provideInvoiceCreationState(): InvoiceCreationProcessState = InvoiceCreationState()

    /**
     * Singleton, so the same menu parameter object is shared by every injection site.
     */
    @Singleton
    @Provides
    fun provideInvoiceMenuParam(): InvoiceMenuParam = InvoiceMenuParamData()

    /**
     * isChatTestScheme is set from the host once, when the singleton is first created; a later
     * host change does not update it here.
     */
    @Singleton
    @Provides
    fun provideChatPrefs(
        @ApplicationContext context: Context,
        hostRepository: CheckoutHostRepository
    ): ChatPrefs = ChatPrefs.getChatPrefs(context)
        .also { chatPrefs ->
            chatPrefs.isChatTestScheme = hostRepository.host.isDebugHost
        }

    /**
     * The activeUserId lambda is evaluated on each call, so it follows the user currently stored
     * in UserInfoRepository.
     */
    @Singleton
    @Provides
    fun provideChatStorage(
        @ApplicationContext context: Context,
        userInfoRepository: UserInfoRepository,
        chatPrefs: ChatPrefs
    ): PrefsThreadsChatStorage = PrefsThreadsChatStorage(
        context = context,
        activeUserId = { userInfoRepository.userInfo?.uid.toString() },
        chatPrefs  = chatPrefs,
        preferences = context.getSharedPreferences("livetex", Context.MODE_PRIVATE)
    )

    @Singleton
    @Provides
    fun provideDeepLinkHandler(): DeepLinkHandler = DeepLinkHandlerImpl()

    /**
     * Starts with the PAYMENTS page selected.
     */
    @Singleton
    @Provides
    fun provideOperationsSettings(): OperationsSettings =
        OperationsSettingsImpl(OperationPage.PAYMENTS)

    /**
     * The version code is read once, when the singleton is built.
     */
    @Singleton
    @Provides
    fun provideAppVersion(): AppVersion = AppVersion(getAppVersionCode())

    @Singleton
    @Provides
    @AsyncExecutor
    fun provideAsyncExecutor(): Executor = backgroundExecutor

    /**
     * Unscoped; ApiRemoteConfigRepository is injected, and so built, even when the mock is chosen.
     */
    @Provides
    fun provideRemoteConfigRepository(
        mockRepository: MockRepository,
        apiRemoteConfigRepository: ApiRemoteConfigRepository
    ): RemoteConfigRepository {
        // Returns the injected instance, so the real branch creates nothing new.
        fun provideRealRemoteConfigRepository(): RemoteConfigRepository {
            return apiRemoteConfigRepository
        }

        // Creates a new mock repository on every call of the provider.
        fun provideMockRemoteConfigRepository(): RemoteConfigRepository {
            return MockRemoteConfigRepository()
        }

        return mockRepository.resolve(
            ::provideMockRemoteConfigRepository,
            ::provideRealRemoteConfigRepository
        )
    }

    /**
     * The auth host URL and the test-scheme flag are read from the current host each time this
     * unscoped provider runs.
     */
    @Provides
    fun provideAuthorizationRepository(
        @ApplicationContext appContext: Context,
        checkoutHostRepository: CheckoutHostRepository
    ): WebAuthorizationRepository {
        return EvtaTiaAuth.provideWebAuthorizationRepository(
            context = appContext,
            checkoutHostUrl = checkoutHostRepository.apiAuthHost,
            isTestScheme = checkoutHostRepository.host.isDebugHost
        )
    }

    /**
     * Unscoped; the implementation reads host and lock state each time a config is requested, not
     * when it is provided.
     */
    @Provides
    fun provideConfigProvider(
        @ApplicationContext context: Context,
        authRepository: AuthRepository,
        checkoutHostRepository: CheckoutHostRepository
    ): ConfigProvider {
        return ConfigProviderImpl(
            context = context,
            authRepository = authRepository,
            checkoutHostRepository = checkoutHostRepository
        )
    }

    /**
     * Unscoped: each injection gets a new push handler.
     */
    @Provides
    fun provideCheckoutPushHandler(): CheckoutPushHandler = CheckoutPushHandlerImpl()
}
