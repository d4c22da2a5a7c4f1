/*
 * Wraps one string tag that serves several roles, depending on which method is used. As an API
 * call, it submits a write with method key 6694 and hands the tag to the client in accept.
 * Elsewhere it acts as a separator for joining, a prefix for PlayCore log lines, the name of a new
 * background HandlerThread, and, for kind 5 only, the text shown by toString in angle brackets.
 * The no-argument constructor builds the tag from the process UID and PID plus a fixed suffix.
 */
package app.callbacks;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.internal.zzai;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import logging.Logger;
import providers.ContextProvider;
import strings.StringHelper;

public final class TaggedCallback implements ContextProvider, com.google.android.gms.internal.games_v2.j_2, RemoteCall {
    public final int kind;
    public final String tag;

    /**
     * Example: UID 10123 and PID 4567 give "UID: [10123]  PID: [4567] " followed by the suffix,
     * with two spaces between the parts.
     */
    public TaggedCallback() {
        this.kind = 4;
        tag =
                ("UID: ["
                                + Process.myUid()
                                + "]  PID: ["
                                + Process.myPid()
                                + "] ")
                        .concat("PhoneskyVerificationUtils");
    }

    public TaggedCallback(String tag, int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public Task a(GoogleApi client) {
        // Returns the Task from doWrite for a TaskApiCall whose run step is built from the tag.
        return client.doWrite(
                TaskApiCall.builder()
                        .run(new com.google.android.gms.ads.internal.util.client.d_2(tag))
                        .setMethodKey(6694)
                        .build());
    }

    @Override
    public void accept(Object client, Object taskCompletionSource) {
        ((zzai)client).zzE((TaskCompletionSource)taskCompletionSource, tag);
    }

    // Appends the elements to the builder, separated by the tag.
    public void appendJoined(StringBuilder builder, Iterator iterator) {
        // An empty iterator appends nothing, and a single element gets no separator. Example: tag
        // ", " with elements a, 1, b gives "a, 1, b". A null element throws NullPointerException
        // after the earlier ones were already appended. The IOException catch only satisfies
        // Appendable's signature, since StringBuilder does not throw it.
        try {
            if (iterator.hasNext()) {
                Object first = iterator.next();
                Objects.requireNonNull(first);
                ((Appendable)builder).append(
                        first instanceof CharSequence
                                ? (CharSequence)first
                                : first.toString());

                while (iterator.hasNext()) {
                    ((Appendable)builder).append(tag);
                    Object elem = iterator.next();
                    Objects.requireNonNull(elem);
                    ((Appendable)builder).append(
                            elem instanceof CharSequence
                                    ? (CharSequence)elem
                                    : elem.toString());
                }
            }
        } catch (IOException e) {
            Logger.report(e);
        }
    }

    public void logWarning(String message) {
        if (Log.isLoggable("PlayCore", Log.WARN)) {
            // Example: tag "X" and message "m" log as "X : m".
            Log.w("PlayCore", tag + " : " + message);
        }
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            // String.format runs only when INFO is enabled, so a bad format fails only in that
            // case.
            Log.i("PlayCore", tag + " : " + String.format(format, args));
        }
    }

    @Override
    public String toString() {
        // Only kind 5 replaces the default Object form, building its text from "<", the tag and
        // '>'.
        if (kind != 5) {
            return super.toString();
        }
        return StringHelper.appendWithSuffix(new StringBuilder("<"), tag, '>');
    }

    @Override
    public Object zza() {
        // Each call starts a new thread named after the tag at background priority and returns a
        // Handler on its looper. The thread is never quit here.
        HandlerThread handlerThread = new HandlerThread(tag, Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }
}
