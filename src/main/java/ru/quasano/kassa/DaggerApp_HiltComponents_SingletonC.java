/*
 * Builds and wires the application's dependency graph with Dagger and Hilt. A root component holds
 * app-wide objects and creates child components for services, retained activity state, view
 * models, activities, views and fragments. Each child keeps references to its parents, so fragment
 * bindings can reach activity-scoped and app-wide objects, but not the other way round. Scoped
 * objects sit behind DoubleCheck or SingleCheck providers that build them on the first get() and
 * return the same instance afterwards. Unscoped bindings are private methods that call a module
 * factory on every request. The root Builder must receive an ApplicationContextModule before
 * build(); every other module falls back to a fresh default.
 */
package ru.quasano.kassa;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;
import ru.evtatia.sdk.auth.api.webAuthorization.WebAuthorizationRepository;
import ru.quasano.kassa.accessCode.changeAccessCode.ChangeAccessCodeContract;
import ru.quasano.kassa.accessCode.changeAccessCode.di.ChangeAccessCodeModule;
import ru.quasano.kassa.accessCode.changeAccessCode.di.ChangeAccessCodeModule_ProvideChangeAccessCodePresenterFactory;
import ru.quasano.kassa.accessCode.changeAccessCode.view.ChangeAccessCodeActivity;
import ru.quasano.kassa.accessCode.changeAccessCode.view.ChangeAccessCodeFragment;
import ru.quasano.kassa.accessCode.changeAccessCode.view.ChangeAccessCodeFragment_MembersInjector;
import ru.quasano.kassa.accessCode.createAccessCode.CreateAccessCodeContract;
import ru.quasano.kassa.accessCode.createAccessCode.di.CreateAccessCodeModule;
import ru.quasano.kassa.accessCode.createAccessCode.di.CreateAccessCodeModule_ProvideCreateAccessCodePresenterFactory;
import ru.quasano.kassa.accessCode.createAccessCode.view.CreateAccessCodeActivity;
import ru.quasano.kassa.accessCode.createAccessCode.view.CreateAccessCodeFragment;
import ru.quasano.kassa.accessCode.createAccessCode.view.CreateAccessCodeFragment_MembersInjector;
import ru.quasano.kassa.accessCode.enterAccessCode.EnterAccessCodeContract;
import ru.quasano.kassa.accessCode.enterAccessCode.di.EnterAccessCodeModule;
import ru.quasano.kassa.accessCode.enterAccessCode.di.EnterAccessCodeModule_ProvideEnterAccessCodePresenterFactory;
import ru.quasano.kassa.accessCode.enterAccessCode.view.EnterAccessCodeActivity;
import ru.quasano.kassa.accessCode.enterAccessCode.view.EnterAccessCodeFragment;
import ru.quasano.kassa.accessCode.enterAccessCode.view.EnterAccessCodeFragment_MembersInjector;
import ru.quasano.kassa.analytics.AnalyticsInteractor;
import ru.quasano.kassa.analytics.AnalyticsRepository;
import ru.quasano.kassa.analytics.AnalyticsStateRepository;
import ru.quasano.kassa.analytics.ApiAnalyticsRepository;
import ru.quasano.kassa.analytics.api.AnalyticsApi;
import ru.quasano.kassa.analytics.di.AnalyticsModule;
import ru.quasano.kassa.analytics.di.AnalyticsModule_AnalyticsApiFactory;
import ru.quasano.kassa.analytics.di.AnalyticsModule_ApiAnalyticsRepository$app_releaseFactory;
import ru.quasano.kassa.analytics.di.AnalyticsModule_ProvideAnalyticsInteractor$app_releaseFactory;
import ru.quasano.kassa.analytics.di.AnalyticsModule_ProvideAnalyticsRepository$app_releaseFactory;
import ru.quasano.kassa.analytics.di.AnalyticsModule_ViewModelFactory;
import ru.quasano.kassa.analytics.di.AnalyticsModule_WidgetAnalyticsApiFactory;
import ru.quasano.kassa.analytics.period.PeriodContract;
import ru.quasano.kassa.analytics.period.di.PeriodModule;
import ru.quasano.kassa.analytics.period.di.PeriodModule_ProvidePeriodPresenterFactory;
import ru.quasano.kassa.analytics.period.view.PeriodActivity;
import ru.quasano.kassa.analytics.period.view.PeriodFragment;
import ru.quasano.kassa.analytics.period.view.PeriodFragment_MembersInjector;
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsInteractor;
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsRepository;
import ru.quasano.kassa.analytics.settings.di.AnalyticsSettingsModule;
import ru.quasano.kassa.analytics.settings.di.AnalyticsSettingsModule_ProvideAnalyticsSettingsInteractorFactory;
import ru.quasano.kassa.analytics.settings.di.AnalyticsSettingsModule_ViewModelFactory;
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsActivity;
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsActivity_MembersInjector;
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsFragment;
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsFragment_MembersInjector;
import ru.quasano.kassa.analytics.view.AnalyticsFragment;
import ru.quasano.kassa.analytics.view.AnalyticsFragment_MembersInjector;
import ru.quasano.kassa.analytics.view.MetricTypeInfoFragment;
import ru.quasano.kassa.analytics.view.MetricTypeInfoFragment_MembersInjector;
import ru.quasano.kassa.appRate.AppRateContract;
import ru.quasano.kassa.appRate.di.AppRateModule;
import ru.quasano.kassa.appRate.di.AppRateModule_ProvideAppRatePresenterFactory;
import ru.quasano.kassa.appRate.view.AppRateBottomDialogFragment;
import ru.quasano.kassa.appRate.view.AppRateFragment;
import ru.quasano.kassa.appRate.view.AppRateFragment_MembersInjector;
import ru.quasano.kassa.appUpdate.api.AppUpdateApi;
import ru.quasano.kassa.appUpdate.appDownload.DownloadRepository;
import ru.quasano.kassa.appUpdate.di.UpdateBottomSheetModule;
import ru.quasano.kassa.appUpdate.di.UpdateBottomSheetModule_UpdateBottomSheetInteractorFactory;
import ru.quasano.kassa.appUpdate.di.UpdateBottomSheetModule_ViewModelFactory;
import ru.quasano.kassa.appUpdate.impl.AppUpdateInteractor;
import ru.quasano.kassa.appUpdate.repository.AppUpdateManager;
import ru.quasano.kassa.appUpdate.repository.AppUpdateRepository;
import ru.quasano.kassa.appUpdate.repository.AppUpdateRepositoryImpl;
import ru.quasano.kassa.appUpdate.repository.AppUpdateStorage;
import ru.quasano.kassa.appUpdate.view.AppUpdateBottomSheet;
import ru.quasano.kassa.appUpdate.view.AppUpdateBottomSheet_MembersInjector;
import ru.quasano.kassa.auth.ApiUserMetricsRepository;
import ru.quasano.kassa.auth.AuthContract;
import ru.quasano.kassa.auth.AuthErrorActivity;
import ru.quasano.kassa.auth.AuthErrorActivity_MembersInjector;
import ru.quasano.kassa.auth.AuthErrorContract;
import ru.quasano.kassa.auth.UUIDRepository;
import ru.quasano.kassa.auth.UserMetricsRepository;
import ru.quasano.kassa.auth.YooAuthPresenter;
import ru.quasano.kassa.auth.di.AuthErrorModule;
import ru.quasano.kassa.auth.di.AuthErrorModule_ProvideAuthErrorPresenterFactory;
import ru.quasano.kassa.auth.di.AuthModule;
import ru.quasano.kassa.auth.di.AuthModule_BindPresenterFactory;
import ru.quasano.kassa.auth.di.AuthRepositoryModule;
import ru.quasano.kassa.auth.di.AuthRepositoryModule_ProvideUserMetricsRepository$app_releaseFactory;
import ru.quasano.kassa.auth.qr.api.ContentApi;
import ru.quasano.kassa.auth.qr.di.QrAuthModule;
import ru.quasano.kassa.auth.qr.di.QrAuthModule_AuthQrCodePreparingInteractorFactory;
import ru.quasano.kassa.auth.qr.di.QrAuthModule_ProfileApiFactory;
import ru.quasano.kassa.auth.qr.di.QrAuthModule_QrCodeRecognizeRepositoryFactory;
import ru.quasano.kassa.auth.qr.di.QrAuthModule_ViewModelFactory;
import ru.quasano.kassa.auth.qr.impl.AuthQrCodePreparingInteractor;
import ru.quasano.kassa.auth.qr.presentation.AuthQrCodePreparingActivity;
import ru.quasano.kassa.auth.qr.presentation.AuthQrCodePreparingActivity_MembersInjector;
import ru.quasano.kassa.auth.qr.repository.QrCodeRecognizeRepository;
import ru.quasano.kassa.auth.view.AuthActivity;
import ru.quasano.kassa.auth.view.AuthActivity_MembersInjector;
import ru.quasano.kassa.authorized_webview.di.AuthorizedLinkModule;
import ru.quasano.kassa.authorized_webview.di.AuthorizedLinkModule_ProvidesAuthorizedLinkInteractorFactory;
import ru.quasano.kassa.authorized_webview.di.AuthorizedLinkModule_ProvidesAuthorizedLinkNavigatorFactory;
import ru.quasano.kassa.authorized_webview.impl.AuthorizedLinkInteractor;
import ru.quasano.kassa.authorized_webview.impl.AuthorizedLinkVmFactory;
import ru.quasano.kassa.authorized_webview.model.PageLoadParams;
import ru.quasano.kassa.authorized_webview.view.AuthorizedWebViewActivity;
import ru.quasano.kassa.authorized_webview.view.AuthorizedWebViewFragment;
import ru.quasano.kassa.authorized_webview.view.AuthorizedWebViewFragment_MembersInjector;
import ru.quasano.kassa.chat.ChatActivity;
import ru.quasano.kassa.chat.ChatFragment;
import ru.quasano.kassa.chat.api.SupportChatApi;
import ru.quasano.kassa.chat.di.ChatModule;
import ru.quasano.kassa.chat.di.ChatModule_ProfileApiFactory;
import ru.quasano.kassa.chat.di.ChatModule_ProvideChatApi$chat_releaseFactory;
import ru.quasano.kassa.chat.di.ChatModule_ProvideChatRepository$chat_releaseFactory;
import ru.quasano.kassa.chat.di.ChatModule_ProvideSupportRepository$chat_releaseFactory;
import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter;
import ru.quasano.kassa.chat.net.ChatApi;
import ru.quasano.kassa.chat.repository.ChatRepository;
import ru.quasano.kassa.chat.repository.support.ApiSupportRepository;
import ru.quasano.kassa.chat.repository.support.SupportRepository;
import ru.quasano.kassa.chat.service.ChatService;
import ru.quasano.kassa.chat.service.ChatService_MembersInjector;
import ru.quasano.kassa.chat.socket.ChatSocket;
import ru.quasano.kassa.chat.storage.PrefsThreadsChatStorage;
import ru.quasano.kassa.chat.utils.ChatPrefs;
import ru.quasano.kassa.core.api.base.UserAgent;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.api.config.RemoteConfigApi;
import ru.quasano.kassa.core.api.config.RemoteConfigModule;
import ru.quasano.kassa.core.api.config.RemoteConfigModule_ProvideRemoteConfigApiFactory;
import ru.quasano.kassa.core.api.profile.ProfileApi;
import ru.quasano.kassa.core.arch.Executor;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.auth.AuthHandler;
import ru.quasano.kassa.core.auth.AuthRepository;
import ru.quasano.kassa.core.auth.OauthRepository;
import ru.quasano.kassa.core.auth.UserInfoRepository;
import ru.quasano.kassa.core.counterparties.AppDatabase;
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase;
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.model.ProfileInfo;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.caching.CachingSettingsRepository;
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository;
import ru.quasano.kassa.core.repositories.config.ApiRemoteConfigRepository;
import ru.quasano.kassa.core.repositories.config.RemoteConfigRepository;
import ru.quasano.kassa.core.repositories.rate.AppRateRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepositoryImpl;
import ru.quasano.kassa.core.repositories.shop.CurrentShopFiscalizationRepository;
import ru.quasano.kassa.core.repositories.shop.MockCounterpartiesRepository;
import ru.quasano.kassa.core.utils.AppVersion;
import ru.quasano.kassa.core.utils.CommandExecutor;
import ru.quasano.kassa.counterparties.CounterpartySelectScreenContract;
import ru.quasano.kassa.counterparties.di.CounterpartySelectScreeModule;
import ru.quasano.kassa.counterparties.di.CounterpartySelectScreeModule_CounterpartySelectInteractorFactory;
import ru.quasano.kassa.counterparties.di.CounterpartySelectScreeModule_ProvideShopAndGatesMapperFactory;
import ru.quasano.kassa.counterparties.di.CounterpartySelectVmFactory;
import ru.quasano.kassa.counterparties.impl.CounterpartySelectInteractor;
import ru.quasano.kassa.counterparties.view.CounterpartySelectScreenActivity;
import ru.quasano.kassa.counterparties.view.CounterpartySelectScreenActivity_MembersInjector;
import ru.quasano.kassa.counterparties.view.SelectOrgReferrer;
import ru.quasano.kassa.counterparty_notifications.di.CounterpartyNotificationsModule;
import ru.quasano.kassa.counterparty_notifications.di.CounterpartyNotificationsModule_ProvideBannersNotificationApiFactory;
import ru.quasano.kassa.counterparty_notifications.di.CounterpartyNotificationsModule_ProvideNotificationsApiFactory;
import ru.quasano.kassa.counterparty_notifications.di.CounterpartyNotificationsModule_ProvideNotificationsListInteractorFactory;
import ru.quasano.kassa.counterparty_notifications.di.CounterpartyNotificationsModule_ProvideNotificationsRepositoryFactory;
import ru.quasano.kassa.counterparty_notifications.di.CounterpartyNotificationsModule_ViewModelFactory;
import ru.quasano.kassa.counterparty_notifications.network.BannersNotificationsApi;
import ru.quasano.kassa.counterparty_notifications.network.CounterpartyNotificationsApi;
import ru.quasano.kassa.counterparty_notifications.network.NotificationsRepository;
import ru.quasano.kassa.counterparty_notifications.notification_list.impl.NotificationListInteractor;
import ru.quasano.kassa.counterparty_notifications.notification_list.view.CounterpartyNotificationsActivity;
import ru.quasano.kassa.counterparty_notifications.notification_list.view.CounterpartyNotificationsFragment;
import ru.quasano.kassa.counterparty_notifications.notification_list.view.CounterpartyNotificationsFragment_MembersInjector;
import ru.quasano.kassa.deeplink.DeepLinkHandler;
import ru.quasano.kassa.developerOptions.DeveloperOptionsActivity;
import ru.quasano.kassa.developerOptions.DeveloperOptionsActivity_MembersInjector;
import ru.quasano.kassa.developerOptions.di.DeveloperOptionsModule;
import ru.quasano.kassa.developerOptions.di.DeveloperOptionsModule_DeveloperOptionsInteractorFactory;
import ru.quasano.kassa.developerOptions.di.DeveloperOptionsModule_ProvideRebootAppActionFactory;
import ru.quasano.kassa.developerOptions.di.DeveloperOptionsModule_ViewModelFactory;
import ru.quasano.kassa.developerOptions.impl.DeveloperOptionsInteractor;
import ru.quasano.kassa.di.AppModule;
import ru.quasano.kassa.di.AppModule_ChatSocketFactory;
import ru.quasano.kassa.di.AppModule_JacksonObjectMapper$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideAppState$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideAppUpdateManagerFactory;
import ru.quasano.kassa.di.AppModule_ProvideAppUpdateRepository$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideAppUpdateStorage$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideAppVersionFactory;
import ru.quasano.kassa.di.AppModule_ProvideAsyncExecutorFactory;
import ru.quasano.kassa.di.AppModule_ProvideAuthHandlerFactory;
import ru.quasano.kassa.di.AppModule_ProvideAuthorizationRepositoryFactory;
import ru.quasano.kassa.di.AppModule_ProvideChatPrefsFactory;
import ru.quasano.kassa.di.AppModule_ProvideChatStorageFactory;
import ru.quasano.kassa.di.AppModule_ProvideCheckoutPushHandlerFactory;
import ru.quasano.kassa.di.AppModule_ProvideConfigProviderFactory;
import ru.quasano.kassa.di.AppModule_ProvideDeepLinkHandlerFactory;
import ru.quasano.kassa.di.AppModule_ProvideDefaultCoroutineExceptionHandler$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideDefaultErrorHandler$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideDefaultFailureFormatter$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideDispatcherIO$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideDownloadManagerFactory;
import ru.quasano.kassa.di.AppModule_ProvideDownloadRepository$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideExecutorsFactory;
import ru.quasano.kassa.di.AppModule_ProvideInvoiceCreationStateFactory;
import ru.quasano.kassa.di.AppModule_ProvideInvoiceMenuParamFactory;
import ru.quasano.kassa.di.AppModule_ProvideLocalHostRepositoryFactory;
import ru.quasano.kassa.di.AppModule_ProvideOperationsSettingsFactory;
import ru.quasano.kassa.di.AppModule_ProvideRemoteConfigRepositoryFactory;
import ru.quasano.kassa.di.AppModule_ProvideTimeZoneRepository$app_releaseFactory;
import ru.quasano.kassa.di.AppModule_ProvideTimeZoneStorage$app_releaseFactory;
import ru.quasano.kassa.di.CapabilitiesModule;
import ru.quasano.kassa.di.CapabilitiesModule_ProvideCapabilitiesRepository$app_releaseFactory;
import ru.quasano.kassa.di.ConfigProvider;
import ru.quasano.kassa.di.ConnectionModule;
import ru.quasano.kassa.di.CounterpartiesRepositoryModule;
import ru.quasano.kassa.di.CounterpartiesRepositoryModule_LoadSelectedShopUseCaseFactory;
import ru.quasano.kassa.di.CounterpartiesRepositoryModule_MockCounterpartiesRepository$app_releaseFactory;
import ru.quasano.kassa.di.CounterpartiesRepositoryModule_ProvideApiShopListRepository$app_releaseFactory;
import ru.quasano.kassa.di.CounterpartiesRepositoryModule_ProvideShopListRepository$app_releaseFactory;
import ru.quasano.kassa.di.GsonAdapters;
import ru.quasano.kassa.di.GsonAdapters_ProvideChatLocalDateTimeAdapter$app_releaseFactory;
import ru.quasano.kassa.di.HttpClientsModule;
import ru.quasano.kassa.di.HttpClientsModule_ProvideAuthorizedOkHttpClientFactory;
import ru.quasano.kassa.di.HttpClientsModule_ProvideAuthorizedWidgetOkHttpClientFactory;
import ru.quasano.kassa.di.HttpClientsModule_ProvideChatHttpClientFactory;
import ru.quasano.kassa.di.HttpClientsModule_ProvideOkHttpClientFactory;
import ru.quasano.kassa.di.HttpClientsModule_UserAgent$app_releaseFactory;
import ru.quasano.kassa.di.ReporterModule;
import ru.quasano.kassa.di.ReporterModule_ProvideReporter$app_releaseFactory;
import ru.quasano.kassa.di.RepositoriesModule;
import ru.quasano.kassa.di.RepositoriesModule_AppDatabaseFactory;
import ru.quasano.kassa.di.RepositoriesModule_ProvideAnalyticsStateRepositoryFactory;
import ru.quasano.kassa.di.RepositoriesModule_ProvideAppRateRepository$app_releaseFactory;
import ru.quasano.kassa.di.RepositoriesModule_ProvideCachingSettingsRepository$app_releaseFactory;
import ru.quasano.kassa.di.RepositoriesModule_ProvideCounterpartiesRepositoryImpl$app_releaseFactory;
import ru.quasano.kassa.di.RepositoriesModule_ProvideCurrentShopFiscalizationRepository$app_releaseFactory;
import ru.quasano.kassa.di.RepositoriesModule_ProvideMockRepository$app_releaseFactory;
import ru.quasano.kassa.di.RepositoriesModule_ProvideNotificationTokenRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule;
import ru.quasano.kassa.di.UserRepositoriesModule_AppUpdateApiFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_CatalogApi$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_InvoicesApi$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_PaymentsApi$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProfileApiFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProfileTimeZoneApiFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideAnalyticsSettingsRepositoryFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideApiPushNotificationRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideAuthRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideCachingFiscalizationRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideCachingProfileRepositoryFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideCommandExecutorFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideCurrentInvoiceOptionsRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideCurrentPaymentFiltersRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideInvoiceFiltersRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideInvoiceOptionsRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideOauthRepositoryFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideProfileRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvidePushNotificationRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_ProvideUserNotificationAvailabilityRepository$app_releaseFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_PushNotificationsApiFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_UserInfoRepositoryFactory;
import ru.quasano.kassa.di.UserRepositoriesModule_UuidRepositoryFactory;
import ru.quasano.kassa.di.ViewModelKeyedFactoryModule;
import ru.quasano.kassa.di.ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory;
import ru.quasano.kassa.invoices.api.CatalogApi;
import ru.quasano.kassa.invoices.api.InvoicesApi;
import ru.quasano.kassa.invoices.invoice.details.InvoiceDetailsInteractor;
import ru.quasano.kassa.invoices.invoice.details.di.InvoiceDetailsModule;
import ru.quasano.kassa.invoices.invoice.details.di.InvoiceDetailsModule_ProvideApiInvoiceDetailsRepositoryFactory;
import ru.quasano.kassa.invoices.invoice.details.di.InvoiceDetailsModule_ViewModelFactory;
import ru.quasano.kassa.invoices.invoice.details.repository.cancel.ApiInvoiceCancelRepository;
import ru.quasano.kassa.invoices.invoice.details.repository.cancel.InvoiceCancelRepository;
import ru.quasano.kassa.invoices.invoice.details.repository.details.ApiInvoiceDetailsRepository;
import ru.quasano.kassa.invoices.invoice.details.repository.details.InvoiceDetailsRepository;
import ru.quasano.kassa.invoices.invoice.details.view.InvoiceDetailsFragment;
import ru.quasano.kassa.invoices.invoice.details.view.InvoiceDetailsFragment_MembersInjector;
import ru.quasano.kassa.invoices.invoice.di.InvoiceModule;
import ru.quasano.kassa.invoices.invoice.di.InvoiceModule_ProvideInvoiceCachingDetailsRepositoryFactory;
import ru.quasano.kassa.invoices.invoice.di.InvoiceModule_ProvideInvoiceCancelRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.invoice.di.InvoiceModule_ProvideInvoiceDetailsRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoInteractor;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.di.InvoiceInfoModule;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.di.InvoiceInfoModule_ProvideApiInvoiceDetailsRepositoryFactory;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.di.InvoiceInfoModule_ViewModelFactory;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.view.InvoiceInfoActivity;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.view.InvoiceInfoActivity_MembersInjector;
import ru.quasano.kassa.invoices.invoice.model.InvoiceCachingParams;
import ru.quasano.kassa.invoices.invoice.productList.InvoiceProductListInteractor;
import ru.quasano.kassa.invoices.invoice.productList.di.InvoiceProductListModule;
import ru.quasano.kassa.invoices.invoice.productList.di.InvoiceProductListModule_ProvideInvoiceProductListInteractorFactory;
import ru.quasano.kassa.invoices.invoice.productList.di.InvoiceProductListModule_ViewModelFactory;
import ru.quasano.kassa.invoices.invoice.productList.view.InvoiceProductListFragment;
import ru.quasano.kassa.invoices.invoice.productList.view.InvoiceProductListFragment_MembersInjector;
import ru.quasano.kassa.invoices.invoiceCreation.ApiInvoiceCreationRepository;
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationInteractor;
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationRepository;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationModule;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationModule_DateFormatterFactory;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationModule_ProvideInvoiceCreationInteractorFactory;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationModule_ViewModelFactory;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationRepositoryModule;
import ru.quasano.kassa.invoices.invoiceCreation.di.InvoiceCreationRepositoryModule_ProvideInvoiceCreationRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.ApiProductSearchRepository;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductInteractor;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.di.InvoiceCreationProductModule;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.di.InvoiceCreationProductModule_ProvideInvoiceCreationProductInteractor$app_releaseFactory;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.di.InvoiceCreationProductModule_ViewModelFactory;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view.InvoiceCreationProductActivity;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view.InvoiceCreationProductFragment;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view.InvoiceCreationProductFragment_MembersInjector;
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState;
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceMenuParam;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.ApiPayerSearchRepository;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.CatalogPayerSearchContract;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.CatalogPayerSearchFragment;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.CatalogPayerSearchFragment_MembersInjector;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.ContactsPayerSearchInteractor;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.di.ContactsPayerModule;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.di.ContactsPayerModule_ProvideContactsPayerSearchInteractorFactory;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.di.ContactsPayerModule_ViewModelFactory;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.view.ContactsPayerSearchFragment;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.view.ContactsPayerSearchFragment_MembersInjector;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.di.CatalogPayerSearchModule;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.di.CatalogPayerSearchModule_CatalogPayerSearchRepositoryFactory;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.di.CatalogPayerSearchModule_ProvideCatalogPayerSearchPresenterFactory;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.di.CatalogPayerSearchModule_ProvideInvoiceCreationPayerSearchRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.invoiceCreation.qr.InvoiceQrCodeBottomSheetFragment;
import ru.quasano.kassa.invoices.invoiceCreation.qr.InvoiceQrCodeBottomSheetFragment_MembersInjector;
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationActivity;
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFragment;
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFragment_MembersInjector;
import ru.quasano.kassa.invoices.invoiceFilters.InvoiceFiltersInteractor;
import ru.quasano.kassa.invoices.invoiceFilters.di.InvoiceFiltersModule;
import ru.quasano.kassa.invoices.invoiceFilters.di.InvoiceFiltersModule_ProvideInvoicesFilterInteractorFactory;
import ru.quasano.kassa.invoices.invoiceFilters.di.InvoiceFiltersModule_ViewModelFactory;
import ru.quasano.kassa.invoices.invoiceFilters.view.InvoiceFiltersActivity;
import ru.quasano.kassa.invoices.invoiceFilters.view.InvoiceFiltersFragment;
import ru.quasano.kassa.invoices.invoiceFilters.view.InvoiceFiltersFragment_MembersInjector;
import ru.quasano.kassa.invoices.invoiceList.ApiInvoiceListRepository;
import ru.quasano.kassa.invoices.invoiceList.InvoiceListContract;
import ru.quasano.kassa.invoices.invoiceList.di.InvoiceListModule;
import ru.quasano.kassa.invoices.invoiceList.di.InvoiceListModule_ProvideInvoiceListPresenterFactory;
import ru.quasano.kassa.invoices.invoiceList.di.InvoiceListModule_ProvideInvoiceListRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.invoiceList.view.InvoiceListFragment;
import ru.quasano.kassa.invoices.invoiceList.view.InvoiceListFragment_MembersInjector;
import ru.quasano.kassa.invoices.invoiceList.view.StartInvoiceCreationDialogFragment;
import ru.quasano.kassa.invoices.invoiceList.view.StartInvoiceCreationDialogFragment_MembersInjector;
import ru.quasano.kassa.invoices.invoiceSettings.InvoiceSettingsInteractor;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsModule;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsModule_ProvideInvoiceSettingsInteractorFactory;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsModule_ViewModelFactory;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsRepositoryModule;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsRepositoryModule_ProvideCreateInvoiceSettingsRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.invoiceSettings.di.InvoiceSettingsRepositoryModule_ProvideGetInvoiceSettingsRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.invoiceSettings.repository.ApiCreateInvoiceSettingsRepository;
import ru.quasano.kassa.invoices.invoiceSettings.repository.ApiGetInvoiceSettingsRepository;
import ru.quasano.kassa.invoices.invoiceSettings.repository.CreateInvoiceSettingsRepository;
import ru.quasano.kassa.invoices.invoiceSettings.repository.GetInvoiceSettingsRepository;
import ru.quasano.kassa.invoices.invoiceSettings.view.InvoiceSettingsActivity;
import ru.quasano.kassa.invoices.invoiceSettings.view.InvoiceSettingsFragment;
import ru.quasano.kassa.invoices.invoiceSettings.view.InvoiceSettingsFragment_MembersInjector;
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository;
import ru.quasano.kassa.invoices.model.InvoiceInfoModel;
import ru.quasano.kassa.invoices.repositories.invoiceOptions.CurrentInvoiceOptionsRepository;
import ru.quasano.kassa.invoices.repositories.invoiceOptions.InvoiceOptionsRepository;
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryActivity;
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryActivity_MembersInjector;
import ru.quasano.kassa.invoices.reusableHistory.di.ReusableInvoiceHistoryModule;
import ru.quasano.kassa.invoices.reusableHistory.di.ReusableInvoiceHistoryModule_ProvideReusableInvoiceHistoryRepository$app_releaseFactory;
import ru.quasano.kassa.invoices.reusableHistory.di.ReusableInvoiceHistoryModule_ReusableInvoiceHistoryInteractorFactory;
import ru.quasano.kassa.invoices.reusableHistory.di.ReusableInvoiceHistoryModule_ViewModelFactory;
import ru.quasano.kassa.invoices.reusableHistory.impl.ReusableInvoiceHistoryInteractor;
import ru.quasano.kassa.invoices.reusableHistory.repository.PaymentRepository;
import ru.quasano.kassa.invoices.reusableHistory.repository.ReusableInvoiceHistoryRepository;
import ru.quasano.kassa.mainScreen.MainScreenInteractor;
import ru.quasano.kassa.mainScreen.MainScreenVMFactory;
import ru.quasano.kassa.mainScreen.di.MainScreenModule;
import ru.quasano.kassa.mainScreen.di.MainScreenModule_ProvideInteractor$app_releaseFactory;
import ru.quasano.kassa.mainScreen.di.MainScreenModule_ProvidePaymentListRepository$app_releaseFactory;
import ru.quasano.kassa.mainScreen.paymentsDialog.PaymentsBottomSheetDialog;
import ru.quasano.kassa.mainScreen.paymentsDialog.PaymentsBottomSheetDialog_MembersInjector;
import ru.quasano.kassa.mainScreen.paymentsDialog.PaymentsDialogContract;
import ru.quasano.kassa.mainScreen.paymentsDialog.di.PaymentDialogListRepositoryModule;
import ru.quasano.kassa.mainScreen.paymentsDialog.di.PaymentDialogListRepositoryModule_ProvidePaymentListRepository$app_releaseFactory;
import ru.quasano.kassa.mainScreen.paymentsDialog.di.PaymentsDialogModule;
import ru.quasano.kassa.mainScreen.paymentsDialog.di.PaymentsDialogModule_ProvidePaymentListPresenterFactory;
import ru.quasano.kassa.mainScreen.repository.MainPaymentListRepository;
import ru.quasano.kassa.mainScreen.view.MainScreenFragment;
import ru.quasano.kassa.mainScreen.view.MainScreenFragment_MembersInjector;
import ru.quasano.kassa.notifications.CheckoutFirebaseMessagingService;
import ru.quasano.kassa.notifications.CheckoutFirebaseMessagingService_MembersInjector;
import ru.quasano.kassa.notifications.NotificationDismissedReceiver;
import ru.quasano.kassa.notifications.NotificationDismissedReceiver_MembersInjector;
import ru.quasano.kassa.notifications.NotificationOpenedReceiver;
import ru.quasano.kassa.notifications.NotificationOpenedReceiver_MembersInjector;
import ru.quasano.kassa.notifications.api.PushNotificationsApi;
import ru.quasano.kassa.notifications.repositories.ApiPushNotificationRepository;
import ru.quasano.kassa.notifications.repositories.NotificationTokenRepository;
import ru.quasano.kassa.notifications.repositories.PushNotificationRepository;
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository;
import ru.quasano.kassa.operations.OperationsFragment;
import ru.quasano.kassa.operations.OperationsFragment_MembersInjector;
import ru.quasano.kassa.operations.OperationsSettings;
import ru.quasano.kassa.operations.di.OperationsModule;
import ru.quasano.kassa.operations.di.OperationsModule_OperationsInteractorProviderFactory;
import ru.quasano.kassa.operations.di.OperationsModule_ViewModelFactory;
import ru.quasano.kassa.operations.impl.OperationsInteractor;
import ru.quasano.kassa.payments.api.PaymentsApi;
import ru.quasano.kassa.payments.di.PaymentsModule;
import ru.quasano.kassa.payments.di.PaymentsModule_ProvidePaymentDetailsParamsRepository$app_releaseFactory;
import ru.quasano.kassa.payments.model.PaymentDetailsDomain;
import ru.quasano.kassa.payments.model.PaymentsParams;
import ru.quasano.kassa.payments.paymentFilters.PaymentFiltersContract;
import ru.quasano.kassa.payments.paymentFilters.di.PaymentFiltersModule;
import ru.quasano.kassa.payments.paymentFilters.di.PaymentFiltersModule_ProvidePaymentFiltersPresenterFactory;
import ru.quasano.kassa.payments.paymentFilters.view.PaymentFiltersActivity;
import ru.quasano.kassa.payments.paymentFilters.view.PaymentFiltersFragment;
import ru.quasano.kassa.payments.paymentFilters.view.PaymentFiltersFragment_MembersInjector;
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoActivity;
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoActivity_MembersInjector;
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoContract;
import ru.quasano.kassa.payments.paymentInfo.details.PaymentDetailsContract;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsModule;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsModule_ProvidePaymentDetailsPresenterFactory;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsRepositoryModule;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsRepositoryModule_ProvideCancelPaymentRepository$app_releaseFactory;
import ru.quasano.kassa.payments.paymentInfo.details.di.PaymentDetailsRepositoryModule_ProvideCapturePaymentRepository$app_releaseFactory;
import ru.quasano.kassa.payments.paymentInfo.details.repository.cancel.ApiCancelPaymentRepository;
import ru.quasano.kassa.payments.paymentInfo.details.repository.cancel.CancelPaymentRepository;
import ru.quasano.kassa.payments.paymentInfo.details.repository.capture.ApiCapturePaymentRepository;
import ru.quasano.kassa.payments.paymentInfo.details.repository.capture.CapturePaymentRepository;
import ru.quasano.kassa.payments.paymentInfo.details.view.PaymentDetailsFragment;
import ru.quasano.kassa.payments.paymentInfo.details.view.PaymentDetailsFragment_MembersInjector;
import ru.quasano.kassa.payments.paymentInfo.di.PaymentInfoModule;
import ru.quasano.kassa.payments.paymentInfo.di.PaymentInfoModule_ProvidePaymentInfoPresenterFactory;
import ru.quasano.kassa.payments.paymentInfo.history.PaymentHistoryContract;
import ru.quasano.kassa.payments.paymentInfo.history.di.PaymentHistoryModule;
import ru.quasano.kassa.payments.paymentInfo.history.di.PaymentHistoryModule_ProvidePaymentHistoryPresenterFactory;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.ApiPaymentRefundRepository;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.PaymentRefundContract;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundModule;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundModule_ProvidePaymentRefundPresenterFactory;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundRepositoryModule;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundRepositoryModule_ProvidePaymentRefundDetailsIdRepositoryFactory;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di.PaymentRefundRepositoryModule_ProvidePaymentRefundRepositoryFactory;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.view.PaymentRefundActivity;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.view.PaymentRefundFragment;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.view.PaymentRefundFragment_MembersInjector;
import ru.quasano.kassa.payments.paymentInfo.history.view.PaymentHistoryFragment;
import ru.quasano.kassa.payments.paymentInfo.history.view.PaymentHistoryFragment_MembersInjector;
import ru.quasano.kassa.payments.paymentList.ApiPaymentListRepository;
import ru.quasano.kassa.payments.paymentList.PaymentListContract;
import ru.quasano.kassa.payments.paymentList.di.PaymentListModule;
import ru.quasano.kassa.payments.paymentList.di.PaymentListModule_ProvidePaymentListPresenter$app_releaseFactory;
import ru.quasano.kassa.payments.paymentList.view.PaymentListFragment;
import ru.quasano.kassa.payments.paymentList.view.PaymentListFragment_MembersInjector;
import ru.quasano.kassa.payments.paymentReceipt.PaymentReceiptActivity;
import ru.quasano.kassa.payments.paymentReceipt.PaymentReceiptActivity_MembersInjector;
import ru.quasano.kassa.payments.paymentReceipt.PaymentReceiptContract;
import ru.quasano.kassa.payments.paymentReceipt.details.PaymentReceiptDetailsContract;
import ru.quasano.kassa.payments.paymentReceipt.details.di.PaymentReceiptDetailsModule;
import ru.quasano.kassa.payments.paymentReceipt.details.di.PaymentReceiptDetailsModule_ProvidePaymentReceiptDetailsPresenterFactory;
import ru.quasano.kassa.payments.paymentReceipt.details.view.PaymentReceiptDetailsFragment;
import ru.quasano.kassa.payments.paymentReceipt.details.view.PaymentReceiptDetailsFragment_MembersInjector;
import ru.quasano.kassa.payments.paymentReceipt.di.PaymentReceiptModule;
import ru.quasano.kassa.payments.paymentReceipt.di.PaymentReceiptModule_ProvidePaymentReceiptPresenterFactory;
import ru.quasano.kassa.payments.paymentReceipt.di.PaymentReceiptSharedRepositoryModule;
import ru.quasano.kassa.payments.paymentReceipt.di.PaymentReceiptSharedRepositoryModule_ProvideInternalPaymentReceiptRepositoryFactory;
import ru.quasano.kassa.payments.paymentReceipt.goods.PaymentReceiptGoodsContract;
import ru.quasano.kassa.payments.paymentReceipt.goods.di.PaymentReceiptGoodsModule;
import ru.quasano.kassa.payments.paymentReceipt.goods.di.PaymentReceiptGoodsModule_ProvidePaymentReceiptGoodsPresenterFactory;
import ru.quasano.kassa.payments.paymentReceipt.goods.view.PaymentReceiptGoodsFragment;
import ru.quasano.kassa.payments.paymentReceipt.goods.view.PaymentReceiptGoodsFragment_MembersInjector;
import ru.quasano.kassa.payments.repositories.paymentDetails.ApiPaymentDetailsRepository;
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository;
import ru.quasano.kassa.profile.ApiProfileRepository;
import ru.quasano.kassa.profile.ProfileContract;
import ru.quasano.kassa.profile.about.AboutActivity;
import ru.quasano.kassa.profile.about.AboutActivity_MembersInjector;
import ru.quasano.kassa.profile.accessSettings.AccessSettingsInteractor;
import ru.quasano.kassa.profile.accessSettings.di.AccessSettingsModule;
import ru.quasano.kassa.profile.accessSettings.di.AccessSettingsModule_AccessSettingsInteractor$app_releaseFactory;
import ru.quasano.kassa.profile.accessSettings.di.AccessSettingsModule_ViewModelFactory;
import ru.quasano.kassa.profile.accessSettings.view.AccessSettingsActivity;
import ru.quasano.kassa.profile.accessSettings.view.AccessSettingsActivity_MembersInjector;
import ru.quasano.kassa.profile.settings.notifications.SettingsNotificationsInteractor;
import ru.quasano.kassa.profile.settings.notifications.di.SettingsNotificationModule;
import ru.quasano.kassa.profile.settings.notifications.di.SettingsNotificationModule_SettingsNotificationsInteractorFactory;
import ru.quasano.kassa.profile.settings.notifications.di.SettingsNotificationModule_ViewModelFactory;
import ru.quasano.kassa.profile.settings.notifications.view.SettingsNotificationActivity;
import ru.quasano.kassa.profile.settings.notifications.view.SettingsNotificationFragment;
import ru.quasano.kassa.profile.settings.notifications.view.SettingsNotificationFragment_MembersInjector;
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListBottomSheetFragment;
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListBottomSheetFragment_MembersInjector;
import ru.quasano.kassa.profile.timeZone.list.di.TimeZoneListModule;
import ru.quasano.kassa.profile.timeZone.list.di.TimeZoneListModule_ProvideTimeZoneListInteractorFactory;
import ru.quasano.kassa.profile.timeZone.list.di.TimeZoneListModule_ViewModelFactory;
import ru.quasano.kassa.profile.timeZone.list.impl.TimeZoneListInteractor;
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsActivity;
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsFragment;
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsFragment_MembersInjector;
import ru.quasano.kassa.profile.timeZone.settings.di.TimeZoneSettingsModule;
import ru.quasano.kassa.profile.timeZone.settings.di.TimeZoneSettingsModule_ProvideTimeZoneSettingsInteractorFactory;
import ru.quasano.kassa.profile.timeZone.settings.di.TimeZoneSettingsModule_ViewModelFactory;
import ru.quasano.kassa.profile.timeZone.settings.impl.TimeZoneSettingsInteractor;
import ru.quasano.kassa.profile.update.UpdateDetailsActivity;
import ru.quasano.kassa.profile.update.UpdateDetailsFragment;
import ru.quasano.kassa.profile.update.UpdateDetailsFragment_MembersInjector;
import ru.quasano.kassa.profile.view.ProfileFragment;
import ru.quasano.kassa.profile.view.ProfileFragment_MembersInjector;
import ru.quasano.kassa.profile.viewmodel.ProfileViewModelImpl;
import ru.quasano.kassa.profile.viewmodel.ProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory;
import ru.quasano.kassa.refunds.RefundsModule;
import ru.quasano.kassa.refunds.RefundsModule_RefundsApiFactory;
import ru.quasano.kassa.refunds.RefundsModule_ShopsApiFactory;
import ru.quasano.kassa.refunds.RefundsModule_ShopsRepository$app_releaseFactory;
import ru.quasano.kassa.refunds.api.RefundsApi;
import ru.quasano.kassa.refunds.api.ShopsApi;
import ru.quasano.kassa.refunds.refund.RefundRepository;
import ru.quasano.kassa.refunds.refund.di.RefundModule;
import ru.quasano.kassa.refunds.refund.di.RefundModule_ProvideRefundInteractor$app_releaseFactory;
import ru.quasano.kassa.refunds.refund.di.RefundModule_ViewModelFactory;
import ru.quasano.kassa.refunds.refund.di.RefundRepositoryModule;
import ru.quasano.kassa.refunds.refund.di.RefundRepositoryModule_ApiRefundsRepository$app_releaseFactory;
import ru.quasano.kassa.refunds.refund.impl.RefundInteractor;
import ru.quasano.kassa.refunds.refund.view.RefundActivity;
import ru.quasano.kassa.refunds.refund.view.RefundFragment;
import ru.quasano.kassa.refunds.refund.view.RefundFragment_MembersInjector;
import ru.quasano.kassa.refunds.refundCreation.ApiRefundCreationRepository;
import ru.quasano.kassa.refunds.refundCreation.ErrorRefundCreationActivity;
import ru.quasano.kassa.refunds.refundCreation.RefundCreationRepository;
import ru.quasano.kassa.refunds.refundCreation.ShopsDebtRepository;
import ru.quasano.kassa.refunds.refundCreation.SuccessRefundCreationActivity;
import ru.quasano.kassa.refunds.refundCreation.di.RefundCreationSharedRepositoryModule;
import ru.quasano.kassa.refunds.refundCreation.di.RefundCreationSharedRepositoryModule_ProvideRefundCreationRepository$app_releaseFactory;
import ru.quasano.kassa.refunds.refundCreation.fiscal.di.FiscalRefundModule;
import ru.quasano.kassa.refunds.refundCreation.fiscal.di.FiscalRefundModule_FiscalRefundCreationInteractor$app_releaseFactory;
import ru.quasano.kassa.refunds.refundCreation.fiscal.di.FiscalRefundModule_ViewModel$app_releaseFactory;
import ru.quasano.kassa.refunds.refundCreation.fiscal.impl.FiscalRefundCreationInteractor;
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.FiscalRefundActivity;
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.FiscalRefundFragment;
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.FiscalRefundFragment_MembersInjector;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.di.NonFiscalRefundModule;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.di.NonFiscalRefundModule_NonFiscalRefundCreationInteractor$app_releaseFactory;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.di.NonFiscalRefundModule_ViewModel$app_releaseFactory;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl.NonFiscalRefundCreationInteractor;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.view.NonFiscalRefundActivity;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.view.NonFiscalRefundFragment;
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.view.NonFiscalRefundFragment_MembersInjector;
import ru.quasano.kassa.refunds.refundList.ApiRefundListRepository;
import ru.quasano.kassa.refunds.refundList.RefundListContract;
import ru.quasano.kassa.refunds.refundList.di.RefundListModule;
import ru.quasano.kassa.refunds.refundList.di.RefundListModule_ProvideRefundListPresenterFactory;
import ru.quasano.kassa.refunds.refundList.di.RefundListRepositoryModule;
import ru.quasano.kassa.refunds.refundList.di.RefundListRepositoryModule_ProvideRefundListRepository$app_releaseFactory;
import ru.quasano.kassa.refunds.refundList.view.RefundListFragment;
import ru.quasano.kassa.refunds.refundList.view.RefundListFragment_MembersInjector;
import ru.quasano.kassa.remoteConfig.RemoteNotificationActivity;
import ru.quasano.kassa.remoteConfig.RemoteNotificationActivity_MembersInjector;
import ru.quasano.kassa.rootScreen.RootScreenContract;
import ru.quasano.kassa.rootScreen.blockingFail.di.CounterpartyFailureActivityModule;
import ru.quasano.kassa.rootScreen.blockingFail.di.CounterpartyFailureActivityModule_CounterpartyFailureInteractorFactory;
import ru.quasano.kassa.rootScreen.blockingFail.di.CounterpartyFailureActivityModule_ViewModelFactory;
import ru.quasano.kassa.rootScreen.blockingFail.impl.CounterpartyFailureInteractor;
import ru.quasano.kassa.rootScreen.blockingFail.view.CounterpartyFailureActivity;
import ru.quasano.kassa.rootScreen.blockingFail.view.CounterpartyFailureActivity_MembersInjector;
import ru.quasano.kassa.rootScreen.di.RootActivityModule;
import ru.quasano.kassa.rootScreen.di.RootActivityModule_ProvideMainActivityScreenPresenter$app_releaseFactory;
import ru.quasano.kassa.rootScreen.di.RootActivityModule_ProvideUserRepositoryModule$app_releaseFactory;
import ru.quasano.kassa.rootScreen.repository.ApiUserRepository;
import ru.quasano.kassa.rootScreen.repository.UserRepository;
import ru.quasano.kassa.rootScreen.view.RootActivity;
import ru.quasano.kassa.rootScreen.view.RootActivity_MembersInjector;
import ru.quasano.kassa.timezone.api.TimeZoneApi;
import ru.quasano.kassa.timezone.repository.MockTimeZoneRepositoryImpl;
import ru.quasano.kassa.timezone.repository.TimeZoneRepository;
import ru.quasano.kassa.timezone.repository.TimeZoneRepositoryImpl;
import ru.quasano.kassa.timezone.storage.MockTimeZoneStorage;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;
import ru.quasano.kassa.widget.DetailedProceedsWidgetProvider;
import ru.quasano.kassa.widget.DetailedProceedsWidgetProvider_MembersInjector;
import ru.quasano.kassa.widget.SimpleProceedsWidgetProvider;
import ru.quasano.kassa.widget.SimpleProceedsWidgetProvider_MembersInjector;
import ru.quasano.kassa.widget.WidgetContract;
import ru.quasano.kassa.widget.di.WidgetAnalyticsModule;
import ru.quasano.kassa.widget.di.WidgetAnalyticsModule_ApiAnalyticsRepository$app_releaseFactory;
import ru.quasano.kassa.widget.di.WidgetAnalyticsModule_ProvideAnalyticsRepository$app_releaseFactory;
import ru.quasano.kassa.widget.di.WidgetCapabilitiesModule;
import ru.quasano.kassa.widget.di.WidgetCapabilitiesModule_ProfileApi$app_releaseFactory;
import ru.quasano.kassa.widget.di.WidgetCapabilitiesModule_ProvideCapabilitiesRepository$app_releaseFactory;
import ru.quasano.kassa.widget.di.WidgetModule;
import ru.quasano.kassa.widget.di.WidgetModule_ProvideAnalyticsRepositoryFactory;
import ru.quasano.kassa.widget.di.WidgetModule_ProvidePaymentListRepositoryFactory;
import ru.quasano.kassa.widget.di.WidgetModule_ProvideWidgetPaymentsApi$app_releaseFactory;
import ru.quasano.kassa.widget.di.WidgetModule_ProvideWidgetPrefsFactory;
import ru.quasano.kassa.widget.di.WidgetModule_WidgetAuxTokenRepositoryFactory;
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository;
import ru.quasano.kassa.widget.repository.analytics.WidgetAnalyticsRepository;
import ru.quasano.kassa.widget.repository.payments.WidgetPaymentListRepository;
import ru.quasano.kassa.widget.repository.widget.DetailedProceedsWidgetRepository;
import ru.quasano.kassa.widget.repository.widget.SimpleProceedsWidgetRepository;

/**
 * Entry point for the whole graph. It holds no state of its own, and the component classes nested
 * in it are private, so outside code reaches them only through builder() and the builder objects
 * handed out from there.
 */
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Private, so no instance of this holder is ever made and all use goes through the static
   * builder().
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder. Each SingletonCImpl built from a builder owns its own scoped
   * providers, so graphs from different builders share no singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * App-lifetime component. It stores the app modules, creates its scoped providers in initialize,
   * and exposes unscoped bindings as private methods that call a module factory every time they
   * run. Child components get this instance and read its providers directly. That is how one
   * Reporter, AuthHandler or authorized OkHttpClient is reused by every screen, service, receiver
   * and widget in the graph.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {

    /**
     * Modules are kept as fields, not used once and dropped. Factory calls read them each time a
     * binding is requested: the private methods below do this directly, and the SwitchingProvider
     * branches do it through singletonCImpl.
     */
    private final AnalyticsModule analyticsModule;

    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final ReporterModule reporterModule;

    private final UserRepositoriesModule userRepositoriesModule;

    private final HttpClientsModule httpClientsModule;

    private final RepositoriesModule repositoriesModule;

    private final CounterpartiesRepositoryModule counterpartiesRepositoryModule;

    private final CapabilitiesModule capabilitiesModule;

    private final WidgetModule widgetModule;

    private final WidgetCapabilitiesModule widgetCapabilitiesModule;

    private final WidgetAnalyticsModule widgetAnalyticsModule;

    private final RefundsModule refundsModule;

    /**
     * Read only by the activity and fragment components, which turn their keyed ViewModel maps
     * into a ViewModelProvider.Factory with it. It lives here so every level reaches the same
     * module.
     */
    private final ViewModelKeyedFactoryModule viewModelKeyedFactoryModule;

    private final CounterpartyNotificationsModule counterpartyNotificationsModule;

    private final RemoteConfigModule remoteConfigModule;

    private final AuthRepositoryModule authRepositoryModule;

    /**
     * Read by activity and fragment member injection to build the authorized link navigator, and
     * by authorizedLinkInteractor() here. The navigator is built anew from this module for each
     * screen that receives one.
     */
    private final AuthorizedLinkModule authorizedLinkModule;

    /**
     * Read only by repository2(). The result feeds the payments dialog presenter built in fragment
     * components.
     */
    private final PaymentDialogListRepositoryModule paymentDialogListRepositoryModule;

    private final ChatModule chatModule;

    private final GsonAdapters gsonAdapters;

    /**
     * Self reference handed to the builders and SwitchingProviders. Those nested classes are
     * static and have no implicit outer instance, so they need this explicit reference.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * App-scoped InvoiceMenuParam from branch 49. InvoiceCreationFragment injection and
     * invoiceCreationInteractor() both read this provider, so they share one object for the life
     * of the graph, not one per screen.
     */
    private Provider<InvoiceMenuParam> provideInvoiceMenuParamProvider;

    /**
     * App-scoped InvoiceCreationProcessState from branch 50. The invoice creation,
     * creation-product and invoice settings interactors are all built in fragment components, but
     * they read this same instance. It therefore outlives any single fragment or activity and is
     * the object those screens have in common.
     */
    private Provider<InvoiceCreationProcessState> provideInvoiceCreationStateProvider;

    /**
     * Scoped backing repository built by branch 12 from the database and the profile API.
     * counterpartiesRepository() caches nothing itself, but each call reaches this same instance
     * through namedCounterpartiesRepository(). Whatever this object holds is therefore common to
     * every caller.
     */
    private Provider<CounterpartiesRepositoryImpl> provideCounterpartiesRepositoryImpl$app_releaseProvider;

    /**
     * One AppDatabase per graph, created lazily when branch 12 first needs it. Branch 12 is its
     * only reader here.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    /**
     * Shared ChatPrefs. Branch 54 passes it to the chat HTTP client, branch 55 to the chat
     * storage, and ChatService injection receives it as well, so all three hold one object.
     */
    private Provider<ChatPrefs> provideChatPrefsProvider;

    /**
     * One UserAgent for the graph. Client branches 10, 26, 31 and 45 and chatSocket() read it, so
     * changing how branch 6 builds it changes what all of them receive at once.
     */
    private Provider<UserAgent> userAgent$app_releaseProvider;

    /**
     * Scoped date-time adapter from branch 56. Each chatRepository() build receives it, so
     * repeated chat repository builds reuse one adapter object.
     */
    private Provider<ChatOffsetDateTimeAdapter> provideChatLocalDateTimeAdapter$app_releaseProvider;

    /**
     * One Jackson ObjectMapper for the graph. The analytics repositories, the widget repositories,
     * the shops API (branch 48) and the time-zone list interactor all receive it, so any
     * configuration applied to it is seen by every one of them.
     */
    private Provider<ObjectMapper> jacksonObjectMapper$app_releaseProvider;

    /**
     * SupportChatApi built by branch 57 over the authorized client and the host repository.
     * apiSupportRepository() is its only reader here.
     */
    private Provider<SupportChatApi> profileApiProvider2;

    /**
     * Scoped chat storage from branch 55. The chat HTTP client (branch 54) and ChatService
     * injection both receive this instance, so the client and the service work with the same
     * storage object.
     */
    private Provider<PrefsThreadsChatStorage> provideChatStorageProvider;

    /**
     * Client built without the AuthHandler: branch 45 passes only the context and the UserAgent.
     * appUpdateApi() is its only reader, so building the update API never creates the
     * authorization chain.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Chat client from branch 54, built from ChatPrefs and chat storage, not from the authorized
     * client. chatApi() is its only reader.
     */
    private Provider<OkHttpClient> provideChatHttpClientProvider;

    /**
     * App-wide invoice filters from branch 19, which needs only the module. The filters
     * interactor, the invoice list presenter and both invoice list repositories read this one
     * instance, so those screens work on a single shared object.
     */
    private Provider<InvoiceFiltersRepository> provideInvoiceFiltersRepository$app_releaseProvider;

    /**
     * Main payments API from branch 35 on the authorized client. It is a separate binding from
     * provideWidgetPaymentsApi, which branch 31 builds from the widget aux-token repository. Each
     * is tied to its own client setup, so the two fields must not be swapped.
     */
    private Provider<PaymentsApi> paymentsApi$app_releaseProvider;

    /**
     * Catalog API from branch 51 on the authorized client. The product search and payer search
     * repositories built in fragment components read it.
     */
    private Provider<CatalogApi> catalogApi$app_releaseProvider;

    /**
     * InvoicesApi from branch 21. The cancel, details, settings, creation and list repositories,
     * and the current invoice options repository of branch 20, all call through this one object.
     */
    private Provider<InvoicesApi> invoicesApi$app_releaseProvider;

    /**
     * Scoped UUID repository from branch 8, built from context and the host repository. The push
     * repository branch and the main screen interactor read it, and uuidRepository() exposes it.
     */
    private Provider<UUIDRepository> uuidRepositoryProvider;

    /**
     * App-wide payment filters from branch 16. The filters presenter, the payment list presenter
     * and ApiPaymentListRepository read this provider, and paymentFiltersRepository() exposes it,
     * so all of them share one filter object.
     */
    private Provider<PaymentFiltersRepository> provideCurrentPaymentFiltersRepository$app_releaseProvider;

    /**
     * Single async Executor from branch 36. Both widget providers and ProfileViewModelImpl receive
     * it. It is a different object from the Executors bundle that presenters get.
     */
    private Provider<Executor> provideAsyncExecutorProvider;

    /**
     * OperationsSettings from branch 46. RootActivity and the operations interactor receive the
     * same object.
     */
    private Provider<OperationsSettings> provideOperationsSettingsProvider;

    /**
     * Default error handler from branch 37. The branch needs the AuthHandler, so the first request
     * for this handler also creates the whole auth chain below it.
     */
    private Provider<DefaultErrorHandler> provideDefaultErrorHandler$app_releaseProvider;

    /**
     * Failure formatter from branch 43. It needs only the context, so it can be created without
     * any network objects.
     */
    private Provider<DefaultFailureFormatter> provideDefaultFailureFormatter$app_releaseProvider;

    /**
     * Reporter from branch 1, built from context and mockRepository(). It is the most widely
     * injected object here: receivers, services, widget providers, activities, fragments and
     * several view models read it. Whichever of them asks first triggers its creation.
     */
    private Provider<Reporter> provideReporter$app_releaseProvider;

    /**
     * User info repository from branch 22. The chat storage branch, ChatService injection and the
     * auth presenter all read this instance.
     */
    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    /**
     * Authorized client from branch 10, built with the AuthHandler and the UserAgent. The profile,
     * invoices, payments, refunds, analytics, time zone, catalog, push, shops and support chat API
     * branches take it. The first of those APIs to be built therefore also creates the AuthHandler
     * and everything that handler needs.
     */
    private Provider<OkHttpClient> provideAuthorizedOkHttpClientProvider;

    /**
     * Host repository from branch 4, built from context alone. Most API branches and several
     * injected screens read it. It sits at the bottom of the auth chain: branches 3, 8 and 23 need
     * it before they can run.
     */
    private Provider<CheckoutHostRepository> provideLocalHostRepositoryProvider;

    /**
     * OAuth repository from branch 42. The auth presenter and the main screen interactor share
     * this instance.
     */
    private Provider<OauthRepository> provideOauthRepositoryProvider;

    /**
     * Auth repository from branch 3. Its first get() also triggers branch 4 for the host
     * repository. The AuthHandler, ConfigProvider, the push repository branch and several screens
     * read this one instance.
     */
    private Provider<AuthRepository> provideAuthRepository$app_releaseProvider;

    /**
     * AuthHandler from branch 2. Building it pulls the auth repository, the Executors bundle,
     * AppVersion, one chatSocket() result and the IO dispatcher. The authorized client, the
     * default error handler, ApiUserRepository and many presenters depend on it.
     */
    private Provider<AuthHandler> provideAuthHandlerProvider;

    /**
     * Executors bundle from branch 0, which has no dependencies. Presenters built in activity and
     * fragment components receive this shared bundle.
     */
    private Provider<Executors> provideExecutorsProvider;

    /**
     * Widget client from branch 26, built from the UserAgent and the widget aux-token repository
     * instead of the AuthHandler. The widget profile API and the widget analytics API are built on
     * it, so widget data paths do not pass through the app's auth chain.
     */
    private Provider<OkHttpClient> provideAuthorizedWidgetOkHttpClientProvider;

    /**
     * Deep link handler from branch 47. RootActivity is its only consumer here.
     */
    private Provider<DeepLinkHandler> provideDeepLinkHandlerProvider;

    /**
     * AppState from branch 53, injected into MainScreenFragment. It is scoped, so every
     * MainScreenFragment instance receives the same object.
     */
    private Provider<AppState> provideAppState$app_releaseProvider;

    /**
     * Notification availability repository from branch 17. The messaging service, the auth
     * presenter, the settings notifications interactor and the main screen interactor all share
     * it.
     */
    private Provider<UserNotificationAvailabilityRepository> provideUserNotificationAvailabilityRepository$app_releaseProvider;

    /**
     * AnalyticsApi on the authorized client (branch 40). Two bindings share the AnalyticsApi type;
     * this one feeds apiAnalyticsRepository() for the app screens.
     */
    private Provider<AnalyticsApi> analyticsApiProvider;

    /**
     * Second AnalyticsApi, on the widget client (branch 28), which feeds
     * widgetApiAnalyticsRepository(). Keeping these two fields apart is what sends widget and app
     * analytics requests through different clients.
     */
    private Provider<AnalyticsApi> widgetAnalyticsApiProvider;

    /**
     * Push notifications API from branch 9 on the authorized client. Branch 7 is its only reader.
     */
    private Provider<PushNotificationsApi> pushNotificationsApiProvider;

    /**
     * Scoped push repository from branch 7. getPushNotificationRepository() wraps this instance
     * together with mockRepository() on each call.
     */
    private Provider<ApiPushNotificationRepository> provideApiPushNotificationRepository$app_releaseProvider;

    /**
     * Mock counterparties repository from branch 15. Every counterpartiesRepository() call passes
     * this same object next to the API-backed one.
     */
    private Provider<MockCounterpartiesRepository> mockCounterpartiesRepository$app_releaseProvider;

    /**
     * Time-zone API from branch 34. TimeZoneRepositoryImpl and the time-zone list interactor use
     * it.
     */
    private Provider<TimeZoneApi> profileTimeZoneApiProvider;

    /**
     * Mock time-zone storage, created with a plain constructor in branch 30. timeZoneStorage()
     * caches nothing, but each of its calls passes this same mock object.
     */
    private Provider<MockTimeZoneStorage> mockTimeZoneStorageProvider;

    /**
     * Real time-zone repository from branch 33. timeZoneRepository() passes it to the module next
     * to the mock repository and mockRepository().
     */
    private Provider<TimeZoneRepositoryImpl> timeZoneRepositoryImplProvider;

    /**
     * Mock time-zone repository from branch 32. It wraps the timeZoneStorage() result taken at its
     * first get(), and DoubleCheck keeps that pairing for the rest of the graph's life.
     */
    private Provider<MockTimeZoneRepositoryImpl> mockTimeZoneRepositoryImplProvider;

    /**
     * Shops API from branch 48. Unlike most API branches it also takes the ObjectMapper.
     * shopsDebtRepository() is its only reader.
     */
    private Provider<ShopsApi> shopsApiProvider;

    /**
     * Refunds API from branch 29. Refund creation, refund list and refund repository builds, and
     * both analytics API repositories (app and widget), receive this instance.
     */
    private Provider<RefundsApi> refundsApiProvider;

    /**
     * Main profile API from branch 14 on the authorized client. Branch 12 needs it, so the first
     * counterparties access also builds the auth chain.
     */
    private Provider<ProfileApi> profileApiProvider;

    /**
     * AppUpdateRepositoryImpl from branch 44, built from appUpdateApi(), an appUpdateStorage()
     * result and the IO dispatcher.
     */
    private Provider<AppUpdateRepositoryImpl> appUpdateRepositoryImplProvider;

    /**
     * AppUpdateManager from branch 11. RootActivity and UpdateDetailsFragment share it, and
     * getAppUpdateManager() exposes it.
     */
    private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    /**
     * AppVersion from branch 5. The AuthHandler branch and ChatService injection read it.
     */
    private Provider<AppVersion> provideAppVersionProvider;

    /**
     * Caching fiscalization repository from branch 52 (Boolean responses keyed by a String).
     * Because it is scoped, the invoice settings interactors built in every fragment component
     * work against one cache object.
     */
    private Provider<CachingRepository<Response<Boolean>, String>> provideCachingFiscalizationRepository$app_releaseProvider;

    /**
     * App rate repository from branch 18. The messaging service, the app rate presenter, the
     * invoice creation interactor and the payment details presenter read this one instance.
     */
    private Provider<AppRateRepository> provideAppRateRepository$app_releaseProvider;

    /**
     * Analytics ViewModel provider (branch 38). It is not wrapped in DoubleCheck, so each get()
     * builds a new ViewModel with a new interactor. Keeping one instance per screen is left to the
     * ViewModelStore the keyed factory is used with. It appears under ANALYTICS_VIEW_MODEL_KEY in
     * both keyed maps.
     */
    private Provider<ViewModel> viewModelProvider;

    /**
     * Counterparty notifications ViewModel provider (branch 41). It is also unscoped and also
     * appears in both keyed maps, under COUNTERPARTY_NOTIFICATIONS_LIST_SCREEN.
     */
    private Provider<ViewModel> viewModelProvider2;

    /**
     * Analytics state repository from branch 39, built from a timeZoneStorage() result. The period
     * presenter, the analytics fragment and analyticsInteractor() share it.
     */
    private Provider<AnalyticsStateRepository> provideAnalyticsStateRepositoryProvider;

    /**
     * Widget aux-token repository from branch 27, built over the widget SharedPreferences. The
     * widget client branches 26 and 31, both widget providers, the root presenter and
     * widgetAuxRepository() all read it.
     */
    private Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider;

    /**
     * Widget SharedPreferences from branch 24. The aux-token repository, both widget repositories
     * and SimpleProceedsWidgetProvider all read the same object.
     */
    private Provider<SharedPreferences> provideWidgetPrefsProvider;

    /**
     * Widget payments API from branch 31, built from the context, UserAgent, aux-token repository
     * and host repository. widgetPaymentListRepository() is its only reader.
     */
    private Provider<PaymentsApi> provideWidgetPaymentsApi$app_releaseProvider;

    /**
     * Current invoice options repository from branch 20. invoiceOptionsRepository() passes it to
     * the module next to mockRepository().
     */
    private Provider<CurrentInvoiceOptionsRepository> provideCurrentInvoiceOptionsRepository$app_releaseProvider;

    /**
     * Module fields are assigned before initialize because the SwitchingProvider branches read the
     * fields, not these parameters. initialize only creates provider objects, so construction
     * builds no repository and makes no request; each object appears on its first get().
     */
    private SingletonCImpl(AnalyticsModule analyticsModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        AuthRepositoryModule authRepositoryModuleParam,
        AuthorizedLinkModule authorizedLinkModuleParam, CapabilitiesModule capabilitiesModuleParam,
        ChatModule chatModuleParam, CounterpartiesRepositoryModule counterpartiesRepositoryModuleParam,
        CounterpartyNotificationsModule counterpartyNotificationsModuleParam,
        GsonAdapters gsonAdaptersParam, HttpClientsModule httpClientsModuleParam,
        PaymentDialogListRepositoryModule paymentDialogListRepositoryModuleParam,
        RefundsModule refundsModuleParam, RemoteConfigModule remoteConfigModuleParam,
        ReporterModule reporterModuleParam, RepositoriesModule repositoriesModuleParam,
        UserRepositoriesModule userRepositoriesModuleParam,
        ViewModelKeyedFactoryModule viewModelKeyedFactoryModuleParam,
        WidgetAnalyticsModule widgetAnalyticsModuleParam,
        WidgetCapabilitiesModule widgetCapabilitiesModuleParam, WidgetModule widgetModuleParam) {
      this.analyticsModule = analyticsModuleParam;
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.reporterModule = reporterModuleParam;
      this.userRepositoriesModule = userRepositoriesModuleParam;
      this.httpClientsModule = httpClientsModuleParam;
      this.repositoriesModule = repositoriesModuleParam;
      this.counterpartiesRepositoryModule = counterpartiesRepositoryModuleParam;
      this.capabilitiesModule = capabilitiesModuleParam;
      this.widgetModule = widgetModuleParam;
      this.widgetCapabilitiesModule = widgetCapabilitiesModuleParam;
      this.widgetAnalyticsModule = widgetAnalyticsModuleParam;
      this.refundsModule = refundsModuleParam;
      this.viewModelKeyedFactoryModule = viewModelKeyedFactoryModuleParam;
      this.counterpartyNotificationsModule = counterpartyNotificationsModuleParam;
      this.remoteConfigModule = remoteConfigModuleParam;
      this.authRepositoryModule = authRepositoryModuleParam;
      this.authorizedLinkModule = authorizedLinkModuleParam;
      this.paymentDialogListRepositoryModule = paymentDialogListRepositoryModuleParam;
      this.chatModule = chatModuleParam;
      this.gsonAdapters = gsonAdaptersParam;
      initialize(analyticsModuleParam, appModuleParam, applicationContextModuleParam, authRepositoryModuleParam, authorizedLinkModuleParam, capabilitiesModuleParam, chatModuleParam, counterpartiesRepositoryModuleParam, counterpartyNotificationsModuleParam, gsonAdaptersParam, httpClientsModuleParam, paymentDialogListRepositoryModuleParam, refundsModuleParam, remoteConfigModuleParam, reporterModuleParam, repositoriesModuleParam, userRepositoriesModuleParam, viewModelKeyedFactoryModuleParam, widgetAnalyticsModuleParam, widgetCapabilitiesModuleParam, widgetModuleParam);

    }

    /**
     * Returns a new builder on every call. Each ActivityRetainedCImpl built from one has its own
     * lifecycle provider, while app-wide objects stay shared through singletonCImpl.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new builder per call. That builder requires a Service before build() and produces
     * a ServiceCImpl backed by this component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Unscoped: every call asks AppModule for a socket, passing the app context and the shared
     * UserAgent. The AuthHandler branch and each ChatService injection call this separately, so
     * each receives the result of its own call.
     */
    private ChatSocket chatSocket() {
      return AppModule_ChatSocketFactory.chatSocket(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userAgent$app_releaseProvider.get());
    }

    /**
     * Unscoped token repository built from mockRepository(). The push repository branch, the
     * developer options interactor and the main screen interactor each make their own call.
     */
    private NotificationTokenRepository notificationTokenRepository() {
      return RepositoriesModule_ProvideNotificationTokenRepository$app_releaseFactory.provideNotificationTokenRepository$app_release(repositoriesModule, mockRepository());
    }

    /**
     * Caches nothing. AppUpdateManager, downloadRepository(), AppUpdateRepositoryImpl and the
     * update interactor each trigger their own call with the app context.
     */
    private AppUpdateStorage appUpdateStorage() {
      return AppModule_ProvideAppUpdateStorage$app_releaseFactory.provideAppUpdateStorage$app_release(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Takes the Application instead of the context binding; ApplicationContextModule supplies
     * both.
     */
    private DownloadManager downloadManager() {
      return AppModule_ProvideDownloadManagerFactory.provideDownloadManager(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Combines a fresh appUpdateStorage() call and a fresh downloadManager() call each time.
     * Branch 11 and appUpdateInteractor() each build their own download repository.
     */
    private DownloadRepository downloadRepository() {
      return AppModule_ProvideDownloadRepository$app_releaseFactory.provideDownloadRepository$app_release(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appUpdateStorage(), downloadManager());
    }

    /**
     * API-backed layer over the scoped CounterpartiesRepositoryImpl. counterpartiesRepository() is
     * its only caller, so the scoped impl is what every counterparties consumer ultimately
     * reaches.
     */
    private CounterpartiesRepository namedCounterpartiesRepository() {
      return CounterpartiesRepositoryModule_ProvideApiShopListRepository$app_releaseFactory.provideApiShopListRepository$app_release(counterpartiesRepositoryModule, provideCounterpartiesRepositoryImpl$app_releaseProvider.get());
    }

    /**
     * Built around a fresh counterpartiesRepository() call. It is used by the profile
     * repositories, the counterparty failure interactor, the invoice list presenter and the refund
     * list presenter.
     */
    private LoadSelectedShopUseCase loadSelectedShopUseCase() {
      return CounterpartiesRepositoryModule_LoadSelectedShopUseCaseFactory.loadSelectedShopUseCase(counterpartiesRepositoryModule, counterpartiesRepository());
    }

    /**
     * Unscoped. It combines mockRepository(), a counterpartiesRepository() call and the main
     * ProfileApi. Many presenters, repositories and interactors call it, each getting the result
     * of its own call.
     */
    private CapabilitiesRepository capabilitiesRepository() {
      return CapabilitiesModule_ProvideCapabilitiesRepository$app_releaseFactory.provideCapabilitiesRepository$app_release(capabilitiesModule, mockRepository(), counterpartiesRepository(), profileApiProvider.get());
    }

    /**
     * Uses a plain constructor, so every call creates a new ApiProfileRepository over the shared
     * ProfileApi. It also asks capabilitiesRepository(), loadSelectedShopUseCase() and
     * counterpartiesRepository() for fresh results, and takes the IO dispatcher.
     */
    private ApiProfileRepository apiProfileRepository() {
      return new ApiProfileRepository(profileApiProvider.get(), capabilitiesRepository(), loadSelectedShopUseCase(), counterpartiesRepository(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(appModule));
    }

    /**
     * Profile repository. The module receives the context, mockRepository(), counterparties, shop
     * loading and a fresh ApiProfileRepository. cachingProfileRepository() and the main screen
     * interactor each call it separately.
     */
    private ProfileContract.Repository repository() {
      return UserRepositoriesModule_ProvideProfileRepository$app_releaseFactory.provideProfileRepository$app_release(userRepositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), mockRepository(), counterpartiesRepository(), loadSelectedShopUseCase(), apiProfileRepository());
    }

    /**
     * Profile API for widgets, built on the widget client and the host repository, so widget
     * capability checks do not touch the AuthHandler. Nothing is cached, so each widget repository
     * build creates one.
     */
    private ProfileApi widgetProfileApi() {
      return WidgetCapabilitiesModule_ProfileApi$app_releaseFactory.profileApi$app_release(widgetCapabilitiesModule, provideAuthorizedWidgetOkHttpClientProvider.get(), provideLocalHostRepositoryProvider.get());
    }

    /**
     * Widget capabilities repository. It has the same module inputs as capabilitiesRepository(),
     * except that the ProfileApi comes from widgetProfileApi().
     */
    private CapabilitiesRepository widgetCapabilitiesRepository() {
      return WidgetCapabilitiesModule_ProvideCapabilitiesRepository$app_releaseFactory.provideCapabilitiesRepository$app_release(widgetCapabilitiesModule, mockRepository(), counterpartiesRepository(), widgetProfileApi());
    }

    /**
     * Widget analytics API repository. It takes the widget AnalyticsApi, while the ObjectMapper
     * and the refunds API are the same shared instances the app path uses.
     */
    private ApiAnalyticsRepository widgetApiAnalyticsRepository() {
      return WidgetAnalyticsModule_ApiAnalyticsRepository$app_releaseFactory.apiAnalyticsRepository$app_release(widgetAnalyticsModule, widgetAnalyticsApiProvider.get(), jacksonObjectMapper$app_releaseProvider.get(), refundsApiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Widget analytics repository from mockRepository(), the widget API repository and the
     * context. widgetAnalyticsRepository() wraps it.
     */
    private AnalyticsRepository widgetAnalyticsRepository2() {
      return WidgetAnalyticsModule_ProvideAnalyticsRepository$app_releaseFactory.provideAnalyticsRepository$app_release(widgetAnalyticsModule, mockRepository(), widgetApiAnalyticsRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unscoped time-zone storage. Each call passes the context, the IO dispatcher, the scoped mock
     * storage and mockRepository() to AppModule. Many places call it, including provider branches
     * 32, 33 and 39.
     */
    private TimeZoneStorage timeZoneStorage() {
      return AppModule_ProvideTimeZoneStorage$app_releaseFactory.provideTimeZoneStorage$app_release(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(appModule), mockTimeZoneStorageProvider.get(), mockRepository());
    }

    /**
     * New WidgetAnalyticsRepository per call. It pairs the widget analytics repository with a
     * time-zone storage from its own call.
     */
    private WidgetAnalyticsRepository widgetAnalyticsRepository() {
      return new WidgetAnalyticsRepository(widgetAnalyticsRepository2(), timeZoneStorage());
    }

    /**
     * Widget-contract analytics repository. It wraps widgetAnalyticsRepository(), not the app's
     * analyticsRepository2(); the two paths use different AnalyticsApi clients.
     */
    private WidgetContract.AnalyticsRepository analyticsRepository() {
      return WidgetModule_ProvideAnalyticsRepositoryFactory.provideAnalyticsRepository(widgetModule, widgetAnalyticsRepository());
    }

    /**
     * New widget payment list repository per call, on the widget payments API with counterparties
     * and a time-zone storage.
     */
    private WidgetPaymentListRepository widgetPaymentListRepository() {
      return new WidgetPaymentListRepository(provideWidgetPaymentsApi$app_releaseProvider.get(), counterpartiesRepository(), timeZoneStorage());
    }

    /**
     * Widget-contract payments repository from mockRepository() and the widget payment list.
     * complexityProceedsWidgetRepository() is its only caller.
     */
    private WidgetContract.PaymentsRepository paymentsRepository() {
      return WidgetModule_ProvidePaymentListRepositoryFactory.providePaymentListRepository(widgetModule, mockRepository(), widgetPaymentListRepository());
    }

    /**
     * App analytics API repository on the authorized AnalyticsApi. Its inputs are otherwise the
     * same as widgetApiAnalyticsRepository().
     */
    private ApiAnalyticsRepository apiAnalyticsRepository() {
      return AnalyticsModule_ApiAnalyticsRepository$app_releaseFactory.apiAnalyticsRepository$app_release(analyticsModule, analyticsApiProvider.get(), jacksonObjectMapper$app_releaseProvider.get(), refundsApiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * App analytics repository. analyticsInteractor() and the main screen interactor each build
     * their own.
     */
    private AnalyticsRepository analyticsRepository2() {
      return AnalyticsModule_ProvideAnalyticsRepository$app_releaseFactory.provideAnalyticsRepository$app_release(analyticsModule, mockRepository(), apiAnalyticsRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Gathers analytics settings, the scoped analytics state, time-zone storage, counterparties,
     * the Reporter and analyticsRepository2(). Branch 38 is its only caller, so every analytics
     * ViewModel gets a fresh interactor.
     */
    private AnalyticsInteractor analyticsInteractor() {
      return AnalyticsModule_ProvideAnalyticsInteractor$app_releaseFactory.provideAnalyticsInteractor$app_release(analyticsModule, analyticsSettingsRepository(), provideAnalyticsStateRepositoryProvider.get(), timeZoneStorage(), counterpartiesRepository(), provideReporter$app_releaseProvider.get(), analyticsRepository2());
    }

    /**
     * Notifications API on the authorized client. It is unscoped, so it is rebuilt for each
     * notificationsRepository() call.
     */
    private CounterpartyNotificationsApi counterpartyNotificationsApi() {
      return CounterpartyNotificationsModule_ProvideNotificationsApiFactory.provideNotificationsApi(counterpartyNotificationsModule, provideAuthorizedOkHttpClientProvider.get(), provideLocalHostRepositoryProvider.get());
    }

    /**
     * Banners API, built the same way and just as uncached.
     */
    private BannersNotificationsApi bannersNotificationsApi() {
      return CounterpartyNotificationsModule_ProvideBannersNotificationApiFactory.provideBannersNotificationApi(counterpartyNotificationsModule, provideAuthorizedOkHttpClientProvider.get(), provideLocalHostRepositoryProvider.get());
    }

    /**
     * Remote config API. Here the factory takes the host repository first and the client second,
     * the reverse of the two notification APIs above; the argument order follows each factory's
     * own signature.
     */
    private RemoteConfigApi remoteConfigApi() {
      return RemoteConfigModule_ProvideRemoteConfigApiFactory.provideRemoteConfigApi(remoteConfigModule, provideLocalHostRepositoryProvider.get(), provideAuthorizedOkHttpClientProvider.get());
    }

    /**
     * New ApiRemoteConfigRepository per call, over a fresh remoteConfigApi(), the context and the
     * IO dispatcher.
     */
    private ApiRemoteConfigRepository apiRemoteConfigRepository() {
      return new ApiRemoteConfigRepository(remoteConfigApi(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(appModule));
    }

    /**
     * Remote config repository from mockRepository() and the API repository. The notifications
     * repository, the root presenter and the main screen interactor each make their own call.
     */
    private RemoteConfigRepository remoteConfigRepository() {
      return AppModule_ProvideRemoteConfigRepositoryFactory.provideRemoteConfigRepository(appModule, mockRepository(), apiRemoteConfigRepository());
    }

    /**
     * Combines both notification APIs, counterparties, the IO dispatcher, remote config and
     * mockRepository(). Every call rebuilds the whole uncached chain under it; only the providers
     * it reaches stay shared.
     */
    private NotificationsRepository notificationsRepository() {
      return CounterpartyNotificationsModule_ProvideNotificationsRepositoryFactory.provideNotificationsRepository(counterpartyNotificationsModule, counterpartyNotificationsApi(), counterpartiesRepository(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(appModule), bannersNotificationsApi(), remoteConfigRepository(), mockRepository());
    }

    /**
     * Interactor for the notifications list. Branch 41 calls it once for each ViewModel it builds.
     */
    private NotificationListInteractor notificationListInteractor() {
      return CounterpartyNotificationsModule_ProvideNotificationsListInteractorFactory.provideNotificationsListInteractor(counterpartyNotificationsModule, notificationsRepository());
    }

    /**
     * ConfigProvider from the context, auth repository and host repository. The auth presenter and
     * the QR preparing ViewModel each call it.
     */
    private ConfigProvider configProvider() {
      return AppModule_ProvideConfigProviderFactory.provideConfigProvider(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAuthRepository$app_releaseProvider.get(), provideLocalHostRepositoryProvider.get());
    }

    /**
     * New ApiUserMetricsRepository per call over the shared ProfileApi, counterparties and the IO
     * dispatcher.
     */
    private ApiUserMetricsRepository apiUserMetricsRepository() {
      return new ApiUserMetricsRepository(profileApiProvider.get(), counterpartiesRepository(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(appModule));
    }

    /**
     * User metrics repository for the auth presenter, from mockRepository(), the API repository
     * and counterparties.
     */
    private UserMetricsRepository userMetricsRepository() {
      return AuthRepositoryModule_ProvideUserMetricsRepository$app_releaseFactory.provideUserMetricsRepository$app_release(authRepositoryModule, mockRepository(), apiUserMetricsRepository(), counterpartiesRepository());
    }

    /**
     * App update API on the client built without the AuthHandler, so branch 44 can run without
     * creating the auth chain.
     */
    private AppUpdateApi appUpdateApi() {
      return UserRepositoriesModule_AppUpdateApiFactory.appUpdateApi(userRepositoriesModule, provideOkHttpClientProvider.get(), provideLocalHostRepositoryProvider.get());
    }

    /**
     * Wraps the scoped AppUpdateRepositoryImpl. ProfileViewModelImpl and the root presenter each
     * call it.
     */
    private AppUpdateRepository appUpdateRepository() {
      return AppModule_ProvideAppUpdateRepository$app_releaseFactory.provideAppUpdateRepository$app_release(appModule, appUpdateRepositoryImplProvider.get());
    }

    /**
     * Command executor on the IO dispatcher. shopsDebtRepository() is its only caller.
     */
    private CommandExecutor commandExecutor() {
      return UserRepositoriesModule_ProvideCommandExecutorFactory.provideCommandExecutor(userRepositoriesModule, AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(appModule));
    }

    /**
     * Shops debt repository from the shared shops API and a fresh command executor. Both refund
     * creation interactors use it.
     */
    private ShopsDebtRepository shopsDebtRepository() {
      return RefundsModule_ShopsRepository$app_releaseFactory.shopsRepository$app_release(refundsModule, shopsApiProvider.get(), commandExecutor());
    }

    /**
     * Passes two separate counterpartiesRepository() calls because the factory takes two
     * parameters. Both calls reach the same scoped backing repository.
     */
    private CurrentShopFiscalizationRepository currentShopFiscalizationRepository() {
      return RepositoriesModule_ProvideCurrentShopFiscalizationRepository$app_releaseFactory.provideCurrentShopFiscalizationRepository$app_release(repositoriesModule, counterpartiesRepository(), counterpartiesRepository());
    }

    /**
     * Web authorization repository from the context and host repository only; the auth chain is
     * not involved.
     */
    private WebAuthorizationRepository webAuthorizationRepository() {
      return AppModule_ProvideAuthorizationRepositoryFactory.provideAuthorizationRepository(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideLocalHostRepositoryProvider.get());
    }

    /**
     * Interactor behind the authorized web view. It is called inside the assisted factory's
     * create(), so each AuthorizedLinkVmFactory created gets its own.
     */
    private AuthorizedLinkInteractor authorizedLinkInteractor() {
      return AuthorizedLinkModule_ProvidesAuthorizedLinkInteractorFactory.providesAuthorizedLinkInteractor(authorizedLinkModule, webAuthorizationRepository(), provideAuthRepository$app_releaseProvider.get());
    }

    /**
     * Payment list repository for the payments dialog presenter, from mockRepository(), the app
     * payments API, counterparties and capabilities.
     */
    private PaymentListContract.Repository repository2() {
      return PaymentDialogListRepositoryModule_ProvidePaymentListRepository$app_releaseFactory.providePaymentListRepository$app_release(paymentDialogListRepositoryModule, mockRepository(), paymentsApi$app_releaseProvider.get(), counterpartiesRepository(), capabilitiesRepository());
    }

    /**
     * Chat API on the dedicated chat client from branch 54.
     */
    private ChatApi chatApi() {
      return ChatModule_ProvideChatApi$chat_releaseFactory.provideChatApi$chat_release(chatModule, provideChatHttpClientProvider.get());
    }

    /**
     * Chat repository from chatApi() and the scoped date-time adapter. Each ChatService injection
     * builds a new one.
     */
    private ChatRepository chatRepository() {
      return ChatModule_ProvideChatRepository$chat_releaseFactory.provideChatRepository$chat_release(chatModule, chatApi(), provideChatLocalDateTimeAdapter$app_releaseProvider.get());
    }

    /**
     * New ApiSupportRepository per call over the scoped SupportChatApi.
     */
    private ApiSupportRepository apiSupportRepository() {
      return new ApiSupportRepository(profileApiProvider2.get());
    }

    /**
     * Support repository for ChatService injection, rebuilt on every call.
     */
    private SupportRepository supportRepository() {
      return ChatModule_ProvideSupportRepository$chat_releaseFactory.provideSupportRepository$chat_release(chatModule, apiSupportRepository());
    }

    /**
     * Empty set: no module contributes a value, so the library's default behaviour for fragment
     * getContext() applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Accessors for scoped bindings, such as this one, return the cached instance. Those for
     * unscoped bindings, such as getPushNotificationRepository(), build a new result per call.
     */
    @Override
    public Executors getExecutors() {
      return provideExecutorsProvider.get();
    }

    @Override
    public Reporter getReporter() {
      return provideReporter$app_releaseProvider.get();
    }

    @Override
    public AuthHandler getAuthHandler() {
      return provideAuthHandlerProvider.get();
    }

    /**
     * Unscoped: each call wraps the scoped ApiPushNotificationRepository with mockRepository().
     * The settings notifications and main screen interactors each make their own call.
     */
    @Override
    public PushNotificationRepository getPushNotificationRepository() {
      return UserRepositoriesModule_ProvidePushNotificationRepository$app_releaseFactory.providePushNotificationRepository$app_release(userRepositoriesModule, provideApiPushNotificationRepository$app_releaseProvider.get(), mockRepository());
    }

    @Override
    public AuthRepository getAuthRepository() {
      return provideAuthRepository$app_releaseProvider.get();
    }

    @Override
    public AppUpdateManager getAppUpdateManager() {
      return provideAppUpdateManagerProvider.get();
    }

    /**
     * Unscoped but heavily used. Each call passes the context, mockRepository(), the API layer and
     * the scoped mock repository to the module. Whatever the module returns, the impl under the
     * API layer is the same scoped instance every time, so all callers reach the same data.
     */
    @Override
    public CounterpartiesRepository counterpartiesRepository() {
      return CounterpartiesRepositoryModule_ProvideShopListRepository$app_releaseFactory.provideShopListRepository$app_release(counterpartiesRepositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), mockRepository(), namedCounterpartiesRepository(), mockCounterpartiesRepository$app_releaseProvider.get());
    }

    /**
     * Returns the app-wide payment filters, the same instance the payment presenters receive.
     */
    @Override
    public PaymentFiltersRepository paymentFiltersRepository() {
      return provideCurrentPaymentFiltersRepository$app_releaseProvider.get();
    }

    /**
     * Not cached here. ProfileViewModelImpl and the counterparty selection interactor each get the
     * result of a separate call built from repository() and localCachingSettingsRepository().
     */
    @Override
    public CachingRepository<Response<ProfileInfo>, String> cachingProfileRepository() {
      return UserRepositoriesModule_ProvideCachingProfileRepositoryFactory.provideCachingProfileRepository(userRepositoriesModule, repository(), localCachingSettingsRepository());
    }

    @Override
    public UserNotificationAvailabilityRepository userNotificationAvailabilityRepository() {
      return provideUserNotificationAvailabilityRepository$app_releaseProvider.get();
    }

    @Override
    public AppRateRepository appRateRepository() {
      return provideAppRateRepository$app_releaseProvider.get();
    }

    /**
     * Creates every app-wide provider; each SwitchingProvider id from 0 to 57 is used exactly
     * once. Fields are assigned so a dependency's provider comes before its dependents (4 before
     * 3, 3 before 2). Because SwitchingProvider reads fields only inside get(), what really
     * matters is that all fields are set before the first get(), which holds once the constructor
     * returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsModule analyticsModuleParam,
        final AppModule appModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final AuthRepositoryModule authRepositoryModuleParam,
        final AuthorizedLinkModule authorizedLinkModuleParam,
        final CapabilitiesModule capabilitiesModuleParam, final ChatModule chatModuleParam,
        final CounterpartiesRepositoryModule counterpartiesRepositoryModuleParam,
        final CounterpartyNotificationsModule counterpartyNotificationsModuleParam,
        final GsonAdapters gsonAdaptersParam, final HttpClientsModule httpClientsModuleParam,
        final PaymentDialogListRepositoryModule paymentDialogListRepositoryModuleParam,
        final RefundsModule refundsModuleParam, final RemoteConfigModule remoteConfigModuleParam,
        final ReporterModule reporterModuleParam, final RepositoriesModule repositoriesModuleParam,
        final UserRepositoriesModule userRepositoriesModuleParam,
        final ViewModelKeyedFactoryModule viewModelKeyedFactoryModuleParam,
        final WidgetAnalyticsModule widgetAnalyticsModuleParam,
        final WidgetCapabilitiesModule widgetCapabilitiesModuleParam,
        final WidgetModule widgetModuleParam) {
      // DoubleCheck memoizes with locking, so a binding wrapped here is created at most once, even
      // if threads race on the first get().
      this.provideExecutorsProvider = DoubleCheck.provider(new SwitchingProvider<Executors>(singletonCImpl, 0));
      this.provideReporter$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Reporter>(singletonCImpl, 1));
      // The host repository (id 4) is set up before the auth repository (id 3), which needs it.
      this.provideLocalHostRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutHostRepository>(singletonCImpl, 4));
      this.provideAuthRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 3));
      this.provideAppVersionProvider = DoubleCheck.provider(new SwitchingProvider<AppVersion>(singletonCImpl, 5));
      this.userAgent$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<UserAgent>(singletonCImpl, 6));
      // The AuthHandler (id 2) comes after everything its branch reads: the auth repository,
      // Executors, AppVersion and the UserAgent used by chatSocket().
      this.provideAuthHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AuthHandler>(singletonCImpl, 2));
      this.uuidRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UUIDRepository>(singletonCImpl, 8));
      // The authorized client (id 10) follows the AuthHandler it is built with, and comes before
      // the push API (id 9) and push repository (id 7) built on it.
      this.provideAuthorizedOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 10));
      this.pushNotificationsApiProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationsApi>(singletonCImpl, 9));
      this.provideApiPushNotificationRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ApiPushNotificationRepository>(singletonCImpl, 7));
      this.provideAppUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateManager>(singletonCImpl, 11));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 13));
      this.profileApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileApi>(singletonCImpl, 14));
      // The counterparties impl (id 12) comes after the database (13) and the profile API (14) it
      // needs.
      this.provideCounterpartiesRepositoryImpl$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<CounterpartiesRepositoryImpl>(singletonCImpl, 12));
      this.mockCounterpartiesRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<MockCounterpartiesRepository>(singletonCImpl, 15));
      this.provideCurrentPaymentFiltersRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<PaymentFiltersRepository>(singletonCImpl, 16));
      this.provideUserNotificationAvailabilityRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<UserNotificationAvailabilityRepository>(singletonCImpl, 17));
      this.provideAppRateRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AppRateRepository>(singletonCImpl, 18));
      this.provideInvoiceFiltersRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<InvoiceFiltersRepository>(singletonCImpl, 19));
      this.invoicesApi$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<InvoicesApi>(singletonCImpl, 21));
      this.provideCurrentInvoiceOptionsRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<CurrentInvoiceOptionsRepository>(singletonCImpl, 20));
      this.userInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserInfoRepository>(singletonCImpl, 22));
      this.provideChatPrefsProvider = DoubleCheck.provider(new SwitchingProvider<ChatPrefs>(singletonCImpl, 23));
      this.provideWidgetPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 24));
      this.jacksonObjectMapper$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ObjectMapper>(singletonCImpl, 25));
      this.widgetAuxTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WidgetAuxTokenRepository>(singletonCImpl, 27));
      // The widget client (26) follows the aux-token repository (27), which follows the widget
      // prefs (24).
      this.provideAuthorizedWidgetOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 26));
      this.widgetAnalyticsApiProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsApi>(singletonCImpl, 28));
      this.refundsApiProvider = DoubleCheck.provider(new SwitchingProvider<RefundsApi>(singletonCImpl, 29));
      this.mockTimeZoneStorageProvider = DoubleCheck.provider(new SwitchingProvider<MockTimeZoneStorage>(singletonCImpl, 30));
      this.provideWidgetPaymentsApi$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsApi>(singletonCImpl, 31));
      this.mockTimeZoneRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MockTimeZoneRepositoryImpl>(singletonCImpl, 32));
      this.profileTimeZoneApiProvider = DoubleCheck.provider(new SwitchingProvider<TimeZoneApi>(singletonCImpl, 34));
      // The time-zone repository (33) follows its API (34); the mock storage (30) it shares
      // through timeZoneStorage() is set even earlier.
      this.timeZoneRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<TimeZoneRepositoryImpl>(singletonCImpl, 33));
      this.paymentsApi$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsApi>(singletonCImpl, 35));
      this.provideAsyncExecutorProvider = DoubleCheck.provider(new SwitchingProvider<Executor>(singletonCImpl, 36));
      this.provideDefaultErrorHandler$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<DefaultErrorHandler>(singletonCImpl, 37));
      this.provideAnalyticsStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsStateRepository>(singletonCImpl, 39));
      this.analyticsApiProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsApi>(singletonCImpl, 40));
      // These two ViewModel providers are left unwrapped, so every get() returns a new ViewModel.
      // That is what a ViewModelProvider.Factory expects when asked to create one.
      this.viewModelProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.viewModelProvider2 = new SwitchingProvider<>(singletonCImpl, 41);
      this.provideOauthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OauthRepository>(singletonCImpl, 42));
      this.provideDefaultFailureFormatter$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<DefaultFailureFormatter>(singletonCImpl, 43));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 45));
      // The update repository impl (44) follows the plain client (45) used under its API.
      this.appUpdateRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateRepositoryImpl>(singletonCImpl, 44));
      this.provideOperationsSettingsProvider = DoubleCheck.provider(new SwitchingProvider<OperationsSettings>(singletonCImpl, 46));
      this.provideDeepLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkHandler>(singletonCImpl, 47));
      this.shopsApiProvider = DoubleCheck.provider(new SwitchingProvider<ShopsApi>(singletonCImpl, 48));
      this.provideInvoiceMenuParamProvider = DoubleCheck.provider(new SwitchingProvider<InvoiceMenuParam>(singletonCImpl, 49));
      this.provideInvoiceCreationStateProvider = DoubleCheck.provider(new SwitchingProvider<InvoiceCreationProcessState>(singletonCImpl, 50));
      this.catalogApi$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<CatalogApi>(singletonCImpl, 51));
      this.provideCachingFiscalizationRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<CachingRepository<Response<Boolean>, String>>(singletonCImpl, 52));
      this.provideAppState$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AppState>(singletonCImpl, 53));
      this.provideChatStorageProvider = DoubleCheck.provider(new SwitchingProvider<PrefsThreadsChatStorage>(singletonCImpl, 55));
      // The chat client (54) follows the chat storage (55), which in turn needs ChatPrefs (23) and
      // user info (22), both set earlier.
      this.provideChatHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 54));
      this.provideChatLocalDateTimeAdapter$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ChatOffsetDateTimeAdapter>(singletonCImpl, 56));
      this.profileApiProvider2 = DoubleCheck.provider(new SwitchingProvider<SupportChatApi>(singletonCImpl, 57));
    }

        /**
         * Exposes the same scoped filter object that the invoice list and filter screens receive
         * by injection.
         */
        @Override
        public InvoiceFiltersRepository invoiceFiltersRepository() 
        {
          return provideInvoiceFiltersRepository$app_releaseProvider.get();
        }

        /**
         * Unscoped: each call passes mockRepository() and the scoped current options repository to
         * the module.
         */
        @Override
        public InvoiceOptionsRepository invoiceOptionsRepository() 
        {
          return UserRepositoriesModule_ProvideInvoiceOptionsRepository$app_releaseFactory.provideInvoiceOptionsRepository$app_release(userRepositoriesModule
          	,
          	mockRepository()
          	,
          	provideCurrentInvoiceOptionsRepository$app_releaseProvider.get());
        }

        /**
         * Analytics settings repository from the context and a fresh capabilities repository.
         * analyticsInteractor() and analyticsSettingsInteractor() each call it.
         */
        @Override
        public AnalyticsSettingsRepository analyticsSettingsRepository() 
        {
          return UserRepositoriesModule_ProvideAnalyticsSettingsRepositoryFactory.provideAnalyticsSettingsRepository(userRepositoriesModule
          	,
          	ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
          	,
          	capabilitiesRepository());
        }

        /**
         * The same scoped instance that the chat storage branch and ChatService injection receive.
         */
        @Override
        public UserInfoRepository userInfoRepository() 
        {
          return userInfoRepositoryProvider.get();
        }

        /**
         * Called across most of the graph and never cached here; each call hands the app context
         * to RepositoriesModule. Most module factories receive its result alongside a real
         * implementation.
         */
        @Override
        public MockRepository mockRepository() 
        {
          return RepositoriesModule_ProvideMockRepository$app_releaseFactory.provideMockRepository$app_release(repositoriesModule
          	,
          	ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Caching settings repository from the context. It is unscoped and read by the caching
         * repository factories and the developer options interactor.
         */
        @Override
        public CachingSettingsRepository localCachingSettingsRepository() 
        {
          return RepositoriesModule_ProvideCachingSettingsRepository$app_releaseFactory.provideCachingSettingsRepository$app_release(repositoriesModule
          	,
          	ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        @Override
        public CheckoutHostRepository hostRepository() 
        {
          return provideLocalHostRepositoryProvider.get();
        }

        @Override
        public UUIDRepository uuidRepository() 
        {
          return uuidRepositoryProvider.get();
        }

        @Override
        public ChatPrefs chatPrefs() 
        {
          return provideChatPrefsProvider.get();
        }

        @Override
        public UserAgent userAgent() 
        {
          return userAgent$app_releaseProvider.get();
        }

        /**
         * New SimpleProceedsWidgetRepository per call. Its capabilities come from the widget
         * client path, while counterparties is the shared app repository; analytics arrive through
         * the widget contract.
         */
        @Override
        public SimpleProceedsWidgetRepository simpleProceedsWidgetRepository() 
        {
          return new SimpleProceedsWidgetRepository(provideWidgetPrefsProvider.get()
          	,
          	ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
          	,
          	jacksonObjectMapper$app_releaseProvider.get()
          	,
          	widgetCapabilitiesRepository()
          	,
          	counterpartiesRepository()
          	,
          	analyticsRepository());
        }

        /**
         * Returns a new DetailedProceedsWidgetRepository per call. Compared with the simple
         * widget's inputs, it also receives paymentsRepository().
         */
        @Override
        public DetailedProceedsWidgetRepository complexityProceedsWidgetRepository() 
        {
          return new DetailedProceedsWidgetRepository(provideWidgetPrefsProvider.get()
          	,
          	ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
          	,
          	jacksonObjectMapper$app_releaseProvider.get()
          	,
          	widgetCapabilitiesRepository()
          	,
          	counterpartiesRepository()
          	,
          	paymentsRepository()
          	,
          	analyticsRepository());
        }

        @Override
        public WidgetAuxTokenRepository widgetAuxRepository() 
        {
          return widgetAuxTokenRepositoryProvider.get();
        }

        /**
         * Unscoped: passes the scoped mock and real time-zone repositories plus mockRepository()
         * to AppModule. The time-zone settings interactor and the root presenter each make their
         * own call.
         */
        @Override
        public TimeZoneRepository timeZoneRepository() 
        {
          return AppModule_ProvideTimeZoneRepository$app_releaseFactory.provideTimeZoneRepository$app_release(appModule
          	,
          	mockTimeZoneRepositoryImplProvider.get()
          	,
          	timeZoneRepositoryImplProvider.get()
          	,
          	mockRepository());
        }

        /**
         * API accessors return the same scoped instances that the repositories in this graph
         * receive.
         */
        @Override
        public PaymentsApi getPaymentsApi() 
        {
          return paymentsApi$app_releaseProvider.get();
        }

        @Override
        public InvoicesApi getInvoicesApi() 
        {
          return invoicesApi$app_releaseProvider.get();
        }

        @Override
        public ProfileApi getProfileApi() 
        {
          return profileApiProvider.get();
        }

        /**
         * Forwards to the private helper below, which sets the receiver's fields.
         */
        @Override
        public void injectNotificationDismissedReceiver(
                NotificationDismissedReceiver notificationDismissedReceiver) 
        {
          injectNotificationDismissedReceiver2(notificationDismissedReceiver);
        }

        @Override
        public void injectNotificationOpenedReceiver(NotificationOpenedReceiver notificationOpenedReceiver) 
        {
          injectNotificationOpenedReceiver2(notificationOpenedReceiver);
        }

        @Override
        public void injectDetailedProceedsWidgetProvider(
                DetailedProceedsWidgetProvider detailedProceedsWidgetProvider) 
        {
          injectDetailedProceedsWidgetProvider2(detailedProceedsWidgetProvider);
        }

        @Override
        public void injectSimpleProceedsWidgetProvider(
                SimpleProceedsWidgetProvider simpleProceedsWidgetProvider) 
        {
          injectSimpleProceedsWidgetProvider2(simpleProceedsWidgetProvider);
        }

        /**
         * No member of App is set by this component.
         */
        @Override
        public void injectApp(App app) 
        {
          
        }

        /**
         * Only the Reporter is set on this receiver; the opened-notification receiver below gets
         * the same treatment.
         */
        private NotificationDismissedReceiver injectNotificationDismissedReceiver2(
                NotificationDismissedReceiver instance) 
        {
          NotificationDismissedReceiver_MembersInjector.injectReporter(instance, provideReporter$app_releaseProvider.get());
          return instance;
        }

        private NotificationOpenedReceiver injectNotificationOpenedReceiver2(
                NotificationOpenedReceiver instance) 
        {
          NotificationOpenedReceiver_MembersInjector.injectReporter(instance, provideReporter$app_releaseProvider.get());
          return instance;
        }

        /**
         * Each call builds a new detailed widget repository. The aux-token repository, async
         * executor and Reporter are scoped instances shared with the other widget provider.
         */
        private DetailedProceedsWidgetProvider injectDetailedProceedsWidgetProvider2(
                DetailedProceedsWidgetProvider instance) 
        {
          DetailedProceedsWidgetProvider_MembersInjector.injectWidgetRepository(instance, complexityProceedsWidgetRepository());
          DetailedProceedsWidgetProvider_MembersInjector.injectWidgetAuxTokenRepository(instance, widgetAuxTokenRepositoryProvider.get());
          DetailedProceedsWidgetProvider_MembersInjector.injectAsync(instance, provideAsyncExecutorProvider.get());
          DetailedProceedsWidgetProvider_MembersInjector.injectReporter(instance, provideReporter$app_releaseProvider.get());
          return instance;
        }

        /**
         * Same pattern as the detailed widget, plus the widget SharedPreferences that the
         * aux-token repository also wraps.
         */
        private SimpleProceedsWidgetProvider injectSimpleProceedsWidgetProvider2(
                SimpleProceedsWidgetProvider instance) 
        {
          SimpleProceedsWidgetProvider_MembersInjector.injectWidgetRepository(instance, simpleProceedsWidgetRepository());
          SimpleProceedsWidgetProvider_MembersInjector.injectWidgetAuxTokenRepository(instance, widgetAuxTokenRepositoryProvider.get());
          SimpleProceedsWidgetProvider_MembersInjector.injectPrefs(instance, provideWidgetPrefsProvider.get());
          SimpleProceedsWidgetProvider_MembersInjector.injectAsync(instance, provideAsyncExecutorProvider.get());
          SimpleProceedsWidgetProvider_MembersInjector.injectReporter(instance, provideReporter$app_releaseProvider.get());
          return instance;
        }

        /**
         * Routes each provider object to a single switch branch by id, instead of having a class
         * per binding. Each instance reads the component fields only at get() time, so it can be
         * created before the objects it needs exist.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            /**
             * Selects the switch branch. It must match the type the provider was declared with:
             * the cast in get() is unchecked, so a mismatch would only show up as a
             * ClassCastException where the value is used.
             */
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) 
            {
              this.singletonCImpl = singletonCImpl;
              this.id = id;
            }

      /**
       * Example: the first getAuthHandler() runs the DoubleCheck around id 2. That branch asks id
       * 3 for the auth repository, and id 3 asks id 4 for the host repository, which needs only
       * the context. Ids 0, 5 and 6 then supply Executors, AppVersion and the UserAgent. Each
       * result is cached, so later calls skip the switch.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
         // Executors bundle; needs nothing but the module.
         case 0:
         return (T) AppModule_ProvideExecutorsFactory.provideExecutors(singletonCImpl.appModule);

         // Reporter. It reads only the context and mockRepository(), so it can be built before any
         // network object exists.
         case 1:
         return (T) ReporterModule_ProvideReporter$app_releaseFactory.provideReporter$app_release(singletonCImpl.reporterModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mockRepository());

         // AuthHandler. chatSocket() runs here only once per graph, because the surrounding
         // DoubleCheck caches this branch's result.
         case 2:
         return (T) AppModule_ProvideAuthHandlerFactory.provideAuthHandler(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthRepository$app_releaseProvider.get(), singletonCImpl.provideExecutorsProvider.get(), singletonCImpl.provideAppVersionProvider.get(), singletonCImpl.chatSocket(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(singletonCImpl.appModule));

         // Auth repository; its first use pulls in the host repository.
         case 3:
         return (T) UserRepositoriesModule_ProvideAuthRepository$app_releaseFactory.provideAuthRepository$app_release(singletonCImpl.userRepositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLocalHostRepositoryProvider.get());

         // Host repository. It needs only the context, so the auth chain ends here.
         case 4:
         return (T) AppModule_ProvideLocalHostRepositoryFactory.provideLocalHostRepository(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         case 5:
         return (T) AppModule_ProvideAppVersionFactory.provideAppVersion(singletonCImpl.appModule);

         // UserAgent from the context, shared by the client branches below.
         case 6:
         return (T) HttpClientsModule_UserAgent$app_releaseFactory.userAgent$app_release(singletonCImpl.httpClientsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         // Push repository. It calls notificationTokenRepository() once and pulls in the UUID
         // repository, the auth repository and the push API; that last one creates the authorized
         // client and therefore the AuthHandler.
         case 7:
         return (T) UserRepositoriesModule_ProvideApiPushNotificationRepository$app_releaseFactory.provideApiPushNotificationRepository$app_release(singletonCImpl.userRepositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.notificationTokenRepository(), singletonCImpl.uuidRepositoryProvider.get(), singletonCImpl.provideAuthRepository$app_releaseProvider.get(), singletonCImpl.pushNotificationsApiProvider.get(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(singletonCImpl.appModule));

         // UUID repository; needs the host repository.
         case 8:
         return (T) UserRepositoriesModule_UuidRepositoryFactory.uuidRepository(singletonCImpl.userRepositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLocalHostRepositoryProvider.get());

         // Push API: authorized client first, host repository second.
         case 9:
         return (T) UserRepositoriesModule_PushNotificationsApiFactory.pushNotificationsApi(singletonCImpl.userRepositoriesModule, singletonCImpl.provideAuthorizedOkHttpClientProvider.get(), singletonCImpl.provideLocalHostRepositoryProvider.get());

         // Authorized client. It depends on the AuthHandler, and the AuthHandler does not depend
         // on this client, so no cycle forms.
         case 10:
         return (T) HttpClientsModule_ProvideAuthorizedOkHttpClientFactory.provideAuthorizedOkHttpClient(singletonCImpl.httpClientsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthHandlerProvider.get(), singletonCImpl.userAgent$app_releaseProvider.get());

         // AppUpdateManager from separate appUpdateStorage() and downloadRepository() calls; the
         // latter makes its own storage call too.
         case 11:
         return (T) AppModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(singletonCImpl.appModule, singletonCImpl.appUpdateStorage(), singletonCImpl.downloadRepository());

         // Counterparties impl from the database and the profile API. The profile API's client
         // needs the AuthHandler, so this branch also builds the auth chain on first use.
         case 12:
         return (T) RepositoriesModule_ProvideCounterpartiesRepositoryImpl$app_releaseFactory.provideCounterpartiesRepositoryImpl$app_release(singletonCImpl.repositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appDatabaseProvider.get(), singletonCImpl.profileApiProvider.get());

         // Database from the context; runs once, when branch 12 first needs it.
         case 13:
         return (T) RepositoriesModule_AppDatabaseFactory.appDatabase(singletonCImpl.repositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         // Main profile API on the authorized client.
         case 14:
         return (T) UserRepositoriesModule_ProfileApiFactory.profileApi(singletonCImpl.userRepositoriesModule, singletonCImpl.provideAuthorizedOkHttpClientProvider.get(), singletonCImpl.provideLocalHostRepositoryProvider.get());

         // Mock counterparties repository from the context.
         case 15:
         return (T) CounterpartiesRepositoryModule_MockCounterpartiesRepository$app_releaseFactory.mockCounterpartiesRepository$app_release(singletonCImpl.counterpartiesRepositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         // Payment filters with no input besides the module.
         case 16:
         return (T) UserRepositoriesModule_ProvideCurrentPaymentFiltersRepository$app_releaseFactory.provideCurrentPaymentFiltersRepository$app_release(singletonCImpl.userRepositoriesModule);

         case 17:
         return (T) UserRepositoriesModule_ProvideUserNotificationAvailabilityRepository$app_releaseFactory.provideUserNotificationAvailabilityRepository$app_release(singletonCImpl.userRepositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         case 18:
         return (T) RepositoriesModule_ProvideAppRateRepository$app_releaseFactory.provideAppRateRepository$app_release(singletonCImpl.repositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         // Invoice filters with no input besides the module.
         case 19:
         return (T) UserRepositoriesModule_ProvideInvoiceFiltersRepository$app_releaseFactory.provideInvoiceFiltersRepository$app_release(singletonCImpl.userRepositoriesModule);

         // Current invoice options over the invoices API (id 21).
         case 20:
         return (T) UserRepositoriesModule_ProvideCurrentInvoiceOptionsRepository$app_releaseFactory.provideCurrentInvoiceOptionsRepository$app_release(singletonCImpl.userRepositoriesModule, singletonCImpl.invoicesApi$app_releaseProvider.get());

         // Invoices API. The host repository comes before the client here, the reverse of branch
         // 9.
         case 21:
         return (T) UserRepositoriesModule_InvoicesApi$app_releaseFactory.invoicesApi$app_release(singletonCImpl.userRepositoriesModule, singletonCImpl.provideLocalHostRepositoryProvider.get(), singletonCImpl.provideAuthorizedOkHttpClientProvider.get());

         case 22:
         return (T) UserRepositoriesModule_UserInfoRepositoryFactory.userInfoRepository(singletonCImpl.userRepositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         // ChatPrefs from the context and the host repository.
         case 23:
         return (T) AppModule_ProvideChatPrefsFactory.provideChatPrefs(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLocalHostRepositoryProvider.get());

         // Widget SharedPreferences from the context.
         case 24:
         return (T) WidgetModule_ProvideWidgetPrefsFactory.provideWidgetPrefs(singletonCImpl.widgetModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         // ObjectMapper from AppModule alone.
         case 25:
         return (T) AppModule_JacksonObjectMapper$app_releaseFactory.jacksonObjectMapper$app_release(singletonCImpl.appModule);

         // Widget client: UserAgent plus the aux-token repository, with no AuthHandler.
         case 26:
         return (T) HttpClientsModule_ProvideAuthorizedWidgetOkHttpClientFactory.provideAuthorizedWidgetOkHttpClient(singletonCImpl.httpClientsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userAgent$app_releaseProvider.get(), singletonCImpl.widgetAuxTokenRepositoryProvider.get());

         // Aux-token repository over the widget prefs (id 24).
         case 27:
         return (T) WidgetModule_WidgetAuxTokenRepositoryFactory.widgetAuxTokenRepository(singletonCImpl.widgetModule, singletonCImpl.provideWidgetPrefsProvider.get());

         // Widget AnalyticsApi on the widget client (id 26).
         case 28:
         return (T) AnalyticsModule_WidgetAnalyticsApiFactory.widgetAnalyticsApi(singletonCImpl.analyticsModule, singletonCImpl.provideAuthorizedWidgetOkHttpClientProvider.get(), singletonCImpl.provideLocalHostRepositoryProvider.get());

         // Refunds API on the authorized client.
         case 29:
         return (T) RefundsModule_RefundsApiFactory.refundsApi(singletonCImpl.refundsModule, singletonCImpl.provideLocalHostRepositoryProvider.get(), singletonCImpl.provideAuthorizedOkHttpClientProvider.get());

         // Mock time-zone storage built directly, with no module involved.
         case 30:
         return (T) new MockTimeZoneStorage();

         // Widget payments API from the context, UserAgent, aux-token and host repository. It does
         // not take the widget client from id 26.
         case 31:
         return (T) WidgetModule_ProvideWidgetPaymentsApi$app_releaseFactory.provideWidgetPaymentsApi$app_release(singletonCImpl.widgetModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userAgent$app_releaseProvider.get(), singletonCImpl.widgetAuxTokenRepositoryProvider.get(), singletonCImpl.provideLocalHostRepositoryProvider.get());

         // Mock time-zone repository. It keeps the timeZoneStorage() result from this first call,
         // and DoubleCheck then holds on to the pair.
         case 32:
         return (T) new MockTimeZoneRepositoryImpl(singletonCImpl.timeZoneStorage());

         // Real time-zone repository with its own timeZoneStorage() call and the IO dispatcher.
         case 33:
         return (T) new TimeZoneRepositoryImpl(singletonCImpl.profileTimeZoneApiProvider.get(), singletonCImpl.timeZoneStorage(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(singletonCImpl.appModule));

         case 34:
         return (T) UserRepositoriesModule_ProfileTimeZoneApiFactory.profileTimeZoneApi(singletonCImpl.userRepositoriesModule, singletonCImpl.provideAuthorizedOkHttpClientProvider.get(), singletonCImpl.provideLocalHostRepositoryProvider.get());

         case 35:
         return (T) UserRepositoriesModule_PaymentsApi$app_releaseFactory.paymentsApi$app_release(singletonCImpl.userRepositoriesModule, singletonCImpl.provideLocalHostRepositoryProvider.get(), singletonCImpl.provideAuthorizedOkHttpClientProvider.get());

         // Async executor from AppModule alone.
         case 36:
         return (T) AppModule_ProvideAsyncExecutorFactory.provideAsyncExecutor(singletonCImpl.appModule);

         // Default error handler; needs the AuthHandler.
         case 37:
         return (T) AppModule_ProvideDefaultErrorHandler$app_releaseFactory.provideDefaultErrorHandler$app_release(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthHandlerProvider.get());

         // Analytics ViewModel. The field holding this provider does not cache it, so each get()
         // runs this branch and builds a new interactor.
         case 38:
         return (T) AnalyticsModule_ViewModelFactory.viewModel(singletonCImpl.analyticsModule, singletonCImpl.analyticsInteractor());

         // Analytics state repository over a timeZoneStorage() call.
         case 39:
         return (T) RepositoriesModule_ProvideAnalyticsStateRepositoryFactory.provideAnalyticsStateRepository(singletonCImpl.repositoriesModule, singletonCImpl.timeZoneStorage());

         // App AnalyticsApi on the authorized client.
         case 40:
         return (T) AnalyticsModule_AnalyticsApiFactory.analyticsApi(singletonCImpl.analyticsModule, singletonCImpl.provideAuthorizedOkHttpClientProvider.get(), singletonCImpl.provideLocalHostRepositoryProvider.get());

         // Notifications ViewModel. Like branch 38, it runs on every get() and rebuilds the
         // notifications repository chain.
         case 41:
         return (T) CounterpartyNotificationsModule_ViewModelFactory.viewModel(singletonCImpl.counterpartyNotificationsModule, singletonCImpl.provideReporter$app_releaseProvider.get(), singletonCImpl.notificationListInteractor(), singletonCImpl.timeZoneStorage());

         case 42:
         return (T) UserRepositoriesModule_ProvideOauthRepositoryFactory.provideOauthRepository(singletonCImpl.userRepositoriesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         case 43:
         return (T) AppModule_ProvideDefaultFailureFormatter$app_releaseFactory.provideDefaultFailureFormatter$app_release(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

         // Update repository impl. Its API uses the client from id 45, which keeps update checks
         // free of the auth chain.
         case 44:
         return (T) new AppUpdateRepositoryImpl(singletonCImpl.appUpdateApi(), singletonCImpl.appUpdateStorage(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(singletonCImpl.appModule));

         // Plain client built from the context and UserAgent only.
         case 45:
         return (T) HttpClientsModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.httpClientsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userAgent$app_releaseProvider.get());

         case 46:
         return (T) AppModule_ProvideOperationsSettingsFactory.provideOperationsSettings(singletonCImpl.appModule);

         case 47:
         return (T) AppModule_ProvideDeepLinkHandlerFactory.provideDeepLinkHandler(singletonCImpl.appModule);

         // Shops API from the host repository, the authorized client and the ObjectMapper.
         case 48:
         return (T) RefundsModule_ShopsApiFactory.shopsApi(singletonCImpl.refundsModule, singletonCImpl.provideLocalHostRepositoryProvider.get(), singletonCImpl.provideAuthorizedOkHttpClientProvider.get(), singletonCImpl.jacksonObjectMapper$app_releaseProvider.get());

         case 49:
         return (T) AppModule_ProvideInvoiceMenuParamFactory.provideInvoiceMenuParam(singletonCImpl.appModule);

         case 50:
         return (T) AppModule_ProvideInvoiceCreationStateFactory.provideInvoiceCreationState(singletonCImpl.appModule);

         case 51:
         return (T) UserRepositoriesModule_CatalogApi$app_releaseFactory.catalogApi$app_release(singletonCImpl.userRepositoriesModule, singletonCImpl.provideLocalHostRepositoryProvider.get(), singletonCImpl.provideAuthorizedOkHttpClientProvider.get());

         // Caching fiscalization over currentShopFiscalizationRepository() and the caching
         // settings.
         case 52:
         return (T) UserRepositoriesModule_ProvideCachingFiscalizationRepository$app_releaseFactory.provideCachingFiscalizationRepository$app_release(singletonCImpl.userRepositoriesModule, singletonCImpl.currentShopFiscalizationRepository(), singletonCImpl.localCachingSettingsRepository());

         case 53:
         return (T) AppModule_ProvideAppState$app_releaseFactory.provideAppState$app_release(singletonCImpl.appModule);

         // Chat client from ChatPrefs and the chat storage.
         case 54:
         return (T) HttpClientsModule_ProvideChatHttpClientFactory.provideChatHttpClient(singletonCImpl.httpClientsModule, singletonCImpl.provideChatPrefsProvider.get(), singletonCImpl.provideChatStorageProvider.get());

         // Chat storage from the context, user info and ChatPrefs.
         case 55:
         return (T) AppModule_ProvideChatStorageFactory.provideChatStorage(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userInfoRepositoryProvider.get(), singletonCImpl.provideChatPrefsProvider.get());

         case 56:
         return (T) GsonAdapters_ProvideChatLocalDateTimeAdapter$app_releaseFactory.provideChatLocalDateTimeAdapter$app_release(singletonCImpl.gsonAdapters);

         // SupportChatApi on the authorized client and the host repository.
         case 57:
         return (T) ChatModule_ProfileApiFactory.profileApi(singletonCImpl.chatModule, singletonCImpl.provideAuthorizedOkHttpClientProvider.get(), singletonCImpl.provideLocalHostRepositoryProvider.get());

         // Reached only if a provider was created with an id that has no branch; every id created
         // in initialize has one.
         default: throw new AssertionError(id);
        }
      }
        }
  }
  /**
   * Per-service component. It has no providers of its own: it injects services straight from the
   * app-wide providers and builds unscoped objects, such as chat repositories, anew for each
   * injection.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {

    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectChatService(ChatService chatService) {
      injectChatService2(chatService);
    }

    @Override
    public void injectCheckoutFirebaseMessagingService(
        CheckoutFirebaseMessagingService checkoutFirebaseMessagingService) {
      injectCheckoutFirebaseMessagingService2(checkoutFirebaseMessagingService);
    }

    /**
     * Fills ChatService with the scoped Reporter, error handler, AuthHandler, ChatPrefs, user
     * info, chat storage and AppVersion, plus fresh chat and support repositories, a
     * counterparties result and a new chatSocket() result. The explicit casts only restate the
     * types the providers already declare.
     */
    private ChatService injectChatService2(ChatService instance) {
      ChatService_MembersInjector.injectReporter(instance, (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get());
      ChatService_MembersInjector.injectDefaultErrorHandler(instance, (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
      ChatService_MembersInjector.injectAuthHandler(instance, (AuthHandler) singletonCImpl.provideAuthHandlerProvider.get());
      ChatService_MembersInjector.injectChatRepository(instance, singletonCImpl.chatRepository());
      ChatService_MembersInjector.injectSupportRepository(instance, singletonCImpl.supportRepository());
      ChatService_MembersInjector.injectChatPrefs(instance, (ChatPrefs) singletonCImpl.provideChatPrefsProvider.get());
      ChatService_MembersInjector.injectUserInfoRepository(instance, (UserInfoRepository) singletonCImpl.userInfoRepositoryProvider.get());
      ChatService_MembersInjector.injectChatStorage(instance, (PrefsThreadsChatStorage) singletonCImpl.provideChatStorageProvider.get());
      ChatService_MembersInjector.injectAppVersion(instance, (AppVersion) singletonCImpl.provideAppVersionProvider.get());
      ChatService_MembersInjector.injectCounterpartiesRepository(instance, singletonCImpl.counterpartiesRepository());
      ChatService_MembersInjector.injectChatSocket(instance, singletonCImpl.chatSocket());
      return instance;
    }

    /**
     * The messaging service gets the scoped availability, Reporter and app rate repositories. The
     * push handler comes straight from AppModule on each injection, with no caching.
     */
    private CheckoutFirebaseMessagingService injectCheckoutFirebaseMessagingService2(
        CheckoutFirebaseMessagingService instance) {
      CheckoutFirebaseMessagingService_MembersInjector.injectNotificationAvailabilityRepository(instance, (UserNotificationAvailabilityRepository) singletonCImpl.provideUserNotificationAvailabilityRepository$app_releaseProvider.get());
      CheckoutFirebaseMessagingService_MembersInjector.injectReporter(instance, (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get());
      CheckoutFirebaseMessagingService_MembersInjector.injectAppRateRepository(instance, (AppRateRepository) singletonCImpl.provideAppRateRepository$app_releaseProvider.get());
      CheckoutFirebaseMessagingService_MembersInjector.injectCheckoutPushHandler(instance, AppModule_ProvideCheckoutPushHandlerFactory.provideCheckoutPushHandler(singletonCImpl.appModule));
      return instance;
    }
  }

  /**
   * Component that survives configuration changes of one activity. It adds only the retained
   * lifecycle and passes singletonCImpl on to the activity and view model components created under
   * it.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * initialize runs after the parent is stored, because the lifecycle provider it creates
     * captures the parent.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();

    }

    /**
     * New activity builder per call. Every activity component created under this one shares its
     * retained lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * DoubleCheck keeps the lifecycle as a single object for this retained component, so every
     * getActivityRetainedLifecycle() call on it returns the same instance.
     */
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the app-wide provider, with only id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {

      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Lifecycle from the library factory; it takes no inputs.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 means a provider was wired with the wrong id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component created for ViewModel requests routed through Hilt; it maps ViewModel class names to
   * providers. ProfileViewModelImpl is the only entry, and everything it needs comes from app-wide
   * bindings.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private Provider<ProfileViewModelImpl> profileViewModelImplProvider;

    /**
     * Stores both parents before initialize, because the provider created there holds references
     * to them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam);

    }

    /**
     * Left unwrapped: each get() constructs a new ProfileViewModelImpl.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.profileViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    }

    /**
     * The key string must equal the name Hilt looks up for ProfileViewModelImpl, or the factory
     * cannot find this provider. The raw Provider cast is needed because
     * Provider<ProfileViewModelImpl> is not a Provider<ViewModel> under Java generics.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return Collections.<String, javax.inject.Provider<ViewModel>>singletonMap("ru.quasano.kassa.profile.viewmodel.ProfileViewModelImpl", ((Provider) profileViewModelImplProvider));
    }

    /**
     * Same id-switch scheme; id 0 is the only branch.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {

      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // ru.quasano.kassa.profile.viewmodel.ProfileViewModelImpl 
          // Builds ProfileViewModelImpl from a fresh caching profile repository, counterparties,
          // mockRepository() and the app update repository, plus the scoped AuthHandler, Reporter
          // and async Executor.
          return (T) new ProfileViewModelImpl(singletonCImpl.cachingProfileRepository(), singletonCImpl.counterpartiesRepository(), (AuthHandler) singletonCImpl.provideAuthHandlerProvider.get(), (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get(), singletonCImpl.mockRepository(), (Executor) singletonCImpl.provideAsyncExecutorProvider.get(), singletonCImpl.appUpdateRepository());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. It holds modules for activity screens, caching repositories scoped to
   * this activity that its fragments share, and ViewModel providers collected into a keyed map
   * that viewModelProviderFactory() wraps. Presenters and interactors are rebuilt on each
   * injection from app-wide providers and the stored Activity.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {

    /**
     * Activity modules are fields because presenter methods and SwitchingProvider branches read
     * them after construction.
     */
    private final AuthErrorModule authErrorModule;

    private final AccessSettingsModule accessSettingsModule;

    private final SingletonCImpl singletonCImpl;

    private final CounterpartyFailureActivityModule counterpartyFailureActivityModule;

    private final DeveloperOptionsModule developerOptionsModule;

    private final InvoiceModule invoiceModule;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity this component serves. Presenters and repositories that need it, including
     * those built in fragment components, read it from here.
     */
    private final Activity activity;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final AnalyticsSettingsModule analyticsSettingsModule;

    private final InvoiceInfoModule invoiceInfoModule;

    private final QrAuthModule qrAuthModule;

    private final ReusableInvoiceHistoryModule reusableInvoiceHistoryModule;

    private final TimeZoneListModule timeZoneListModule;

    private final TimeZoneSettingsModule timeZoneSettingsModule;

    private final UpdateBottomSheetModule updateBottomSheetModule;

    private final AuthModule authModule;

    private final CounterpartySelectScreeModule counterpartySelectScreeModule;

    private final PaymentInfoModule paymentInfoModule;

    private final PaymentsModule paymentsModule;

    private final PaymentReceiptModule paymentReceiptModule;

    private final RootActivityModule rootActivityModule;

    /**
     * Unscoped ViewModel providers. Their field numbers do not match their ids (viewModelProvider5
     * is id 4, viewModelProvider6 is id 6), so any change must follow initialize, not the names.
     */
    private Provider<ViewModel> viewModelProvider;

    private Provider<ViewModel> viewModelProvider2;

    private Provider<ViewModel> viewModelProvider3;

    private Provider<ViewModel> viewModelProvider4;

    /**
     * Assisted factory provider. SingleCheck keeps one factory object per activity component,
     * memoized without locking.
     */
    private Provider<CounterpartySelectVmFactory.AssistedCounterpartySelectVmFactory> assistedCounterpartySelectVmFactoryProvider;

    private Provider<ViewModel> viewModelProvider5;

    private Provider<ViewModel> viewModelProvider6;

    private Provider<ViewModel> viewModelProvider7;

    private Provider<ViewModel> viewModelProvider8;

    private Provider<ViewModel> viewModelProvider9;

    private Provider<ViewModel> viewModelProvider10;

    /**
     * Invoice details cache scoped to this activity. The invoice info ViewModel and the invoice
     * details and product list fragments of the same activity all read it, so they share one cache
     * object.
     */
    private Provider<CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>> provideInvoiceCachingDetailsRepositoryProvider;

    /**
     * Payment details cache scoped to this activity. The payment info, receipt, details, history,
     * refund, receipt-details and receipt-goods presenters and both refund creation interactors
     * use it. Fragments in one activity therefore share one cache instance, and a new activity
     * starts with a new one.
     */
    private Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> providePaymentDetailsParamsRepository$app_releaseProvider;

    /**
     * Every module and the Activity are stored before initialize, because the providers created
     * there read them later through activityCImpl.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, AccessSettingsModule accessSettingsModuleParam,
        AnalyticsSettingsModule analyticsSettingsModuleParam, AuthErrorModule authErrorModuleParam,
        AuthModule authModuleParam, CounterpartyFailureActivityModule counterpartyFailureActivityModuleParam,
        CounterpartySelectScreeModule counterpartySelectScreeModuleParam,
        DeveloperOptionsModule developerOptionsModuleParam,
        InvoiceInfoModule invoiceInfoModuleParam, InvoiceModule invoiceModuleParam,
        PaymentInfoModule paymentInfoModuleParam, PaymentReceiptModule paymentReceiptModuleParam,
        PaymentsModule paymentsModuleParam, QrAuthModule qrAuthModuleParam,
        ReusableInvoiceHistoryModule reusableInvoiceHistoryModuleParam,
        RootActivityModule rootActivityModuleParam, TimeZoneListModule timeZoneListModuleParam,
        TimeZoneSettingsModule timeZoneSettingsModuleParam,
        UpdateBottomSheetModule updateBottomSheetModuleParam, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.authErrorModule = authErrorModuleParam;
      this.accessSettingsModule = accessSettingsModuleParam;
      this.analyticsSettingsModule = analyticsSettingsModuleParam;
      this.activity = activityParam;
      this.counterpartyFailureActivityModule = counterpartyFailureActivityModuleParam;
      this.developerOptionsModule = developerOptionsModuleParam;
      this.invoiceInfoModule = invoiceInfoModuleParam;
      this.invoiceModule = invoiceModuleParam;
      this.qrAuthModule = qrAuthModuleParam;
      this.reusableInvoiceHistoryModule = reusableInvoiceHistoryModuleParam;
      this.timeZoneListModule = timeZoneListModuleParam;
      this.timeZoneSettingsModule = timeZoneSettingsModuleParam;
      this.updateBottomSheetModule = updateBottomSheetModuleParam;
      this.authModule = authModuleParam;
      this.counterpartySelectScreeModule = counterpartySelectScreeModuleParam;
      this.paymentInfoModule = paymentInfoModuleParam;
      this.paymentsModule = paymentsModuleParam;
      this.paymentReceiptModule = paymentReceiptModuleParam;
      this.rootActivityModule = rootActivityModuleParam;
      initialize(accessSettingsModuleParam, analyticsSettingsModuleParam, authErrorModuleParam, authModuleParam, counterpartyFailureActivityModuleParam, counterpartySelectScreeModuleParam, developerOptionsModuleParam, invoiceInfoModuleParam, invoiceModuleParam, paymentInfoModuleParam, paymentReceiptModuleParam, paymentsModuleParam, qrAuthModuleParam, reusableInvoiceHistoryModuleParam, rootActivityModuleParam, timeZoneListModuleParam, timeZoneSettingsModuleParam, updateBottomSheetModuleParam, activityParam);

    }

    /**
     * Convenience constructor that supplies a fresh instance of each activity module. For the same
     * Activity it produces what ActivityCBuilder.build() does.
     */
    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this(singletonCImpl, activityRetainedCImpl, new AccessSettingsModule(),
          new AnalyticsSettingsModule(), new AuthErrorModule(), new AuthModule(),
          new CounterpartyFailureActivityModule(), new CounterpartySelectScreeModule(),
          new DeveloperOptionsModule(), new InvoiceInfoModule(), new InvoiceModule(), new PaymentInfoModule(),
          new PaymentReceiptModule(), new PaymentsModule(), new QrAuthModule(),
          new ReusableInvoiceHistoryModule(), new RootActivityModule(), new TimeZoneListModule(),
          new TimeZoneSettingsModule(), new UpdateBottomSheetModule(), activityParam);
    }

    /**
     * ViewModel builder tied to this activity's retained component; the builder still needs a
     * SavedStateHandle before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragment builders hold this activity component, which is how fragments reach the
     * activity-scoped caches and the Activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * View components built here only reference their parents; they add no bindings.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Auth error presenter: a new one per injection, over the scoped Executors, AuthHandler and
     * error handler.
     */
    private AuthErrorContract.Presenter presenter() {
      return AuthErrorModule_ProvideAuthErrorPresenterFactory.provideAuthErrorPresenter(authErrorModule, (Executors) singletonCImpl.provideExecutorsProvider.get(), (AuthHandler) singletonCImpl.provideAuthHandlerProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    /**
     * Access settings interactor over the AuthHandler and Reporter; branch 0 calls it for each
     * ViewModel.
     */
    private AccessSettingsInteractor accessSettingsInteractor() {
      return AccessSettingsModule_AccessSettingsInteractor$app_releaseFactory.accessSettingsInteractor$app_release(accessSettingsModule, (AuthHandler) singletonCImpl.provideAuthHandlerProvider.get(), (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get());
    }

    /**
     * Analytics settings interactor. It receives the Activity itself, not the app context, along
     * with a fresh settings repository.
     */
    private AnalyticsSettingsInteractor analyticsSettingsInteractor() {
      return AnalyticsSettingsModule_ProvideAnalyticsSettingsInteractorFactory.provideAnalyticsSettingsInteractor(analyticsSettingsModule, activity, singletonCImpl.analyticsSettingsRepository());
    }

    /**
     * Counterparty failure interactor from shop loading and counterparties; branch 2 builds one
     * per ViewModel.
     */
    private CounterpartyFailureInteractor counterpartyFailureInteractor() {
      return CounterpartyFailureActivityModule_CounterpartyFailureInteractorFactory.counterpartyFailureInteractor(counterpartyFailureActivityModule, singletonCImpl.loadSelectedShopUseCase(), singletonCImpl.counterpartiesRepository());
    }

    /**
     * App reboot action built from the app context; developerOptionsInteractor() is its only
     * caller.
     */
    private Function0<Unit> function0OfUnit() {
      return DeveloperOptionsModule_ProvideRebootAppActionFactory.provideRebootAppAction(developerOptionsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Developer options interactor, from the host, mock and caching settings repositories,
     * counterparties, the notification token repository, the reboot action and the Reporter.
     */
    private DeveloperOptionsInteractor developerOptionsInteractor() {
      return DeveloperOptionsModule_DeveloperOptionsInteractorFactory.developerOptionsInteractor(developerOptionsModule, (CheckoutHostRepository) singletonCImpl.provideLocalHostRepositoryProvider.get(), singletonCImpl.mockRepository(), singletonCImpl.counterpartiesRepository(), singletonCImpl.localCachingSettingsRepository(), singletonCImpl.notificationTokenRepository(), function0OfUnit(), (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get());
    }

    /**
     * New cancel repository per call over the shared invoices API.
     */
    private ApiInvoiceCancelRepository apiInvoiceCancelRepository() {
      return new ApiInvoiceCancelRepository((InvoicesApi) singletonCImpl.invoicesApi$app_releaseProvider.get());
    }

    private InvoiceCancelRepository invoiceCancelRepository() {
      return InvoiceModule_ProvideInvoiceCancelRepository$app_releaseFactory.provideInvoiceCancelRepository$app_release(invoiceModule, singletonCImpl.mockRepository(), apiInvoiceCancelRepository());
    }

    private ApiInvoiceDetailsRepository apiInvoiceDetailsRepository() {
      return new ApiInvoiceDetailsRepository((InvoicesApi) singletonCImpl.invoicesApi$app_releaseProvider.get());
    }

    /**
     * Invoice details repository. It receives the Activity, which ties it to this component.
     */
    private InvoiceDetailsRepository invoiceDetailsRepository() {
      return InvoiceModule_ProvideInvoiceDetailsRepository$app_releaseFactory.provideInvoiceDetailsRepository$app_release(invoiceModule, singletonCImpl.mockRepository(), activity, apiInvoiceDetailsRepository());
    }

    /**
     * Invoice info interactor. It reads the activity-scoped invoice cache, so this screen and the
     * invoice fragments of the same activity use one cache.
     */
    private InvoiceInfoInteractor invoiceInfoInteractor() {
      return InvoiceInfoModule_ProvideApiInvoiceDetailsRepositoryFactory.provideApiInvoiceDetailsRepository(invoiceInfoModule, invoiceCancelRepository(), provideInvoiceCachingDetailsRepositoryProvider.get(), singletonCImpl.counterpartiesRepository(), singletonCImpl.capabilitiesRepository());
    }

    /**
     * Content API for QR auth on the authorized client.
     */
    private ContentApi contentApi() {
      return QrAuthModule_ProfileApiFactory.profileApi(qrAuthModule, (OkHttpClient) singletonCImpl.provideAuthorizedOkHttpClientProvider.get(), (CheckoutHostRepository) singletonCImpl.provideLocalHostRepositoryProvider.get());
    }

    /**
     * The QR chain runs content API, then recognition repository, then interactor; all of it is
     * rebuilt for each QR ViewModel.
     */
    private QrCodeRecognizeRepository qrCodeRecognizeRepository() {
      return QrAuthModule_QrCodeRecognizeRepositoryFactory.qrCodeRecognizeRepository(qrAuthModule, contentApi());
    }

    private AuthQrCodePreparingInteractor authQrCodePreparingInteractor() {
      return QrAuthModule_AuthQrCodePreparingInteractorFactory.authQrCodePreparingInteractor(qrAuthModule, qrCodeRecognizeRepository());
    }

    /**
     * New reusable history repository per call, on the app payments API and counterparties.
     */
    private ReusableInvoiceHistoryRepository reusableInvoiceHistoryRepository() {
      return new ReusableInvoiceHistoryRepository((PaymentsApi) singletonCImpl.paymentsApi$app_releaseProvider.get(), singletonCImpl.counterpartiesRepository());
    }

    private PaymentRepository paymentRepository() {
      return ReusableInvoiceHistoryModule_ProvideReusableInvoiceHistoryRepository$app_releaseFactory.provideReusableInvoiceHistoryRepository$app_release(reusableInvoiceHistoryModule, singletonCImpl.mockRepository(), reusableInvoiceHistoryRepository());
    }

    /**
     * Reusable history interactor from counterparties and the module's payment repository.
     */
    private ReusableInvoiceHistoryInteractor reusableInvoiceHistoryInteractor() {
      return ReusableInvoiceHistoryModule_ReusableInvoiceHistoryInteractorFactory.reusableInvoiceHistoryInteractor(reusableInvoiceHistoryModule, singletonCImpl.counterpartiesRepository(), paymentRepository());
    }

    /**
     * Time-zone list interactor from the Activity, ObjectMapper, time-zone API, mockRepository(),
     * a storage result and the IO dispatcher.
     */
    private TimeZoneListInteractor timeZoneListInteractor() {
      return TimeZoneListModule_ProvideTimeZoneListInteractorFactory.provideTimeZoneListInteractor(timeZoneListModule, activity, (ObjectMapper) singletonCImpl.jacksonObjectMapper$app_releaseProvider.get(), (TimeZoneApi) singletonCImpl.profileTimeZoneApiProvider.get(), singletonCImpl.mockRepository(), singletonCImpl.timeZoneStorage(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(singletonCImpl.appModule));
    }

    /**
     * Time-zone settings interactor over a fresh timeZoneRepository() call.
     */
    private TimeZoneSettingsInteractor timeZoneSettingsInteractor() {
      return TimeZoneSettingsModule_ProvideTimeZoneSettingsInteractorFactory.provideTimeZoneSettingsInteractor(timeZoneSettingsModule, singletonCImpl.timeZoneRepository());
    }

    /**
     * Update sheet interactor from its own storage and download repository calls.
     */
    private AppUpdateInteractor appUpdateInteractor() {
      return UpdateBottomSheetModule_UpdateBottomSheetInteractorFactory.updateBottomSheetInteractor(updateBottomSheetModule, singletonCImpl.appUpdateStorage(), singletonCImpl.downloadRepository());
    }

    /**
     * Keyed map for activity screens: the two app-wide ViewModel providers plus the ten from this
     * component, 12 entries, and the builder's capacity argument is sized to that count. Keys must
     * stay distinct.
     */
    private Map<String, Provider<ViewModel>> mapOfStringAndProviderOfViewModel() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(12).put("ANALYTICS_VIEW_MODEL_KEY", singletonCImpl.viewModelProvider).put("COUNTERPARTY_NOTIFICATIONS_LIST_SCREEN", singletonCImpl.viewModelProvider2).put("ACCESS_SETTINGS_SCREEN", viewModelProvider).put("ANALYTICS_SETTINGS_SCREEN", viewModelProvider2).put("CounterpartyFailure", viewModelProvider3).put("DEVELOPER_OPTIONS_SCREEN", viewModelProvider4).put("INVOICE_INFO_SCREEN", viewModelProvider5).put("AuthQrCodePreparingScreen", viewModelProvider6).put("ReusableInvoiceHistoryModule", viewModelProvider7).put("TIME_ZONE_LIST_SCREEN", viewModelProvider8).put("TIME_ZONE_SETTINGS_SCREEN", viewModelProvider9).put("UPDATE_BOTTOM_SHEET_SCREEN", viewModelProvider10).build();
    }

    /**
     * Built anew for each injection, so every factory wraps a new map of the same providers.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory.viewModelKeyedFactory(singletonCImpl.viewModelKeyedFactoryModule, mapOfStringAndProviderOfViewModel());
    }

    /**
     * Auth presenter, from the AuthHandler, user metrics, Reporter, mock repository, notification
     * availability, user info, OAuth, ConfigProvider, Executors and error handler.
     */
    private YooAuthPresenter yooAuthPresenter() {
      return new YooAuthPresenter((AuthHandler) singletonCImpl.provideAuthHandlerProvider.get(), singletonCImpl.userMetricsRepository(), (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get(), singletonCImpl.mockRepository(), (UserNotificationAvailabilityRepository) singletonCImpl.provideUserNotificationAvailabilityRepository$app_releaseProvider.get(), (UserInfoRepository) singletonCImpl.userInfoRepositoryProvider.get(), (OauthRepository) singletonCImpl.provideOauthRepositoryProvider.get(), singletonCImpl.configProvider(), (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    private AuthContract.Presenter presenter2() {
      return AuthModule_BindPresenterFactory.bindPresenter(authModule, yooAuthPresenter());
    }

    /**
     * Counterparty selection interactor over counterparties and a fresh caching profile
     * repository.
     */
    private CounterpartySelectInteractor counterpartySelectInteractor() {
      return CounterpartySelectScreeModule_CounterpartySelectInteractorFactory.counterpartySelectInteractor(counterpartySelectScreeModule, singletonCImpl.counterpartiesRepository(), singletonCImpl.cachingProfileRepository());
    }

    /**
     * Mapper for the selection screen; it takes the Activity.
     */
    private CounterpartySelectScreenContract.Mapper mapper() {
      return CounterpartySelectScreeModule_ProvideShopAndGatesMapperFactory.provideShopAndGatesMapper(counterpartySelectScreeModule, activity);
    }

    /**
     * New API payment details repository per call. Branch 12 calls it once, because that result is
     * then cached for the activity.
     */
    private ApiPaymentDetailsRepository apiPaymentDetailsRepository() {
      return new ApiPaymentDetailsRepository((PaymentsApi) singletonCImpl.paymentsApi$app_releaseProvider.get());
    }

    /**
     * Payment info presenter. It reads the activity-scoped payment details cache.
     */
    private PaymentInfoContract.Presenter presenter3() {
      return PaymentInfoModule_ProvidePaymentInfoPresenterFactory.providePaymentInfoPresenter(paymentInfoModule, (Executors) singletonCImpl.provideExecutorsProvider.get(), singletonCImpl.counterpartiesRepository(), providePaymentDetailsParamsRepository$app_releaseProvider.get(), (DefaultFailureFormatter) singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    /**
     * Payment receipt presenter, over the same activity cache as the payment info presenter.
     */
    private PaymentReceiptContract.Presenter presenter4() {
      return PaymentReceiptModule_ProvidePaymentReceiptPresenterFactory.providePaymentReceiptPresenter(paymentReceiptModule, (Executors) singletonCImpl.provideExecutorsProvider.get(), providePaymentDetailsParamsRepository$app_releaseProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), (DefaultFailureFormatter) singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get());
    }

    /**
     * User repository source for the root screen, over the profile API, the AuthHandler and the IO
     * dispatcher.
     */
    private ApiUserRepository apiUserRepository() {
      return new ApiUserRepository((ProfileApi) singletonCImpl.profileApiProvider.get(), (AuthHandler) singletonCImpl.provideAuthHandlerProvider.get(), AppModule_ProvideDispatcherIO$app_releaseFactory.provideDispatcherIO$app_release(singletonCImpl.appModule));
    }

    private UserRepository userRepository() {
      return RootActivityModule_ProvideUserRepositoryModule$app_releaseFactory.provideUserRepositoryModule$app_release(rootActivityModule, singletonCImpl.mockRepository(), apiUserRepository());
    }

    /**
     * Root presenter, the largest one here. It takes the Activity, AuthHandler, Executors,
     * formatter, user repository, error handler, counterparties, Reporter, mock repository,
     * aux-token repository, host repository, remote config, time-zone repository, coroutine
     * exception handler and app update repository. All of these are fetched or rebuilt per
     * RootActivity injection.
     */
    private RootScreenContract.Presenter presenter5() {
      return RootActivityModule_ProvideMainActivityScreenPresenter$app_releaseFactory.provideMainActivityScreenPresenter$app_release(rootActivityModule, activity, (AuthHandler) singletonCImpl.provideAuthHandlerProvider.get(), (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultFailureFormatter) singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get(), userRepository(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), singletonCImpl.counterpartiesRepository(), (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get(), singletonCImpl.mockRepository(), (WidgetAuxTokenRepository) singletonCImpl.widgetAuxTokenRepositoryProvider.get(), (CheckoutHostRepository) singletonCImpl.provideLocalHostRepositoryProvider.get(), singletonCImpl.remoteConfigRepository(), singletonCImpl.timeZoneRepository(), AppModule_ProvideDefaultCoroutineExceptionHandler$app_releaseFactory.provideDefaultCoroutineExceptionHandler$app_release(singletonCImpl.appModule), singletonCImpl.appUpdateRepository());
    }

    /**
     * Creates this component's providers; nothing is built until a get().
     */
    private void initialize(final AccessSettingsModule accessSettingsModuleParam,
        final AnalyticsSettingsModule analyticsSettingsModuleParam,
        final AuthErrorModule authErrorModuleParam, final AuthModule authModuleParam,
        final CounterpartyFailureActivityModule counterpartyFailureActivityModuleParam,
        final CounterpartySelectScreeModule counterpartySelectScreeModuleParam,
        final DeveloperOptionsModule developerOptionsModuleParam,
        final InvoiceInfoModule invoiceInfoModuleParam, final InvoiceModule invoiceModuleParam,
        final PaymentInfoModule paymentInfoModuleParam,
        final PaymentReceiptModule paymentReceiptModuleParam, final PaymentsModule paymentsModuleParam,
        final QrAuthModule qrAuthModuleParam,
        final ReusableInvoiceHistoryModule reusableInvoiceHistoryModuleParam,
        final RootActivityModule rootActivityModuleParam,
        final TimeZoneListModule timeZoneListModuleParam,
        final TimeZoneSettingsModule timeZoneSettingsModuleParam,
        final UpdateBottomSheetModule updateBottomSheetModuleParam, final Activity activityParam) {
      // Ids 0 to 3 back the access settings, analytics settings, counterparty failure and
      // developer options ViewModels.
      this.viewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
      this.viewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1);
      this.viewModelProvider3 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2);
      this.viewModelProvider4 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3);
      // The invoice cache (id 5) is assigned before the invoice info ViewModel (id 4) that reads
      // it.
      this.provideInvoiceCachingDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.viewModelProvider5 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4);
      // Ids 6 to 10 are the QR preparing, reusable history, time-zone list, time-zone settings and
      // update sheet ViewModels.
      this.viewModelProvider6 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6);
      this.viewModelProvider7 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7);
      this.viewModelProvider8 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8);
      this.viewModelProvider9 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9);
      this.viewModelProvider10 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 10);
      // Assisted factory (id 11) under SingleCheck: one factory object per activity, memoized
      // without locking.
      this.assistedCounterpartySelectVmFactoryProvider = SingleCheck.provider(new SwitchingProvider<CounterpartySelectVmFactory.AssistedCounterpartySelectVmFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 11));
      // Payment details cache (id 12) under DoubleCheck: one per activity, created at most once.
      this.providePaymentDetailsParamsRepository$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>>(singletonCImpl, activityRetainedCImpl, activityCImpl, 12));
    }

    /**
     * Hilt's internal factory: keys from getViewModelKeys() plus a new ViewModelCBuilder tied to
     * the retained component, so Hilt-managed ViewModels get a ViewModelCImpl built from here.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Only ProfileViewModelImpl is registered for Hilt's factory; the other ViewModels here go
     * through the keyed factories.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return Collections.singleton(ProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Activities whose inject method is empty have no fields for this component to set.
     */
    @Override
    public void injectChangeAccessCodeActivity(ChangeAccessCodeActivity changeAccessCodeActivity) {
    }

    @Override
    public void injectCreateAccessCodeActivity(CreateAccessCodeActivity createAccessCodeActivity) {
    }

    @Override
    public void injectEnterAccessCodeActivity(EnterAccessCodeActivity enterAccessCodeActivity) {
    }

    @Override
    public void injectAnalyticsSettingsActivity(AnalyticsSettingsActivity analyticsSettingsActivity) {
      injectAnalyticsSettingsActivity2(analyticsSettingsActivity);
    }

    @Override
    public void injectPeriodActivity(PeriodActivity periodActivity) {
    }

    @Override
    public void injectAuthErrorActivity(AuthErrorActivity authErrorActivity) {
      injectAuthErrorActivity2(authErrorActivity);
    }

    @Override
    public void injectAuthQrCodePreparingActivity(
        AuthQrCodePreparingActivity authQrCodePreparingActivity) {
      injectAuthQrCodePreparingActivity2(authQrCodePreparingActivity);
    }

    @Override
    public void injectAuthActivity(AuthActivity authActivity) {
      injectAuthActivity2(authActivity);
    }

    @Override
    public void injectAuthorizedWebViewActivity(AuthorizedWebViewActivity authorizedWebViewActivity) {
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
    }

    @Override
    public void injectCounterpartyNotificationsActivity(
        CounterpartyNotificationsActivity counterpartyNotificationsActivity) {
    }

    @Override
    public void injectCounterpartySelectScreenActivity(
        CounterpartySelectScreenActivity counterpartySelectScreenActivity) {
      injectCounterpartySelectScreenActivity2(counterpartySelectScreenActivity);
    }

    @Override
    public void injectDeveloperOptionsActivity(
        DeveloperOptionsActivity developerOptionsActivity) {
      injectDeveloperOptionsActivity2(developerOptionsActivity);
    }

    @Override
    public void injectInvoiceCreationActivity(
        InvoiceCreationActivity invoiceCreationActivity) {
    }

    @Override
    public void injectInvoiceCreationProductActivity(
        InvoiceCreationProductActivity invoiceCreationProductActivity) {
    }

    @Override
    public void injectInvoiceFiltersActivity(InvoiceFiltersActivity invoiceFiltersActivity) {
    }

    @Override
    public void injectInvoiceInfoActivity(InvoiceInfoActivity invoiceInfoActivity) {
      injectInvoiceInfoActivity2(invoiceInfoActivity);
    }

    @Override
    public void injectInvoiceSettingsActivity(InvoiceSettingsActivity invoiceSettingsActivity) {
    }

    @Override
    public void injectReusableInvoiceHistoryActivity(
        ReusableInvoiceHistoryActivity reusableInvoiceHistoryActivity) {
      injectReusableInvoiceHistoryActivity2(reusableInvoiceHistoryActivity);
    }

    @Override
    public void injectPaymentFiltersActivity(PaymentFiltersActivity paymentFiltersActivity) {
    }

    @Override
    public void injectPaymentInfoActivity(PaymentInfoActivity paymentInfoActivity) {
      injectPaymentInfoActivity2(paymentInfoActivity);
    }

    @Override
    public void injectPaymentReceiptActivity(
        PaymentReceiptActivity paymentReceiptActivity) {
      injectPaymentReceiptActivity2(paymentReceiptActivity);
    }

    @Override
    public void injectPaymentRefundActivity(PaymentRefundActivity paymentRefundActivity) {
    }

    @Override
    public void injectErrorRefundCreationActivity(
        ErrorRefundCreationActivity errorRefundCreationActivity) {
    }

    @Override
    public void injectSuccessRefundCreationActivity(
        SuccessRefundCreationActivity successRefundCreationActivity) {
    }

    @Override
    public void injectRefundActivity(RefundActivity refundActivity) {
    }

    @Override
    public void injectFiscalRefundActivity(FiscalRefundActivity fiscalRefundActivity) {
    }

    @Override
    public void injectNonFiscalRefundActivity(
        NonFiscalRefundActivity nonFiscalRefundActivity) {
    }

    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
      injectAboutActivity2(aboutActivity);
    }

    @Override
    public void injectAccessSettingsActivity(AccessSettingsActivity accessSettingsActivity) {
      injectAccessSettingsActivity2(accessSettingsActivity);
    }

    @Override
    public void injectTimeZoneSettingsActivity(
        TimeZoneSettingsActivity timeZoneSettingsActivity) {
    }

    @Override
    public void injectUpdateDetailsActivity(UpdateDetailsActivity updateDetailsActivity) {
    }

    @Override
    public void injectRemoteNotificationActivity(
        RemoteNotificationActivity remoteNotificationActivity) {
      injectRemoteNotificationActivity2(remoteNotificationActivity);
    }

    @Override
    public void injectSettingsNotificationActivity(
        SettingsNotificationActivity settingsNotificationActivity) {
    }

    @Override
    public void injectCounterpartyFailureActivity(
        CounterpartyFailureActivity counterpartyFailureActivity) {
      injectCounterpartyFailureActivity2(counterpartyFailureActivity);
    }

    @Override
    public void injectRootActivity(RootActivity rootActivity) {
      injectRootActivity2(rootActivity);
    }

    private AnalyticsSettingsActivity injectAnalyticsSettingsActivity2(
        AnalyticsSettingsActivity instance) {
      AnalyticsSettingsActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    /**
     * A new auth error presenter is built for each injection.
     */
    private AuthErrorActivity injectAuthErrorActivity2(AuthErrorActivity instance) {
      AuthErrorActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Receives the keyed factory; the QR ViewModel is in its map under AuthQrCodePreparingScreen.
     */
    private AuthQrCodePreparingActivity injectAuthQrCodePreparingActivity2(
        AuthQrCodePreparingActivity instance) {
      AuthQrCodePreparingActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * The auth screen gets a fresh auth presenter plus the scoped host repository and Reporter.
     */
    private AuthActivity injectAuthActivity2(AuthActivity instance) {
      AuthActivity_MembersInjector.injectPresenter(instance, presenter2());
      AuthActivity_MembersInjector.injectCheckoutHostRepository(instance, singletonCImpl.provideLocalHostRepositoryProvider.get());
      AuthActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    /**
     * The selection screen gets the per-activity assisted factory, which builds a view-model
     * factory for a given referrer. It also gets a mapper, a formatter and a navigator freshly
     * built from AuthorizedLinkModule.
     */
    private CounterpartySelectScreenActivity injectCounterpartySelectScreenActivity2(
        CounterpartySelectScreenActivity instance) {
      CounterpartySelectScreenActivity_MembersInjector.injectViewModelFactory(instance, assistedCounterpartySelectVmFactoryProvider.get());
      CounterpartySelectScreenActivity_MembersInjector.injectMapper(instance, mapper());
      CounterpartySelectScreenActivity_MembersInjector.injectFailureFormatter(instance, singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get());
      CounterpartySelectScreenActivity_MembersInjector.injectAuthorizedLinkNavigator(instance, AuthorizedLinkModule_ProvidesAuthorizedLinkNavigatorFactory.providesAuthorizedLinkNavigator(singletonCImpl.authorizedLinkModule));
      return instance;
    }

    private DeveloperOptionsActivity injectDeveloperOptionsActivity2(
        DeveloperOptionsActivity instance) {
      DeveloperOptionsActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private InvoiceInfoActivity injectInvoiceInfoActivity2(InvoiceInfoActivity instance) {
      InvoiceInfoActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      InvoiceInfoActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private ReusableInvoiceHistoryActivity injectReusableInvoiceHistoryActivity2(
        ReusableInvoiceHistoryActivity instance) {
      ReusableInvoiceHistoryActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      ReusableInvoiceHistoryActivity_MembersInjector.injectFormatFailure(instance, singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Payment info screen: a presenter tied to the activity payment cache, plus the Reporter and
     * the auth repository.
     */
    private PaymentInfoActivity injectPaymentInfoActivity2(PaymentInfoActivity instance) {
      PaymentInfoActivity_MembersInjector.injectPresenter(instance, presenter3());
      PaymentInfoActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      PaymentInfoActivity_MembersInjector.injectAuthRepository(instance, singletonCImpl.provideAuthRepository$app_releaseProvider.get());
      return instance;
    }

    private PaymentReceiptActivity injectPaymentReceiptActivity2(PaymentReceiptActivity instance) {
      PaymentReceiptActivity_MembersInjector.injectPresenter(instance, presenter4());
      PaymentReceiptActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private AboutActivity injectAboutActivity2(AboutActivity instance) {
      AboutActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private AccessSettingsActivity injectAccessSettingsActivity2(AccessSettingsActivity instance) {
      AccessSettingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      AccessSettingsActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private RemoteNotificationActivity injectRemoteNotificationActivity2(
        RemoteNotificationActivity instance) {
      RemoteNotificationActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private CounterpartyFailureActivity injectCounterpartyFailureActivity2(
        CounterpartyFailureActivity instance) {
      CounterpartyFailureActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      CounterpartyFailureActivity_MembersInjector.injectDefaultFailureFormatter(instance, singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get());
      return instance;
    }

    /**
     * RootActivity gets a new root presenter and the scoped Reporter, operations settings, deep
     * link handler and update manager.
     */
    private RootActivity injectRootActivity2(RootActivity instance) {
      RootActivity_MembersInjector.injectPresenter(instance, presenter5());
      RootActivity_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      RootActivity_MembersInjector.injectOperationsSettings(instance, singletonCImpl.provideOperationsSettingsProvider.get());
      RootActivity_MembersInjector.injectDeepLinkHandler(instance, singletonCImpl.provideDeepLinkHandlerProvider.get());
      RootActivity_MembersInjector.injectAppUpdateManager(instance, singletonCImpl.provideAppUpdateManagerProvider.get());
      return instance;
    }

    /**
     * Activity-level id switch. It keeps activityCImpl so branches can reach activity modules and
     * methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {

      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * Ids 0 to 4 and 6 to 10 build ViewModels, 5 and 12 build caches, and 11 builds an assisted
       * factory.
       */
      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) AccessSettingsModule_ViewModelFactory.viewModel(activityCImpl.accessSettingsModule,
                activityCImpl.accessSettingsInteractor());
          case 1:
            return (T) AnalyticsSettingsModule_ViewModelFactory.viewModel(activityCImpl.analyticsSettingsModule,
                (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get(),
                activityCImpl.analyticsSettingsInteractor());
          case 2:
            return (T) CounterpartyFailureActivityModule_ViewModelFactory.viewModel(activityCImpl.counterpartyFailureActivityModule,
                (AuthHandler) singletonCImpl.provideAuthHandlerProvider.get(),
                singletonCImpl.mockRepository(), activityCImpl.counterpartyFailureInteractor());
          case 3:
            return (T) DeveloperOptionsModule_ViewModelFactory.viewModel(activityCImpl.developerOptionsModule,
                activityCImpl.developerOptionsInteractor());
          // Invoice info ViewModel. Each get() builds a new interactor, but the cache inside it is
          // the activity-scoped one.
          case 4:
            return (T) InvoiceInfoModule_ViewModelFactory.viewModel(activityCImpl.invoiceInfoModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                activityCImpl.invoiceInfoInteractor());
          // Invoice cache from the details repository and the caching settings; DoubleCheck keeps
          // it for the activity.
          case 5:
            return (T) InvoiceModule_ProvideInvoiceCachingDetailsRepositoryFactory.provideInvoiceCachingDetailsRepository(activityCImpl.invoiceModule,
                activityCImpl.invoiceDetailsRepository(),
                singletonCImpl.localCachingSettingsRepository());
          // The QR ViewModel also needs a fresh ConfigProvider.
          case 6:
            return (T) QrAuthModule_ViewModelFactory.viewModel(activityCImpl.qrAuthModule,
                activityCImpl.authQrCodePreparingInteractor(), singletonCImpl.configProvider());
          case 7:
            return (T) ReusableInvoiceHistoryModule_ViewModelFactory.viewModel(activityCImpl.reusableInvoiceHistoryModule,
                activityCImpl.reusableInvoiceHistoryInteractor());
          case 8:
            return (T) TimeZoneListModule_ViewModelFactory.viewModel(activityCImpl.timeZoneListModule,
                (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get(),
                activityCImpl.timeZoneListInteractor());
          // The time-zone settings ViewModel takes a storage result and the settings interactor.
          case 9:
            return (T) TimeZoneSettingsModule_ViewModelFactory.viewModel(activityCImpl.timeZoneSettingsModule,
                singletonCImpl.timeZoneStorage(), activityCImpl.timeZoneSettingsInteractor());
          case 10:
            return (T) UpdateBottomSheetModule_ViewModelFactory.viewModel(activityCImpl.updateBottomSheetModule,
                activityCImpl.appUpdateInteractor());
          // Anonymous assisted factory. create() reads the interactor, Reporter and context at
          // call time, so each CounterpartySelectVmFactory it returns gets a new interactor and
          // the referrer passed in.
          case 11:
            return (T) new CounterpartySelectVmFactory.AssistedCounterpartySelectVmFactory() {
              @Override
              public CounterpartySelectVmFactory create(SelectOrgReferrer referrer) {
                return new CounterpartySelectVmFactory(SwitchingProvider.this.activityCImpl.counterpartySelectInteractor(),
                    (Reporter) SwitchingProvider.this.singletonCImpl.provideReporter$app_releaseProvider.get(),
                    referrer,
                    ApplicationContextModule_ProvideContextFactory.provideContext(SwitchingProvider.this.singletonCImpl.applicationContextModule));
              }
            };
          // Payment details cache from the context, caching settings, mockRepository() and the API
          // repository.
          case 12:
            return (T) PaymentsModule_ProvidePaymentDetailsParamsRepository$app_releaseFactory.providePaymentDetailsParamsRepository$app_release(activityCImpl.paymentsModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                singletonCImpl.localCachingSettingsRepository(), singletonCImpl.mockRepository(),
                activityCImpl.apiPaymentDetailsRepository());
          // Unknown ids fail at once instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View component: holds its parents only and adds no bindings.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {

    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Per-fragment component. Its presenter and interactor methods combine app-wide providers, the
   * parent activity's caches and Activity, and the fragment modules. Its ViewModel providers join
   * the activity and app ones in a 24-entry keyed map.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {

    /**
     * Fragment modules are fields because presenter methods and SwitchingProvider branches read
     * them after construction.
     */
    private final AppRateModule appRateModule;

    private final CatalogPayerSearchModule catalogPayerSearchModule;

    private final ChangeAccessCodeModule changeAccessCodeModule;

    private final ContactsPayerModule contactsPayerModule;

    private final CreateAccessCodeModule createAccessCodeModule;

    private final EnterAccessCodeModule enterAccessCodeModule;

    private final FiscalRefundModule fiscalRefundModule;

    private final RefundCreationSharedRepositoryModule refundCreationSharedRepositoryModule;

    private final InvoiceCreationModule invoiceCreationModule;

    private final InvoiceCreationProductModule invoiceCreationProductModule;

    private final InvoiceCreationRepositoryModule invoiceCreationRepositoryModule;

    private final InvoiceDetailsModule invoiceDetailsModule;

    private final InvoiceFiltersModule invoiceFiltersModule;

    private final InvoiceListModule invoiceListModule;

    private final InvoiceProductListModule invoiceProductListModule;

    private final InvoiceSettingsModule invoiceSettingsModule;

    private final InvoiceSettingsRepositoryModule invoiceSettingsRepositoryModule;

    private final MainScreenModule mainScreenModule;

    private final NonFiscalRefundModule nonFiscalRefundModule;

    private final OperationsModule operationsModule;

    private final PaymentDetailsModule paymentDetailsModule;

    private final PaymentDetailsRepositoryModule paymentDetailsRepositoryModule;

    private final PaymentFiltersModule paymentFiltersModule;

    private final PaymentHistoryModule paymentHistoryModule;

    private final PaymentListModule paymentListModule;

    private final PaymentReceiptDetailsModule paymentReceiptDetailsModule;

    private final PaymentReceiptSharedRepositoryModule paymentReceiptSharedRepositoryModule;

    private final PaymentReceiptGoodsModule paymentReceiptGoodsModule;

    private final PaymentRefundModule paymentRefundModule;

    private final PaymentRefundRepositoryModule paymentRefundRepositoryModule;

    private final PaymentsDialogModule paymentsDialogModule;

    private final PeriodModule periodModule;

    private final RefundListModule refundListModule;

    private final RefundListRepositoryModule refundListRepositoryModule;

    private final RefundModule refundModule;

    private final RefundRepositoryModule refundRepositoryModule;

    private final SettingsNotificationModule settingsNotificationModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference, assigned first in the constructor so the SwitchingProviders made in
     * initialize can capture it.
     */
    private final FragmentCImpl fragmentCImpl;

    /**
     * Assisted factory for authorized web view factories; SingleCheck keeps one per fragment
     * component.
     */
    private Provider<AuthorizedLinkVmFactory.AssistedAuthorizedLinkFactory> assistedAuthorizedLinkFactoryProvider;

    /**
     * Assisted factory for the main screen; create() takes the push subscription offer flag.
     */
    private Provider<MainScreenVMFactory.AssistedMainScreenVMFactory> assistedMainScreenVMFactoryProvider;

    /**
     * Unscoped ViewModel providers. The names follow no id order (viewModel$app_releaseProvider is
     * id 1, viewModelProvider8 is id 9), so initialize is the reference.
     */
    private Provider<ViewModel> viewModel$app_releaseProvider;

    private Provider<ViewModel> viewModel$app_releaseProvider2;

    private Provider<ViewModel> viewModelProvider;

    private Provider<ViewModel> viewModelProvider10;

    private Provider<ViewModel> viewModelProvider2;

    private Provider<ViewModel> viewModelProvider3;

    private Provider<ViewModel> viewModelProvider4;

    private Provider<ViewModel> viewModelProvider5;

    private Provider<ViewModel> viewModelProvider6;

    private Provider<ViewModel> viewModelProvider7;

    private Provider<ViewModel> viewModelProvider8;

    private Provider<ViewModel> viewModelProvider9;

    /**
     * All modules are stored before initialize; fragmentCImpl is set first so the providers can
     * hold this component.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, AppRateModule appRateModule,
        CatalogPayerSearchModule catalogPayerSearchModule,
        ChangeAccessCodeModule changeAccessCodeModule, ContactsPayerModule contactsPayerModule,
        CreateAccessCodeModule createAccessCodeModule,
        EnterAccessCodeModule enterAccessCodeModule, FiscalRefundModule fiscalRefundModule,
        RefundCreationSharedRepositoryModule refundCreationSharedRepositoryModule,
        InvoiceCreationModule invoiceCreationModule,
        InvoiceCreationProductModule invoiceCreationProductModule,
        InvoiceCreationRepositoryModule invoiceCreationRepositoryModule,
        InvoiceDetailsModule invoiceDetailsModule, InvoiceFiltersModule invoiceFiltersModule,
        InvoiceListModule invoiceListModule,
        InvoiceProductListModule invoiceProductListModule,
        InvoiceSettingsModule invoiceSettingsModule,
        InvoiceSettingsRepositoryModule invoiceSettingsRepositoryModule,
        MainScreenModule mainScreenModule, NonFiscalRefundModule nonFiscalRefundModule,
        OperationsModule operationsModule, PaymentDetailsModule paymentDetailsModule,
        PaymentDetailsRepositoryModule paymentDetailsRepositoryModule,
        PaymentFiltersModule paymentFiltersModule, PaymentHistoryModule paymentHistoryModule,
        PaymentListModule paymentListModule,
        PaymentReceiptDetailsModule paymentReceiptDetailsModule,
        PaymentReceiptSharedRepositoryModule paymentReceiptSharedRepositoryModule,
        PaymentReceiptGoodsModule paymentReceiptGoodsModule,
        PaymentRefundModule paymentRefundModule,
        PaymentRefundRepositoryModule paymentRefundRepositoryModule,
        PaymentsDialogModule paymentsDialogModule, PeriodModule periodModule,
        RefundListModule refundListModule, RefundListRepositoryModule refundListRepositoryModule,
        RefundModule refundModule, RefundRepositoryModule refundRepositoryModule,
        SettingsNotificationModule settingsNotificationModule, Fragment fragmentParam) {
      this.fragmentCImpl = this;
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.appRateModule = appRateModule;
      this.catalogPayerSearchModule = catalogPayerSearchModule;
      this.changeAccessCodeModule = changeAccessCodeModule;
      this.contactsPayerModule = contactsPayerModule;
      this.createAccessCodeModule = createAccessCodeModule;
      this.enterAccessCodeModule = enterAccessCodeModule;
      this.fiscalRefundModule = fiscalRefundModule;
      this.refundCreationSharedRepositoryModule = refundCreationSharedRepositoryModule;
      this.invoiceCreationModule = invoiceCreationModule;
      this.invoiceCreationProductModule = invoiceCreationProductModule;
      this.invoiceCreationRepositoryModule = invoiceCreationRepositoryModule;
      this.invoiceDetailsModule = invoiceDetailsModule;
      this.invoiceFiltersModule = invoiceFiltersModule;
      this.invoiceListModule = invoiceListModule;
      this.invoiceProductListModule = invoiceProductListModule;
      this.invoiceSettingsModule = invoiceSettingsModule;
      this.invoiceSettingsRepositoryModule = invoiceSettingsRepositoryModule;
      this.mainScreenModule = mainScreenModule;
      this.nonFiscalRefundModule = nonFiscalRefundModule;
      this.operationsModule = operationsModule;
      this.paymentDetailsModule = paymentDetailsModule;
      this.paymentDetailsRepositoryModule = paymentDetailsRepositoryModule;
      this.paymentFiltersModule = paymentFiltersModule;
      this.paymentHistoryModule = paymentHistoryModule;
      this.paymentListModule = paymentListModule;
      this.paymentReceiptDetailsModule = paymentReceiptDetailsModule;
      this.paymentReceiptSharedRepositoryModule = paymentReceiptSharedRepositoryModule;
      this.paymentReceiptGoodsModule = paymentReceiptGoodsModule;
      this.paymentRefundModule = paymentRefundModule;
      this.paymentRefundRepositoryModule = paymentRefundRepositoryModule;
      this.paymentsDialogModule = paymentsDialogModule;
      this.periodModule = periodModule;
      this.refundListModule = refundListModule;
      this.refundListRepositoryModule = refundListRepositoryModule;
      this.refundModule = refundModule;
      this.refundRepositoryModule = refundRepositoryModule;
      this.settingsNotificationModule = settingsNotificationModule;


      initialize(appRateModule, catalogPayerSearchModule, changeAccessCodeModule, contactsPayerModule, createAccessCodeModule, enterAccessCodeModule, fiscalRefundModule, refundCreationSharedRepositoryModule, invoiceCreationModule, invoiceCreationProductModule, invoiceCreationRepositoryModule, invoiceDetailsModule, invoiceFiltersModule, invoiceListModule, invoiceProductListModule, invoiceSettingsModule, invoiceSettingsRepositoryModule, mainScreenModule, nonFiscalRefundModule, operationsModule, paymentDetailsModule, paymentDetailsRepositoryModule, paymentFiltersModule, paymentHistoryModule, paymentListModule, paymentReceiptDetailsModule, paymentReceiptSharedRepositoryModule, paymentReceiptGoodsModule, paymentRefundModule, paymentRefundRepositoryModule, paymentsDialogModule, periodModule, refundListModule, refundListRepositoryModule, refundModule, refundRepositoryModule, settingsNotificationModule, fragmentParam);
    }

    /**
     * The view-with-fragment builder keeps all four ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Change access code presenter. It takes the Activity from the parent component and the
     * Reporter besides the auth, executor and error bindings.
     */
    private ChangeAccessCodeContract.Presenter presenter() {
      return ChangeAccessCodeModule_ProvideChangeAccessCodePresenterFactory.provideChangeAccessCodePresenter(changeAccessCodeModule, activityCImpl.activity, singletonCImpl.provideAuthHandlerProvider.get(), singletonCImpl.provideExecutorsProvider.get(), singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), singletonCImpl.provideReporter$app_releaseProvider.get());
    }

    /**
     * The create and enter access code presenters take the same inputs as the change presenter,
     * minus the Reporter.
     */
    private CreateAccessCodeContract.Presenter presenter2() {
      return CreateAccessCodeModule_ProvideCreateAccessCodePresenterFactory.provideCreateAccessCodePresenter(createAccessCodeModule, activityCImpl.activity, singletonCImpl.provideAuthHandlerProvider.get(), singletonCImpl.provideExecutorsProvider.get(), singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    private EnterAccessCodeContract.Presenter presenter3() {
      return EnterAccessCodeModule_ProvideEnterAccessCodePresenterFactory.provideEnterAccessCodePresenter(enterAccessCodeModule, activityCImpl.activity, singletonCImpl.provideAuthHandlerProvider.get(), singletonCImpl.provideExecutorsProvider.get(), singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    /**
     * Period presenter. It uses the scoped analytics state repository that the analytics fragment
     * also receives.
     */
    private PeriodContract.Presenter presenter4() {
      return PeriodModule_ProvidePeriodPresenterFactory.providePeriodPresenter(periodModule, activityCImpl.activity, singletonCImpl.provideAnalyticsStateRepositoryProvider.get(), singletonCImpl.provideExecutorsProvider.get(), singletonCImpl.timeZoneStorage(), singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    /**
     * Contacts payer interactor, built from the app context only.
     */
    private ContactsPayerSearchInteractor contactsPayerSearchInteractor() {
      return ContactsPayerModule_ProvideContactsPayerSearchInteractorFactory.provideContactsPayerSearchInteractor(contactsPayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ApiRefundCreationRepository apiRefundCreationRepository() {
      return new ApiRefundCreationRepository(singletonCImpl.refundsApiProvider.get());
    }

    /**
     * Refund creation repository from the Activity, mockRepository() and a new API repository over
     * the refunds API.
     */
    private RefundCreationRepository refundCreationRepository() {
      return RefundCreationSharedRepositoryModule_ProvideRefundCreationRepository$app_releaseFactory.provideRefundCreationRepository$app_release(refundCreationSharedRepositoryModule, activityCImpl.activity, singletonCImpl.mockRepository(), apiRefundCreationRepository());
    }

    /**
     * Fiscal refund interactor from the activity payment cache, refund creation repository,
     * capabilities, shops debt and counterparties. The non-fiscal interactor takes the same inputs
     * in a different order.
     */
    private FiscalRefundCreationInteractor fiscalRefundCreationInteractor() {
      return FiscalRefundModule_FiscalRefundCreationInteractor$app_releaseFactory.fiscalRefundCreationInteractor$app_release(fiscalRefundModule, activityCImpl.providePaymentDetailsParamsRepository$app_releaseProvider.get(), refundCreationRepository(), singletonCImpl.capabilitiesRepository(), singletonCImpl.shopsDebtRepository(), singletonCImpl.counterpartiesRepository());
    }

    private ApiGetInvoiceSettingsRepository apiGetInvoiceSettingsRepository() {
      return new ApiGetInvoiceSettingsRepository(singletonCImpl.invoicesApi$app_releaseProvider.get());
    }

    /**
     * Get-settings repository. The invoice creation and invoice settings interactors each call it
     * separately.
     */
    private GetInvoiceSettingsRepository getInvoiceSettingsRepository() {
      return InvoiceSettingsRepositoryModule_ProvideGetInvoiceSettingsRepository$app_releaseFactory.provideGetInvoiceSettingsRepository$app_release(invoiceSettingsRepositoryModule, singletonCImpl.mockRepository(), apiGetInvoiceSettingsRepository());
    }

    /**
     * Invoice creation API repository from counterparties, the invoices API and a date formatter
     * from the module.
     */
    private ApiInvoiceCreationRepository apiInvoiceCreationRepository() {
      return new ApiInvoiceCreationRepository(singletonCImpl.counterpartiesRepository(), singletonCImpl.invoicesApi$app_releaseProvider.get(), InvoiceCreationModule_DateFormatterFactory.dateFormatter(invoiceCreationModule));
    }

    private InvoiceCreationRepository invoiceCreationRepository() {
      return InvoiceCreationRepositoryModule_ProvideInvoiceCreationRepository$app_releaseFactory.provideInvoiceCreationRepository$app_release(invoiceCreationRepositoryModule, singletonCImpl.mockRepository(), apiInvoiceCreationRepository());
    }

    /**
     * Invoice creation interactor. It mixes app-wide shared state (menu param, process state, app
     * rate) with fresh repositories and the activity's API details repository. The process state
     * is what links it to the product and settings interactors.
     */
    private InvoiceCreationInteractor invoiceCreationInteractor() {
      return InvoiceCreationModule_ProvideInvoiceCreationInteractorFactory.provideInvoiceCreationInteractor(invoiceCreationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.counterpartiesRepository(), singletonCImpl.provideAppRateRepository$app_releaseProvider.get(), singletonCImpl.provideInvoiceMenuParamProvider.get(), singletonCImpl.currentShopFiscalizationRepository(), getInvoiceSettingsRepository(), singletonCImpl.invoiceOptionsRepository(), singletonCImpl.provideInvoiceCreationStateProvider.get(), invoiceCreationRepository(), activityCImpl.apiInvoiceDetailsRepository(), singletonCImpl.timeZoneStorage());
    }

    private ApiProductSearchRepository apiProductSearchRepository() {
      return new ApiProductSearchRepository(singletonCImpl.counterpartiesRepository(), singletonCImpl.catalogApi$app_releaseProvider.get());
    }

    /**
     * Product interactor over product search and the shared process state.
     */
    private InvoiceCreationProductInteractor invoiceCreationProductInteractor() {
      return InvoiceCreationProductModule_ProvideInvoiceCreationProductInteractor$app_releaseFactory.provideInvoiceCreationProductInteractor$app_release(invoiceCreationProductModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), apiProductSearchRepository(), singletonCImpl.provideInvoiceCreationStateProvider.get());
    }

    /**
     * Invoice details interactor over the activity-scoped invoice cache.
     */
    private InvoiceDetailsInteractor invoiceDetailsInteractor() {
      return InvoiceDetailsModule_ProvideApiInvoiceDetailsRepositoryFactory.provideApiInvoiceDetailsRepository(invoiceDetailsModule, activityCImpl.provideInvoiceCachingDetailsRepositoryProvider.get());
    }

    private InvoiceFiltersInteractor invoiceFiltersInteractor() {
      return InvoiceFiltersModule_ProvideInvoicesFilterInteractorFactory.provideInvoicesFilterInteractor(invoiceFiltersModule, activityCImpl.activity, singletonCImpl.provideInvoiceFiltersRepository$app_releaseProvider.get());
    }

    /**
     * Product list interactor over the same activity-scoped invoice cache.
     */
    private InvoiceProductListInteractor invoiceProductListInteractor() {
      return InvoiceProductListModule_ProvideInvoiceProductListInteractorFactory.provideInvoiceProductListInteractor(invoiceProductListModule, activityCImpl.provideInvoiceCachingDetailsRepositoryProvider.get());
    }

    private ApiCreateInvoiceSettingsRepository apiCreateInvoiceSettingsRepository() {
      return new ApiCreateInvoiceSettingsRepository(singletonCImpl.invoicesApi$app_releaseProvider.get());
    }

    private CreateInvoiceSettingsRepository createInvoiceSettingsRepository() {
      return InvoiceSettingsRepositoryModule_ProvideCreateInvoiceSettingsRepository$app_releaseFactory.provideCreateInvoiceSettingsRepository$app_release(invoiceSettingsRepositoryModule, singletonCImpl.mockRepository(), apiCreateInvoiceSettingsRepository());
    }

    /**
     * Invoice settings interactor from the get and create settings repositories, the scoped
     * fiscalization cache, the shared process state, counterparties and the Reporter.
     */
    private InvoiceSettingsInteractor invoiceSettingsInteractor() {
      return InvoiceSettingsModule_ProvideInvoiceSettingsInteractorFactory.provideInvoiceSettingsInteractor(invoiceSettingsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideReporter$app_releaseProvider.get(), getInvoiceSettingsRepository(), createInvoiceSettingsRepository(), singletonCImpl.provideCachingFiscalizationRepository$app_releaseProvider.get(), singletonCImpl.provideInvoiceCreationStateProvider.get(), singletonCImpl.counterpartiesRepository());
    }

    private NonFiscalRefundCreationInteractor nonFiscalRefundCreationInteractor() {
      return NonFiscalRefundModule_NonFiscalRefundCreationInteractor$app_releaseFactory.nonFiscalRefundCreationInteractor$app_release(nonFiscalRefundModule, activityCImpl.providePaymentDetailsParamsRepository$app_releaseProvider.get(), refundCreationRepository(), singletonCImpl.counterpartiesRepository(), singletonCImpl.capabilitiesRepository(), singletonCImpl.shopsDebtRepository());
    }

    /**
     * Operations interactor from the Reporter and operations settings.
     */
    private OperationsInteractor operationsInteractor() {
      return OperationsModule_OperationsInteractorProviderFactory.operationsInteractorProvider(operationsModule, singletonCImpl.provideReporter$app_releaseProvider.get(), singletonCImpl.provideOperationsSettingsProvider.get());
    }

    private RefundRepository refundRepository() {
      return RefundRepositoryModule_ApiRefundsRepository$app_releaseFactory.apiRefundsRepository$app_release(refundRepositoryModule, activityCImpl.activity, singletonCImpl.mockRepository(), singletonCImpl.refundsApiProvider.get());
    }

    /**
     * Refund interactor from the Activity and a refund repository that also takes the Activity.
     */
    private RefundInteractor refundInteractor() {
      return RefundModule_ProvideRefundInteractor$app_releaseFactory.provideRefundInteractor$app_release(refundModule, activityCImpl.activity, refundRepository());
    }

    /**
     * Settings notifications interactor over a fresh push repository and the scoped availability
     * repository.
     */
    private SettingsNotificationsInteractor settingsNotificationsInteractor() {
      return SettingsNotificationModule_SettingsNotificationsInteractorFactory.SettingsNotificationsInteractor(settingsNotificationModule, singletonCImpl.getPushNotificationRepository(), singletonCImpl.provideUserNotificationAvailabilityRepository$app_releaseProvider.get());
    }

    /**
     * Keyed map for fragment screens: the 12 entries of the activity map plus 12 fragment
     * ViewModels, 24 in all, matching the builder's capacity. Keys must stay distinct across all
     * three levels.
     */
    private Map<String, Provider<ViewModel>> mapOfStringAndProviderOfViewModel() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(24).put("ANALYTICS_VIEW_MODEL_KEY", singletonCImpl.viewModelProvider).put("COUNTERPARTY_NOTIFICATIONS_LIST_SCREEN", singletonCImpl.viewModelProvider2).put("ACCESS_SETTINGS_SCREEN", activityCImpl.viewModelProvider).put("ANALYTICS_SETTINGS_SCREEN", activityCImpl.viewModelProvider2).put("CounterpartyFailure", activityCImpl.viewModelProvider3).put("DEVELOPER_OPTIONS_SCREEN", activityCImpl.viewModelProvider4).put("INVOICE_INFO_SCREEN", activityCImpl.viewModelProvider5).put("AuthQrCodePreparingScreen", activityCImpl.viewModelProvider6).put("ReusableInvoiceHistoryModule", activityCImpl.viewModelProvider7).put("TIME_ZONE_LIST_SCREEN", activityCImpl.viewModelProvider8).put("TIME_ZONE_SETTINGS_SCREEN", activityCImpl.viewModelProvider9).put("UPDATE_BOTTOM_SHEET_SCREEN", activityCImpl.viewModelProvider10).put("CONTACTS_PAYER_MODULE", viewModelProvider).put("FiscalRefundCreation", viewModel$app_releaseProvider).put("INVOICE_CREATION", viewModelProvider2).put("INVOICE_CREATION_PRODUCT", viewModelProvider3).put("INVOICE_DETAILS_SCREEN", viewModelProvider4).put("INVOICE_FILTER_SCREEN", viewModelProvider5).put("INVOICE_PRODUCTS_LIST", viewModelProvider6).put("INVOICE_SETTINGS_VIEWMODEL", viewModelProvider7).put("NoFiscalRefundCreation", viewModel$app_releaseProvider2).put("OPERATIONS_MODULE", viewModelProvider8).put("REFUND_SCREEN", viewModelProvider9).put("SETTINGS_NOTIFICATION_SCREEN", viewModelProvider10).build();
    }

    /**
     * Built for each injection over a new map. Screens in one fragment component share providers
     * but not the factory object.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory.viewModelKeyedFactory(singletonCImpl.viewModelKeyedFactoryModule, mapOfStringAndProviderOfViewModel());
    }

    /**
     * App rate presenter over the shared Executors, formatter, error handler and app rate
     * repository.
     */
    private AppRateContract.Presenter presenter5() {
      return AppRateModule_ProvideAppRatePresenterFactory.provideAppRatePresenter(appRateModule, (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultFailureFormatter) singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), (AppRateRepository) singletonCImpl.provideAppRateRepository$app_releaseProvider.get());
    }

    private ApiPayerSearchRepository apiPayerSearchRepository() {
      return new ApiPayerSearchRepository(singletonCImpl.counterpartiesRepository(), (CatalogApi) singletonCImpl.catalogApi$app_releaseProvider.get());
    }

    private CatalogPayerSearchContract.PayerSearchRepository payerSearchRepository() {
      return CatalogPayerSearchModule_ProvideInvoiceCreationPayerSearchRepository$app_releaseFactory.provideInvoiceCreationPayerSearchRepository$app_release(catalogPayerSearchModule, singletonCImpl.mockRepository(), apiPayerSearchRepository());
    }

    private CatalogPayerSearchContract.Repository repository() {
      return CatalogPayerSearchModule_CatalogPayerSearchRepositoryFactory.catalogPayerSearchRepository(catalogPayerSearchModule, payerSearchRepository());
    }

    /**
     * Catalog payer search presenter. Its chain runs API repository, then module payer repository,
     * then contract repository, all rebuilt per injection.
     */
    private CatalogPayerSearchContract.Presenter presenter6() {
      return CatalogPayerSearchModule_ProvideCatalogPayerSearchPresenterFactory.provideCatalogPayerSearchPresenter(catalogPayerSearchModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), repository(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    private ApiInvoiceListRepository apiInvoiceListRepository() {
      return new ApiInvoiceListRepository(singletonCImpl.counterpartiesRepository(), singletonCImpl.capabilitiesRepository(), (InvoiceFiltersRepository) singletonCImpl.provideInvoiceFiltersRepository$app_releaseProvider.get(), (InvoicesApi) singletonCImpl.invoicesApi$app_releaseProvider.get());
    }

    private InvoiceListContract.Repository repository2() {
      return InvoiceListModule_ProvideInvoiceListRepository$app_releaseFactory.provideInvoiceListRepository$app_release(invoiceListModule, singletonCImpl.mockRepository(), (InvoiceFiltersRepository) singletonCImpl.provideInvoiceFiltersRepository$app_releaseProvider.get(), apiInvoiceListRepository());
    }

    /**
     * Invoice list presenter. The shared invoice filters reach both its repositories and the
     * presenter itself.
     */
    private InvoiceListContract.Presenter presenter7() {
      return InvoiceListModule_ProvideInvoiceListPresenterFactory.provideInvoiceListPresenter(invoiceListModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), repository2(), (InvoiceFiltersRepository) singletonCImpl.provideInvoiceFiltersRepository$app_releaseProvider.get(), singletonCImpl.capabilitiesRepository(), singletonCImpl.loadSelectedShopUseCase(), singletonCImpl.timeZoneStorage());
    }

    /**
     * Payments dialog presenter. Its repository comes from the app-wide repository2().
     */
    private PaymentsDialogContract.Presenter presenter8() {
      return PaymentsDialogModule_ProvidePaymentListPresenterFactory.providePaymentListPresenter(paymentsDialogModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), singletonCImpl.repository2(), singletonCImpl.counterpartiesRepository());
    }

    private MainPaymentListRepository mainPaymentListRepository() {
      return new MainPaymentListRepository((PaymentsApi) singletonCImpl.paymentsApi$app_releaseProvider.get(), singletonCImpl.counterpartiesRepository());
    }

    private ru.quasano.kassa.mainScreen.PaymentRepository paymentRepository() {
      return MainScreenModule_ProvidePaymentListRepository$app_releaseFactory.providePaymentListRepository$app_release(mainScreenModule, singletonCImpl.mockRepository(), mainPaymentListRepository());
    }

    /**
     * Main screen interactor, the widest here. It draws on push, token, UUID, notification,
     * counterparties, profile, capabilities, shop, payments, analytics, OAuth, Reporter, time-zone
     * and remote config bindings, fetched or rebuilt for each create() on the assisted factory.
     */
    private MainScreenInteractor mainScreenInteractor() {
      return MainScreenModule_ProvideInteractor$app_releaseFactory.provideInteractor$app_release(mainScreenModule, activityCImpl.activity, (UserNotificationAvailabilityRepository) singletonCImpl.provideUserNotificationAvailabilityRepository$app_releaseProvider.get(), singletonCImpl.getPushNotificationRepository(), singletonCImpl.notificationTokenRepository(), (UUIDRepository) singletonCImpl.uuidRepositoryProvider.get(), (DefaultFailureFormatter) singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get(), singletonCImpl.notificationsRepository(), singletonCImpl.counterpartiesRepository(), singletonCImpl.repository(), singletonCImpl.capabilitiesRepository(), singletonCImpl.loadSelectedShopUseCase(), paymentRepository(), singletonCImpl.analyticsRepository2(), (OauthRepository) singletonCImpl.provideOauthRepositoryProvider.get(), (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get(), singletonCImpl.timeZoneStorage(), singletonCImpl.remoteConfigRepository());
    }

    /**
     * Payment filters presenter. It shares the app-wide payment filters with the payment list
     * presenter.
     */
    private PaymentFiltersContract.Presenter presenter9() {
      return PaymentFiltersModule_ProvidePaymentFiltersPresenterFactory.providePaymentFiltersPresenter(paymentFiltersModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), (PaymentFiltersRepository) singletonCImpl.provideCurrentPaymentFiltersRepository$app_releaseProvider.get(), (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get(), singletonCImpl.timeZoneStorage());
    }

    private ApiCapturePaymentRepository apiCapturePaymentRepository() {
      return new ApiCapturePaymentRepository((PaymentsApi) singletonCImpl.paymentsApi$app_releaseProvider.get());
    }

    private CapturePaymentRepository capturePaymentRepository() {
      return PaymentDetailsRepositoryModule_ProvideCapturePaymentRepository$app_releaseFactory.provideCapturePaymentRepository$app_release(paymentDetailsRepositoryModule, singletonCImpl.mockRepository(), apiCapturePaymentRepository());
    }

    private ApiCancelPaymentRepository apiCancelPaymentRepository() {
      return new ApiCancelPaymentRepository((PaymentsApi) singletonCImpl.paymentsApi$app_releaseProvider.get());
    }

    private CancelPaymentRepository cancelPaymentRepository() {
      return PaymentDetailsRepositoryModule_ProvideCancelPaymentRepository$app_releaseFactory.provideCancelPaymentRepository$app_release(paymentDetailsRepositoryModule, singletonCImpl.mockRepository(), apiCancelPaymentRepository());
    }

    /**
     * Payment details presenter, from the activity payment cache, the capture and cancel
     * repositories and the app rate repository, plus the shared error handler, Executors and
     * Reporter.
     */
    private PaymentDetailsContract.Presenter presenter10() {
      return PaymentDetailsModule_ProvidePaymentDetailsPresenterFactory.providePaymentDetailsPresenter(paymentDetailsModule, activityCImpl.activity, (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), (Executors) singletonCImpl.provideExecutorsProvider.get(), (Reporter) singletonCImpl.provideReporter$app_releaseProvider.get(), (CachingRepository) activityCImpl.providePaymentDetailsParamsRepository$app_releaseProvider.get(), capturePaymentRepository(), cancelPaymentRepository(), (AppRateRepository) singletonCImpl.provideAppRateRepository$app_releaseProvider.get());
    }

    /**
     * Refund API repository built over the activity payment cache, not over a network API.
     */
    private ApiPaymentRefundRepository apiPaymentRefundRepository() {
      return new ApiPaymentRefundRepository((CachingRepository) activityCImpl.providePaymentDetailsParamsRepository$app_releaseProvider.get());
    }

    private PaymentRefundContract.Repository repository3() {
      return PaymentRefundRepositoryModule_ProvidePaymentRefundRepositoryFactory.providePaymentRefundRepository(paymentRefundRepositoryModule, activityCImpl.activity, singletonCImpl.mockRepository(), apiPaymentRefundRepository());
    }

    /**
     * Payment refund presenter. Its details-id repository comes straight from the module on each
     * build.
     */
    private PaymentRefundContract.Presenter presenter11() {
      return PaymentRefundModule_ProvidePaymentRefundPresenterFactory.providePaymentRefundPresenter(paymentRefundModule, repository3(), PaymentRefundRepositoryModule_ProvidePaymentRefundDetailsIdRepositoryFactory.providePaymentRefundDetailsIdRepository(paymentRefundRepositoryModule), (DefaultFailureFormatter) singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get(), (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    private PaymentHistoryContract.Presenter presenter12() {
      return PaymentHistoryModule_ProvidePaymentHistoryPresenterFactory.providePaymentHistoryPresenter(paymentHistoryModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), (CachingRepository) activityCImpl.providePaymentDetailsParamsRepository$app_releaseProvider.get(), (DefaultFailureFormatter) singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get());
    }

    private ApiPaymentListRepository apiPaymentListRepository() {
      return new ApiPaymentListRepository((PaymentsApi) singletonCImpl.paymentsApi$app_releaseProvider.get(), singletonCImpl.counterpartiesRepository(), singletonCImpl.capabilitiesRepository(), (PaymentFiltersRepository) singletonCImpl.provideCurrentPaymentFiltersRepository$app_releaseProvider.get());
    }

    private PaymentListContract.Presenter presenter13() {
      return PaymentListModule_ProvidePaymentListPresenter$app_releaseFactory.providePaymentListPresenter$app_release(paymentListModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), singletonCImpl.mockRepository(), singletonCImpl.counterpartiesRepository(), (PaymentFiltersRepository) singletonCImpl.provideCurrentPaymentFiltersRepository$app_releaseProvider.get(), apiPaymentListRepository(), singletonCImpl.timeZoneStorage());
    }

    /**
     * The receipt details and goods presenters both use the activity cache and a receipt
     * repository fetched from the shared repository module on each build.
     */
    private PaymentReceiptDetailsContract.Presenter presenter14() {
      return PaymentReceiptDetailsModule_ProvidePaymentReceiptDetailsPresenterFactory.providePaymentReceiptDetailsPresenter(paymentReceiptDetailsModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), (CachingRepository) activityCImpl.providePaymentDetailsParamsRepository$app_releaseProvider.get(), PaymentReceiptSharedRepositoryModule_ProvideInternalPaymentReceiptRepositoryFactory.provideInternalPaymentReceiptRepository(paymentReceiptSharedRepositoryModule), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get());
    }

    private PaymentReceiptGoodsContract.Presenter presenter15() {
      return PaymentReceiptGoodsModule_ProvidePaymentReceiptGoodsPresenterFactory.providePaymentReceiptGoodsPresenter(paymentReceiptGoodsModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), (CachingRepository) activityCImpl.providePaymentDetailsParamsRepository$app_releaseProvider.get(), PaymentReceiptSharedRepositoryModule_ProvideInternalPaymentReceiptRepositoryFactory.provideInternalPaymentReceiptRepository(paymentReceiptSharedRepositoryModule), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), (DefaultFailureFormatter) singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get());
    }

    private ApiRefundListRepository apiRefundListRepository() {
      return new ApiRefundListRepository(singletonCImpl.counterpartiesRepository(), singletonCImpl.capabilitiesRepository(), (RefundsApi) singletonCImpl.refundsApiProvider.get());
    }

    private RefundListContract.Repository repository4() {
      return RefundListRepositoryModule_ProvideRefundListRepository$app_releaseFactory.provideRefundListRepository$app_release(refundListRepositoryModule, singletonCImpl.mockRepository(), apiRefundListRepository());
    }

    private RefundListContract.Presenter presenter16() {
      // Refund list presenter, from a fresh repository chain, shop loading and a time-zone
      // storage.
      return RefundListModule_ProvideRefundListPresenterFactory.provideRefundListPresenter(refundListModule, activityCImpl.activity, (Executors) singletonCImpl.provideExecutorsProvider.get(), (DefaultErrorHandler) singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), repository4(), singletonCImpl.loadSelectedShopUseCase(), singletonCImpl.timeZoneStorage());
    }

    /**
     * Creates the fragment providers: ids 0 to 11 are ViewModels, and 12 and 13 are assisted
     * factories under SingleCheck.
     */
    private void initialize(final AppRateModule appRateModuleParam,
        final CatalogPayerSearchModule catalogPayerSearchModuleParam,
        final ChangeAccessCodeModule changeAccessCodeModuleParam,
        final ContactsPayerModule contactsPayerModuleParam,
        final CreateAccessCodeModule createAccessCodeModuleParam,
        final EnterAccessCodeModule enterAccessCodeModuleParam,
        final FiscalRefundModule fiscalRefundModuleParam,
        final RefundCreationSharedRepositoryModule refundCreationSharedRepositoryModuleParam,
        final InvoiceCreationModule invoiceCreationModuleParam,
        final InvoiceCreationProductModule invoiceCreationProductModuleParam,
        final InvoiceCreationRepositoryModule invoiceCreationRepositoryModuleParam,
        final InvoiceDetailsModule invoiceDetailsModuleParam,
        final InvoiceFiltersModule invoiceFiltersModuleParam,
        final InvoiceListModule invoiceListModuleParam,
        final InvoiceProductListModule invoiceProductListModuleParam,
        final InvoiceSettingsModule invoiceSettingsModuleParam,
        final InvoiceSettingsRepositoryModule invoiceSettingsRepositoryModuleParam,
        final MainScreenModule mainScreenModuleParam,
        final NonFiscalRefundModule nonFiscalRefundModuleParam,
        final OperationsModule operationsModuleParam,
        final PaymentDetailsModule paymentDetailsModuleParam,
        final PaymentDetailsRepositoryModule paymentDetailsRepositoryModuleParam,
        final PaymentFiltersModule paymentFiltersModuleParam,
        final PaymentHistoryModule paymentHistoryModuleParam,
        final PaymentListModule paymentListModuleParam,
        final PaymentReceiptDetailsModule paymentReceiptDetailsModuleParam,
        final PaymentReceiptSharedRepositoryModule paymentReceiptSharedRepositoryModuleParam,
        final PaymentReceiptGoodsModule paymentReceiptGoodsModuleParam,
        final PaymentRefundModule paymentRefundModuleParam,
        final PaymentRefundRepositoryModule paymentRefundRepositoryModuleParam,
        final PaymentsDialogModule paymentsDialogModuleParam,
        final PeriodModule periodModuleParam,
        final RefundListModule refundListModuleParam,
        final RefundListRepositoryModule refundListRepositoryModuleParam,
        final RefundModule refundModuleParam,
        final RefundRepositoryModule refundRepositoryModuleParam,
        final SettingsNotificationModule settingsNotificationModuleParam,
        final Fragment fragmentParam) {
      this.viewModelProvider = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
      this.viewModel$app_releaseProvider = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1);
      this.viewModelProvider2 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2);
      this.viewModelProvider3 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3);
      this.viewModelProvider4 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4);
      this.viewModelProvider5 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5);
      this.viewModelProvider6 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6);
      this.viewModelProvider7 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7);
      this.viewModel$app_releaseProvider2 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8);
      this.viewModelProvider8 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9);
      this.viewModelProvider9 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10);
      this.viewModelProvider10 = new SwitchingProvider<ViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11);
      // SingleCheck keeps one assisted factory per fragment component.
      this.assistedAuthorizedLinkFactoryProvider = SingleCheck.provider(new SwitchingProvider<AuthorizedLinkVmFactory.AssistedAuthorizedLinkFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
      this.assistedMainScreenVMFactoryProvider = SingleCheck.provider(new SwitchingProvider<MainScreenVMFactory.AssistedMainScreenVMFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
    }

    /**
     * Delegates to the activity, so fragments use the same Hilt ViewModel keys.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each forwarder hands the fragment to its private helper below.
     */
    @Override
    public void injectChangeAccessCodeFragment(ChangeAccessCodeFragment changeAccessCodeFragment) {
      injectChangeAccessCodeFragment2(changeAccessCodeFragment);
    }

    @Override
    public void injectCreateAccessCodeFragment(CreateAccessCodeFragment createAccessCodeFragment) {
      injectCreateAccessCodeFragment2(createAccessCodeFragment);
    }

    @Override
    public void injectEnterAccessCodeFragment(EnterAccessCodeFragment enterAccessCodeFragment) {
      injectEnterAccessCodeFragment2(enterAccessCodeFragment);
    }

    @Override
    public void injectPeriodFragment(PeriodFragment periodFragment) {
      injectPeriodFragment2(periodFragment);
    }

    @Override
    public void injectAnalyticsSettingsFragment(AnalyticsSettingsFragment analyticsSettingsFragment) {
      injectAnalyticsSettingsFragment2(analyticsSettingsFragment);
    }

    @Override
    public void injectAnalyticsFragment(AnalyticsFragment analyticsFragment) {
      injectAnalyticsFragment2(analyticsFragment);
    }

    @Override
    public void injectMetricTypeInfoFragment(MetricTypeInfoFragment metricTypeInfoFragment) {
      injectMetricTypeInfoFragment2(metricTypeInfoFragment);
    }

    @Override
    public void injectAppRateFragment(AppRateFragment appRateFragment) {
      injectAppRateFragment2(appRateFragment);
    }

    @Override
    public void injectAppUpdateBottomSheet(AppUpdateBottomSheet appUpdateBottomSheet) {
      injectAppUpdateBottomSheet2(appUpdateBottomSheet);
    }

    @Override
    public void injectAuthorizedWebViewFragment(AuthorizedWebViewFragment authorizedWebViewFragment) {
      injectAuthorizedWebViewFragment2(authorizedWebViewFragment);
    }

    @Override
    public void injectCounterpartyNotificationsFragment(CounterpartyNotificationsFragment counterpartyNotificationsFragment) {
      injectCounterpartyNotificationsFragment2(counterpartyNotificationsFragment);
    }

    @Override
    public void injectInvoiceDetailsFragment(InvoiceDetailsFragment invoiceDetailsFragment) {
      injectInvoiceDetailsFragment2(invoiceDetailsFragment);
    }

    @Override
    public void injectInvoiceProductListFragment(InvoiceProductListFragment invoiceProductListFragment) {
      injectInvoiceProductListFragment2(invoiceProductListFragment);
    }

    @Override
    public void injectInvoiceCreationProductFragment(InvoiceCreationProductFragment invoiceCreationProductFragment) {
      injectInvoiceCreationProductFragment2(invoiceCreationProductFragment);
    }

    @Override
    public void injectCatalogPayerSearchFragment(CatalogPayerSearchFragment catalogPayerSearchFragment) {
      injectCatalogPayerSearchFragment2(catalogPayerSearchFragment);
    }

    @Override
    public void injectContactsPayerSearchFragment(ContactsPayerSearchFragment contactsPayerSearchFragment) {
      injectContactsPayerSearchFragment2(contactsPayerSearchFragment);
    }

    @Override
    public void injectInvoiceQrCodeBottomSheetFragment(InvoiceQrCodeBottomSheetFragment invoiceQrCodeBottomSheetFragment) {
      injectInvoiceQrCodeBottomSheetFragment2(invoiceQrCodeBottomSheetFragment);
    }

    @Override
    public void injectInvoiceCreationFragment(InvoiceCreationFragment invoiceCreationFragment) {
      injectInvoiceCreationFragment2(invoiceCreationFragment);
    }

    @Override
    public void injectInvoiceFiltersFragment(InvoiceFiltersFragment invoiceFiltersFragment) {
      injectInvoiceFiltersFragment2(invoiceFiltersFragment);
    }

    @Override
    public void injectInvoiceListFragment(InvoiceListFragment invoiceListFragment) {
      injectInvoiceListFragment2(invoiceListFragment);
    }

    @Override
    public void injectStartInvoiceCreationDialogFragment(
        StartInvoiceCreationDialogFragment startInvoiceCreationDialogFragment) {
      injectStartInvoiceCreationDialogFragment2(startInvoiceCreationDialogFragment);
    }

    @Override
    public void injectFiscalRefundFragment(FiscalRefundFragment fiscalRefundFragment) {
      injectFiscalRefundFragment2(fiscalRefundFragment);
    }

    @Override
    public void injectInvoiceSettingsFragment(InvoiceSettingsFragment invoiceSettingsFragment) {
      injectInvoiceSettingsFragment2(invoiceSettingsFragment);
    }

    @Override
    public void injectMainScreenFragment(MainScreenFragment mainScreenFragment) {
      injectMainScreenFragment2(mainScreenFragment);
    }

    @Override
    public void injectNonFiscalRefundFragment(NonFiscalRefundFragment nonFiscalRefundFragment) {
      injectNonFiscalRefundFragment2(nonFiscalRefundFragment);
    }

    @Override
    public void injectOperationsFragment(OperationsFragment operationsFragment) {
      injectOperationsFragment2(operationsFragment);
    }

    @Override
    public void injectPaymentDetailsFragment(PaymentDetailsFragment paymentDetailsFragment) {
      injectPaymentDetailsFragment2(paymentDetailsFragment);
    }

    @Override
    public void injectPaymentFiltersFragment(PaymentFiltersFragment paymentFiltersFragment) {
      injectPaymentFiltersFragment2(paymentFiltersFragment);
    }

    @Override
    public void injectPaymentHistoryFragment(PaymentHistoryFragment paymentHistoryFragment) {
      injectPaymentHistoryFragment2(paymentHistoryFragment);
    }

    @Override
    public void injectPaymentListFragment(PaymentListFragment paymentListFragment) {
      injectPaymentListFragment2(paymentListFragment);
    }

    @Override
    public void injectPaymentReceiptDetailsFragment(PaymentReceiptDetailsFragment fragment) {
      injectPaymentReceiptDetailsFragment2(fragment);
    }

    @Override
    public void injectPaymentReceiptGoodsFragment(PaymentReceiptGoodsFragment fragment) {
      injectPaymentReceiptGoodsFragment2(fragment);
    }

    @Override
    public void injectPaymentRefundFragment(PaymentRefundFragment paymentRefundFragment) {
      injectPaymentRefundFragment2(paymentRefundFragment);
    }

    @Override
    public void injectPaymentsBottomSheetDialog(PaymentsBottomSheetDialog paymentsBottomSheetDialog) {
      injectPaymentsBottomSheetDialog2(paymentsBottomSheetDialog);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectRefundFragment(RefundFragment refundFragment) {
      injectRefundFragment2(refundFragment);
    }

    @Override
    public void injectRefundListFragment(RefundListFragment refundListFragment) {
      injectRefundListFragment2(refundListFragment);
    }

    @Override
    public void injectSettingsNotificationFragment(SettingsNotificationFragment settingsNotificationFragment) {
      injectSettingsNotificationFragment2(settingsNotificationFragment);
    }

    @Override
    public void injectTimeZoneListBottomSheetFragment(TimeZoneListBottomSheetFragment timeZoneListBottomSheetFragment) {
      injectTimeZoneListBottomSheetFragment2(timeZoneListBottomSheetFragment);
    }

    @Override
    public void injectTimeZoneSettingsFragment(TimeZoneSettingsFragment timeZoneSettingsFragment) {
      injectTimeZoneSettingsFragment2(timeZoneSettingsFragment);
    }

    @Override
    public void injectUpdateDetailsFragment(UpdateDetailsFragment updateDetailsFragment) {
      injectUpdateDetailsFragment2(updateDetailsFragment);
    }

    private InvoiceSettingsFragment injectInvoiceSettingsFragment2(
        InvoiceSettingsFragment instance) {
      InvoiceSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      InvoiceSettingsFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    /**
     * The main screen gets the assisted factory instead of a built factory, because its ViewModel
     * factory needs a boolean supplied at create() time.
     */
    private MainScreenFragment injectMainScreenFragment2(MainScreenFragment instance) {
      MainScreenFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      MainScreenFragment_MembersInjector.injectViewModelFactory(instance, assistedMainScreenVMFactoryProvider.get());
      MainScreenFragment_MembersInjector.injectAppState(instance, singletonCImpl.provideAppState$app_releaseProvider.get());
      MainScreenFragment_MembersInjector.injectCounterpartiesRepository(instance, singletonCImpl.counterpartiesRepository());
      MainScreenFragment_MembersInjector.injectAuthRepository(instance, singletonCImpl.provideAuthRepository$app_releaseProvider.get());
      MainScreenFragment_MembersInjector.injectAuthorizedLinkNavigator(instance, AuthorizedLinkModule_ProvidesAuthorizedLinkNavigatorFactory.providesAuthorizedLinkNavigator(singletonCImpl.authorizedLinkModule));
      MainScreenFragment_MembersInjector.injectCheckoutHostRepository(instance, singletonCImpl.provideLocalHostRepositoryProvider.get());
      MainScreenFragment_MembersInjector.injectTimeZoneStorage(instance, singletonCImpl.timeZoneStorage());
      return instance;
    }

    private OperationsFragment injectOperationsFragment2(OperationsFragment instance) {
      OperationsFragment_MembersInjector.injectCounterpartiesRepository(instance, singletonCImpl.counterpartiesRepository());
      OperationsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private PaymentDetailsFragment injectPaymentDetailsFragment2(PaymentDetailsFragment instance) {
      PaymentDetailsFragment_MembersInjector.injectPresenter(instance, presenter10());
      PaymentDetailsFragment_MembersInjector.injectAuthRepository(instance, singletonCImpl.provideAuthRepository$app_releaseProvider.get());
      return instance;
    }

    private PaymentFiltersFragment injectPaymentFiltersFragment2(PaymentFiltersFragment instance) {
      PaymentFiltersFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      PaymentFiltersFragment_MembersInjector.injectPresenter(instance, presenter9());
      return instance;
    }

    private PaymentsBottomSheetDialog injectPaymentsBottomSheetDialog2(
        PaymentsBottomSheetDialog instance) {
      PaymentsBottomSheetDialog_MembersInjector.injectPresenter(instance, presenter8());
      return instance;
    }

    /**
     * Analytics fragment: Reporter, storage, keyed factory, and the same analytics state
     * repository the period presenter uses.
     */
    private AnalyticsFragment injectAnalyticsFragment2(AnalyticsFragment instance) {
      AnalyticsFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      AnalyticsFragment_MembersInjector.injectTimeZoneStorage(instance, singletonCImpl.timeZoneStorage());
      AnalyticsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      AnalyticsFragment_MembersInjector.injectAnalyticsStateRepository(instance, singletonCImpl.provideAnalyticsStateRepositoryProvider.get());
      return instance;
    }

    private AnalyticsSettingsFragment injectAnalyticsSettingsFragment2(AnalyticsSettingsFragment instance) {
      AnalyticsSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private AppRateFragment injectAppRateFragment2(AppRateFragment instance) {
      AppRateFragment_MembersInjector.injectPresenter(instance, presenter5());
      AppRateFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private AppUpdateBottomSheet injectAppUpdateBottomSheet2(AppUpdateBottomSheet instance) {
      AppUpdateBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      AppUpdateBottomSheet_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    /**
     * The authorized web view gets the assisted factory; the page parameters arrive at create().
     */
    private AuthorizedWebViewFragment injectAuthorizedWebViewFragment2(AuthorizedWebViewFragment instance) {
      AuthorizedWebViewFragment_MembersInjector.injectViewModelFactory(instance, assistedAuthorizedLinkFactoryProvider.get());
      return instance;
    }

    private CatalogPayerSearchFragment injectCatalogPayerSearchFragment2(CatalogPayerSearchFragment instance) {
      CatalogPayerSearchFragment_MembersInjector.injectPresenter(instance, presenter6());
      return instance;
    }

    private ChangeAccessCodeFragment injectChangeAccessCodeFragment2(ChangeAccessCodeFragment instance) {
      ChangeAccessCodeFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private ContactsPayerSearchFragment injectContactsPayerSearchFragment2(ContactsPayerSearchFragment instance) {
      ContactsPayerSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      ContactsPayerSearchFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private CounterpartyNotificationsFragment injectCounterpartyNotificationsFragment2(CounterpartyNotificationsFragment instance) {
      CounterpartyNotificationsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      CounterpartyNotificationsFragment_MembersInjector.injectAuthorizedLinkNavigator(instance, AuthorizedLinkModule_ProvidesAuthorizedLinkNavigatorFactory.providesAuthorizedLinkNavigator(singletonCImpl.authorizedLinkModule));
      return instance;
    }

    private CreateAccessCodeFragment injectCreateAccessCodeFragment2(CreateAccessCodeFragment instance) {
      CreateAccessCodeFragment_MembersInjector.injectPresenter(instance, presenter2());
      return instance;
    }

    private EnterAccessCodeFragment injectEnterAccessCodeFragment2(EnterAccessCodeFragment instance) {
      EnterAccessCodeFragment_MembersInjector.injectPresenter(instance, presenter3());
      return instance;
    }

    /**
     * The invoice creation fragment gets the shared menu param, the same object its interactor
     * receives.
     */
    private InvoiceCreationFragment injectInvoiceCreationFragment2(InvoiceCreationFragment instance) {
      InvoiceCreationFragment_MembersInjector.injectMenuInvoiceMenuParam(instance, singletonCImpl.provideInvoiceMenuParamProvider.get());
      InvoiceCreationFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      InvoiceCreationFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * The product fragment also gets its own ApiProductSearchRepository, separate from the one
     * inside its interactor.
     */
    private InvoiceCreationProductFragment injectInvoiceCreationProductFragment2(InvoiceCreationProductFragment instance) {
      InvoiceCreationProductFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      InvoiceCreationProductFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      InvoiceCreationProductFragment_MembersInjector.injectApiProductSearchRepository(instance, apiProductSearchRepository());
      return instance;
    }

    private InvoiceDetailsFragment injectInvoiceDetailsFragment2(InvoiceDetailsFragment instance) {
      InvoiceDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private InvoiceFiltersFragment injectInvoiceFiltersFragment2(InvoiceFiltersFragment instance) {
      InvoiceFiltersFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      InvoiceFiltersFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private InvoiceListFragment injectInvoiceListFragment2(InvoiceListFragment instance) {
      InvoiceListFragment_MembersInjector.injectPresenter(instance, presenter7());
      InvoiceListFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private InvoiceProductListFragment injectInvoiceProductListFragment2(InvoiceProductListFragment instance) {
      InvoiceProductListFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private InvoiceQrCodeBottomSheetFragment injectInvoiceQrCodeBottomSheetFragment2(InvoiceQrCodeBottomSheetFragment instance) {
      InvoiceQrCodeBottomSheetFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private MetricTypeInfoFragment injectMetricTypeInfoFragment2(MetricTypeInfoFragment instance) {
      MetricTypeInfoFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private PeriodFragment injectPeriodFragment2(PeriodFragment instance) {
      PeriodFragment_MembersInjector.injectPresenter(instance, presenter4());
      return instance;
    }

    private StartInvoiceCreationDialogFragment injectStartInvoiceCreationDialogFragment2(StartInvoiceCreationDialogFragment instance) {
      StartInvoiceCreationDialogFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private PaymentRefundFragment injectPaymentRefundFragment2(
        PaymentRefundFragment instance) {
      PaymentRefundFragment_MembersInjector.injectPresenter(instance, presenter11());
      PaymentRefundFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private PaymentHistoryFragment injectPaymentHistoryFragment2(
        PaymentHistoryFragment instance) {
      PaymentHistoryFragment_MembersInjector.injectPresenter(instance, presenter12());
      PaymentHistoryFragment_MembersInjector.injectAuthRepository(instance, singletonCImpl.provideAuthRepository$app_releaseProvider.get());
      return instance;
    }

    private PaymentListFragment injectPaymentListFragment2(PaymentListFragment instance) {
      PaymentListFragment_MembersInjector.injectPresenter(instance, presenter13());
      PaymentListFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    private PaymentReceiptDetailsFragment injectPaymentReceiptDetailsFragment2(
        PaymentReceiptDetailsFragment instance) {
      PaymentReceiptDetailsFragment_MembersInjector.injectPresenter(instance, presenter14());
      return instance;
    }

    private PaymentReceiptGoodsFragment injectPaymentReceiptGoodsFragment2(
        PaymentReceiptGoodsFragment instance) {
      PaymentReceiptGoodsFragment_MembersInjector.injectPresenter(instance, presenter15());
      return instance;
    }

    private RefundListFragment injectRefundListFragment2(RefundListFragment instance) {
      RefundListFragment_MembersInjector.injectPresenter(instance, presenter16());
      RefundListFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    /**
     * The fiscal and non-fiscal refund fragments receive the same kinds of members; their
     * ViewModels differ by the keys FiscalRefundCreation and NoFiscalRefundCreation.
     */
    private FiscalRefundFragment injectFiscalRefundFragment2(FiscalRefundFragment instance) {
      FiscalRefundFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      FiscalRefundFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      FiscalRefundFragment_MembersInjector.injectAuthorizedLinkNavigator(instance, AuthorizedLinkModule_ProvidesAuthorizedLinkNavigatorFactory.providesAuthorizedLinkNavigator(singletonCImpl.authorizedLinkModule));
      FiscalRefundFragment_MembersInjector.injectCheckoutHostRepository(instance, singletonCImpl.provideLocalHostRepositoryProvider.get());
      return instance;
    }

    private NonFiscalRefundFragment injectNonFiscalRefundFragment2(
        NonFiscalRefundFragment instance) {
      NonFiscalRefundFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      NonFiscalRefundFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      NonFiscalRefundFragment_MembersInjector.injectAuthorizedLinkNavigator(instance, AuthorizedLinkModule_ProvidesAuthorizedLinkNavigatorFactory.providesAuthorizedLinkNavigator(singletonCImpl.authorizedLinkModule));
      NonFiscalRefundFragment_MembersInjector.injectCheckoutHostRepository(instance, singletonCImpl.provideLocalHostRepositoryProvider.get());
      return instance;
    }

    private RefundFragment injectRefundFragment2(RefundFragment instance) {
      RefundFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      RefundFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      ProfileFragment_MembersInjector.injectDefaultFailureFormatter(instance, singletonCImpl.provideDefaultFailureFormatter$app_releaseProvider.get());
      ProfileFragment_MembersInjector.injectCounterpartiesRepository(instance, singletonCImpl.counterpartiesRepository());
      return instance;
    }

    /**
     * The update details fragment shares the app-wide update manager with RootActivity.
     */
    private UpdateDetailsFragment injectUpdateDetailsFragment2(UpdateDetailsFragment instance) {
      UpdateDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      UpdateDetailsFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      UpdateDetailsFragment_MembersInjector.injectAppUpdateManager(instance, singletonCImpl.provideAppUpdateManagerProvider.get());
      return instance;
    }

    private TimeZoneSettingsFragment injectTimeZoneSettingsFragment2(
        TimeZoneSettingsFragment instance) {
      TimeZoneSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private TimeZoneListBottomSheetFragment injectTimeZoneListBottomSheetFragment2(
        TimeZoneListBottomSheetFragment instance) {
      TimeZoneListBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    private SettingsNotificationFragment injectSettingsNotificationFragment2(
        SettingsNotificationFragment instance) {
      SettingsNotificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      SettingsNotificationFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Fragments whose inject method is empty have nothing set by this component.
     */
    @Override
    public void injectAppRateBottomDialogFragment(
        AppRateBottomDialogFragment appRateBottomDialogFragment) {
    }

    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
    }

    /**
     * Fragment-level id switch. It holds all four component levels so branches can mix fragment,
     * activity and app bindings.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {

      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ru.quasano.kassa.DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl,
          ru.quasano.kassa.DaggerApp_HiltComponents_SingletonC.ActivityCImpl activityCImpl,
          ru.quasano.kassa.DaggerApp_HiltComponents_SingletonC.FragmentCImpl fragmentCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) ContactsPayerModule_ViewModelFactory.viewModel(fragmentCImpl.contactsPayerModule, fragmentCImpl.contactsPayerSearchInteractor());

          // Fiscal refund ViewModel; each get() builds an interactor over the activity payment
          // cache.
          case 1:
          return (T) FiscalRefundModule_ViewModel$app_releaseFactory.viewModel$app_release(fragmentCImpl.fiscalRefundModule, singletonCImpl.provideReporter$app_releaseProvider.get(), fragmentCImpl.fiscalRefundCreationInteractor());

          // Invoice creation ViewModel: a new interactor each time, but over the app-wide process
          // state.
          case 2:
          return (T) InvoiceCreationModule_ViewModelFactory.viewModel(fragmentCImpl.invoiceCreationModule, fragmentCImpl.invoiceCreationInteractor());

          // The product ViewModel takes the context and the error handler besides its interactor.
          case 3:
          return (T) InvoiceCreationProductModule_ViewModelFactory.viewModel(fragmentCImpl.invoiceCreationProductModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDefaultErrorHandler$app_releaseProvider.get(), fragmentCImpl.invoiceCreationProductInteractor());

          case 4:
          return (T) InvoiceDetailsModule_ViewModelFactory.viewModel(fragmentCImpl.invoiceDetailsModule, fragmentCImpl.invoiceDetailsInteractor());

          case 5:
          return (T) InvoiceFiltersModule_ViewModelFactory.viewModel(fragmentCImpl.invoiceFiltersModule, fragmentCImpl.invoiceFiltersInteractor());

          case 6:
          return (T) InvoiceProductListModule_ViewModelFactory.viewModel(fragmentCImpl.invoiceProductListModule, fragmentCImpl.invoiceProductListInteractor());

          case 7:
          return (T) InvoiceSettingsModule_ViewModelFactory.viewModel(fragmentCImpl.invoiceSettingsModule, fragmentCImpl.invoiceSettingsInteractor());

          case 8:
          return (T) NonFiscalRefundModule_ViewModel$app_releaseFactory.viewModel$app_release(fragmentCImpl.nonFiscalRefundModule, singletonCImpl.provideReporter$app_releaseProvider.get(), fragmentCImpl.nonFiscalRefundCreationInteractor());

          case 9:
          return (T) OperationsModule_ViewModelFactory.viewModel(fragmentCImpl.operationsModule, fragmentCImpl.operationsInteractor());

          case 10:
          return (T) RefundModule_ViewModelFactory.viewModel(fragmentCImpl.refundModule, fragmentCImpl.refundInteractor());

          case 11:
          return (T) SettingsNotificationModule_ViewModelFactory.viewModel(fragmentCImpl.settingsNotificationModule, fragmentCImpl.settingsNotificationsInteractor());

          // Anonymous assisted factory. create() builds a new authorized link interactor on each
          // call and pairs it with the page parameters.
          case 12:
          return (T) new AuthorizedLinkVmFactory.AssistedAuthorizedLinkFactory() {
            @Override
            public AuthorizedLinkVmFactory create(PageLoadParams pageLoadParams) {
              return new AuthorizedLinkVmFactory(singletonCImpl.authorizedLinkInteractor(), pageLoadParams);
            }
          };

          // Main screen factory. create() builds a new main screen interactor per call and passes
          // the boolean on unchanged.
          case 13:
          return (T) new MainScreenVMFactory.AssistedMainScreenVMFactory() {
            @Override
            public MainScreenVMFactory create(boolean shouldOfferPushSubscription) {
              return new MainScreenVMFactory(shouldOfferPushSubscription, fragmentCImpl.mainScreenInteractor());
            }
          };

          // Unknown ids fail at once.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View component inside a fragment: it keeps its four ancestors and adds no bindings.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Collects the Service for a ServiceCImpl. service() rejects null with NullPointerException, and
   * build() throws IllegalStateException if service() was never called.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {

    private Service service;

    private final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Collects a SavedStateHandle; build() requires it, as the other builders require their input.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {

    private SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * View builder; view() must be called before build().
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {

    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * View builder for the fragment level; view() must be called before build().
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {

    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }
  /**
   * Fragment builder. build() requires fragment() and creates fresh instances of every fragment
   * module, so no module object is shared between fragments.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment f) {
      this.fragment = Preconditions.checkNotNull(f);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new AppRateModule(),
          new CatalogPayerSearchModule(), new ChangeAccessCodeModule(), new ContactsPayerModule(),
          new CreateAccessCodeModule(), new EnterAccessCodeModule(), new FiscalRefundModule(),
          new RefundCreationSharedRepositoryModule(), new InvoiceCreationModule(),
          new InvoiceCreationProductModule(), new InvoiceCreationRepositoryModule(),
          new InvoiceDetailsModule(), new InvoiceFiltersModule(), new InvoiceListModule(),
          new InvoiceProductListModule(), new InvoiceSettingsModule(), new InvoiceSettingsRepositoryModule(),
          new MainScreenModule(), new NonFiscalRefundModule(), new OperationsModule(),
          new PaymentDetailsModule(), new PaymentDetailsRepositoryModule(), new PaymentFiltersModule(),
          new PaymentHistoryModule(), new PaymentListModule(), new PaymentReceiptDetailsModule(),
          new PaymentReceiptSharedRepositoryModule(), new PaymentReceiptGoodsModule(),
          new PaymentRefundModule(), new PaymentRefundRepositoryModule(), new PaymentsDialogModule(),
          new PeriodModule(), new RefundListModule(), new RefundListRepositoryModule(), new RefundModule(),
          new RefundRepositoryModule(), new SettingsNotificationModule(), fragment);
    }
  }

  /**
   * Activity builder. build() requires activity() and creates fresh activity modules each time,
   * the same as ActivityCImpl's convenience constructor.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new AccessSettingsModule(),
          new AnalyticsSettingsModule(), new AuthErrorModule(), new AuthModule(),
          new CounterpartyFailureActivityModule(), new CounterpartySelectScreeModule(),
          new DeveloperOptionsModule(), new InvoiceInfoModule(), new InvoiceModule(), new PaymentInfoModule(),
          new PaymentReceiptModule(), new PaymentsModule(), new QrAuthModule(),
          new ReusableInvoiceHistoryModule(), new RootActivityModule(), new TimeZoneListModule(),
          new TimeZoneSettingsModule(), new UpdateBottomSheetModule(), activity);
    }
  }

  /**
   * The retained builder has no inputs; each build() returns a new retained component.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Collects app modules for SingletonCImpl. Only ApplicationContextModule is mandatory. Every
   * other setter is optional, and build() substitutes a new default for any module left unset.
   * Setters reject null with NullPointerException.
   */
  public static final class Builder {

    private ApplicationContextModule applicationContextModule;

    private AnalyticsModule analyticsModule;

    private AppModule appModule;

    private AuthRepositoryModule authRepositoryModule;

    private AuthorizedLinkModule authorizedLinkModule;

    private CapabilitiesModule capabilitiesModule;

    private ChatModule chatModule;

    private CounterpartiesRepositoryModule counterpartiesRepositoryModule;

    private CounterpartyNotificationsModule counterpartyNotificationsModule;

    private GsonAdapters gsonAdapters;

    private HttpClientsModule httpClientsModule;

    private PaymentDialogListRepositoryModule paymentDialogListRepositoryModule;

    private RefundsModule refundsModule;

    private RemoteConfigModule remoteConfigModule;

    private ReporterModule reporterModule;

    private RepositoriesModule repositoriesModule;

    private UserRepositoriesModule userRepositoriesModule;

    private ViewModelKeyedFactoryModule viewModelKeyedFactoryModule;

    private WidgetAnalyticsModule widgetAnalyticsModule;

    private WidgetCapabilitiesModule widgetCapabilitiesModule;

    private WidgetModule widgetModule;

    private Builder() {
    }

    /**
     * Required: build() throws IllegalStateException if this was never called.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This method is no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Null is still rejected even though the module is not stored; the graph needs nothing from
      // it.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder authRepositoryModule(AuthRepositoryModule authRepositoryModule) {
      this.authRepositoryModule = Preconditions.checkNotNull(authRepositoryModule);
      return this;
    }

    public Builder authorizedLinkModule(AuthorizedLinkModule authorizedLinkModule) {
      this.authorizedLinkModule = Preconditions.checkNotNull(authorizedLinkModule);
      return this;
    }

    public Builder capabilitiesModule(CapabilitiesModule capabilitiesModule) {
      this.capabilitiesModule = Preconditions.checkNotNull(capabilitiesModule);
      return this;
    }

    public Builder chatModule(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    /**
     * @deprecated This method is no-op.
     */
    @Deprecated
    public Builder connectionModule(ConnectionModule connectionModule) {
      // As with the other no-op setter, the argument is only checked for null and then dropped.
      Preconditions.checkNotNull(connectionModule);
      return this;
    }

    public Builder counterpartiesRepositoryModule(
        CounterpartiesRepositoryModule counterpartiesRepositoryModule) {
      this.counterpartiesRepositoryModule = Preconditions.checkNotNull(counterpartiesRepositoryModule);
      return this;
    }

    public Builder counterpartyNotificationsModule(
        CounterpartyNotificationsModule counterpartyNotificationsModule) {
      this.counterpartyNotificationsModule = Preconditions.checkNotNull(counterpartyNotificationsModule);
      return this;
    }

    public Builder gsonAdapters(GsonAdapters gsonAdapters) {
      this.gsonAdapters = Preconditions.checkNotNull(gsonAdapters);
      return this;
    }

    public Builder httpClientsModule(HttpClientsModule httpClientsModule) {
      this.httpClientsModule = Preconditions.checkNotNull(httpClientsModule);
      return this;
    }

    public Builder paymentDialogListRepositoryModule(
        PaymentDialogListRepositoryModule paymentDialogListRepositoryModule) {
      this.paymentDialogListRepositoryModule = Preconditions.checkNotNull(paymentDialogListRepositoryModule);
      return this;
    }

    public Builder refundsModule(RefundsModule refundsModule) {
      this.refundsModule = Preconditions.checkNotNull(refundsModule);
      return this;
    }

    public Builder remoteConfigModule(RemoteConfigModule remoteConfigModule) {
      this.remoteConfigModule = Preconditions.checkNotNull(remoteConfigModule);
      return this;
    }

    public Builder reporterModule(ReporterModule reporterModule) {
      this.reporterModule = Preconditions.checkNotNull(reporterModule);
      return this;
    }

    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      this.repositoriesModule = Preconditions.checkNotNull(repositoriesModule);
      return this;
    }

    public Builder userRepositoriesModule(UserRepositoriesModule userRepositoriesModule) {
      this.userRepositoriesModule = Preconditions.checkNotNull(userRepositoriesModule);
      return this;
    }

    public Builder viewModelKeyedFactoryModule(
        ViewModelKeyedFactoryModule viewModelKeyedFactoryModule) {
      this.viewModelKeyedFactoryModule = Preconditions.checkNotNull(viewModelKeyedFactoryModule);
      return this;
    }

    public Builder widgetAnalyticsModule(WidgetAnalyticsModule widgetAnalyticsModule) {
      this.widgetAnalyticsModule = Preconditions.checkNotNull(widgetAnalyticsModule);
      return this;
    }

    public Builder widgetCapabilitiesModule(WidgetCapabilitiesModule widgetCapabilitiesModule) {
      this.widgetCapabilitiesModule = Preconditions.checkNotNull(widgetCapabilitiesModule);
      return this;
    }

    public Builder widgetModule(WidgetModule widgetModule) {
      this.widgetModule = Preconditions.checkNotNull(widgetModule);
      return this;
    }

    /**
     * Example: with only applicationContextModule set, the other twenty modules are created here
     * with no-argument constructors, and all twenty-one go to SingletonCImpl. The defaults are
     * written back into this builder's fields. A second build() on the same builder therefore
     * yields a second graph with its own providers but the very same module instances.
     */
    public App_HiltComponents.SingletonC build() {
      if (analyticsModule == null) {
        analyticsModule = new AnalyticsModule();
      }
      if (appModule == null) {
        appModule = new AppModule();
      }
      // Checked after the first two defaults are filled in. The position does not matter, since
      // nothing is built before the final line.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (authRepositoryModule == null) {
        authRepositoryModule = new AuthRepositoryModule();
      }
      if (authorizedLinkModule == null) {
        authorizedLinkModule = new AuthorizedLinkModule();
      }
      if (capabilitiesModule == null) {
        capabilitiesModule = new CapabilitiesModule();
      }
      if (chatModule == null) {
        chatModule = new ChatModule();
      }
      if (counterpartiesRepositoryModule == null) {
        counterpartiesRepositoryModule = new CounterpartiesRepositoryModule();
      }
      if (counterpartyNotificationsModule == null) {
        counterpartyNotificationsModule = new CounterpartyNotificationsModule();
      }
      if (gsonAdapters == null) {
        gsonAdapters = new GsonAdapters();
      }
      if (httpClientsModule == null) {
        httpClientsModule = new HttpClientsModule();
      }
      if (paymentDialogListRepositoryModule == null) {
        paymentDialogListRepositoryModule = new PaymentDialogListRepositoryModule();
      }
      if (refundsModule == null) {
        refundsModule = new RefundsModule();
      }
      if (remoteConfigModule == null) {
        remoteConfigModule = new RemoteConfigModule();
      }
      if (reporterModule == null) {
        reporterModule = new ReporterModule();
      }
      if (repositoriesModule == null) {
        repositoriesModule = new RepositoriesModule();
      }
      if (userRepositoriesModule == null) {
        userRepositoriesModule = new UserRepositoriesModule();
      }
      if (viewModelKeyedFactoryModule == null) {
        viewModelKeyedFactoryModule = new ViewModelKeyedFactoryModule();
      }
      if (widgetAnalyticsModule == null) {
        widgetAnalyticsModule = new WidgetAnalyticsModule();
      }
      if (widgetCapabilitiesModule == null) {
        widgetCapabilitiesModule = new WidgetCapabilitiesModule();
      }
      if (widgetModule == null) {
        widgetModule = new WidgetModule();
      }
      return new SingletonCImpl(analyticsModule, appModule, applicationContextModule, authRepositoryModule, authorizedLinkModule, capabilitiesModule, chatModule, counterpartiesRepositoryModule, counterpartyNotificationsModule, gsonAdapters, httpClientsModule, paymentDialogListRepositoryModule, refundsModule, remoteConfigModule, reporterModule, repositoriesModule, userRepositoriesModule, viewModelKeyedFactoryModule, widgetAnalyticsModule, widgetCapabilitiesModule, widgetModule);
    }
  }
}
