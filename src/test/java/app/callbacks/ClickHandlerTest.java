/*
 * Tests the two click targets of ClickHandler. A ConfigProvider target closes its current panel. A
 * Toolbar target collapses the expanded menu item, and must tolerate a missing presenter or a
 * missing expanded item.
 */
package app.callbacks;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import app.menu.MenuEntry;
import model.ConfigProvider;
import widget.ExpandedViewTracker;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void closeClickDismissesPanel() {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        View panel = new View(ctx);
        wm.addView(panel, new WindowManager.LayoutParams());
        // The provider keeps the window manager and its current panel; the click must use both to
        // remove the view.
        ConfigProvider loading = new ConfigProvider(null, wm);
        loading.current = panel;
        View close = new View(ctx);
        close.setOnClickListener(new ClickHandler(loading));
        close.performClick();
        // The click both clears the provider's reference and detaches the panel from the window.
        assertNull(loading.current);
        assertNull(panel.getParent());
    }

    @Test
    public void collapseClickCollapsesExpandedItem() {
        Toolbar toolbar = new Toolbar(ctx);
        ClickHandler click = new ClickHandler(toolbar);
        // The toolbar has no expanded-menu presenter yet, so this click must return without
        // throwing.
        click.onClick(toolbar);
        toolbar.expandedMenuPresenter = new ExpandedViewTracker();
        // A presenter with no expanded item is also tolerated.
        click.onClick(toolbar);
        MenuEntry item = new MenuEntry();
        item.actionViewExpanded = true;
        toolbar.expandedMenuPresenter.expandedItem = item;
        click.onClick(toolbar);
        // Only when an expanded item exists does the click collapse its action view.
        assertFalse(item.actionViewExpanded);
    }
}
