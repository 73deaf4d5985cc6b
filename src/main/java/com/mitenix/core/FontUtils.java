/*
 * Loads a typeface from the app assets through AppState.appContext and applies it, with a size, to
 * a TextView or a JustifiedTextView. Each call builds a new Typeface and leaves it in the shared
 * static field.
 */
package com.mitenix.core;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.mitenix.utils.JustifiedTextView;

public class FontUtils {
    static Typeface typeface;
    public static void applyFont(final TextView textView, String fontPath, int fontSize) {
        typeface = Typeface.createFromAsset(AppState.appContext.getAssets(),fontPath);
        textView.setTypeface(typeface);
        textView.setTextSize(fontSize);
    }

    public static void applyFont(final JustifiedTextView textView, String fontPath, int fontSize) {
        typeface = Typeface.createFromAsset(AppState.appContext.getAssets(),fontPath);
        textView.setTypeFace(typeface);
        // The unit is given explicitly as sp, which matches the sp default of
        // TextView.setTextSize(float) in the other overload.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }
}
