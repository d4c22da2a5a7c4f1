package app.callbacks;

import app.menu.MenuEntry;
import app.menu.MenuModel;
import app.menu.ShownMenuInfo;

/**
 * Kind 4: the cascading-menu hover action. It closes the menu shown after the hovered one, then
 * opens the hovered item's submenu, keeping the menu open.
 */
public final class ErrorRunnable implements Runnable {
    public final ShownMenuInfo next;
    public final MenuEntry item;
    public final MenuModel menu;

    public ErrorRunnable(Object owner, ShownMenuInfo next, MenuEntry item, MenuModel menu, int kind, boolean flag) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        // next is null when no menu is shown after the hovered one.
        if (next != null) {
            next.menu.close(false);
        }
        // A disabled item, or one without a submenu, only closes the later menu.
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, MenuModel.FLAG_PERFORM_NO_CLOSE);
        }
    }
}
