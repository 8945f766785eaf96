// Part of the stand-in for the outside UI SDK's TextInputView: the Java half, so that Kotlin
// callers may use both the property form (text, error, editText) and the setter form.
package ru.evtatia.sdk.gui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputViewBase extends FrameLayout {
    private static final int[] ATTRS = {
            android.R.attr.hint, android.R.attr.text, android.R.attr.inputType, android.R.attr.enabled
    };

    protected final TextInputLayout layout;
    private final TextInputEditText editText;

    public TextInputViewBase(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layout = new TextInputLayout(context);
        editText = new TextInputEditText(layout.getContext());
        // TextInputLayout hands these on to its inner frame, a child of its LinearLayout.
        layout.addView(editText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        layout.setHint(a.getText(0));
        editText.setText(a.getText(1));
        int inputType = a.getInt(2, -1);
        if (inputType != -1) {
            editText.setInputType(inputType);
        }
        setEnabled(a.getBoolean(3, true));
        a.recycle();
    }

    @NonNull
    public EditText getEditText() {
        return editText;
    }

    public CharSequence getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public CharSequence getError() {
        return layout.getError();
    }

    /** Shows [error] under the field; null or empty clears it. */
    public void setError(CharSequence error) {
        layout.setError(error == null || error.length() == 0 ? null : error);
    }

    /** The Material layout around the field (label, error, end icon). */
    @NonNull
    public TextInputLayout getInputLayout() {
        return layout;
    }

    /** The label over the field. */
    public CharSequence getLabel() {
        return layout.getHint();
    }

    public void setLabel(CharSequence label) {
        layout.setHint(label);
    }

    public CharSequence getHint() {
        return layout.getHint();
    }

    public void setHint(CharSequence hint) {
        layout.setHint(hint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        layout.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        editText.setOnClickListener(l);
    }
}
