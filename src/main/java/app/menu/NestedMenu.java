/*
 * Ties a submenu to the item that opens it; rootMenu climbs the parent chain to the top menu.
 */
package app.menu;

/** The submenu of parentMenu's menuItem. */
public final class NestedMenu extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuEntry menuItem;

    public NestedMenu(MenuModel parentMenu, MenuEntry menuItem) {
        this.parentMenu = parentMenu;
        this.menuItem = menuItem;
        // Makes menuItem.hasSubMenu() true, so performItemAction opens this menu.
        menuItem.subMenu = this;
    }

    @Override
    public MenuModel rootMenu() {
        return parentMenu.rootMenu();
    }
}
