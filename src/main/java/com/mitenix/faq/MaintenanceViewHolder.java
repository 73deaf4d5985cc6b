/*
 * Caches the title, icon and justified text views of one maintenance row, kept in the row's tag
 * for reuse.
 */
package com.mitenix.faq;

import android.widget.ImageView;
import android.widget.TextView;

import com.mitenix.utils.JustifiedTextView;

public class MaintenanceViewHolder {

    final MaintenanceAdapter adapter;
    public TextView title;
    public ImageView icon;
    public JustifiedTextView text;

    public MaintenanceViewHolder(MaintenanceAdapter adapter) {
        this.adapter = adapter;
    }
}
