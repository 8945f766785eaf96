/*
 * Headline row whose title is set once, at construction, from the returns header string resource;
 * everything else comes from HeadlineSecondaryActionView.
 */
package ru.quasano.kassa.profile.view

import android.content.Context
import android.util.AttributeSet
import ru.quasano.kassa.R
import ru.evtatia.sdk.gui.widget.headline.HeadlineSecondaryActionView

/**
 * The header row above the gate (returns) list of the shop picker.
 */
class ReturnsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HeadlineSecondaryActionView(context, attrs) {

    init {
        title = context.getString(R.string.counterparty_select_returns_header)
    }
}
