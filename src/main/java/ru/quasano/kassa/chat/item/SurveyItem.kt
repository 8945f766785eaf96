/*
 * Renders a rating question as a row of star images and reports the chosen rate. Binding shows the
 * question text, rebuilds one star for each value from 1 to maxValue, and gives each star a touch
 * listener. Dragging tints the stars up to the touched one; lifting the finger disables the stars,
 * fades the row out, then hides it and calls the listener. A cancel clears the tints.
 */
package ru.quasano.kassa.chat.item

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import ru.quasano.kassa.chat.R
import ru.quasano.kassa.chat.adapters.item.Item
import ru.quasano.kassa.chat.adapters.item.ItemViewHolder
import ru.quasano.kassa.chat.model.Question
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.widget.text.TextBodyView

internal class SurveyItem(
    private val question: Question,
    private val onRateListener: OnConsultantRateListener
) : Item() {

    override fun getType(): Int = ITEM_SURVEY

    override fun onBindViewHolder(holder: ItemViewHolder) {
        super.onBindViewHolder(holder)
        (holder as ViewHolder).setUpViewHolder(question, onRateListener)
    }

    internal class ViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder(inflater, parent, R.layout.item_survey) {

        fun setUpViewHolder(question: Question, onRateListener: OnConsultantRateListener) {
            val rateItems = ArrayList<ImageView>()
            val container = itemView.findViewById<LinearLayout>(R.id.starLayout)
            itemView.findViewById<TextBodyView>(R.id.description).text = question.text
            // Removing the old stars first keeps a recycled holder from stacking rows across
            // binds; a maxValue of 0 or below leaves the row empty.
            container.removeAllViews()
            val padding = itemView.context.resources.getDimensionPixelOffset(R.dimen.ym_spaceM)
            // Each star's listener captures its own rate, so the third star always reports 3.
            for (rate in 1..question.maxValue) {
                constructImageView(padding).let {
                    rateItems.add(it)
                    it.setOnTouchListener { view, event ->
                        when (event.action) {
                            // Only ACTION_MOVE tints, and ACTION_DOWN alone colours nothing, so a
                            // plain tap reports the rate without tinting any star.
                            MotionEvent.ACTION_MOVE -> colorTill(rateItems, rate)
                            MotionEvent.ACTION_UP -> {
                                rateItems.forEach { it.isClickable = false }

                                startAnimation {
                                    itemView.hide()
                                    onRateListener.onRateCompleted(question, rate)
                                }
                            }
                            MotionEvent.ACTION_CANCEL -> {
                                rateItems.forEach { it.clearColorFilter() }
                            }
                        }

                        // Returning true consumes every event, including ACTION_DOWN, so the
                        // touched star keeps receiving the gesture's later MOVE and UP events.
                        return@setOnTouchListener true
                    }
                    container.addView(it)
                }
            }
        }

        private fun constructImageView(padding: Int): ImageView = ImageView(itemView.context).apply {
            setPadding(padding, 0, padding, 0)
            setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_star))
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }

        private fun colorTill(rateItems: List<ImageView>, index: Int) {
            // With index 3, positions 0, 1 and 2 get the project colour; stars after them keep
            // whatever filter they already had.
            rateItems.forEachIndexed { i: Int, imageView: ImageView ->
                if (i < index) {
                    val color = ContextCompat.getColor(itemView.context, R.color.default_color_project)
                    imageView.setColorFilter(color)
                }
            }
        }

        private fun startAnimation(onAnimationEnd: () -> Unit) {
            // Fades alpha from 1 to 0 at a constant rate over FADE_IN_ANIMATION_DURATION (300 ms);
            // the callback runs only from onAnimationEnd.
            val fadeOutAnimation = AlphaAnimation(1f, 0f)
            fadeOutAnimation.interpolator = LinearInterpolator()
            fadeOutAnimation.duration = FADE_IN_ANIMATION_DURATION
            fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    onAnimationEnd()
                }
            })
            itemView.startAnimation(fadeOutAnimation)
        }
    }

    private companion object {
        /**
         * Fade-out length in milliseconds.
         */
        const val FADE_IN_ANIMATION_DURATION: Long = 300L
    }
}
