/*
 * Gate list item whose fields all override ListDataItemViewModel properties. Its badge is null
 * when no status badge applies.
 */
package ru.quasano.kassa.profile.model

import android.graphics.drawable.Drawable

data class GateViewModel(
    override val id: String,
    override val title: CharSequence,
    override val subtitle: CharSequence,
    override val icon: Drawable,
    override val fiscalization: Boolean,
    override val badge: Drawable?
) : ListDataItemViewModel()
