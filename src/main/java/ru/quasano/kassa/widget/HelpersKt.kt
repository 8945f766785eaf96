@file:JvmName("HelpersKt")

package ru.quasano.kassa.widget

import android.content.Context

/**
 * Pass the specific proceeds widget action to all Proceeds Widget Providers
 */
fun updateProceedsWidgetsExternally(context: Context, proceedsWidgetAction: ProceedsWidgetAction) {
    // Both widget kinds receive the same action, so either one refreshes from a single call.
    SimpleProceedsWidgetProvider.updateExternally(context, proceedsWidgetAction)
    DetailedProceedsWidgetProvider.updateExternally(context, proceedsWidgetAction)
}
