/*
 * Checks that a client token stored under an access code is persisted in SharedPreferences and
 * returned only for that same code. Each repository() call builds a new YooAuthRepository over the
 * same preferences, which mimics an app restart.
 */
package ru.quasano.kassa.core.auth

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.quasano.kassa.core.arch.model.Response

@RunWith(RobolectricTestRunner::class)
class AccessCodeTokenTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Both biometric callbacks throw, so the test fails if any path reaches biometry.
     */
    private fun repository() = YooAuthRepository(
        context, false, null, context.getSharedPreferences("auth", Context.MODE_PRIVATE),
        { error("no biometry") }, { error("no biometry") }
    )

    @Test
    fun tokenStoredUnderTheAccessCodeComesBackOnlyWithThatCode() {
        repository().setNewClientToken("1234", "client-token")

        // a fresh repository sees only what was stored: locked until the code is entered
        val restarted = repository()
        assertTrue(restarted.isAppLocked)
        assertFalse(restarted.isNotAuthorized)
        assertEquals(Response.Result("client-token"), restarted.getClientToken("1234"))
        // Only checks that a wrong code does not yield the token; what it does return is left
        // open.
        assertNotEquals(Response.Result("client-token"), restarted.getClientToken("4321"))
    }
}
