/*
 * Click handler that shows side 1 of the card: it swaps in the side-1 image, sets zoom to 1.5,
 * highlights the front label and resets the back label.
 */
package com.norvazo.idcard;

import android.view.View;

class CardSide1Listener implements View.OnClickListener
{
	final CardFaceFragment fragment;
	CardSide1Listener(CardFaceFragment c) {fragment = c;}
	
	@Override
	public void onClick(View v) {
		// Repeat taps do nothing, so zoom is only reset when the side actually changes.
		// CardSide2Listener updates the same currentSide field.
		if (fragment.currentSide != 1) {
			fragment.cardImage.setImageResource(R.drawable.cardside1des);
			fragment.cardImage.setZoom(1.5f);
			fragment.frontSideLabel.setBackgroundResource(R.drawable.rounded_rect_lightred);
	        fragment.backSideLabel.setBackgroundResource(R.drawable.neutralpart);
			fragment.currentSide = 1;
		}
	}
}
