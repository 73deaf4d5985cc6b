/*
 * Fills a contact screen of three fixed entries. Each has a bold title at size 17, a light body at
 * size 15 in its own colour resource, and a tappable layout. Taps on the entries go to
 * Phone1ClickListener, Phone2ClickListener and Phone3ClickListener, each given this fragment.
 * Entries are numbered 1 to 3 consistently across ids, strings, colours and listeners, so adding a
 * fourth means a matching set of each.
 */
package com.norvazo.idcard;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitenix.core.FontUtils;
import com.mitenix.core.AppState;
import com.mitenix.utils.TextFormatter;

public class PhonesFragment extends Fragment {

    TextView title1;
    TextView title2;
    TextView title3;
    TextView text1;
    TextView text2;
    TextView text3;
    LinearLayout contact1Layout;
    LinearLayout contact2Layout;
    LinearLayout contact3Layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_phones, container, false);
        
        // Each findViewById result is used at once, so the layout must contain all nine ids, or a
        // NullPointerException follows.
        title1 = (TextView) rootView.findViewById(R.id.ctitle1);
		FontUtils.applyFont(title1, AppState.fontBold, 17);
		
        title2 = (TextView) rootView.findViewById(R.id.ctitle2);
		FontUtils.applyFont(title2, AppState.fontBold, 17);
		
        title3 = (TextView) rootView.findViewById(R.id.ctitle3);
		FontUtils.applyFont(title3, AppState.fontBold, 17);
		
        text1 = (TextView) rootView.findViewById(R.id.cmaintext1);
		FontUtils.applyFont(text1, AppState.fontLight, 15);
		// Each body gets a separate colour resource, feature1title to feature3title, paired by
		// number with its entry.
		text1.setTextColor (getResources().getColor(R.color.feature1title));
		
        text2 = (TextView) rootView.findViewById(R.id.cmaintext2);
		FontUtils.applyFont(text2, AppState.fontLight, 15);
		text2.setTextColor (getResources().getColor(R.color.feature2title));
		
        text3 = (TextView) rootView.findViewById(R.id.cmaintext3);
		FontUtils.applyFont(text3, AppState.fontLight, 15);
		text3.setTextColor (getResources().getColor(R.color.feature3title));
		
		// The resource-id form of setText resolves the string for the current configuration.
		title1.setText(R.string.phonetitle1);
		// Body strings pass through TextFormatter.format before display. Titles are set straight
		// from the resources.
		text1.setText(TextFormatter.format(getResources().getString(R.string.phone1)));

		title2.setText(R.string.phonetitle2);
		text2.setText(TextFormatter.format(getResources().getString(R.string.phone2)));
		
		title3.setText(R.string.phonetitle3);
		text3.setText(TextFormatter.format(getResources().getString(R.string.phone3)));
		
		// The whole contact row, not just its text, takes the tap.
		contact1Layout = (LinearLayout) rootView.findViewById(R.id.contact_c1);
		contact1Layout.setClickable(true);
		contact1Layout.setOnClickListener(new Phone1ClickListener(this));
		
		contact2Layout = (LinearLayout) rootView.findViewById(R.id.contact_c2);
		contact2Layout.setClickable(true);
		contact2Layout.setOnClickListener(new Phone2ClickListener(this));
		
		contact3Layout = (LinearLayout) rootView.findViewById(R.id.contact_c3);
		contact3Layout.setClickable(true);
		contact3Layout.setOnClickListener(new Phone3ClickListener(this));
        
		return rootView;
    }
}
