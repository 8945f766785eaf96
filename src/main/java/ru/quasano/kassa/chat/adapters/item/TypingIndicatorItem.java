/*
 * Shows a typing indicator whose first three child views fade up and down one after another. The
 * holder builds a single AnimatorSet when it is created. Each bind starts the set unless it is
 * already running, and a listener starts it again each time it ends, so it loops.
 */
package ru.quasano.kassa.chat.adapters.item;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import ru.quasano.kassa.chat.R;

public final class TypingIndicatorItem extends Item {

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder) {
        super.onBindViewHolder(holder);
        ((ViewHolder) holder).startAnimation();
    }

    @Override
    public int getType() {
        return ItemTypes.TYPING_INDICATOR;
    }

    /**
     * Starts the ended animator again from its end callback, which makes the set loop without
     * needing a repeat count of its own.
     */
    private static final class RepeatOnEnd extends AnimatorListenerAdapter {

        @Override
        public void onAnimationEnd(final Animator animation) {
            animation.start();
        }
    }

    public static final class ViewHolder extends ItemViewHolder {

        private static final String PROPERTY_NAME_ALPHA = "alpha";
        private static final float ALPHA_FROM = 0.1f;
        private static final float ALPHA_TO = 0.4f;
        private static final int CHILDREN_COUNT = 3;
        /**
         * Converting milliseconds to milliseconds leaves the value unchanged, so DELAY is 100 ms
         * and DURATION is 100 × 7 = 700 ms.
         */
        private static final long DELAY = TimeUnit.MILLISECONDS.toMillis(100);
        private static final long DURATION = TimeUnit.MILLISECONDS.toMillis(DELAY * 7);

        /**
         * Alpha goes from 0.1 to 0.4 and back to 0.1 in each run. The three animators share this
         * one static holder.
         */
        @NonNull private static final PropertyValuesHolder PROPERTY_VALUES_HOLDER_ALPHA =
                PropertyValuesHolder.ofFloat(PROPERTY_NAME_ALPHA, ALPHA_FROM, ALPHA_TO, ALPHA_FROM);

        @NonNull private final AnimatorSet animatorSet = new AnimatorSet();

        public ViewHolder(@NonNull final LayoutInflater inflater,
                          @NonNull final ViewGroup parent) {
            super(inflater, parent, R.layout.item_typing_indicator);
            // The layout root must be a ViewGroup with at least three children, because children 0
            // to 2 are the animation targets.
            final Animator[] animators = new Animator[CHILDREN_COUNT];
            for (int i = 0; i < CHILDREN_COUNT; i++) {
                Animator alphaChangeAnimator = ObjectAnimator
                        .ofPropertyValuesHolder(((ViewGroup) itemView).getChildAt(i), PROPERTY_VALUES_HOLDER_ALPHA);
                // Staggers the children: child 0 starts at 0 ms, child 1 at 100 ms and child 2 at
                // 200 ms.
                alphaChangeAnimator.setStartDelay(DELAY * i);
                animators[i] = alphaChangeAnimator;
            }
            animatorSet.playTogether(animators);
            // The set applies the 700 ms duration to each child while keeping the start delays, so
            // one pass ends at 200 + 700 = 900 ms.
            animatorSet.setDuration(DURATION);
            // Although declared below the constructor, repeatOnEnd is already set here, because
            // field initializers run before the constructor body.
            animatorSet.addListener(repeatOnEnd);
        }

        private void startAnimation() {
            // The check keeps a rebind from restarting a running set, which would jump the dots
            // back to their first frame.
            if (!animatorSet.isRunning()) {
                animatorSet.start();
            }
        }

        @NonNull private final Animator.AnimatorListener repeatOnEnd = new RepeatOnEnd();
    }
}
