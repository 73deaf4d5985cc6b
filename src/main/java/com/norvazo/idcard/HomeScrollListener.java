/*
 * Scroll callback for the home list. It redraws the visible rows and swaps the fragment's
 * background when row 4 or 5 reaches the top.
 */
package com.norvazo.idcard;

import android.view.View;
import android.widget.AbsListView;

class HomeScrollListener implements AbsListView.OnScrollListener {
	final HomeFragment home;

	HomeScrollListener(HomeFragment home) {
		this.home = home;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		
		// Invalidates every attached child on each scroll callback, so the rows redraw as they
		// move.
		for (int i = 0; i < home.listView.getChildCount(); i++) {
            View childView = home.listView.getChildAt(i);
            childView.invalidate();
            
        }

		 
		// Row 5 at the top selects menulistbackr, and row 4 selects menulistbackb.
		if(firstVisibleItem == 5)
        {
        	home.backgroundLayout.setBackgroundResource(R.drawable.menulistbackr);
        }
        // Any other first-row value leaves the current background unchanged.
        if(firstVisibleItem == 4)
        {
        	home.backgroundLayout.setBackgroundResource(R.drawable.menulistbackb);
        }

	}
}
