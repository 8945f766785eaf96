/*
 * Shows the given child of a ViewAnimator, setting displayedChild only when it is not already that
 * child's index.
 */
package ru.quasano.kassa.core.extensions

import android.view.View
import android.widget.ViewAnimator

fun ViewAnimator.showChild(view: View) {
    val index = indexOfChild(view)
    if (displayedChild != index) displayedChild = index
}
