/*
 * Before each test, it resets the static state the app keeps between runs, so every test begins
 * like a first launch. That state is the purchase flag, the home-menu flag and scroll place,
 * BillingHelper's paid flag and the navigator's current page, and the database file is deleted
 * too. startApp builds MainMenu from the intent the splash started. The other helpers read views
 * off that menu and tap list rows through their adapters, idling the main looper after each tap so
 * posted work and fragment changes finish before a check.
 */
package com.norvazo.idcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.billing.iab.util.helper.BillingHelper;
import com.mitenix.core.AppState;
import com.mitenix.core.FragmentNavigator;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

/** Starts the app as a user does: MainActivity, whose splash hands over to MainMenu. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    MainMenu menu;
    ActivityController<MainMenu> controller;

    @Before
    public void freshApp() {
        // These are statics, so a purchase or scroll place left by one test could otherwise still
        // be set when the next test starts.
        AppState.purchased = false;
        AppState.isMainMenuShown = true;
        AppState.menuPosition = 0;
        AppState.menuOffset = 0;
        BillingHelper.setPaid(false);
        // Navigation starts from a home page, built on a new MainMenu object rather than the one
        // startApp creates later.
        FragmentNavigator.currentFragment = new HomeFragment(new MainMenu());
        // With the file gone, the app must create its database again; FaqTest checks that the file
        // is absent before startApp.
        new File("data/data/com.norvazo.idcard/databases/kart.db").delete();
    }

    MainMenu startApp() {
        MainActivity splash = Robolectric.setupActivity(MainActivity.class);
        // 3000 ms of looper time passes the splash delay, which LaunchTest shows ends after 500 ms
        // and by 3000 ms.
        idle(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // setup() runs create, start and resume with the splash's intent, as the system would when
        // that intent starts MainMenu.
        controller = Robolectric.buildActivity(MainMenu.class, next).setup();
        menu = controller.get();
        // Runs what MainMenu posted while starting, such as the billing answers, which
        // BillingHelper delivers through the main looper.
        idle(0);
        return menu;
    }

    static void idle(long millis) {
        // The paused main looper runs posted tasks only when idled; idleFor also moves the clock
        // on, so delayed posts due within millis run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    String topBarTitle() {
        return ((TextView) menu.findViewById(R.id.top_bar_title)).getText().toString();
    }

    boolean shown(int id) {
        return menu.findViewById(id).getVisibility() == View.VISIBLE;
    }

    Fragment page() {
        return menu.getFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Taps drawer row i as the drawer list does. */
    void openDrawerRow(int i) {
        ListView drawer = menu.drawerList;
        // getView binds a new row view for position i, and the position doubles as the item id, as
        // in the app's own clicks.
        drawer.performItemClick(drawer.getAdapter().getView(i, null, drawer), i, i);
        idle(1000);
    }

    /** The drawer header's second line: the purchase status. */
    String drawerStatus() {
        TextView second = menu.drawerList.getAdapter().getView(0, null, menu.drawerList).findViewById(R.id.profull);
        return second.getText().toString();
    }

    ListView homeList() {
        return (ListView) menu.findViewById(R.id.mainmenu_listview);
    }

    /** What home row i shows, as the list's adapter binds it. */
    TextView homeRowText(int i) {
        ListView list = homeList();
        return (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.text);
    }

    /** Taps home row i as the list does. */
    void tapHomeRow(int i) {
        ListView list = homeList();
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        idle(1000);
    }
}
