/*
 * Provides the app's storage-backed repositories: a Room database for counterparties, several
 * repositories over separate private SharedPreferences files, and mock-or-API choices driven by
 * MockRepository. The database, the counterparties implementation, the app-rate and the analytics
 * repositories are singletons. The rest are rebuilt at each injection but reach the same
 * underlying preference files.
 */
package ru.quasano.kassa.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import ru.quasano.kassa.analytics.AnalyticsStateRepository
import ru.quasano.kassa.core.api.base.mock.LocalMockRepository
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.api.profile.ProfileApi
import ru.quasano.kassa.core.counterparties.AppDatabase
import ru.quasano.kassa.core.repositories.caching.CachingSettingsRepository
import ru.quasano.kassa.core.repositories.caching.LocalCachingSettingsRepository
import ru.quasano.kassa.core.repositories.rate.AppRateRepository
import ru.quasano.kassa.core.repositories.rate.LocalAppRateRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepositoryImpl
import ru.quasano.kassa.core.repositories.shop.CurrentShopFiscalizationRepository
import ru.quasano.kassa.core.repositories.shop.CurrentShopFiscalizationRepositoryImpl
import ru.quasano.kassa.notifications.repositories.ApiNotificationTokenRepository
import ru.quasano.kassa.notifications.repositories.MockNotificationTokenRepository
import ru.quasano.kassa.notifications.repositories.NotificationTokenRepository
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

private const val SHARED_PREFERENCES_SHOP = "ru.quasano.kassa_shop"
private const val SHARED_PREFERENCES_CACHING = "ru.quasano.kassa_caching"
private const val COUNTERPARTIES_DB = "counterparties-db"
private const val SHARED_PREFERENCES_MOCK = "ru.quasano.kassa_mock"

const val API_REPOSITORY_CURRENT_SHOP = "API_REPOSITORY_CURRENT_SHOP"
/**
 * Names the API-backed CounterpartiesRepository that CounterpartiesRepositoryModule passes to its
 * mock-or-API choice.
 */
const val API_REPOSITORY_SHOP_LIST = "API_REPOSITORY_SHOP_LIST"

@Module
class RepositoriesModule {

    @Provides
    @Singleton
    fun appDatabase(@ApplicationContext context: Context): AppDatabase {
        // With fallbackToDestructiveMigration, a schema version change that has no migration makes
        // Room drop and recreate the tables, losing stored counterparties instead of failing to
        // open.
        return Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java,
            COUNTERPARTIES_DB
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    internal fun provideCounterpartiesRepositoryImpl(
        @ApplicationContext context: Context,
        appDatabase: AppDatabase,
        profileApi: ProfileApi
    ): CounterpartiesRepositoryImpl {
        // Gets the shop preferences file, kept apart from the caching and mock files.
        return CounterpartiesRepositoryImpl(
            appDatabase = appDatabase,
            sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_SHOP, Context.MODE_PRIVATE),
            profileApi = profileApi
        )
    }

    @Provides
    internal fun provideCurrentShopFiscalizationRepository(
        counterpartiesRepository: CounterpartiesRepository,
        shopListRepository: CounterpartiesRepository
    ): CurrentShopFiscalizationRepository {
        return CurrentShopFiscalizationRepositoryImpl(
            counterpartiesRepository,
            shopListRepository
        )
    }

    /**
     * Unscoped, so each injection gets a new LocalCachingSettingsRepository over the same caching
     * preferences file.
     */
    @Provides
    internal fun provideCachingSettingsRepository(
        @ApplicationContext context: Context
    ): CachingSettingsRepository {
        return LocalCachingSettingsRepository(
            context.getSharedPreferences(
                SHARED_PREFERENCES_CACHING,
                Context.MODE_PRIVATE
            )
        )
    }

    @Provides
    @Singleton
    internal fun provideAppRateRepository(
        @ApplicationContext context: Context
    ): AppRateRepository {
        return LocalAppRateRepository(
            context.getSharedPreferences(
                "ru.yandex.app_rate",
                Context.MODE_PRIVATE
            )
        )
    }

    @Provides
    internal fun provideNotificationTokenRepository(
        mockRepository: MockRepository
    ): NotificationTokenRepository {
        // Each variant is constructed inside its own lambda, so creating it is left to resolve.
        // Unscoped, so the mock check reruns at each injection.
        return mockRepository.resolve(
            { MockNotificationTokenRepository() },
            { ApiNotificationTokenRepository() }
        )
    }

    /**
     * Unscoped, so every injection wraps a new LocalMockRepository around the same mock
     * preferences file, and instances see the same stored settings through it.
     */
    @Provides
    internal fun provideMockRepository(
        @ApplicationContext context: Context
    ): MockRepository {
        return LocalMockRepository(
            context.getSharedPreferences(SHARED_PREFERENCES_MOCK, Context.MODE_PRIVATE)
        )
    }

    @Provides
    @Singleton
    @JvmName("provideAnalyticsStateRepository")
    internal fun provideAnalyticsStateRepository(
        timeZoneStorage: TimeZoneStorage
    ): AnalyticsStateRepository = AnalyticsStateRepository(timeZoneStorage)
}
