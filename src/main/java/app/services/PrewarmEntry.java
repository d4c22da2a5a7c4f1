/*
 * Parcels a name, a key and a binder with the plain Parcel API. writeToParcel writes the two
 * strings and then the strong binder, and CREATOR reads them back in that order. Either string may
 * be null, since writeString and readString carry null.
 */
package app.services;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

// One prewarm request as the HSDP service reads it: name, key and the caller's binder.
public final class PrewarmEntry implements Parcelable {
    public static final Creator<PrewarmEntry> CREATOR = new Creator<PrewarmEntry>() {
        @Override
        public PrewarmEntry createFromParcel(Parcel in) {
            // These reads must follow writeToParcel's order exactly. Swapping name and key here
            // would silently exchange the two fields instead of failing.
            return new PrewarmEntry(in.readString(), in.readString(), in.readStrongBinder());
        }

        @Override
        public PrewarmEntry[] newArray(int size) {
            return new PrewarmEntry[size];
        }
    };

    public final String name;
    public final String key;
    public final IBinder binder;

    public PrewarmEntry(String name, String key, IBinder binder) {
        this.name = name;
        this.key = key;
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(key);
        out.writeStrongBinder(binder);
    }
}
