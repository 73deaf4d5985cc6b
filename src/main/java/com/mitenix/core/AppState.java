/*
 * Process-wide state kept in public static fields that other classes read and write directly.
 * appContext stays null until assigned, and FontUtils dereferences it, so it must be set before
 * any font is applied.
 */
package com.mitenix.core;

import android.content.Context;

public class AppState {

    public static String  userName        = "NoName";
    public static String  userCode        = "NoCode";
    public static Context appContext      = null;
    public static int     menuPosition    = 0;
    public static int     menuOffset      = 0;
    /**
     * Rewritten on every FragmentNavigator.showFragment call: true only when the requested
     * fragment's class is exactly HomeFragment.
     */
    public static boolean isMainMenuShown = true;
    public static String fontMedium       = "fonts/IRANSansMobile_Medium.ttf";
    public static String fontBold         = "fonts/IRANSansMobile_Bold.ttf";
    public static String fontLight        = "fonts/IRANSansMobile_Light.ttf";
    public static String fontUltraLight   = "fonts/IRANSansMobile_UltraLight.ttf";




    public static Boolean purchased = false;
    public static String purchaseProductId = "IntelligentCard_Purchase";



}
