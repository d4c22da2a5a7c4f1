package app.widget;

import app.menu.MenuCallback;
import app.menu.MenuModel;

/** Presents menu as action items; callback hears about its menus. */
public final class ActionPresenter {
    /**
     * Both fields are public and stay null until assigned.
     */
    public MenuModel menu;
    public MenuCallback callback;
}
