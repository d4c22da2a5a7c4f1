package app.menu;

import android.os.Handler;

import java.util.ArrayList;

/** Shows a menu and its opened submenus side by side; shownMenus is in opening order. */
public final class CascadingPopup implements MenuCallback {
    public final Handler handler;
    public final ArrayList<ShownMenuInfo> shownMenus = new ArrayList<>();

    public CascadingPopup(Handler handler) {
        this.handler = handler;
    }

    public void show(MenuModel menu) {
        // Makes this popup hear the menu's close and submenu events.
        menu.callback = this;
        shownMenus.add(new ShownMenuInfo(menu));
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        show(menu);
        // Always reports the submenu as opened.
        return true;
    }

    /** Closing a shown menu also closes every menu shown after it. */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        for (int i = 0; i < shownMenus.size(); i++) {
            // Compared by identity; a menu not shown here leaves the list unchanged.
            if (shownMenus.get(i).menu == menu) {
                // Clears from i to the end; e.g. closing index 1 of 3 shown menus leaves only
                // index 0.
                shownMenus.subList(i, shownMenus.size()).clear();
                return;
            }
        }
    }
}
