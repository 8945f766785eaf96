/*
 * Checks with Robolectric that DeepLink.extractDeepLink maps the app's view links to DeepLink
 * cases. A recognised link also has its data cleared from the intent, while an unrecognised one
 * yields null and keeps its data.
 */
package ru.quasano.kassa.deeplink

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 40: RootActivity reads the links it is opened with through DeepLink.extractDeepLink. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private fun intent(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    @Test
    fun recognisedLinksAreTakenOffTheIntentAndOthersStay() {
        val push = intent("yookassa://settings/push-notifications")
        val settings = DeepLink.extractDeepLink(push) as DeepLink.Settings
        assertEquals(SettingsPath.PushNotifications, settings.path)
        assertNull(push.data)

        val qrLink = "yookassa://any/yooid/signin/qr?code=1"
        val qr = DeepLink.extractDeepLink(intent(qrLink)) as DeepLink.AuthQrCode
        // The QR case carries the whole link, query included, not just the code parameter.
        assertEquals(qrLink, qr.qrCode)
        assertTrue(DeepLink.extractDeepLink(intent("yookassa://chat")) is DeepLink.Chat)
        assertTrue(DeepLink.extractDeepLink(intent("yookassa://profilesettings")) is DeepLink.ProfileSetting)

        val tab = intent("yookassa://open/payments")
        // An open link for a tab is not one of the DeepLink cases, so the intent's data must
        // survive the call.
        assertNull(DeepLink.extractDeepLink(tab))
        assertNotNull(tab.data)
    }
}
