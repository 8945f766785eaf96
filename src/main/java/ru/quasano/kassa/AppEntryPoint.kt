/*
 * Hilt entry point on the singleton component, for code that Hilt does not inject, which can still
 * reach app-wide repositories, APIs and helpers. A caller fetches it with EntryPoints.get on the
 * application context and then calls an accessor. Each accessor returns whatever binding the
 * singleton component holds for its return type, and Hilt generates the implementation at compile
 * time. Nothing is stored here, so scope and ownership follow the modules that provide each
 * binding.
 */
package ru.quasano.kassa

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsRepository
import ru.quasano.kassa.appUpdate.repository.AppUpdateManager
import ru.quasano.kassa.auth.UUIDRepository
import ru.quasano.kassa.chat.utils.ChatPrefs
import ru.quasano.kassa.core.api.base.UserAgent
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.api.profile.ProfileApi
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.auth.AuthRepository
import ru.quasano.kassa.core.auth.UserInfoRepository
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.model.ProfileInfo
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.caching.CachingSettingsRepository
import ru.quasano.kassa.core.repositories.rate.AppRateRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.invoices.api.InvoicesApi
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository
import ru.quasano.kassa.invoices.repositories.invoiceOptions.InvoiceOptionsRepository
import ru.quasano.kassa.notifications.repositories.PushNotificationRepository
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository
import ru.quasano.kassa.payments.api.PaymentsApi
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository
import ru.quasano.kassa.timezone.repository.TimeZoneRepository
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository
import ru.quasano.kassa.widget.repository.widget.DetailedProceedsWidgetRepository
import ru.quasano.kassa.widget.repository.widget.SimpleProceedsWidgetRepository

/**
 * Installing in SingletonComponent makes every accessor resolve against application-lifetime
 * bindings. An unscoped binding can still hand back a new instance on each call.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    /**
     * Adding an accessor needs a binding for its exact return type in the singleton component.
     * Without one, Dagger fails the build with a missing-binding error.
     */
    fun counterpartiesRepository(): CounterpartiesRepository
    fun userInfoRepository(): UserInfoRepository
    fun timeZoneRepository(): TimeZoneRepository
    fun appRateRepository(): AppRateRepository
    fun getPushNotificationRepository(): PushNotificationRepository
    fun invoiceOptionsRepository(): InvoiceOptionsRepository
    fun invoiceFiltersRepository(): InvoiceFiltersRepository
    fun paymentFiltersRepository(): PaymentFiltersRepository
    fun mockRepository(): MockRepository
    fun hostRepository(): CheckoutHostRepository
    fun userAgent(): UserAgent
    fun getAuthRepository(): AuthRepository
    fun getAuthHandler(): AuthHandler
    fun getAppUpdateManager(): AppUpdateManager
    fun getExecutors(): Executors
    fun uuidRepository(): UUIDRepository
    fun analyticsSettingsRepository(): AnalyticsSettingsRepository
    fun simpleProceedsWidgetRepository(): SimpleProceedsWidgetRepository
    fun complexityProceedsWidgetRepository(): DetailedProceedsWidgetRepository
    fun localCachingSettingsRepository(): CachingSettingsRepository
    /**
     * Type arguments are part of the binding key. A module must provide exactly
     * CachingRepository<Response<ProfileInfo>, String>, and a binding with other arguments will
     * not satisfy this method.
     */
    fun cachingProfileRepository(): CachingRepository<Response<ProfileInfo>, String>
    fun widgetAuxRepository(): WidgetAuxTokenRepository
    fun userNotificationAvailabilityRepository(): UserNotificationAvailabilityRepository
    fun getProfileApi(): ProfileApi
    fun getPaymentsApi(): PaymentsApi
    fun getInvoicesApi(): InvoicesApi
    fun chatPrefs(): ChatPrefs
    fun getReporter(): Reporter
}
