package com.norvazo.idcard;

/**
 * Dials phone3 through the click handling inherited from Phone1ClickListener.
 */
class Phone3ClickListener extends Phone1ClickListener
{
	Phone3ClickListener(PhonesFragment c) {super(c, R.string.phone3);}
}
