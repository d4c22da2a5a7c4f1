package app.services;

import android.os.IInterface;

// The HPOA service; transaction 1 is the one-way startSession(Bundle, listener).
public interface HpoaService extends IInterface {
}
