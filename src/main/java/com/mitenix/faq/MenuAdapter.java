/*
 * Draws a menu list of plain titles and picks each row's icon and text colour by its position. The
 * public titles list is filled directly, since no add method exists here. getView inflates a
 * MatrixView sized from the parent's height, then restyles the text and image on every bind. Rows
 * 0, 5 and 12 differ from the rest: each takes its own icon and an alternative text colour.
 */
package com.mitenix.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mitenix.core.AppState;
import com.mitenix.core.FontUtils;
import com.mitenix.utils.MatrixView;
import com.mitenix.utils.TextFormatter;
import com.norvazo.idcard.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter {
    public ArrayList<String> titles = new ArrayList<String>();
    ImageLoader imageLoader;
    public ListView listView;
    private Context context;
    private LayoutInflater inflater;

    public MenuAdapter(Context context, ListView listView, ImageLoader imageLoader) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listView = listView;
        this.imageLoader = imageLoader;
    }

    public String getTitleAt(int position) {
        return titles.get(position);
    }


    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return getTitleAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only a newly inflated row gets the parent's current height; recycled rows keep the
        // height they were given when created.
        if (convertView == null) {
            MatrixView parentView = (MatrixView) LayoutInflater.from(context).inflate(R.layout.view_list_item, null);
            parentView.setParentHeight(parent.getHeight());
            convertView = parentView;
        }

        TextView textView = (TextView) convertView.findViewById(R.id.text);
        // Font and text are reapplied on every bind because the view may be recycled from another
        // row.
        FontUtils.applyFont(textView, AppState.fontBold, 20);
        textView.setText(TextFormatter.format(titles.get(position)));

        ImageView imageView = (ImageView) convertView.findViewById(R.id.image);

        // The default colour is set before the switch so a view reused from row 0, 5 or 12 does
        // not keep the alternative colour.
        textView.setTextColor(context.getResources().getColor(R.color.firspage_item_text));

        // Positions 1 to 4 use back8 and 6 to 11 use back9. Position 0 or 5 uses downarrowmaterial
        // and 12 uses neutralpart, each with the alternative colour.
        switch (position) {
            case 1:
            case 2:
            case 3:
            case 4:
                imageView.setImageResource(R.drawable.back8);
                break;

            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                imageView.setImageResource(R.drawable.back9);
                break;


            default:
                // Positions above 12 match none of these branches and leave the image view
                // unchanged.
                if (position == 0) {
                    imageView.setImageResource(R.drawable.downarrowmaterial);
                    textView.setTextColor(context.getResources().getColor(R.color.firspage_item_text_des));
                } else if (position == 5) {
                    imageView.setImageResource(R.drawable.downarrowmaterial);
                    textView.setTextColor(context.getResources().getColor(R.color.firspage_item_text_des));
                } else if (position == 12) {
                    imageView.setImageResource(R.drawable.neutralpart);
                    textView.setTextColor(context.getResources().getColor(R.color.firspage_item_text_des));
                }
                break;
        }

        return convertView;
    }
}
