package app.menu;

/** A menu; its callback (the popup showing it) hears when it closes or opens a submenu. */
public class MenuModel {
    // performItemAction flag: keep the menu open.
    public static final int FLAG_PERFORM_NO_CLOSE = 4;
    public MenuCallback callback;

    public MenuModel rootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        // A menu never shown has no callback; closing it then does nothing.
        if (callback != null) {
            callback.onCloseMenu(this, allMenusAreClosing);
        }
    }

    /** Opens item's submenu through the callback; an item without one closes the menu unless flagged. */
    public boolean performItemAction(MenuEntry item, int flags) {
        // Null or disabled items do nothing and report false.
        if (item == null || !item.isEnabled()) {
            return false;
        }
        if (item.hasSubMenu()) {
            // Without a callback the submenu cannot be shown, so this returns false.
            return callback != null && callback.onOpenSubMenu(item.subMenu);
        }
        // A bit test, so other bits are ignored; e.g. flags 5 keeps the menu open.
        if ((flags & FLAG_PERFORM_NO_CLOSE) == 0) {
            close(true);
        }
        // False even after closing; only an opened submenu reports true.
        return false;
    }
}
