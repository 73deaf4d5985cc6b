/*
 * Backs a list of expandable FAQ entries. Items are appended with addFaqs. getView binds each
 * row's number, question, answer and link into a recycled view through a FaqViewHolder kept in the
 * view's tag. Each bind attaches a FaqToggleListener that flips the item's expanded flag and shows
 * or hides the answer in place, and getView rebuilds the same visibility from that flag whenever a
 * row is redrawn.
 */
package com.mitenix.faq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitenix.core.AppState;
import com.mitenix.core.FontUtils;
import com.mitenix.utils.TextFormatter;
import com.norvazo.idcard.R;

import java.util.ArrayList;

public class FaqAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    public ArrayList<FaqItem> items = new ArrayList<FaqItem>();

    public static String inflaterServiceName = "SystemService(Context.LAYOUT_INFLATER_SERVICE";

    public FaqAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public FaqItem getFaqAt(int position) {
        return items.get(position);
    }

    /**
     * A null argument makes addAll throw; the exception is printed and the list still refreshes
     * with its existing items.
     */
    public void addFaqs(ArrayList<FaqItem> fItems) {
        try {
            items.addAll(fItems);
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
        return getFaqAt(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions in items.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FaqViewHolder holder;
        // View lookups and fonts are done only when a view is first inflated; recycled views reuse
        // the holder stored in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_faq, null);
            holder = new FaqViewHolder(this);
            holder.position = position;
            holder.questionText = (TextView) convertView.findViewById(R.id.faq_quez_text);
            FontUtils.applyFont(holder.questionText, AppState.fontMedium, 15);

            holder.answerText = (TextView) convertView.findViewById(R.id.faq_answer_text);
            holder.linkText = (TextView) convertView.findViewById(R.id.faq_link_text);

            FontUtils.applyFont(holder.answerText, AppState.fontLight, 14);
            FontUtils.applyFont(holder.linkText, AppState.fontLight, 14);

            holder.layout = (LinearLayout) convertView.findViewById(R.id.faq_layout);
            holder.layout.setClickable(true);
            convertView.setTag(holder);
        } else {
            holder = (FaqViewHolder) convertView.getTag();
        }

        // Rows are numbered from one, so position 0 shows the formatted "1", then "- " and the
        // question.
        holder.questionText.setText(TextFormatter.format((position + 1) + "") + "- " + items.get(position).question);
        holder.answerText.setText(items.get(position).answer);
        holder.linkText.setText(items.get(position).link);

        // Visibility is set in both branches because a recycled view may still show the state of a
        // different item.
        if (items.get(position).expanded) {
            holder.answerText.setVisibility(View.VISIBLE);
            // The link is shown only when it is longer than five characters, so a three-letter
            // link stays hidden.
            if (items.get(position).link.length() > 5)
                holder.linkText.setVisibility(View.VISIBLE);
            else
                holder.linkText.setVisibility(View.GONE);
        } else {
            holder.answerText.setVisibility(View.GONE);
            holder.linkText.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind. It reads holder.position only at click time, so
        // it acts on whichever item this reused holder shows then.
        holder.layout.setOnClickListener(new FaqToggleListener(this, holder));


        // Updated on every bind so the listener above toggles the item now shown in this view.
        holder.position = position;
        return convertView;
    }
}
