/*
 * Toggles one FAQ row when its layout is clicked. It reads the holder's current position, changes
 * the answer and link visibility in place, and then flips the item's expanded flag so later
 * getView calls redraw the same state.
 */
package com.mitenix.faq;

import android.view.View;

class FaqToggleListener implements View.OnClickListener {
    final FaqAdapter adapter;
    private final FaqViewHolder holder;

    FaqToggleListener(FaqAdapter adapter, FaqViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.position;
        if (adapter.items.get(position).expanded) {
            holder.answerText.setVisibility(View.GONE);
            holder.linkText.setVisibility(View.GONE);
        } else {
            holder.answerText.setVisibility(View.VISIBLE);
            // A short link is left as it was, which is hidden while the row is collapsed.
            if (adapter.items.get(position).link.length() > 5)
                holder.linkText.setVisibility(View.VISIBLE);
        }
        adapter.items.get(position).expanded = !adapter.items.get(position).expanded;
    }
}
