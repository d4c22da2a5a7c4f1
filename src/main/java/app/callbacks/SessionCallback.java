package app.callbacks;

import android.os.Binder;

// Listener binder that an HPOA startSession call hands to the service.
public class SessionCallback extends Binder {
}
