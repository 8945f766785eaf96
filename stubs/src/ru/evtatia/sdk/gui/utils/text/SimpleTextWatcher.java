// Stand-in for the outside UI SDK's SimpleTextWatcher: a TextWatcher whose callbacks do nothing
// unless overridden (Java, so Kotlin callers may override with either nullability).
package ru.evtatia.sdk.gui.utils.text;

import android.text.Editable;
import android.text.TextWatcher;

public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
