/*
 * A keyboard button model that shows a drawable icon and runs an action.
 */
package ru.quasano.kassa.core.model

import android.graphics.drawable.Drawable

data class IconKeyboardButtonViewModel(
    override val action: () -> Unit,
    val icon: Drawable
) : KeyboardButtonViewModel()
