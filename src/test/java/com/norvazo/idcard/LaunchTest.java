/*
 * Covers the splash: MainActivity shows its text and, after a delay between 500 and 3000 ms of
 * looper time, starts MainMenu and finishes. A back press during the splash finishes it, and
 * MainMenu is never started.
 */
package com.norvazo.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {
    @Test
    public void splashHandsOverToMainMenuAndFinishes() {
        MainActivity splash = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(splash.findViewById(R.id.splash_text));
        idle(500);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        idle(2500);
        assertEquals(MainMenu.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnSplashLeavesAndMainMenuNeverOpens() {
        MainActivity splash = Robolectric.setupActivity(MainActivity.class);
        // Back is pressed before the delay ends; idling 3000 ms afterwards shows that the pending
        // hand-over does not fire once the splash is finishing.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        idle(3000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
