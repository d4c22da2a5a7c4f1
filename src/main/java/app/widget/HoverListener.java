/*
 * A callback for a pointer entering or leaving a menu item. Enter receives a MenuEntry and exit a
 * MenuItem.
 */
package app.widget;

import android.view.MenuItem;

import app.menu.MenuEntry;
import app.menu.MenuModel;

public interface HoverListener {
    void onItemHoverEnter(MenuModel menu, MenuEntry item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
