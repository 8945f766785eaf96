/*
 * Helpers for Robolectric tests of the real App. They write its preferences before the App is
 * created, give it a session token, start screens the way the system does, and wait on the main
 * looper until a state is reached. awaitMain is the loop that the other waits build on; the
 * extensions find and tap shown text and pick out the app's own started screens.
 */
package ru.quasano.kassa

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import ru.quasano.kassa.rootScreen.view.RootActivity

/** Writes the preferences file [name] that the app reads, holding [entries], before the App starts. */
fun writeAppPrefs(name: String, vararg entries: String) {
    // The file goes in shared_prefs under the temporary data directory named for the app's
    // package; the directory is created if it is absent.
    val prefs = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("ru.quasano.kassa-dataDir").toFile(), "shared_prefs")
    prefs.mkdirs()
    // Entries are joined verbatim inside map and nothing is escaped, so each entry must already be
    // a well-formed element, such as pointAppAt's string element. A second call with the same name
    // replaces the file.
    File(prefs, "$name.xml").writeText(
        "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n${entries.joinToString("\n")}\n</map>\n"
    )
}

/** Points the app's local host setting at [url] (the merchant API stand-in), before the App starts. */
fun pointAppAt(url: String) = writeAppPrefs("ru.quasano.kassa.checkout_host", "<string name=\"local_host_url\">$url</string>")

/** Lets the main looper and the app's background work run until [done] holds (at most 30 s, for a loaded machine); else fails naming [what]. */
fun awaitMain(what: String, done: () -> Boolean) {
    repeat(1500) {
        shadowOf(Looper.getMainLooper()).idle()
        // A check that throws counts as not done yet, so it may read views that do not exist yet;
        // 1500 rounds of 20 ms make the 30 s.
        if (runCatching(done).getOrDefault(false)) return
        Thread.sleep(20)
    }
    error("$what did not get there")
}

/** The App signed in against the API stand-in at [url], as after sign-in: the host setting, a session token, the organisation loaded. */
fun signedInApp(url: String): App {
    pointAppAt(url)
    val app = RuntimeEnvironment.getApplication() as App
    app.authHandler.setDecryptedToken("token")
    // The token is set first, and the counterparties load runs on an IO thread while this thread
    // waits for it, so the organisation is loaded before the function returns.
    runBlocking(Dispatchers.IO) { app.counterpartiesRepository.getCounterparties(true) }
    return app
}

/** Starts the app from its launcher with a session token for the API stand-in at [url]; the app loads the organisation itself. */
fun startSignedIn(url: String): RootActivity {
    pointAppAt(url)
    val app = RuntimeEnvironment.getApplication() as App
    app.authHandler.setDecryptedToken("token")
    return Robolectric.buildActivity(RootActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
}

/** Taps the tab [id] of the root screen's bar once the bar shows (the screen selects its first tab again with its data). */
fun RootActivity.chooseTab(id: Int) {
    val tabs = findViewById<View>(R.id.navigationBar)
    awaitMain("the main screen") { tabs.isShown }
    tabs.findViewById<View>(id).performClick()
}

/** Starts the screen of [intent] (built by the app's own createIntent) as the system does. */
fun launch(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}

/** The shown view under this one that shows [text], or null. */
fun View.withText(text: String): View? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Taps the shown [text] under this view as a user would: the nearest view that takes clicks gets it. */
fun View.tap(text: String) {
    var view: View? = withText(text) ?: error("$text is not shown")
    // Climbs from the text view through its parents to the first one with a click listener; if
    // none has a listener, the loop ends on null and the !! throws.
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
}

/** The next of the app's own screens started so far, or null; a system request (a permission prompt, which names no component) is passed over. */
fun Activity.nextStarted(): Intent? = generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component != null }

/** Lets the app work until this screen has started one of the app's own screens (a system request aside); its intent. */
fun Activity.awaitStarted(what: String): Intent {
    var started: Intent? = null
    // started is set inside the check, so it holds the intent that ended the wait; a skipped
    // system request is popped on the way and lost.
    awaitMain(what) { started = nextStarted(); started != null }
    return started!!
}

/** Lets the app work until this screen has started one of the app's own screens for a result (a system request aside); the request. */
fun Activity.awaitStartedForResult(what: String): IntentForResult {
    var started: IntentForResult? = null
    // Skips requests without a component in the same way, but on the for-result queue, so the
    // request code comes back along with the intent.
    awaitMain(what) { started = generateSequence { shadowOf(this).nextStartedActivityForResult }.firstOrNull { it.intent.component != null }; started != null }
    return started!!
}
