/*
 * Shows a features screen of six sections, each a bold title above a justified body text.
 * onCreateView looks up the six title and six body views in the inflated layout, styles them, then
 * sets their text from string resources. Titles use the bold app font at size 17; bodies use the
 * light font at 15 with right alignment, line spacing 15 and a per-section color. Title n and body
 * n pair with the numbered string and color resources.
 */
package com.norvazo.idcard;

import android.app.Fragment;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitenix.core.AppState;
import com.mitenix.core.FontUtils;
import com.mitenix.utils.JustifiedTextView;

public class FeaturesFragment extends Fragment {

    /**
     * Title views, one per section, bound in onCreateView.
     */
    TextView title1;
    TextView title2;
    TextView title3;
    TextView title4;
    TextView title5;
    TextView title6;

    /**
     * Body views for the same six sections, in matching order.
     */
    JustifiedTextView mainText1;
    JustifiedTextView mainText2;
    JustifiedTextView mainText3;
    JustifiedTextView mainText4;
    JustifiedTextView mainText5;
    JustifiedTextView mainText6;

    public FeaturesFragment() {
    }

    /**
     * Looks views up on the freshly inflated rootView, since getView() is not available until this
     * method returns.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to container itself.
        View rootView = inflater.inflate(R.layout.fragment_features, container, false);

        title1 = (TextView) rootView.findViewById(R.id.title1);
        // Every title gets the bold font at size 17.
        FontUtils.applyFont(title1, AppState.fontBold, 17);
        title2 = (TextView) rootView.findViewById(R.id.title2);
        FontUtils.applyFont(title2, AppState.fontBold, 17);
        title3 = (TextView) rootView.findViewById(R.id.title3);
        FontUtils.applyFont(title3, AppState.fontBold, 17);
        title4 = (TextView) rootView.findViewById(R.id.title4);
        FontUtils.applyFont(title4, AppState.fontBold, 17);
        title5 = (TextView) rootView.findViewById(R.id.title5);
        FontUtils.applyFont(title5, AppState.fontBold, 17);
        title6 = (TextView) rootView.findViewById(R.id.title6);
        FontUtils.applyFont(title6, AppState.fontBold, 17);

        mainText1 = (JustifiedTextView) rootView.findViewById(R.id.maintext1);
        // Body style: light font at 15, line spacing 15, right alignment, then the section's color
        // from its numbered color resource.
        FontUtils.applyFont(mainText1, AppState.fontLight, 15);
        mainText1.setLineSpacing(15);
        mainText1.setAlignment(Paint.Align.RIGHT);
        // getResources needs the fragment attached to an activity, which holds during
        // onCreateView.
        mainText1.setTextColor(getResources().getColor(R.color.feature1title));
        mainText2 = (JustifiedTextView) rootView.findViewById(R.id.maintext2);
        FontUtils.applyFont(mainText2, AppState.fontLight, 15);
        mainText2.setLineSpacing(15);
        mainText2.setAlignment(Paint.Align.RIGHT);
        mainText2.setTextColor(getResources().getColor(R.color.feature2title));
        mainText3 = (JustifiedTextView) rootView.findViewById(R.id.maintext3);
        FontUtils.applyFont(mainText3, AppState.fontLight, 15);
        mainText3.setLineSpacing(15);
        mainText3.setAlignment(Paint.Align.RIGHT);
        mainText3.setTextColor(getResources().getColor(R.color.feature3title));
        mainText4 = (JustifiedTextView) rootView.findViewById(R.id.maintext4);
        FontUtils.applyFont(mainText4, AppState.fontLight, 15);
        mainText4.setLineSpacing(15);
        mainText4.setAlignment(Paint.Align.RIGHT);
        mainText4.setTextColor(getResources().getColor(R.color.feature4title));
        mainText5 = (JustifiedTextView) rootView.findViewById(R.id.maintext5);
        FontUtils.applyFont(mainText5, AppState.fontLight, 15);
        mainText5.setLineSpacing(15);
        mainText5.setAlignment(Paint.Align.RIGHT);
        mainText5.setTextColor(getResources().getColor(R.color.feature5title));
        mainText6 = (JustifiedTextView) rootView.findViewById(R.id.maintext6);
        FontUtils.applyFont(mainText6, AppState.fontLight, 15);
        mainText6.setLineSpacing(15);
        mainText6.setAlignment(Paint.Align.RIGHT);
        mainText6.setTextColor(getResources().getColor(R.color.feature6title));

        // Text is set after all styling; titles take the featureNt strings and bodies the featureN
        // strings, pairing by section number.
        title1.setText(R.string.feature1t);
        mainText1.setText(R.string.feature1);
        title2.setText(R.string.feature2t);
        mainText2.setText(R.string.feature2);
        title3.setText(R.string.feature3t);
        mainText3.setText(R.string.feature3);
        title4.setText(R.string.feature4t);
        mainText4.setText(R.string.feature4);
        title5.setText(R.string.feature5t);
        mainText5.setText(R.string.feature5);
        title6.setText(R.string.feature6t);
        mainText6.setText(R.string.feature6);

        return rootView;
    }
}
