package app.menu;

public interface MenuCallback {
    /**
     * Called by MenuModel.close with the menu that closed.
     */
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    /** Returns true when the submenu was opened. */
    boolean onOpenSubMenu(MenuModel menu);
}
