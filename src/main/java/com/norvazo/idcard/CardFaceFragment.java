/*
 * Inflates the card face layout, shows the front image at 1.5 times zoom, and gives both side
 * labels the bold font at size 15 with different backgrounds. Each label's click listener receives
 * this fragment, so it can reach cardImage, the labels and currentSide.
 */
package com.norvazo.idcard;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitenix.core.AppState;
import com.mitenix.core.FontUtils;
import com.mitenix.utils.ZoomableImageView;

/**
 * Shows one side of the card at a time; the two labels switch between the front (side 1) and the
 * back (side 2).
 */
public class CardFaceFragment extends Fragment {
	ZoomableImageView cardImage;
	TextView frontSideLabel, backSideLabel;
	/**
	 * Starts at 1 to match the front image and label background set in onCreateView; the side
	 * listeners reach it through their fragment reference.
	 */
	int currentSide = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_cardface, container, false);
		cardImage = (ZoomableImageView) rootView.findViewById(R.id.card_image);
		cardImage.setImageResource(R.drawable.cardside1des);
		cardImage.setZoom(1.5f);

		frontSideLabel = (TextView) rootView.findViewById(R.id.front_side_label);
		FontUtils.applyFont(frontSideLabel, AppState.fontBold, 15);
		frontSideLabel.setBackgroundResource(R.drawable.rounded_rect_lightred);
		frontSideLabel.setOnClickListener(new CardSide1Listener(this));

		backSideLabel = (TextView) rootView.findViewById(R.id.back_side_label);
		FontUtils.applyFont(backSideLabel, AppState.fontBold, 15);
		backSideLabel.setBackgroundResource(R.drawable.neutralpart);
		backSideLabel.setOnClickListener(new CardSide2Listener(this));
		return rootView;
	}
}
