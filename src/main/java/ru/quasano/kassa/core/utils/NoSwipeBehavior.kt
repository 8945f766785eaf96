/*
 * Snackbar behavior that refuses every swipe-dismiss, so a swipe never dismisses a bar that uses
 * it.
 */
package ru.quasano.kassa.core.utils

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

class NoSwipeBehavior : BaseTransientBottomBar.Behavior() {
    override fun canSwipeDismissView(child: View): Boolean {
        return false
    }
}
