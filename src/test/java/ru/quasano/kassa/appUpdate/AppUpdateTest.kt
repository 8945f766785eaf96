/*
 * Runs the in-app update flow against a local merchant API server and the platform download
 * manager. Feeds are fetched into a shared-preferences store, and the interactor reads that store
 * and the download record to decide whether to offer an update. The banner rule decides when to
 * show the offer again. The business logic is stepped through a failed download, the bottom sheet
 * is dismissed while it starts loading, and installing checks the file's SHA-1 against the feed.
 * Each case uses its own preferences name, so a stored feed or download record never answers for
 * another case.
 */
package ru.quasano.kassa.appUpdate

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import java.io.FileInputStream
import java.security.MessageDigest
import java.time.Duration
import com.jakewharton.threetenabp.AndroidThreeTen
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.App
import ru.quasano.kassa.appUpdate.api.createAppUpdateApi
import ru.quasano.kassa.appUpdate.appDownload.DownloadRepository
import ru.quasano.kassa.appUpdate.appDownload.DownloadRepositoryImpl
import ru.quasano.kassa.appUpdate.appDownload.DownloadStatus
import ru.quasano.kassa.appUpdate.appDownload.HashUtils
import ru.quasano.kassa.appUpdate.repository.ApkItem
import ru.quasano.kassa.appUpdate.impl.AppUpdateBusinessLogic
import ru.quasano.kassa.appUpdate.impl.AppUpdateContract
import ru.quasano.kassa.appUpdate.impl.AppUpdateInteractorImpl
import ru.quasano.kassa.appUpdate.repository.AppUpdate
import ru.quasano.kassa.appUpdate.repository.AppUpdateRepositoryImpl
import ru.quasano.kassa.appUpdate.repository.SharedPreferencesAppUpdateStorage
import ru.quasano.kassa.appUpdate.repository.ShownVersionInfo
import ru.quasano.kassa.appUpdate.repository.SpectableDownloadApk
import ru.quasano.kassa.appUpdate.repository.VersionItem
import ru.quasano.kassa.appUpdate.repository.isUpdateBannerAvailable
import ru.quasano.kassa.core.api.base.mock.LocalMockRepository
import ru.quasano.kassa.core.mockConfig.MockConfig
import ru.quasano.kassa.appUpdate.view.AppUpdateBottomSheet
import ru.quasano.kassa.profile.update.UpdateDetailsActivity
import ru.quasano.kassa.stubserver.MerchantApiServer

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    private val context = RuntimeEnvironment.getApplication()
    private val seed = File("stubs/server/seed.json")

    /**
     * Starts a server seeded from the file, refreshes the stored update info from it, then asks a
     * new interactor over the same store for the status. getOrThrow makes a failed refresh fail
     * the test instead of leaving an old feed in place. The finally block shuts the server down
     * even when the refresh throws.
     */
    private fun statusFromFeed(seed: File): AppUpdateContract.Action = runBlocking {
        val server = MerchantApiServer(seed).start()
        try {
            // The preferences name carries the seed file's name, so the rewritten temp seed and
            // the original seed each fill their own store.
            val storage = SharedPreferencesAppUpdateStorage(context.getSharedPreferences("update-${seed.name}", Context.MODE_PRIVATE))
            // With Dispatchers.Unconfined the refresh runs on the runBlocking thread, so the store
            // is written before loadUpdateStatus reads it.
            AppUpdateRepositoryImpl(createAppUpdateApi(server.url, OkHttpClient()), storage, Dispatchers.Unconfined)
                .refreshAppUpdateInfo().getOrThrow()
            val downloads = DownloadRepositoryImpl(context, storage, context.getSystemService(DownloadManager::class.java))
            AppUpdateInteractorImpl(storage, downloads).loadUpdateStatus()
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun updateIsOfferedWhenTheFeedHasANewerVersionAndSkippedWhenNot() {
        // Sets the mock switch from a local preference store before any feed is fetched.
        MockConfig.init(LocalMockRepository(context.getSharedPreferences("mock", Context.MODE_PRIVATE)))
        val newer = File.createTempFile("seed", ".json").apply {
            deleteOnExit()
            // Copies the seed with its version entry changed from 2.15.2 to 2.16.0. The replace
            // matches the quoted text exactly, so the copy differs from the seed only if the seed
            // has that exact spacing.
            writeText(seed.readText().replace("\"version\": \"2.15.2\"", "\"version\": \"2.16.0\""))
        }

        val offered = statusFromFeed(newer) as AppUpdateContract.Action.UpdateIsAvailable
        assertEquals("2.16.0", offered.lastAvailableVersion)
        // With the unchanged seed, the status is up to date and carries 2.15.2, the feed's own
        // version.
        assertEquals(AppUpdateContract.Action.VersionIsUpToDate("2.15.2"), statusFromFeed(seed))
    }

    @Test
    fun bannerReturnsForANewerVersionOrAfterTwoWeeks() {
        // Loads the time-zone data that OffsetDateTime.now() in shown() needs.
        AndroidThreeTen.init(context)
        val update = AppUpdate(listOf(VersionItem("2.16.0", "", null, null, null)))
        // Builds the record of the last time a version's banner was shown, as an offset timestamp
        // daysAgo days back.
        fun shown(version: String, daysAgo: Long) = ShownVersionInfo(OffsetDateTime.now().minusDays(daysAgo).toString(), version)

        // A feed newer than the app with no record of a showing offers the banner.
        assertTrue(update.isUpdateBannerAvailable(null))
        // The same version shown 13 days ago stays hidden, and shown 15 days ago appears again, so
        // the cut-off lies between those two days.
        assertFalse(update.isUpdateBannerAvailable(shown("2.16.0", 13)))
        assertTrue(update.isUpdateBannerAvailable(shown("2.16.0", 15)))
        // A record for a different, older version does not hold back the banner for 2.16.0, even
        // from yesterday.
        assertTrue(update.isUpdateBannerAvailable(shown("2.15.9", 1)))
        // No banner when the feed's only version is 2.15.2, and none for an empty feed however old
        // the last showing is.
        assertFalse(AppUpdate(listOf(VersionItem("2.15.2", "", null, null, null))).isUpdateBannerAvailable(null))
        assertFalse(AppUpdate(emptyList()).isUpdateBannerAvailable(shown("2.16.0", 15)))
    }

    /** The stored feed has a newer version without an apk link; [downloadId] is the download on record. */
    private fun newerWithoutLink(name: String, downloadId: Long?): AppUpdateInteractorImpl {
        val storage = SharedPreferencesAppUpdateStorage(context.getSharedPreferences("update-$name", Context.MODE_PRIVATE))
        storage.appUpdateInfo = AppUpdate(listOf(VersionItem("2.16.0", "", null, null, null)))
        // A null id clears the download record. Otherwise the id is stored as the pending
        // download.
        storage.spectableDownloadApk = downloadId?.let { SpectableDownloadApk(it, 2160, 21600) }
        val downloads = DownloadRepositoryImpl(context, storage, context.getSystemService(DownloadManager::class.java))
        return AppUpdateInteractorImpl(storage, downloads)
    }

    @Test
    fun aDownloadGoneFromTheDownloadManagerIsOfferedAgain() {
        // The download manager knows nothing of this id, as after the user removed the download.
        val status = runBlocking { newerWithoutLink("gone", 5).loadUpdateStatus() }
        // The recorded id is unknown to the download manager, so the interactor falls back to
        // offering the update instead of reporting a download in progress.
        assertTrue(status is AppUpdateContract.Action.UpdateIsAvailable)
    }

    @Test
    fun aDownloadThatCannotStartEndsTheLoadingWithAnErrorAndOffersTheUpdateAgain() = runBlocking {
        val effects = mutableListOf<AppUpdateContract.Effect>()
        // The first and third arguments suspend forever and are never expected to return. Effects
        // go into the list, and the interactor works over a feed with no apk link and no download
        // on record.
        val logic = AppUpdateBusinessLogic({ awaitCancellation() }, { effects += it }, { awaitCancellation() }, newerWithoutLink("nolink", null))
        // Starts from a state ready to download 2.16.0 over 2.15.2 and sends the download action.
        var out = logic(AppUpdateContract.State.ReadyToDownload("2.15.2", "2.16.0", "", true, ""), AppUpdateContract.Action.DownloadApk)
        // Each step follows the action of the last input; the view's source comes first.
        while (out.sources.size > 1) {
            out.outputs.forEach { it() }
            out = logic(out.state, out.sources.last()())
        }
        // Exactly one effect arrives, CheckApkFailed, because without a link the download cannot
        // start.
        assertEquals(listOf(AppUpdateContract.Effect.CheckApkFailed), effects)
        // After the failure the state returns to ReadyToDownload, so the update can be offered
        // again.
        assertTrue(out.state is AppUpdateContract.State.ReadyToDownload)
    }

    @Test
    @Config(application = App::class)
    fun theUpdateSheetClosedAsTheDownloadStartsIsGoneWithoutACrash() {
        // The sheet is hosted by a real activity under the app's own Application class, so its
        // fragment transactions run as in the app.
        val activity = Robolectric.buildActivity(UpdateDetailsActivity::class.java, UpdateDetailsActivity.create(context)).setup().get()
        val fragments = activity.supportFragmentManager
        AppUpdateBottomSheet.showAppUpdateIsReady(activity, fragments)
        // Commits the pending show at once, so the tag lookup below finds the sheet.
        fragments.executePendingTransactions()
        val sheet = fragments.findFragmentByTag("APP_UPDATE_BOTTOM_SHEET_TAG") as AppUpdateBottomSheet
        // Sends StartLoading and then removes the sheet synchronously, before anything it posted
        // has run.
        sheet.showEffect(AppUpdateContract.Effect.StartLoading)
        sheet.dismissNow()
        // Advances the main looper two seconds, so callbacks posted by StartLoading fire after the
        // sheet is gone; a crash in them fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(fragments.findFragmentByTag("APP_UPDATE_BOTTOM_SHEET_TAG"))
    }

    @Test
    fun downloadedApkIsInstalledOnlyWhenItsSha1MatchesTheFeed() {
        val apk = File.createTempFile("update", ".apk").apply { deleteOnExit(); writeText("apk") }
        val uri = Uri.fromFile(apk)
        val removed = mutableListOf<Long>()
        // The download repository always reports Downloaded, serves the temp file and hashes its
        // real bytes with SHA-1. Every removal is recorded.
        val downloads = object : DownloadRepository {
            override fun startDownload(url: String, spectableId: Long, version: Int) = Unit
            override suspend fun getDMStatus(): DownloadStatus = DownloadStatus.Downloaded
            override fun removeDownload(downloadId: Long) { removed += downloadId }
            override suspend fun checkDownloadFileUri(downloadId: Long): Uri = uri
            override suspend fun getCheckSumFromDownload(downloadId: Long): String =
                FileInputStream(apk).use { HashUtils.getCheckSumFromFileDescriptor(MessageDigest.getInstance("SHA-1"), it.fd) }
        }
        // Stores a feed whose apk entry publishes the given hash, plus a pending download with id
        // 5, then runs installApk. Each hash gets its own preferences name.
        fun installWithPublished(sha1: String): AppUpdateContract.Action {
            val storage = SharedPreferencesAppUpdateStorage(context.getSharedPreferences("update-$sha1", Context.MODE_PRIVATE))
            storage.appUpdateInfo = AppUpdate(listOf(VersionItem("2.16.0", "", null, null, ApkItem("https://appvendor.example/a.apk", sha1))))
            storage.spectableDownloadApk = SpectableDownloadApk(5, 2160, 21600)
            return runBlocking { AppUpdateInteractorImpl(storage, downloads).installApk() }
        }

        // SHA-1 of the three bytes "apk"
        assertEquals(AppUpdateContract.Action.CheckApkSuccess(uri), installWithPublished("f5fce1d3a0929197f8bbf9423ee507657420c4c0"))
        // When the hashes match, the download stays in the download manager.
        assertEquals(emptyList<Long>(), removed)
        assertEquals(AppUpdateContract.Action.CheckApkFailed, installWithPublished("0000000000000000000000000000000000000000"))
        // The second published hash gives CheckApkFailed, and download 5, the stored pending id,
        // is removed.
        assertEquals(listOf(5L), removed)
    }
}
