/*
 * Shows a fixed list of maintenance entries, each with a title, an icon and a justified body text.
 * The titles and icons come from resource arrays loaded once in the constructor, and the bodies
 * arrive through addItems. getView pairs all three by position, so the resource arrays must have
 * at least as many entries as the added texts.
 */
package com.mitenix.faq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitenix.core.AppState;
import com.mitenix.core.FontUtils;
import com.mitenix.utils.JustifiedTextView;
import com.norvazo.idcard.R;

import java.util.ArrayList;

public class MaintenanceAdapter extends BaseAdapter {
    public ArrayList<String> items = new ArrayList<String>();
    public String[] titles;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept for the adapter's lifetime so getView can look up icon ids by position.
     */
    private TypedArray icons;

    @SuppressLint("Recycle")
    public MaintenanceAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        icons = this.context.getResources().obtainTypedArray(R.array.maintenance_icons);
        titles = this.context.getResources().getStringArray(R.array.maintenance_titles);

    }

    public String getItemTextAt(int position) {
        return items.get(position);
    }

    /**
     * A null array throws inside the try; the error is printed and the list refreshes with what it
     * already holds.
     */
    public void addItems(String[] texts) {
        try {
            for (int i = 0; i < texts.length; i++)
                items.add(texts[i]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemTextAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MaintenanceViewHolder holder;
        // Font, line spacing and right alignment are set only on first inflation; a recycled view
        // keeps them and is reached through its holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_maintenance, null);
            holder = new MaintenanceViewHolder(this);
            holder.text = (JustifiedTextView) convertView.findViewById(R.id.maintenance_text);
            FontUtils.applyFont(holder.text, AppState.fontLight, 15);
            holder.text.setLineSpacing(13);
            holder.text.setAlignment(Paint.Align.RIGHT);

            holder.title = (TextView) convertView.findViewById(R.id.maintenance_title);
            FontUtils.applyFont(holder.title, AppState.fontMedium, 16);

            holder.icon = (ImageView) convertView.findViewById(R.id.maintenance_icon);

            convertView.setTag(holder);
        } else {
            holder = (MaintenanceViewHolder) convertView.getTag();
        }

        // Titles, icons and items share one index, so position 2 shows the third title, the third
        // icon and the third added text.
        holder.title.setText(titles[position]);
        holder.text.setText(items.get(position));
        // getResourceId returns -1 when the array has no resource at that index.
        holder.icon.setImageResource(icons.getResourceId(position, -1));

        return convertView;
    }
}
