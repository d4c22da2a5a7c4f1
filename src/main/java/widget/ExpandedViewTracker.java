package widget;

import app.menu.MenuEntry;

// Tracks the toolbar item whose action view is expanded.
public final class ExpandedViewTracker {
    /**
     * Starts null until an item is recorded.
     */
    public MenuEntry expandedItem;
}
