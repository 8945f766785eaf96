// Stand-in for the outside UI SDK's HeadlineSecondaryActionView: the smaller section title with an
// action text (see HeadlinePrimaryActionView).
package ru.evtatia.sdk.gui.widget.headline;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class HeadlineSecondaryActionView extends HeadlinePrimaryActionView {
    public HeadlineSecondaryActionView(Context context) {
        this(context, null);
    }

    public HeadlineSecondaryActionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadlineSecondaryActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float textSize() {
        return 14f;
    }
}
