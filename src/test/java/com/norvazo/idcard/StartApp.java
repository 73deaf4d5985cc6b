/*
 * Launches through the splash like the other tests, prints the top bar title and each home row's
 * text with newlines turned to spaces, then checks the title and the count of 13 rows.
 */
package com.norvazo.idcard;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;

/** The start command: launches the app and prints what the home screen shows. */
public class StartApp extends AppTest {
    @Test
    public void printsHomeScreen() {
        startApp();
        ListView list = homeList();
        System.out.println("Top bar: " + topBarTitle());
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            System.out.println("Row " + i + ": " + homeRowText(i).getText().toString().replace('\n', ' '));
        assertEquals(menu.getString(R.string.app_name), topBarTitle());
        assertEquals(13, list.getAdapter().getCount());
    }
}
