/*
 * Resolves keyboard key icons through AppCompatResources, which also inflates vector drawables on
 * older platforms.
 */
package ru.quasano.kassa.accessCode.view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import ru.quasano.kassa.R

/**
 * Icons of the access code keyboard's soft keys, shared by the create, enter and change screens.
 */
class AccessCodeFormatters {

    companion object {

        /**
         * requireNotNull throws IllegalArgumentException if the drawable cannot be resolved, so
         * callers always get a non-null icon.
         */
        fun getDeleteSymbolIcon(context: Context): Drawable =
            requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_access_code_delete))

        fun getFingerprintSymbolIcon(context: Context): Drawable =
            requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_access_code_fingerprint))
    }
}
