/*
 * Rows 6 to 11 open only after a purchase. Tapping one before that shows a prompt whose OK starts
 * billing through a new BillingHelper. Only a successful purchase of AppState.purchaseProductId
 * with the app's own payload unlocks the rows. BillingHelper.setPaid decides whether the purchase
 * succeeds, and answers arrive as posted tasks, so each billing step is followed by idling the
 * looper. Unlocked rows load an asset web page with zoom buttons; DeviceWebView records the zoom
 * calls and passes long presses on to the view.
 */
package com.norvazo.idcard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import com.billing.iab.util.helper.BillingHelper;
import com.billing.iab.util.helper.BillingResult;
import com.draritix.JsBridge;
import com.mitenix.core.AppState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;

/** Home rows 6-11, the paid enrollment steps: the purchase prompt, billing and the pages. */
public class PaidStepsTest extends AppTest {
    /**
     * TITLES[i] and PAGES[i] belong to home row 6 + i. Page names do not follow row order: i = 2
     * is row 8, which loads page6.html.
     */
    static final String[] TITLES = {"ثبت نام اولیه", "نوبت گیری", "پرداخت اینترنتی",
            "تکمیل ثبت نام و مدارک مورد نیاز", "صدور کارت", "دریافت کارت و مدارک مورد نیاز"};
    static final String[] PAGES = {"page1", "page2", "page6", "page3", "page4", "page5"};

    /**
     * A device's web view where Robolectric's does nothing: zoom steps are kept, and a long press
     * reaches the view's own long-click handling while attached, as Chromium's does.
     */
    @Implements(WebView.class)
    public static class DeviceWebView extends ShadowWebView {
        @RealObject WebView real;
        /**
         * Zoom calls in the order they were made, one list per web view shadow.
         */
        final List<String> zooms = new ArrayList<>();
        @Implementation protected boolean zoomIn() { return zooms.add("in"); }
        @Implementation protected boolean zoomOut() { return zooms.add("out"); }
        @Implementation(methodName = "performLongClick") protected boolean longPress() {
            // Detached views report false. Attached ones run View's own performLongClick directly,
            // bypassing this shadow, so the listener the app set on the view decides the result.
            return real.getParent() != null && reflector(ViewDirect.class, real).performLongClick();
        }
    }

    @ForType(View.class)
    interface ViewDirect { @Direct boolean performLongClick(); }

    /** Taps a locked row and returns the purchase prompt it shows. */
    AlertDialog prompt(int row) {
        // The previous latest dialog is kept so that an old prompt still on record cannot pass for
        // the new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tapHomeRow(row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame("row " + row + " shows a new prompt", before, dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Buys through the prompt's OK, the store saying yes. */
    void buy() {
        // Set before OK so that the purchase flow OK starts succeeds; idle(0) then delivers the
        // posted answer.
        BillingHelper.setPaid(true);
        // Row 6 is still locked at this point, so tapping it brings up the prompt.
        prompt(6).findViewById(R.id.dialog_ok).performClick();
        idle(0);
    }

    void home() {
        menu.onBackPressed();
        idle(1000);
    }

    WebView webView() {
        return (WebView) menu.findViewById(R.id.data_webview);
    }

    @Test
    public void unpaidRowsPromptAndStayLocked() {
        startApp();
        for (int row = 6; row <= 11; row++) {
            AlertDialog dialog = prompt(row);
            // Cancel closes each prompt and leaves home in place.
            dialog.findViewById(R.id.dialog_cancel).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(menu.getString(R.string.app_name), topBarTitle());
        }
        BillingHelper startHelper = menu.billingHelper;
        AlertDialog dialog = prompt(9);
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertFalse(dialog.isShowing());
        // OK makes a new helper before launching the purchase, so menu.billingHelper changes.
        assertNotSame("OK starts billing", startHelper, menu.billingHelper);
        idle(0);
        // Without setPaid(true) the purchase answer is a failure, so the app stays free and row 9
        // prompts again.
        assertFalse(AppState.purchased);
        assertEquals(menu.getString(R.string.status_free), drawerStatus());
        prompt(9);
    }

    @Test
    public void atStartTheInventoryLeavesTheAppUnpaid() {
        MainActivity splash = Robolectric.setupActivity(MainActivity.class);
        idle(3000);
        // As startApp, but stopped after create: setup() would already run the looper.
        menu = Robolectric.buildActivity(MainMenu.class, shadowOf(splash).getNextStartedActivity()).create().get();
        // The waiting dialog shows from create until the setup and inventory answers posted to the
        // looper have been handled.
        assertTrue(menu.waitingDialog.isShowing());
        idle(0);
        assertFalse(menu.waitingDialog.isShowing());
        assertFalse(AppState.purchased);
    }

    @Test
    public void purchaseUnlocksEachStepPage() {
        startApp();
        buy();
        assertTrue(AppState.purchased);
        assertEquals(menu.getString(R.string.status_full), drawerStatus());
        for (int i = 0; i < 6; i++) {
            tapHomeRow(6 + i);
            assertEquals(TITLES[i], topBarTitle());
            ShadowWebView page = shadowOf(webView());
            assertEquals("file:///android_asset/" + PAGES[i] + ".html", page.getLastLoadedUrl());
            // The first page also has a JsBridge registered under the name JsHandler.
            if (i == 0) assertTrue(page.getJavascriptInterface("JsHandler") instanceof JsBridge);
            home();
        }
    }

    @Test
    @Config(shadows = DeviceWebView.class)
    public void stepPagesZoomAndSwallowLongPress() {
        startApp();
        buy();
        for (int row = 6; row <= 11; row++) {
            tapHomeRow(row);
            DeviceWebView web = Shadow.extract(webView());
            menu.findViewById(R.id.zoominbtn).performClick();
            menu.findViewById(R.id.zoomoutbtn).performClick();
            // Each button makes exactly one zoom call, in button order.
            assertEquals("row " + row, List.of("in", "out"), web.zooms);
            // True shows the long press reached the attached view and was consumed there.
            assertTrue("row " + row, webView().performLongClick());
            home();
        }
    }

    @Test
    public void otherProductOrPayloadOrAFailedAnswerLeavesTheAppUnpaid() {
        startApp();
        BillingHelper.setPaid(true);
        // Both purchases succeed as far as billing goes but must not unlock: the first is another
        // product, and the second is the right product with another payload.
        menu.billingHelper.launchPurchaseFlow(menu, "other_product", 1, menu.purchaseListener, "PayPremium");
        menu.billingHelper.launchPurchaseFlow(menu, AppState.purchaseProductId, 1, menu.purchaseListener, "Other");
        idle(0);
        assertFalse(AppState.purchased);
        // The inventory now holds the product, bought with the other payload.
        menu.billingHelper.queryInventory(menu.billingStateListener);
        idle(0);
        // Reading that inventory back must not unlock the app either.
        assertFalse(AppState.purchased);

        buy();
        assertTrue(AppState.purchased);
        // A failed inventory answer after buying, even with a null inventory, sets purchased back
        // to false, puts the drawer back to free and locks the rows again.
        menu.billingStateListener.onQueryInventoryFinished(new BillingResult(BillingResult.USER_CANCELED, "failed"), null);
        assertFalse(AppState.purchased);
        assertEquals(menu.getString(R.string.status_free), drawerStatus());
        prompt(6);
    }
}
