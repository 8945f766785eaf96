/*
 * Builds Material snackbars tinted with app colors. Error and info both pass the inverse type
 * color as text color to the shared make and differ only in background: the alert color for
 * errors, the link color for info. The snackbar comes back unshown, so callers must call show on
 * it.
 */
package ru.quasano.kassa.core.view

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import ru.quasano.kassa.core.R

internal object SnackbarUtils {

    fun error(
        view: View,
        text: CharSequence,
        length: Int = Snackbar.LENGTH_SHORT
    ): Snackbar {
        return make(
            view,
            text,
            ContextCompat.getColor(view.context, R.color.color_type_inverse),
            ContextCompat.getColor(view.context, R.color.color_alert),
            length
        )
    }

    fun info(
        view: View,
        text: CharSequence,
        length: Int = Snackbar.LENGTH_SHORT
    ): Snackbar {
        return make(
            view,
            text,
            ContextCompat.getColor(view.context, R.color.color_type_inverse),
            ContextCompat.getColor(view.context, R.color.color_link),
            length
        )
    }

    private fun make(
        view: View,
        text: CharSequence,
        textColor: Int,
        backgroundColor: Int,
        length: Int = Snackbar.LENGTH_SHORT
    ): Snackbar {
        // Snackbar.make needs a view inside the window's hierarchy to find a parent for the
        // snackbar.
        val snackbar = Snackbar.make(view, text, length)

        // The message is recolored through the library's own text view id, and the action text
        // gets the same color so both contrast with the background.
        snackbar.view
            .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            .setTextColor(textColor)

        snackbar.setActionTextColor(textColor)
        // Replaces the default background with a plain color drawable.
        snackbar.view.setBackgroundColor(backgroundColor)
        return snackbar
    }
}
