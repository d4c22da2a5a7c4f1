/*
 * Click listener with two behaviours chosen by kind: kind 0 dismisses a ConfigProvider panel, and
 * any other kind collapses the toolbar's expanded action view, if there is one.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

import app.menu.MenuEntry;
import model.ConfigProvider;
import widget.ExpandedViewTracker;

public final class ClickHandler implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(ConfigProvider panel) {
        Objects.requireNonNull(panel);
        kind = 0;
        target = panel;
    }


    public ClickHandler(Toolbar toolbar) {
        this.kind = 1;
        target = toolbar;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ConfigProvider)target).dismiss();
                return;
            default:
                ExpandedViewTracker tracker = ((Toolbar)target).expandedMenuPresenter;
                MenuEntry collapsed;
                // Both a missing tracker and a tracker with no expanded item leave the click doing
                // nothing.
                if (tracker == null) {
                    collapsed = null;
                } else {
                    collapsed = tracker.expandedItem;
                }

                if (collapsed != null) {
                    collapsed.collapseActionView();
                }

        }
    }
}
