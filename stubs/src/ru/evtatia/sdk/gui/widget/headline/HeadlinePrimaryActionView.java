// Stand-in for the outside UI SDK's HeadlinePrimaryActionView: a section title with an action text
// at its end. Java, so Kotlin callers may use both the property and the setter form.
package ru.evtatia.sdk.gui.widget.headline;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ru.evtatia.sdk.gui.gui.R;

public class HeadlinePrimaryActionView extends LinearLayout {

    public interface OnActionClickListener {
        void onActionClick();
    }

    private final TextView titleView;
    private final TextView actionView;

    public HeadlinePrimaryActionView(Context context) {
        this(context, null);
    }

    public HeadlinePrimaryActionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadlinePrimaryActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int space = getResources().getDimensionPixelSize(R.dimen.ym_spaceM);
        setPadding(space, space, space, space / 2);
        titleView = new TextView(context);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        titleView.setTextSize(textSize());
        actionView = new TextView(context);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text}, defStyleAttr, 0);
        titleView.setText(a.getText(0));
        a.recycle();
    }

    protected float textSize() {
        return 20f;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getActionView() {
        return actionView;
    }

    public void setAction(CharSequence action) {
        actionView.setText(action);
    }

    public void setActionListener(@Nullable OnActionClickListener listener) {
        actionView.setOnClickListener(listener == null ? null : v -> listener.onActionClick());
    }
}
