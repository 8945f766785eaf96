package ru.quasano.kassa

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
import ru.quasano.kassa.auth.view.AuthActivity
import ru.quasano.kassa.mainScreen.view.MainScreenFragment
import ru.quasano.kassa.rootScreen.view.RootActivity
import ru.quasano.kassa.stubserver.MerchantApiServer
import java.io.File

/**
 * The start command (README: mvn test -Dtest=AppStartTest#start, with -Dkassa.demo=true for demo mode): starts
 * the app under Robolectric as the system does, from the manifest (the App application, then the launcher
 * activity, then each activity it starts), with the merchant API stand-in running and the app's local host
 * setting pointing at it. Prints the visible texts of the screen it ends on and writes a screenshot to
 * target/start-screen.png. Demo mode taps the demo action of the sign-in screen, as a user would.
 * As tests: a new install starts signed out, on the sign-in screen; demo mode shows the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun start() {
        val demo = System.getProperty("kassa.demo") == "true"
        val activity = run(demo)
        if (!demo) assertTrue(activity is AuthActivity)
    }

    @Test
    fun demoModeShowsTheMainScreen() {
        val activity = run(demo = true) as RootActivity
        assertTrue(activity.activeFragment is MainScreenFragment)
        assertTrue(activity.findViewById<View>(R.id.demoContainer).isShown)
    }

    private fun run(demo: Boolean): Activity {
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            // The local host setting, in the preferences file the app reads, before the app starts.
            val prefs = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("ru.quasano.kassa-dataDir").toFile(), "shared_prefs")
            prefs.mkdirs()
            File(prefs, "ru.quasano.kassa.checkout_host.xml").writeText(
                "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n<string name=\"local_host_url\">${server.url}</string>\n</map>\n"
            )
            val app = RuntimeEnvironment.getApplication()
            var activity = follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            if (demo) {
                activity.findViewById<View>(R.id.demo).performClick()
                activity = follow(shadowOf(activity).nextStartedActivity)
            }
            println("Screen: ${activity.javaClass.simpleName}")
            texts(activity.window.decorView).forEach { println("  $it") }
            screenshot(activity.window.decorView, File("target/start-screen.png"))
            return activity
        } finally {
            server.shutdown()
        }
    }

    /** Starts the activity of [intent] and, in turn, each one it starts, as the system would. */
    private fun follow(intent: android.content.Intent): Activity {
        var next: android.content.Intent? = intent
        lateinit var activity: Activity
        while (next != null) {
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            settle()
            next = shadowOf(activity).nextStartedActivity
        }
        return activity
    }

    /** Lets the main looper and the app's background work run until the screen stops changing. */
    private fun settle() {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
