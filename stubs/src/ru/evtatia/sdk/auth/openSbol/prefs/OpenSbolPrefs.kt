// Stand-in for the outside sign-in SDK's settings of the Sber ID step.
package ru.evtatia.sdk.auth.openSbol.prefs

import android.content.Context

interface OpenSbolPrefs {
    /** True once the user chose to open the bank app without being asked. */
    val shouldSkipDialog: Boolean
}

internal class OpenSbolPrefsImpl private constructor(context: Context) : OpenSbolPrefs {
    private val prefs = context.getSharedPreferences("ru.evtatia.sdk.auth.openSbol", Context.MODE_PRIVATE)

    override val shouldSkipDialog: Boolean
        get() = prefs.getBoolean(KEY_SKIP_DIALOG, false)

    companion object {
        private const val KEY_SKIP_DIALOG = "shouldSkipDialog"

        fun getOpenSbolPrefs(context: Context): OpenSbolPrefs = OpenSbolPrefsImpl(context.applicationContext ?: context)
    }
}
