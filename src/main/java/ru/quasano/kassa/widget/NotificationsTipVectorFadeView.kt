/*
 * Hosts a tip widget whose image is a fading vector icon and whose layout holds a counter chip and
 * an alert icon. Callers set the counter text and toggle each child's visibility. Both children
 * are bound only in onViewInflated. Until then, counterValue and every show or hide call throw
 * UninitializedPropertyAccessException.
 */
package ru.quasano.kassa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import ru.quasano.kassa.R
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widget.chip.ChipView
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorFadeView
import ru.evtatia.sdk.gui.widgetV2.tip.TipImageView

class NotificationsTipVectorFadeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_TipVectorFadeView_LowElevation_Style
) : TipImageView(context, attrs, defStyleAttr) {
    private lateinit var counterView: ChipView

    private lateinit var alertIcon: ImageView

    /**
     * Keeps no state of its own; reads and writes go straight to the chip's text.
     */
    var counterValue: CharSequence
        get() = counterView.text
        set(value) { counterView.text = value }

    /**
     * Supplies the fading vector variant as the image child.
     */
    override fun createImageView(): AbstractIconImageView = IconVectorFadeView(context)

    override fun inflate() {
        // Attaches the layout under this view, so findViewById can find the counter and alertIcon
        // children.
        View.inflate(context, R.layout.ym_notifications_tip, this)
    }

    override fun onViewInflated() {
        super.onViewInflated()

        counterView = findViewById(R.id.counter)
        alertIcon = findViewById(R.id.alertIcon)
    }

    fun hideCounter() {
        counterView.hide()
    }

    fun hideAlertIcon() {
        alertIcon.hide()
    }

    fun showAlertIcon() {
        alertIcon.show()
    }

    fun showCounter() {
        counterView.show()
    }

}
