/*
 * Click handler that shows side 2 of the card: it swaps in the side-2 image, sets zoom to 1.5,
 * highlights the back label and resets the front label.
 */
package com.norvazo.idcard;

import android.view.View;

class CardSide2Listener implements View.OnClickListener
{
	final CardFaceFragment fragment;
	CardSide2Listener(CardFaceFragment c) {fragment = c;}
	
	@Override
	public void onClick(View v) {
		// The currentSide guard makes taps on the side already shown a no-op. CardSide1Listener
		// keeps this field in step.
		if (fragment.currentSide != 2) {
			fragment.cardImage.setImageResource(R.drawable.cardside2des);
			fragment.cardImage.setZoom(1.5f);
			fragment.backSideLabel.setBackgroundResource(R.drawable.rounded_rect_lightred);
	        fragment.frontSideLabel.setBackgroundResource(R.drawable.neutralpart);
			fragment.currentSide = 2;
		}
	}
}
