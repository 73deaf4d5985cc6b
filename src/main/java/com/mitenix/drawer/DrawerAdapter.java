/*
 * Feeds a ListView of drawer rows. Position 0 is a profile header that shows a fixed drawable plus
 * the name and status given to the constructor, and every other position shows the title and icon
 * of its DrawerItem. getItemViewType separates the two cases so a recycled view is reused only
 * with its own layout. getView caches the child views in a ViewHolder stored as the view's tag.
 */
package com.mitenix.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitenix.core.AppState;
import com.mitenix.core.FontUtils;
import com.norvazo.idcard.R;

import java.util.ArrayList;

/**
 * Row 0 is the profile header built from name and status. items.get(0) still counts toward
 * getCount, but its title and icon are never shown, so index 0 must hold a placeholder.
 */
public class DrawerAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<DrawerItem> items;
    String code, name, status;

    /**
     * Stores the caller's list itself, so getCount and getView read whatever it holds when they
     * are called.
     */
    public DrawerAdapter(Context context, ArrayList<DrawerItem> items, String name, String status, String code) {
        this.context = context;
        this.items = items;
        this.name = name;
        this.code = code;
        this.status = status;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getViewTypeCount() {
        // This must cover every value getItemViewType returns (0 and 1), because ListView keeps a
        // separate recycle pool for each type.
        return 2;
    }

    // The first row is the profile header and uses its own layout.
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions rather than items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (position != 0) {
            ViewHolder holder;
            // Fonts are set only when a row is first inflated, and recycled rows keep them, so
            // only the icon and title are rebound below.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_item_drawer_list_item, parent, false);
                holder = new ViewHolder();
                holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
                holder.titleView = (TextView) convertView.findViewById(R.id.title);
                FontUtils.applyFont(holder.titleView, AppState.fontLight, 15);
                convertView.setTag(holder);
            }

            // Reading the holder back from the tag lets fresh and recycled rows share the same
            // binding path.
            holder = (ViewHolder) convertView.getTag();
            holder.iconView.setImageResource(items.get(position).getIconResId());
            holder.titleView.setText(items.get(position).getTitle());
        } else {
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_item_drawer_first_item, parent, false);
                holder = new ViewHolder();
                holder.iconView = (ImageView) convertView.findViewById(R.id.propic);
                holder.titleView = (TextView) convertView.findViewById(R.id.proname);
                holder.statusView = (TextView) convertView.findViewById(R.id.profull);
                FontUtils.applyFont(holder.titleView, AppState.fontBold, 18);
                FontUtils.applyFont(holder.statusView,AppState.fontLight,12);
                convertView.setTag(holder);
            }

            holder = (ViewHolder) convertView.getTag();


            holder.iconView.setImageResource(R.drawable.cardside1);
            holder.titleView.setText(name);
            holder.statusView.setText(status);

        }

        return convertView;
    }
}
