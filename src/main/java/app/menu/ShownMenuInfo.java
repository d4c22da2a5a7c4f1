/*
 * Records one menu shown by CascadingPopup.
 */
package app.menu;

public final class ShownMenuInfo {
    public final MenuModel menu;

    public ShownMenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
