// Stand-in for MPAndroidChart's Utils (not served here): text measuring.
package com.github.mikephil.charting.utils;

import android.graphics.Paint;

public final class Utils {
    private Utils() {
    }

    /** Width of [text] drawn with [paint], in whole pixels. */
    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }
}
