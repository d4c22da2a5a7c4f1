package app.services;

import android.os.IInterface;

// The HSDP service; transaction 1 is the one-way prewarm(package, entries, callback).
public interface HsdpService extends IInterface {
}
