package com.mitenix.drawer;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches child views in a row's tag. statusView is set only for the header row.
 */
class ViewHolder {
    public ImageView iconView;
    public TextView titleView;
    public TextView statusView;
}
