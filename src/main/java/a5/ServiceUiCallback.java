package a5;

import android.os.Bundle;

/** Callback for the events of a service-hosted UI. */
public interface ServiceUiCallback {
    /**
     * There is one method per UI event, and each gets that event's details as a Bundle.
     */
    void onShown(Bundle bundle);

    void onDismissed(Bundle bundle);

    void onError(Bundle bundle);
}
