/*
 * Builds the ad component graph and prints two of its providers, round-trips a LabeledCount
 * through a Parcel, and sends a consent write whose result and stored written values are printed.
 */
import android.app.Application;
import android.os.Parcel;

import app.callbacks.AdsComponentModule;
import app.core.SignalProvider;
import app.parcel.LabeledCount;

import com.google.android.gms.internal.consent_sdk.h;
import com.google.android.gms.internal.consent_sdk.w3_2;

import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import y2.ComponentHolder;

/** Does the host's part for three jobs, as Android would, and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        ComponentHolder graph = new AdsComponentModule(app).buildComponent();
        System.out.println("graph: context " + graph.tagged.get() + ", signal " + graph.signal.get());

        Parcel p = Parcel.obtain();
        new LabeledCount("alg", -7).writeToParcel(p, 0);
        // Writing leaves the position at the end, so it is rewound to 0 before createFromParcel
        // reads.
        p.setDataPosition(0);
        LabeledCount decoded = LabeledCount.CREATOR.createFromParcel(p);
        System.out.println("parcel: " + decoded.label + " " + decoded.count);

        h cache = new h(app.getSharedPreferences("cmp", 0));
        // Runnable::run makes the executor run each task on the calling thread inside execute, so
        // submitted work is done before the cache is read.
        SignalProvider consent = new SignalProvider(app, cache, new w3_2(app), (Executor) Runnable::run, 0);
        boolean done = consent.a("write", new JSONObject("{\"IABTCF_gdprApplies\":1}"));
        System.out.println("consent write: " + done + ", written " + cache.b.getStringSet("written_values", null));
    }
}
