/*
 * Swaps fragments inside R.id.frame_container through a static FragmentManager, which must be
 * assigned before either method runs. currentFragment tracks what is shown and starts as a
 * HomeFragment built at class load. showCurrentFragment redisplays it without animation, while
 * showFragment replaces it with a slide animation and updates AppState.isMainMenuShown.
 */
package com.mitenix.core;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import com.norvazo.idcard.HomeFragment;
import com.norvazo.idcard.MainMenu;
import com.norvazo.idcard.R;

public class FragmentNavigator {
    public static FragmentManager fragmentManager;
    public static Fragment currentFragment = new HomeFragment(new MainMenu());

    public static void showCurrentFragment() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, currentFragment);
        fragmentTransaction.commit();
        System.out.println(currentFragment.getClass().toString() + " " + HomeFragment.class.toString());
    }

    public static void showFragment(Fragment newFragment) {
        // Fragments are compared by class, not by instance, so a new fragment of the same class is
        // not shown and currentFragment keeps the old instance.
        if (currentFragment.getClass() != newFragment.getClass()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slideinleft, R.anim.slideoutright);
            fragmentTransaction.replace(R.id.frame_container, newFragment);
            currentFragment = newFragment;
            fragmentTransaction.commit();
        }
        System.out.println(newFragment.getClass().toString() + " " + HomeFragment.class.toString());
        // This runs even when the transaction was skipped, so the flag follows the requested
        // fragment's class.
        if (newFragment.getClass() != HomeFragment.class)
            AppState.isMainMenuShown = false;
        else
            AppState.isMainMenuShown = true;
    }
}
