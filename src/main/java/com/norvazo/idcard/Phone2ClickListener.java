package com.norvazo.idcard;

/**
 * Dials phone2 through the click handling inherited from Phone1ClickListener.
 */
class Phone2ClickListener extends Phone1ClickListener
{
	Phone2ClickListener(PhonesFragment c) {super(c, R.string.phone2);}
}
