/*
 * Holds one drawer row's title and icon resource id, which DrawerAdapter reads, plus an enabled
 * flag and a subtitle that defaults to "0".
 */
package com.mitenix.drawer;

public class DrawerItem {

    private String title;
    private int iconResId;
    private boolean enabled;
    private String subtitle="0";

    /**
     * Leaves title null and iconResId 0.
     */
    public DrawerItem() {
        this.enabled = false;
    }

    public DrawerItem(String title, int iconResId, boolean enabled, String subtitle) {
        this.title = title;
        this.iconResId = iconResId;
        this.enabled = enabled;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }

}
