/*
 * Routes a tap on the home menu to its screen by position. It first stores the position and a
 * centring offset in AppState for HomeFragment to restore, then sets the top bar text and shows a
 * fragment. Positions 1 to 4 open freely. Positions 6 to 11 need AppState.purchased and otherwise
 * show the purchase prompt. Position 12 opens this app's store page, and 0 and 5 do nothing.
 */
package com.norvazo.idcard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.mitenix.core.AppState;
import com.mitenix.core.FragmentNavigator;

class HomeItemClickListener implements AdapterView.OnItemClickListener {
	final HomeFragment home;

	HomeItemClickListener(HomeFragment home) {
		this.home = home;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view,
			int position, long id) {
		AppState.menuPosition = position;
		// This offset centres the tapped row when the list is rebuilt. For example, a list height
		// of 900 and a row of 150 give 450 - 75 = 375.
		AppState.menuOffset = home.listView.getHeight() / 2 - view.getHeight() / 2;
		
		if(position == 1)
        {
        	MainMenu.setTopBarText("چرا کارت هوشمند ملی؟", true, false);
			FragmentNavigator.showFragment(new WhyIdFragment());
        }
        if(position == 2)
        {
        	MainMenu.setTopBarText("قابلیتهای کارت هوشمند ملی", true, false);
			FragmentNavigator.showFragment(new FeaturesFragment());
        }
		if(position == 3)
        {
        	MainMenu.setTopBarText("مشخصات امنیتی بدنه کارت", true, false);
			FragmentNavigator.showFragment(new CardFaceFragment());
        }
		if(position == 4)
        {
        	MainMenu.setTopBarText("نگهداری و اسـتفاده از کارت", true, false);
			FragmentNavigator.showFragment(new MaintenanceFragment());
        }
		// Each paid step reads the flag at tap time, so a purchase made during the session unlocks
		// these rows without rebuilding the list.
		if(position == 6)
        {

        	if(AppState.purchased)
        	{
            	MainMenu.setTopBarText("ثبت نام اولیه", true, false);
				FragmentNavigator.showFragment(new InitialEnrollmentFragment());
        	}
        	else
        	{
        		home.showConfirmDialog();
        	}
			
        }
		// Pages do not follow the list order: 7 opens EnrollmentPageTwoFragment, 8 opens PageSix,
		// 9 PageThree, 10 PageFour and 11 PageFive.
		if(position == 7)
        {

        	if(AppState.purchased)
        	{
            	MainMenu.setTopBarText("نوبت گیری", true, false);
				FragmentNavigator.showFragment(new EnrollmentPageTwoFragment());
        	}
        	else
        	{
        		home.showConfirmDialog();
        	}
			
        }
		if(position == 8)
        {

        	if(AppState.purchased)
        	{
            	MainMenu.setTopBarText("پرداخت اینترنتی", true, false);
				FragmentNavigator.showFragment(new EnrollmentPageSixFragment());
        	}
        	else
        	{
        		home.showConfirmDialog();
        	}
			
        }
		if(position == 9)
        {
        	if(AppState.purchased)
        	{
            	MainMenu.setTopBarText("تکمیل ثبت نام و مدارک مورد نیاز", true, false);
				FragmentNavigator.showFragment(new EnrollmentPageThreeFragment());
        	}
        	else
        	{
        		home.showConfirmDialog();
        	}
			
        	
        }
		if(position == 10)
        {
        	if(AppState.purchased)
        	{
            	MainMenu.setTopBarText("صدور کارت", true, false);
				FragmentNavigator.showFragment(new EnrollmentPageFourFragment());
        	}
        	else
        	{
        		home.showConfirmDialog();
        	}
			
        	
        }
		if(position == 11)
        {

        	if(AppState.purchased)
        	{
            	MainMenu.setTopBarText("دریافت کارت و مدارک مورد نیاز", true, false);
				FragmentNavigator.showFragment(new EnrollmentPageFiveFragment());
        	}
        	else
        	{
        		home.showConfirmDialog();
        	}
			
        }
		if(position == 12)
        {
			// An edit intent on the store's details URI for this app's package id. It is pinned to
			// the store's own package, so only that app can handle it.
			Intent i = new Intent(Intent.ACTION_EDIT);                 
			i.setData(Uri.parse("bazaar://details?id=com.norvazo.idcard"));
			i.setPackage("com.farsitel.bazaar");
			home.startActivity(i);

        }

	}
}
