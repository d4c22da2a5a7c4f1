package widget;

import android.content.Context;
import android.widget.ListView;

// The list of a drop-down popup; hoverRunnable is the pending hover-state refresh.
public class DropDownList extends ListView {
    public Runnable hoverRunnable;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // Only calls the base; left overridable so subclasses can observe state refreshes.
        super.drawableStateChanged();
    }
}
