/*
 * Tests NotificationListInteractorImpl and mapToNotificationsItems against the demo data of
 * MockNotificationsRepository. Recording passes every call to that repository except readNews,
 * which records the ids and returns a fixed result. The first test loads news with banners, maps
 * them into list rows, and then marks news as read. The second test checks that a failed read mark
 * and failed banner loading come back as failure actions.
 */
package ru.quasano.kassa.counterparty_notifications

import org.robolectric.RuntimeEnvironment
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.counterparty_notifications.model.BannerDomainItem
import ru.quasano.kassa.counterparty_notifications.model.NewsModel
import ru.quasano.kassa.counterparty_notifications.network.MockNotificationsRepository
import ru.quasano.kassa.counterparty_notifications.network.NotificationsRepository
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Action
import ru.quasano.kassa.counterparty_notifications.notification_list.mapToNotificationsItems
import ru.quasano.kassa.counterparty_notifications.notification_list.impl.NotificationListInteractorImpl
import ru.quasano.kassa.counterparty_notifications.notification_list.view.CounterpartyNotificationsItem

@RunWith(RobolectricTestRunner::class)
class NewsTest {

    /** Records the ids sent as read; the rest comes from the demo repository. */
    private class Recording(private val readResult: Result<Unit>) : NotificationsRepository by MockNotificationsRepository() {
        /**
         * One entry per readNews call, holding the ids of that call.
         */
        val read = mutableListOf<List<String>>()
        /**
         * also records the ids before the fixed result is returned, so the ids are kept even when
         * that result is a failure.
         */
        override suspend fun readNews(newsIds: List<String>): Result<Unit> = readResult.also { read += newsIds }
    }

    @Before
    fun zones() {
        // Time-zone data is registered once per test JVM.
        runCatching { AndroidThreeTen.init(RuntimeEnvironment.getApplication()) }
    }

    @Test
    fun `news list loads with banners and lists unread before marking them read`() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val repository = Recording(Result.success(Unit))
        val interactor = NotificationListInteractorImpl(repository)

        // With banners requested, the demo repository gives three news items and one banner.
        val loaded = interactor.loadNotifications(null, notificationBannersAvailable = true) as Action.InitialLoadingSuccess
        assertEquals(3, loaded.newsModel.items.size)
        assertEquals(1, loaded.banners.size)
        // The rows are mapped against the current time: the banner comes first, then one day
        // header, then all three news items as UnreadNews.
        val items = mapToNotificationsItems(context, loaded.newsModel.items, loaded.banners, OffsetDateTime.now())
        assertTrue(items[0] is CounterpartyNotificationsItem.BaseBanner)
        assertEquals(CounterpartyNotificationsItem.Header("Сегодня"), items[1])
        assertTrue(items.drop(2).all { it is CounterpartyNotificationsItem.UnreadNews })

        // Only unread ids go out; once all are read, no request is made.
        val model = NewsModel(loaded.newsModel.items.mapIndexed { i, it -> it.copy(read = i == 0) }, null)
        assertTrue(interactor.readNotifications(model) is Action.ReadNotificationsSuccess)
        assertEquals(listOf(listOf("12345", "1234")), repository.read)
        // The returned action is not checked here; only the count of readNews calls is.
        interactor.readNotifications(NewsModel(model.items.map { it.copy(read = true) }, null))
        assertEquals(1, repository.read.size)
        // With no banners, index 0 is the header, so index 1 is the first item, which is now
        // ReadNews.
        val read = mapToNotificationsItems(context, model.items, emptyList<BannerDomainItem>(), OffsetDateTime.now())
        assertTrue(read[1] is CounterpartyNotificationsItem.ReadNews)
    }

    @Test
    fun `failed read mark and failed banners are reported as failures`() = runBlocking {
        // Every readNews call on this repository fails.
        val failing = Recording(Result.failure(IllegalStateException()))
        val interactor = NotificationListInteractorImpl(failing)
        val news = (interactor.loadNotifications(null, false) as Action.InitialLoadingSuccess).newsModel
        // The demo news has unread items, so readNews is called, and its failure becomes
        // ReadNotificationsFailed.
        assertTrue(interactor.readNotifications(news) is Action.ReadNotificationsFailed)

        // Only getBanners fails; the news still loads from the demo repository.
        val noBanners = object : NotificationsRepository by MockNotificationsRepository() {
            override suspend fun getBanners(): Result<List<BannerDomainItem>> = Result.failure(IllegalStateException())
        }
        // When banners are requested, their failure fails the whole load.
        assertTrue(NotificationListInteractorImpl(noBanners).loadNotifications(null, true) is Action.LoadNotificationsFailed)
    }
}
