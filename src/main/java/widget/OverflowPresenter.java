package widget;

// Presents an action menu's overflow items; showOverflowMenu opens them once.
public class OverflowPresenter {
    public boolean overflowShown;

    public boolean showOverflowMenu() {
        // Returns false when the overflow is already open, so repeated calls open it once.
        if (overflowShown) {
            return false;
        }
        overflowShown = true;
        return true;
    }
}
