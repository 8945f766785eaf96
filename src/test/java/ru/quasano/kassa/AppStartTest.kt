/*
 * Drives the whole app under Robolectric and checks where it lands. run starts the merchant API
 * server, writes the host setting, opens the manifest's launcher intent, hands the first screen to
 * a user function and always stops the server afterwards. follow and start play each activity the
 * app starts and keep their controllers in task, so that a clear-task intent can end them. settle
 * advances the looper until a screen goes still, and answer plays an activity started for a result
 * and hands its result back.
 */
package ru.quasano.kassa

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.android.controller.ActivityController
import ru.quasano.kassa.auth.view.AuthActivity
import ru.quasano.kassa.mainScreen.view.MainScreenFragment
import ru.quasano.kassa.rootScreen.view.RootActivity
import ru.quasano.kassa.stubserver.MerchantApiServer
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.time.Duration

/**
 * The start command (README: mvn test -Dtest=AppStartTest#start, with -Dkassa.demo=true for demo mode): starts
 * the app under Robolectric as the system does, from the manifest (the App application, then the launcher
 * activity, then each activity it starts), with the merchant API stand-in running and the app's local host
 * setting pointing at it. Prints the visible texts of the screen it ends on and writes a screenshot to
 * target/start-screen.png. Demo mode taps the demo action of the sign-in screen, as a user would.
 * As tests: a new install starts signed out, on the sign-in screen; demo mode shows the main screen; a sign-in
 * through the sign-in stand-in and a new access code lead to the main screen with the API stand-in's data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun start() {
        val demo = System.getProperty("kassa.demo") == "true"
        // run takes the function that acts on the first screen; the default returns that screen
        // untouched, so a plain start ends wherever the launcher flow settles.
        val activity = if (demo) run(::demo) else run()
        if (!demo) {
            assertTrue(activity is AuthActivity)
            // The sign-in screen hosts the onboarding pages above its buttons.
            assertTrue(activity.getString(R.string.onboarding_definition_title) in texts(activity.window.decorView))
        }
    }

    @Test
    fun demoModeShowsTheMainScreen() {
        val activity = run(::demo) as RootActivity
        assertTrue(activity.activeFragment is MainScreenFragment)
        assertTrue(activity.findViewById<View>(R.id.demoContainer).isShown)
    }

    @Test
    fun signInAndANewAccessCodeShowTheMainScreenWithTheApisData() {
        // Registers a provider under the name AndroidKeyStore whose KeyStore is NoKeys, so on the
        // host JVM a KeyStore.getInstance call for that type gets an empty store.
        Security.addProvider(object : Provider("AndroidKeyStore", "1", "the device key store") {
            init { put("KeyStore.AndroidKeyStore", NoKeys::class.java.name) }
        })
        try {
            val activity = run { auth ->
                auth.findViewById<View>(R.id.login).performClick()
                settle(auth)
                answer(auth) { signIn ->
                    signIn.findViewById<EditText>(R.id.sign_in_login).setText("merchant@example.ru")
                    signIn.findViewById<View>(R.id.sign_in_submit).performClick()
                }
                answer(auth) { code ->
                    "12341234".forEach { digit ->
                        (find(code.findViewById(R.id.keyboardView), "$digit")!!.parent as View).performClick()
                        settle(code)
                    }
                }
                // After the code is confirmed, the auth screen starts the next activity; follow
                // plays it and any chain it starts, and the cast below expects the chain to end on
                // RootActivity.
                follow(shadowOf(auth).nextStartedActivity)
            } as RootActivity
            assertTrue(activity.activeFragment is MainScreenFragment)
            val texts = texts(activity.window.decorView)
            // The failure message is the full list of shown texts, so a failing run shows what was
            // on screen; startsWith lets the rest of the payments line vary.
            assertTrue(texts.toString(), "Цветочная лавка" in texts && texts.any { it.startsWith("2 платежа ждут") })
        } finally {
            // Security providers are global to the JVM. Removing this one in finally, even after a
            // failed assertion, keeps later tests in the same process from getting the empty
            // store.
            Security.removeProvider("AndroidKeyStore")
        }
    }

    /** Taps the demo action of the sign-in screen, as a user would. */
    private fun demo(auth: Activity): Activity {
        auth.findViewById<View>(R.id.demo).performClick()
        return follow(shadowOf(auth).nextStartedActivity)
    }

    /** Starts the app and hands its first screen to [user]; returns the screen the user ends on. */
    private fun run(user: (Activity) -> Activity = { it }): Activity {
        // The seed path is relative, so it resolves against the working directory, which must be
        // the project root.
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            // The local host setting, in the preferences file the app reads, before the app starts.
            pointAppAt(server.url)
            // Because LazyApplication is on, this call is what creates the App, after the host
            // setting is already on disk.
            val app = RuntimeEnvironment.getApplication()
            val activity = user(follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
            println("Screen: ${activity.javaClass.simpleName}")
            texts(activity.window.decorView).forEach { println("  $it") }
            screenshot(activity.window.decorView, File("target/start-screen.png"))
            return activity
        } finally {
            server.shutdown()
        }
    }

    /** Starts the activity of [intent] and, in turn, each one of the app's it starts, as the system would. */
    private fun follow(intent: android.content.Intent): Activity {
        var next: android.content.Intent? = intent
        // The first intent must name a component; otherwise the loop never runs and reading
        // activity throws.
        lateinit var activity: Activity
        while (next?.component != null) {
            activity = start(next)
            next = shadowOf(activity).nextStartedActivity
        }
        return activity
    }

    /** The activities started so far; FLAG_ACTIVITY_CLEAR_TASK ends them before the next one starts, as the system does. */
    private val task = mutableListOf<ActivityController<Activity>>()

    private fun start(intent: android.content.Intent): Activity {
        // A clear-task intent pauses, stops and destroys every activity played so far before the
        // new one is built, and it empties task.
        if (intent.flags and android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) task.onEach { it.pause().stop().destroy() }.clear()
        // The pending start is captured before the new activity exists, so settle can tell a start
        // made by this activity from one that was already waiting.
        val started = lastStarted()
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        task += controller
        // settle returns early if this activity starts another one while it is being created,
        // which leaves that intent for follow to read.
        return controller.get().also { settle(it, started) }
    }

    private fun lastStarted() = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

    /** Starts the activity [caller] started for a result, lets [user] act on it and hands its result to [caller]. */
    private fun answer(caller: Activity, user: (Activity) -> Unit) {
        // This pops the caller's pending request, so answer must come after settle has seen the
        // caller start it.
        val request = shadowOf(caller).nextStartedActivity
        val activity = start(request)
        user(activity)
        settle(activity)
        // Returns the result code and intent the played activity set; the request intent lets the
        // caller's shadow match the result to its request code.
        shadowOf(caller).receiveResult(request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        settle(caller)
    }

    /**
     * Lets the main looper and the app's background work run until [activity]'s screen stops changing (for half
     * a second, at most 15 s) and shows no progress, or until the app starts another activity of its own. The
     * looper's clock moves on with the time slept, so posted delays and animations (the main screen fades in) run.
     */
    private fun settle(activity: Activity, started: android.content.Intent? = lastStarted()) {
        var last: List<Any?> = emptyList()
        var same = 0
        val end = System.currentTimeMillis() + 15_000
        // 25 unchanged reads of 20 ms each make up the half second of stillness. A null in the
        // last read means a progress bar is shown, which keeps the loop going until the 15 s end.
        // Reaching that end does not fail; the method just returns.
        while ((same < 25 || null in last) && System.currentTimeMillis() < end) {
            // A start that names a component and is not the one pending when settle began means
            // the app has moved on, so waiting on this screen stops.
            lastStarted()?.takeIf { it !== started && it.component != null }?.let { return }
            // idleFor moves the looper's clock forward 20 ms and runs whatever falls due, while
            // the real sleep gives background threads the same 20 ms to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
            val now = shown(activity.window.decorView)
            // For example, reads A, A, B set the count back to 0 at B, so the half second starts
            // again from the latest change.
            same = if (now == last) same + 1 else 0
            last = now
        }
    }

    /** What [view] shows: each view's opacity and text, a progress bar as null. */
    private fun shown(view: View): List<Any?> = when {
        !view.isShown -> emptyList()
        // A null marks a progress bar and its children are not read, so settle keeps waiting while
        // any bar is shown.
        view is ProgressBar -> listOf(null)
        // Each group adds its own alpha, so a fade-in keeps counting as a change until it ends.
        view is ViewGroup -> listOf(view.alpha) + (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view.alpha, (view as? TextView)?.text?.toString() ?: "")
    }

    /**
     * The device's key store (AndroidKeyStore), which the host lacks: it holds no keys and makes none, as on
     * a device without biometrics (the host has no biometric hardware either), so no biometric sign-in is set up.
     */
    class NoKeys : KeyStoreSpi() {
        override fun engineGetKey(alias: String?, password: CharArray?): Key? = null
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?): Date? = null
        override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) = throw KeyStoreException()
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = throw KeyStoreException()
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw KeyStoreException()
        override fun engineDeleteEntry(alias: String?) = Unit
        override fun engineAliases(): Enumeration<String> = Collections.emptyEnumeration()
        override fun engineContainsAlias(alias: String?) = false
        override fun engineSize() = 0
        override fun engineIsKeyEntry(alias: String?) = false
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * Loading ignores both the stream and the password, so load(null) succeeds and leaves the
         * store empty.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /**
     * Unlike texts, find does not check isShown, so it can return a hidden view; it returns the
     * first match in depth-first order.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun screenshot(view: View, file: File) {
        // Bitmap.createBitmap rejects a size of zero, so a view that has not been laid out still
        // gets a one-pixel image instead of throwing.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
