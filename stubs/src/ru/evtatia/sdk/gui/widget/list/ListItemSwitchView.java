// Stand-in for the outside UI SDK's ListItemSwitchView: a list row (see ListItemView) with a switch
// at its end; a tap on the row toggles it.
package ru.evtatia.sdk.gui.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

public class ListItemSwitchView extends ListItemView {
    private final SwitchCompat switchView;

    public ListItemSwitchView(Context context) {
        this(context, null);
    }

    public ListItemSwitchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListItemSwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        switchView = new SwitchCompat(context);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        super.setOnClickListener(v -> switchView.toggle());
    }

    /** The row's text (its title). */
    public CharSequence getText() {
        return getTitle();
    }

    public void setText(@Nullable CharSequence text) {
        setTitle(text);
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (switchView != null) {
            switchView.setEnabled(enabled);
        }
    }
}
