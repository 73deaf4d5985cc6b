package com.mitenix.core;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.mitenix.utils.JustifiedTextView;

public class FontUtils {
    static Typeface typeface;
    /**
     * The typeface is reloaded from assets on every call. The size is in sp, the default unit of
     * TextView.setTextSize(float).
     */
    public static void applyFont(final TextView ctv, String fontAddress, int fontSize) {
        typeface = Typeface.createFromAsset(AppState.appContext.getAssets(),fontAddress);
        ctv.setTypeface(typeface);
        ctv.setTextSize(fontSize);
    }

    public static void applyFont(final JustifiedTextView ctv, String fontAddress, int fontSize) {
        typeface = Typeface.createFromAsset(AppState.appContext.getAssets(),fontAddress);
        ctv.setTypeFace(typeface);
        // The unit is given explicitly here so sizes match the TextView overload.
        ctv.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }
}
