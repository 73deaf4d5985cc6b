/*
 * Caches the views of one FAQ row and the position last bound to it, so the click listener targets
 * the right item.
 */
package com.mitenix.faq;

import android.widget.LinearLayout;
import android.widget.TextView;

public class FaqViewHolder {

    final FaqAdapter adapter;
    public LinearLayout layout;
    public TextView questionText;
    public TextView answerText;
    public TextView linkText;
    public int position;

    public FaqViewHolder(FaqAdapter adapter) {
        this.adapter = adapter;
    }
}
