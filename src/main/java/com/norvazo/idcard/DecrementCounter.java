/*
 * Runnable that lowers the menu's shared backPressCount by one each time it runs.
 */
package com.norvazo.idcard;

class DecrementCounter implements Runnable
{
	final MainMenu menu;
	DecrementCounter(MainMenu c) {menu = c;}
	
	@Override
	public void run()
	{
		menu.backPressCount--;
	}
}
