package app.menu;

/** A menu item: enabled state, optional submenu, optional expanded action view. */
public final class MenuEntry {
    public boolean enabled = true;
    public NestedMenu subMenu;
    public boolean actionViewExpanded;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        // Set by the NestedMenu constructor.
        return subMenu != null;
    }

    /** Collapses the expanded action view; false when none was expanded. */
    public boolean collapseActionView() {
        // The old state is read before clearing so the result tells whether anything collapsed.
        boolean was = actionViewExpanded;
        actionViewExpanded = false;
        return was;
    }
}
