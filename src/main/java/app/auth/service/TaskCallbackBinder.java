package app.auth.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder a service calls back on with its reply (kind 0: request, 1: auth, 2: ticket): the reply
 * holds a status code, then the result when the code is 0; other codes fail the task.
 */
public final class TaskCallbackBinder extends Binder implements IInterface {
    public final TaskCompletionSource<Object> source;
    public final int kind;

    public TaskCallbackBinder(TaskCompletionSource<Object> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes, such as the interface and ping transactions, get Binder's default handling.
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // No interface token is read, so the status int must be the first value in data.
        int status = data.readInt();
        if (status == 0) {
            // trySet is used rather than set, so a repeated callback keeps the first outcome and
            // does not throw.
            source.trySetResult(data.readValue(TaskCallbackBinder.class.getClassLoader()));
        } else {
            source.trySetException(new ApiException(new Status(status)));
        }
        return true;
    }
}
