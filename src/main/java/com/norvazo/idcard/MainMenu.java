/*
 * Sets up the app's main activity. It puts the application context, shared preferences and
 * fragment manager into static holders, then builds the top bar and drawer and shows a page. Last,
 * it starts billing setup behind a waiting dialog. Pages change through FragmentNavigator, each
 * together with setTopBarText, so the title and buttons match. Listener objects hold this activity
 * and call its package-visible methods.
 */
package com.norvazo.idcard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.billing.iab.util.helper.BillingHelper;
import com.billing.iab.util.helper.OnPurchaseFinishedListener;
import com.billing.iab.util.helper.OnQueryInventoryFinishedListener;
import com.mitenix.core.AppState;
import com.mitenix.core.FontUtils;
import com.mitenix.core.FragmentNavigator;
import com.mitenix.core.PreferencesHelper;
import com.mitenix.drawer.DrawerAdapter;
import com.mitenix.drawer.DrawerItem;

import java.util.ArrayList;

/**
 * The main screen: a top bar, the page in R.id.frame_container and the drawer. Nothing here
 * touches a Context before onCreate, since FragmentNavigator builds one in a static field.
 */
public class MainMenu extends Activity {
	/**
	 * Static so others can call setTopBarText without an activity reference; they point at the
	 * views from the latest onCreate, and calling setTopBarText earlier throws.
	 */
	static TextView topBarText;
	static View backButton, drawerButton;

	DrawerLayout drawerLayout;
	ListView drawerList;
	MainDrawerToggle drawerToggle;
	CharSequence title, drawerTitle;
	ArrayList<DrawerItem> drawerItems = new ArrayList<DrawerItem>();
	/**
	 * Counts back presses on home; the activity finishes once it passes 1.
	 */
	int backPressCount = 0;

	BillingHelper billingHelper;
	ProgressDialog waitingDialog;
	PremiumStore premiumStore = new PremiumStore();
	OnQueryInventoryFinishedListener billingStateListener = new PurchaseInventoryListener(this);
	OnPurchaseFinishedListener purchaseListener = new PurchaseFinishedListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// restoreState shows the page again, so the saved fragments are not handed on: the
		// framework would only build a page that restoreState then replaces.
		super.onCreate(null);
		// These static holders are filled first, before anything below shows a page or reads
		// preferences through them.
		AppState.appContext = getApplicationContext();
		PreferencesHelper.prefs = getSharedPreferences(PreferencesHelper.prefsName, Context.MODE_PRIVATE);
		FragmentNavigator.fragmentManager = getFragmentManager();
		setContentView(R.layout.activity_main_menu);

		topBarText = (TextView) findViewById(R.id.top_bar_title);
		FontUtils.applyFont(topBarText, AppState.fontBold, 17);
		backButton = findViewById(R.id.top_bar_back);
		backButton.setOnClickListener(new TopBarBackListener(this));
		drawerButton = findViewById(R.id.top_bar_drawer);
		drawerButton.setOnClickListener(new DrawerToggleClickListener(this));

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerList = (ListView) findViewById(R.id.list_slidermenu);
		// The first, empty item takes position 0, which selectMenuItem never acts on; positions 1
		// to 4 follow the order added here.
		drawerItems.add(new DrawerItem());
		drawerItems.add(new DrawerItem(getString(R.string.menu_home), R.drawable.ic_home, true, "0"));
		drawerItems.add(new DrawerItem(getString(R.string.menu_faq), R.drawable.ic_faq, true, "0"));
		drawerItems.add(new DrawerItem(getString(R.string.menu_phones), R.drawable.ic_phone, true, "0"));
		drawerItems.add(new DrawerItem(getString(R.string.menu_about), R.drawable.ic_about, true, "0"));
		// A new PremiumStore is always false here, so the header first shows the free status until
		// refresh copies the purchase state.
		setPremiumStatus(premiumStore.getPremiumStatus());
		drawerList.setOnItemClickListener(new MenuItemClickListener(this));

		title = getTitle();
		drawerTitle = getString(R.string.top_bar_menu);
		drawerToggle = new MainDrawerToggle(this, this, drawerLayout, R.drawable.ic_drawer,
				R.string.drawer_open, R.string.drawer_close);
		drawerLayout.setDrawerListener(drawerToggle);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);

		// A fresh start shows home's title; after re-creation the restore is posted to run once
		// onCreate has returned.
		if (savedInstanceState == null) {
			setTopBarText(getString(R.string.app_name), false, true);
			FragmentNavigator.showCurrentFragment();
		} else {
			new Handler().post(new RestoreStateTask(this, savedInstanceState));
		}

		waitingDialog = ProgressDialog.show(this, "", getString(R.string.waiting), true);
		billingHelper = new BillingHelper(this, new NoOpBillingListener(this));
		billingHelper.startSetup(new SetupFinishedListener(this));
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so restoreState can show the same title; isMainMenuShown decides which top-bar
		// buttons come back.
		outState.putString("topBarText", topBarText.getText().toString());
		outState.putBoolean("isMainMenuShown", AppState.isMainMenuShown);
	}

	/** Shows again the page and top-bar title that were showing before re-creation. */
	void restoreState(Bundle savedState) {
		// A missing key counts as home; home shows the drawer button and hides back, and any other
		// page does the reverse.
		boolean home = savedState.getBoolean("isMainMenuShown", true);
		setTopBarText(savedState.getString("topBarText"), !home, home);
		FragmentNavigator.showCurrentFragment();
	}

	/** Sets the top bar's title and shows or hides its back and drawer buttons. */
	public static void setTopBarText(String text, boolean showBack, boolean showDrawer) {
		topBarText.setText(text);
		backButton.setVisibility(showBack ? View.VISIBLE : View.GONE);
		drawerButton.setVisibility(showDrawer ? View.VISIBLE : View.GONE);
	}

	void showHome() {
		setTopBarText(getString(R.string.app_name), false, true);
		FragmentNavigator.showFragment(new HomeFragment(this));
	}

	void selectMenuItem(int position) {
		// Positions outside 1 to 4, including the header at 0, change nothing, but the drawer
		// still closes.
		if (position == 1) showHome();
		if (position == 2) {
			setTopBarText(getString(R.string.menu_faq), true, false);
			FragmentNavigator.showFragment(new FaqFragment());
		}
		if (position == 3) {
			setTopBarText(getString(R.string.menu_phones), true, false);
			FragmentNavigator.showFragment(new PhonesFragment());
		}
		if (position == 4) showAboutDialog();
		drawerLayout.closeDrawer(drawerList);
	}

	void showAboutDialog() {
		View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_alert, null);
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setView(viewDialog);
		TextView info = (TextView) viewDialog.findViewById(R.id.dialog_info);
		TextView ok = (TextView) viewDialog.findViewById(R.id.dialog_ok);
		FontUtils.applyFont(info, AppState.fontLight, 15);
		FontUtils.applyFont(ok, AppState.fontBold, 15);
		info.setText(R.string.about_text);
		ok.setText(R.string.ok);
		ok.setOnClickListener(new DialogDismissListener(this, dialog));
		// The shared dialog layout's cancel button is hidden, leaving OK as the only button.
		viewDialog.findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
		dialog.show();
	}

	/** Shows the purchase status as the drawer header's second line. */
	void setPremiumStatus(boolean premium) {
		// A new adapter is built each time, so the whole list redraws with the new status line.
		drawerList.setAdapter(new DrawerAdapter(this, drawerItems, getString(R.string.drawer_header_name),
				getString(premium ? R.string.status_full : R.string.status_free), AppState.userCode));
	}

	/**
	 * Replaces the earlier helper and starts a fresh setup, reporting to SetupLaunchListener
	 * instead of the listener used in onCreate.
	 */
	void startBillingSetup() {
		billingHelper = new BillingHelper(this, new NoOpBillingListener(this));
		billingHelper.startSetup(new SetupLaunchListener(this));
	}

	@Override
	public void onBackPressed() {
		// Back on any page other than home returns to home instead of leaving.
		if (!AppState.isMainMenuShown) {
			showHome();
			return;
		}
		backPressCount++;
		// Example: the first press makes the count 1 and shows the toast; a second press before
		// the posted task runs makes it 2 and finishes.
		if (backPressCount > 1) {
			finish();
		} else {
			Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show();
			new Handler().postDelayed(new DecrementCounter(this), 2000);
		}
	}
}
