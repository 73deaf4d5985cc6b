/*
 * Shows the FAQ screen: inflates the layout, styles the heading with the bold app font, wires a
 * button to OtherQuestionsClickListener, and fills a fast-scrolling list with the active FAQs
 * loaded from the repository through FaqAdapter.
 */
package com.norvazo.idcard;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mitenix.core.AppState;
import com.mitenix.core.FontUtils;
import com.mitenix.database.FaqRepository;
import com.mitenix.faq.FaqAdapter;

public class FaqFragment extends Fragment {

    TextView questionText;
    ListView faqListView;
    LinearLayout otherQuestionsButton;

    private FaqAdapter faqAdapter;

    private FaqRepository faqDataSource;

    public FaqFragment() {
    }

    /**
     * Adapter and repository are recreated on every call, so the list is refilled from the
     * repository each time the view is rebuilt.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_faq, container, false);

        questionText = (TextView) rootView.findViewById(R.id.faq_ask_text);
        FontUtils.applyFont(questionText, AppState.fontBold, 15);
        otherQuestionsButton = (LinearLayout) rootView.findViewById(R.id.faq_otherquez_btn);
        // Makes the layout accept taps; the listener receives this fragment.
        otherQuestionsButton.setClickable(true);
        otherQuestionsButton.setOnClickListener(new OtherQuestionsClickListener(this));

        faqListView = (ListView) rootView.findViewById(R.id.faq_listview);
        faqListView.setFastScrollEnabled(true);
        faqAdapter = new FaqAdapter(getActivity());
        faqListView.setAdapter(faqAdapter);
        faqDataSource = new FaqRepository(getActivity());
        faqAdapter.addFaqs(faqDataSource.loadActiveFaqs());

        return rootView;
    }
}
