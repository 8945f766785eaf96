/*
 * Drives WebViewActivity through Robolectric. The WebView is the view of the fragment with id
 * webView, and its WebViewClient comes from the shadow so that URLs can be fed in directly. The
 * tests cover three cases: finishing with the return URL, loading the page again after a rebuild
 * from saved state, and a mail link with no app to handle it.
 */
package ru.quasano.kassa.core.view

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.quasano.kassa.core.R

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun reachingTheReturnUrlFinishesWithThatUrl() {
        val intent = WebViewActivity.createIntent(
            RuntimeEnvironment.getApplication(),
            URL("http://127.0.0.1/pay"),
            returnUrl = "http://127.0.0.1/done"
        )
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.supportFragmentManager.findFragmentById(R.id.webView)!!.view as WebView
        val client = shadowOf(webView).webViewClient

        // Setup alone loads the start URL given to createIntent.
        assertEquals("http://127.0.0.1/pay", shadowOf(webView).lastLoadedUrl)
        // A deeper page on the same host that is not the return URL is left to the WebView, so the
        // result is false.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1/pay/step2"))
        // The return URL with a query added still counts: the load is taken over, and the activity
        // finishes with RESULT_OK and the full URL, query included, in the "url" extra.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1/done?status=ok"))

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("http://127.0.0.1/done?status=ok", shadowOf(activity).resultIntent.getStringExtra("url"))
    }

    @Test
    fun aScreenRebuiltFromSavedStateLoadsItsPageAgain() {
        val intent = WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), URL("https://pay.example/start"))
        // The bundle comes from a first instance; a second one is built from the same intent and
        // this saved state.
        val state = Bundle().also { Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().saveInstanceState(it) }

        val rebuilt = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup(state).get()
        val webView = rebuilt.supportFragmentManager.findFragmentById(R.id.webView)!!.view as WebView
        // The rebuilt WebView's last loaded URL is the start URL again, so the page is reloaded
        // after recreation.
        assertEquals("https://pay.example/start", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aMailLinkWithNoMailAppLeavesThePageOpen() {
        // checkActivities(true) makes Robolectric throw when no activity matches an intent, which
        // is how a missing mail app is simulated.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val intent = WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), URL("https://pay.example/start"))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.supportFragmentManager.findFragmentById(R.id.webView)!!.view as WebView

        // The mail link is taken over (true), yet the activity keeps running, so the failed start
        // does not close the page.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "mailto:support@pay.example"))
        assertFalse(activity.isFinishing)
    }
}
