/*
 * Keeps one connection per process to the messaging service and matches replies to requests by id.
 * Requests wait in queue until the service is bound, move to pending when sent, and leave pending
 * when their reply arrives or the connection fails. Queue and pending are touched only under the
 * instance lock, while result tasks complete on the sending thread or the main thread.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayDeque;

/**
 * The process's client of the Play services messaging service: binds it on first use, sends each
 * request as a Message (what, arg1 = id, arg2 = flags, data {pkg, data}) and completes the request
 * when a reply with the same arg1 arrives.
 */
public final class MessageClient implements ServiceConnection, Handler.Callback {
    private static MessageClient instance;
    public int nextRequestId;
    private final Context context;
    /**
     * Replies are handled by handleMessage on the main thread.
     */
    private final Messenger replies = new Messenger(new Handler(Looper.getMainLooper(), this));
    private final ArrayDeque<MessageRequest> queue = new ArrayDeque<>();
    private final SparseArray<MessageRequest> pending = new SparseArray<>();
    private Messenger service;
    private boolean binding;

    private MessageClient(Context context) {
        this.context = context;
    }

    public static synchronized MessageClient getInstance(Context context) {
        // Stores the application context, which lives as long as the process, never the context
        // passed in.
        if (instance == null) instance = new MessageClient(context.getApplicationContext());
        return instance;
    }

    /**
     * Binds only when neither connected nor already binding; requests queued meanwhile are sent by
     * onServiceConnected.
     */
    public synchronized Task<Bundle> send(MessageRequest request) {
        queue.add(request);
        if (service != null) {
            flush();
        } else if (!binding) {
            Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
            binding = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            // A refused bind fails every queued request, this one too, and leaves binding false so
            // the next send tries again.
            if (!binding) failAll(new IOException("MISSING_SERVICE"));
        }
        return request.result.getTask();
    }

    private void flush() {
        for (MessageRequest r; (r = queue.poll()) != null; ) {
            Message m = Message.obtain(null, r.what, r.id, r.flags);
            m.replyTo = replies;
            Bundle data = new Bundle();
            data.putString("pkg", context.getPackageName());
            data.putBundle("data", r.data);
            m.setData(data);
            // Registered before sending so its reply can be matched by arg1; a request whose id is
            // already pending replaces that entry. A send failure fails only this request.
            pending.put(r.id, r);
            try {
                service.send(m);
            } catch (RemoteException e) {
                pending.remove(r.id);
                r.result.trySetException(e);
            }
        }
    }

    private void failAll(Exception e) {
        for (MessageRequest r; (r = queue.poll()) != null; ) r.result.trySetException(e);
        // trySetException leaves tasks that already completed unchanged.
        for (int i = 0; i < pending.size(); i++) pending.valueAt(i).result.trySetException(e);
        pending.clear();
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        service = new Messenger(binder);
        flush();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        service = null;
        // Clearing both makes the next send bind again.
        binding = false;
        failAll(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    @Override
    public boolean handleMessage(Message msg) {
        MessageRequest r;
        synchronized (this) {
            // A reply whose id is not pending, such as one for a request already failed, is
            // dropped.
            r = pending.get(msg.arg1);
            pending.remove(msg.arg1);
        }
        if (r != null) r.result.trySetResult(msg.getData().getBundle("data"));
        return true;
    }
}
