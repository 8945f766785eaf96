// Stand-in for the outside UI SDK's InformerView: a notice with a left icon, a message and an
// action text, on a light background.
package ru.evtatia.sdk.gui.widgetV2.informer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ru.evtatia.sdk.gui.gui.R;

public class InformerView extends LinearLayout {
    private final ImageView leftIconView;
    private final TextView messageView;
    private final TextView actionView;

    public InformerView(Context context) {
        this(context, null);
    }

    public InformerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InformerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int space = getResources().getDimensionPixelSize(R.dimen.ym_spaceM);
        setPadding(space, space, space, space);
        setBackgroundColor(Color.parseColor("#FFF4E0"));
        leftIconView = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.setMarginEnd(space);
        addView(leftIconView, iconParams);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        messageView = new TextView(context);
        actionView = new TextView(context);
        actionView.setTextColor(Color.parseColor("#2962FF"));
        texts.addView(messageView);
        texts.addView(actionView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public Drawable getLeftIcon() {
        return leftIconView.getDrawable();
    }

    public void setLeftIcon(@Nullable Drawable icon) {
        leftIconView.setImageDrawable(icon);
    }

    public CharSequence getMessage() {
        return messageView.getText();
    }

    public void setMessage(@Nullable CharSequence message) {
        messageView.setText(message);
    }

    public CharSequence getAction() {
        return actionView.getText();
    }

    public void setAction(@Nullable CharSequence action) {
        actionView.setText(action);
    }
}
