/*
 * Packs the inputs for opening a database into one ConfigurationResult, so it can be passed
 * wherever that type is expected; every field is final and set once by the constructor, which does
 * no null checks.
 */
package m1;

import android.content.Context;

import com.google.android.gms.internal.ads.b81;

import l1.ConfigurationResult;

// The values a database is opened with.
public final class DatabaseConfiguration implements ConfigurationResult {
    public final Context context;
    public final String name;
    public final b81 callback;
    public final boolean noBackupDirectory;

    public DatabaseConfiguration(Context context, String name, b81 callback, boolean noBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
    }
}
