/*
 * Covers MainMenu's frame around the pages. The top bar swaps the drawer button for a back arrow
 * on inner pages. The drawer opens from that button or the home menu item, and its rows switch
 * pages or show the about dialog. Back from an inner page returns home, and at home two presses
 * close together are needed to exit. Recreating the activity keeps the page and title.
 */
package com.norvazo.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;

import com.mitenix.core.AppState;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MainMenuTest extends AppTest {
    boolean drawerOpen() {
        // DrawerLayout slides with a scroller, so the looper is idled and computeScroll is called
        // to settle the animation before the open state is read.
        idle(0);
        idle(1000);
        menu.drawerLayout.computeScroll();
        idle(1000);
        return menu.drawerLayout.isDrawerOpen(menu.drawerList);
    }

    @Test
    public void topBarShowsHomeThenInnerPage() {
        startApp();
        assertEquals(menu.getString(R.string.app_name), topBarTitle());
        assertTrue(shown(R.id.top_bar_drawer));
        assertFalse(shown(R.id.top_bar_back));
        tapHomeRow(1);
        assertEquals("چرا کارت هوشمند ملی؟", topBarTitle());
        assertTrue(shown(R.id.top_bar_back));
        assertFalse(shown(R.id.top_bar_drawer));
    }

    @Test
    public void drawerOpensClosesAndShowsEachEntry() {
        startApp();
        menu.findViewById(R.id.top_bar_drawer).performClick();
        assertTrue(drawerOpen());
        // While the drawer is open the action bar shows drawerTitle; once it closes, title comes
        // back.
        assertEquals(menu.drawerTitle, menu.getActionBar().getTitle());
        menu.findViewById(R.id.top_bar_drawer).performClick();
        assertFalse(drawerOpen());
        assertEquals(menu.title, menu.getActionBar().getTitle());
        // The home item goes to the drawer toggle, which opens the drawer as the top bar button
        // does.
        menu.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(drawerOpen());

        // Drawer row 0 is the header, whose status line shows the free text because freshApp
        // cleared the purchase.
        assertEquals(menu.getString(R.string.status_free), drawerStatus());

        openDrawerRow(2);
        // Picking a page from the drawer also closes it.
        assertFalse(drawerOpen());
        assertTrue(page() instanceof FaqFragment);
        assertEquals(menu.getString(R.string.menu_faq), topBarTitle());
        openDrawerRow(3);
        assertTrue(page() instanceof PhonesFragment);
        assertEquals(menu.getString(R.string.menu_phones), topBarTitle());
        openDrawerRow(1);
        assertTrue(page() instanceof HomeFragment);
        assertEquals(menu.getString(R.string.app_name), topBarTitle());

        // Row 4 shows the about dialog rather than a page, and its OK button dismisses the dialog.
        openDrawerRow(4);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(about.isShowing());
        TextView info = about.findViewById(R.id.dialog_info);
        assertEquals(menu.getString(R.string.about_text), info.getText().toString());
        about.findViewById(R.id.dialog_ok).performClick();
        assertFalse(about.isShowing());
    }

    @Test
    public void backReturnsHomeThenAsksForASecondPress() {
        startApp();
        tapHomeRow(2);
        menu.findViewById(R.id.top_bar_back).performClick();
        idle(1000);
        assertTrue(page() instanceof HomeFragment);
        tapHomeRow(3);
        menu.onBackPressed();
        idle(1000);
        assertTrue(page() instanceof HomeFragment);
        assertEquals(menu.getString(R.string.app_name), topBarTitle());
        // Back from an inner page goes home without counting toward the exit, so backPressCount is
        // still 0.
        assertEquals(0, menu.backPressCount);

        // The first back press at home only shows a toast. After 2500 ms the count resets, so the
        // next press warns again, and only the quick second press finishes.
        menu.onBackPressed();
        assertEquals(menu.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());
        idle(2500);
        assertEquals(0, menu.backPressCount);
        menu.onBackPressed();
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void recreationKeepsThePageAndTitle() {
        startApp();
        // recreate destroys and rebuilds the activity, so menu must be fetched again from the
        // controller.
        controller.recreate();
        menu = controller.get();
        idle(1000);
        assertTrue(page() instanceof HomeFragment);
        assertEquals(menu.getString(R.string.app_name), topBarTitle());
        tapHomeRow(2);
        controller.recreate();
        menu = controller.get();
        idle(1000);
        assertTrue(page() instanceof FeaturesFragment);
        assertEquals("قابلیتهای کارت هوشمند ملی", topBarTitle());
        assertTrue(shown(R.id.top_bar_back));
        // isMainMenuShown is a static, false while an inner page shows, and recreation leaves it
        // so.
        assertFalse(AppState.isMainMenuShown);
    }
}
