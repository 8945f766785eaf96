// Stand-in for the outside UI SDK's ListItemView, the base of its list rows: a horizontal row of an
// optional left icon, a title over a subtitle, a value and an optional right icon. Java, so Kotlin
// callers may use both the property form (title, subTitle, value) and the setter form.
package ru.evtatia.sdk.gui.widget.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import ru.evtatia.sdk.gui.gui.R;

public class ListItemView extends LinearLayout {
    protected final ImageView leftIconView;
    protected final TextView titleView;
    protected final TextView subTitleView;
    protected final TextView valueView;
    protected final TextView subvalueView;
    protected final ImageView rightIconView;

    public ListItemView(Context context) {
        this(context, null);
    }

    public ListItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int space = getResources().getDimensionPixelSize(R.dimen.ym_spaceM);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(space, space / 2, space, space / 2);
        }
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.ym_space5XL));

        leftIconView = new ImageView(context);
        leftIconView.setId(R.id.left_icon);
        leftIconView.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.setMarginEnd(space);
        addView(leftIconView, iconParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setId(R.id.title);
        titleView.setTextSize(16);
        subTitleView = new TextView(context) {
            // The app's rows make the subtitle multi-line on every layout pass; switching only on a change
            // keeps each pass from asking for another layout.
            @Override
            public void setSingleLine(boolean singleLine) {
                if (singleLine != isSingleLine()) super.setSingleLine(singleLine);
            }
        };
        subTitleView.setId(R.id.subtitle);
        subTitleView.setTextSize(14);
        subTitleView.setSingleLine(true);
        subTitleView.setEllipsize(TextUtils.TruncateAt.END);
        subTitleView.setVisibility(GONE);
        texts.addView(titleView);
        texts.addView(subTitleView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        valueView = new TextView(context);
        valueView.setId(R.id.value);
        valueView.setTextSize(16);
        valueView.setVisibility(GONE);
        addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        subvalueView = new TextView(context);
        subvalueView.setVisibility(GONE);
        addView(subvalueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightIconView = new ImageView(context);
        rightIconView.setId(R.id.action);
        rightIconView.setVisibility(GONE);
        addView(rightIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ym_ListItem, defStyleAttr, 0);
        setTitle(a.getText(R.styleable.ym_ListItem_ym_title));
        setSubTitle(a.getText(R.styleable.ym_ListItem_ym_subtitle));
        setValue(a.getText(R.styleable.ym_ListItem_ym_value));
        setEnabled(a.getBoolean(R.styleable.ym_ListItem_ym_item_enabled, true));
        a.recycle();
    }

    private static void setTextAndVisibility(TextView view, @Nullable CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private static void setDrawableAndVisibility(ImageView view, @Nullable Drawable drawable) {
        view.setImageDrawable(drawable);
        view.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    private Drawable drawable(@DrawableRes int res) {
        return res == 0 ? null : AppCompatResources.getDrawable(getContext(), res);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(@Nullable CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int res) {
        titleView.setText(res);
    }

    public CharSequence getSubTitle() {
        return subTitleView.getText();
    }

    public void setSubTitle(@Nullable CharSequence subTitle) {
        setTextAndVisibility(subTitleView, subTitle);
    }

    /** Links in the subtitle open on tap. */
    public void makeSubtitleTextClickable() {
        subTitleView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /** Links in the subtitle show without underline. */
    public void removeSubtitleLinksUnderline() {
        subTitleView.setPaintFlags(subTitleView.getPaintFlags() & ~android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        subTitleView.setLinkTextColor(subTitleView.getCurrentTextColor());
    }

    /** Lets the subtitle wrap to at most [maxLines] lines. */
    public void setSubTitleMaxLines(int maxLines) {
        subTitleView.setSingleLine(maxLines == 1);
        subTitleView.setMaxLines(maxLines);
    }

    public CharSequence getValue() {
        return valueView.getText();
    }

    public void setValue(@Nullable CharSequence value) {
        setTextAndVisibility(valueView, value);
    }

    public CharSequence getSubvalue() {
        return subvalueView.getText();
    }

    /** Shows [subvalue] after the value; null or empty hides it. */
    public void setSubvalue(@Nullable CharSequence subvalue) {
        setTextAndVisibility(subvalueView, subvalue);
    }

    /** The other spelling of setSubTitle that callers use. */
    public void setSubtitle(@Nullable CharSequence subtitle) {
        setSubTitle(subtitle);
    }

    /** Shows [link] in the value place in the link colour. */
    public void setLink(@Nullable CharSequence link) {
        valueView.setTextColor(getResources().getColor(android.R.color.holo_blue_dark, getContext().getTheme()));
        setValue(link);
    }

    public Drawable getLeftIcon() {
        return leftIconView.getDrawable();
    }

    public void setLeftIcon(@Nullable Drawable icon) {
        setDrawableAndVisibility(leftIconView, icon);
    }

    public void setLeftIcon(@DrawableRes int icon) {
        setLeftIcon(drawable(icon));
    }

    public void setLeftImage(@Nullable Drawable image) {
        setLeftIcon(image);
    }

    public void setLeftImage(@DrawableRes int image) {
        setLeftIcon(image);
    }

    public void setIcon(@Nullable Drawable icon) {
        setLeftIcon(icon);
    }

    public void setIcon(@DrawableRes int icon) {
        setLeftIcon(icon);
    }

    public Drawable getRightIcon() {
        return rightIconView.getDrawable();
    }

    public void setRightIcon(@Nullable Drawable icon) {
        setDrawableAndVisibility(rightIconView, icon);
    }

    public void setMinWidth(int minWidth) {
        setMinimumWidth(minWidth);
    }

    public boolean getVisible() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        titleView.setEnabled(enabled);
        subTitleView.setEnabled(enabled);
        valueView.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
