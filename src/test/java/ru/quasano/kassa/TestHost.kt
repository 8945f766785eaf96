package ru.quasano.kassa

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Writes the preferences file [name] that the app reads, holding [entries], before the App starts. */
fun writeAppPrefs(name: String, vararg entries: String) {
    val prefs = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("ru.quasano.kassa-dataDir").toFile(), "shared_prefs")
    prefs.mkdirs()
    File(prefs, "$name.xml").writeText(
        "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n${entries.joinToString("\n")}\n</map>\n"
    )
}

/** Points the app's local host setting at [url] (the merchant API stand-in), before the App starts. */
fun pointAppAt(url: String) = writeAppPrefs("ru.quasano.kassa.checkout_host", "<string name=\"local_host_url\">$url</string>")

/** Lets the main looper and the app's background work run until [done] holds (at most 10 s); else fails naming [what]. */
fun awaitMain(what: String, done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (runCatching(done).getOrDefault(false)) return
        Thread.sleep(20)
    }
    error("$what did not get there")
}
