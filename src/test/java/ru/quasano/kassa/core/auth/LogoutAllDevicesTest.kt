/*
 * Checks YooAuthHandler.logoutAllDevices against recording proxies of its dependencies. Every
 * proxy call is logged into the shared calls list as the method name plus its arguments. The
 * server answer is set through the proxy's return value. With Dispatchers.Unconfined the work runs
 * inside the logoutAllDevices call, so the assertions can read the log and the started activity
 * right after.
 */
package ru.quasano.kassa.core.auth

import android.content.Intent
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.quasano.kassa.auth.Now
import ru.quasano.kassa.core.repositories.base.UserDataRepository

/** Sign-out of all devices: local data goes and sign-in starts only once the server has agreed. */
@RunWith(RobolectricTestRunner::class)
class LogoutAllDevicesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()

    /**
     * Builds a java.lang.reflect.Proxy for interface T. A call setDecryptedClientToken(null) is
     * logged as "setDecryptedClientToken[null]". Methods returning primitive boolean get false,
     * since returning null there would fail on unboxing; other methods get answer.
     */
    private inline fun <reified T> recording(answer: Any? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name + args?.toList().orEmpty(); if (m.returnType == Boolean::class.java) false else answer
        } as T

    private fun logoutAllDevices(answer: Result<Unit>) {
        // The first proxy answers every call with the given Result; the sign-in Intent carries
        // FLAG_ACTIVITY_NEW_TASK because it is started from an application context.
        YooAuthHandler(context, recording(answer), listOf(recording<UserDataRepository>()),
            Now, { Intent("sign-in").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }, Dispatchers.Unconfined, { }
        ).logoutAllDevices()
    }

    @Test
    fun refusedByTheServerTheSessionStays() {
        logoutAllDevices(Result.Fail(TechnicalFailure("offline")))
        // A failed answer leaves only the server call in the log and starts no activity.
        assertEquals(listOf("logoutAllDevices[]"), calls)
        assertEquals(null, shadowOf(context).nextStartedActivity)
    }

    @Test
    fun acceptedTheTokenAndDataGoAndSignInStarts() {
        logoutAllDevices(Result.Success(Unit))
        // containsAll leaves order and any extra calls unchecked.
        assertEquals(true, calls.containsAll(listOf("setDecryptedClientToken[null]", "clearData[]")))
        assertEquals("sign-in", shadowOf(context).nextStartedActivity.action)
    }
}
