/*
 * Jumps from the FAQ page to the phones page, giving it the phones title with back shown and the
 * drawer button hidden, exactly as the drawer entry does.
 */
package com.norvazo.idcard;

import android.view.View;

import com.mitenix.core.FragmentNavigator;

class OtherQuestionsClickListener implements View.OnClickListener
{
	final FaqFragment fragment;
	OtherQuestionsClickListener(FaqFragment c) {fragment = c;}

	@Override
	public void onClick(View v)
	{
		MainMenu.setTopBarText(fragment.getString(R.string.menu_phones), true, false);
		FragmentNavigator.showFragment(new PhonesFragment());
	}
}
