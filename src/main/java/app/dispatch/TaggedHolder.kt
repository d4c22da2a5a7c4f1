/*
 * A single holder type serves as the implementation of many unrelated callback, factory and
 * remote-call interfaces. Each instance pairs an integer kind with one payload object. Every
 * interface method casts that payload to the type its work needs, and several methods use the kind
 * to choose between branches. Only the constructors choose how the payload is built, so a method
 * called on an instance whose payload has another type fails with a ClassCastException.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.util.JsonWriter
import android.util.Pair
import android.view.View

import androidx.core.view.s_2

import app.appset.AppSetIdFetcher

import app.async.AsyncWork
import app.async.SuspendedTask

import app.auth.AuthClient
import app.auth.AuthService
import app.auth.service.Parcels
import app.auth.service.TaskCallbackBinder

import app.callbacks.ValueSource

import app.check.Checks

import app.factory.ValueFactory

import app.flow.StateCell
import app.flow.StateCells

import app.json.ViewBounds

import app.parcel.CompoundResponse

import app.webkit.compat.DelegatingProviderFactory

import app.reflect.ObjectFactory

import app.remote.RemoteService
import app.remote.RemoteServiceClient

import u3.AuthRequest

import app.result.FailureResult

import app.state.ClosedState
import app.state.DataState
import app.state.FailedState
import app.state.State
import app.state.UninitializedState

import app.storage.EventStoreHelper

import app.util.Logger

import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.internal.client.hsdp.IHsdpServiceCallback
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.util.client.e_2
import com.google.android.gms.ads.internal.util.client.zzf
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.ads.nonagon.signalgeneration.zzap
import com.google.android.gms.ads.nonagon.signalgeneration.zzbc
import com.google.android.gms.ads.nonagon.signalgeneration.zzv
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.Base64Utils
import com.google.android.gms.games.Player
import com.google.android.gms.games.PlayerEntity
import com.google.android.gms.games.internal.zzai
import com.google.android.gms.games.internal.zzao
import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.games.snapshot.SnapshotMetadata
import com.google.android.gms.internal.ads.bf1
import com.google.android.gms.internal.ads.cg
import com.google.android.gms.internal.ads.i10
import com.google.android.gms.internal.ads.kg1
import com.google.android.gms.internal.ads.nb
import com.google.android.gms.internal.ads.pb
import com.google.android.gms.internal.ads.qm
import com.google.android.gms.internal.ads.rd0
import com.google.android.gms.internal.ads.to
import com.google.android.gms.internal.games_v2.b1_2
import com.google.android.gms.internal.games_v2.f1_2
import com.google.android.gms.internal.games_v2.f_2
import com.google.android.gms.internal.games_v2.h
import com.google.android.gms.internal.games_v2.j_2
import com.google.android.gms.internal.games_v2.o_2
import com.google.android.gms.internal.games_v2.u_2
import com.google.android.gms.internal.games_v2.w1_2
import com.google.android.gms.internal.games_v2.y_2
import com.google.android.gms.internal.games_v2.z0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.util.concurrent.ConcurrentHashMap

import org.chromium.net.c_2

import org.json.JSONObject

/**
 * The private primary constructor takes the kind and the payload directly. Methods that branch on
 * the kind use it only to select a case, so a kind that no case names falls through to that
 * method's else branch.
 */
class TaggedHolder private constructor(val kind: Int, @JvmField var payload: Any?) :
    ApiWriter,
    ValueFactory,
    OnCompleteListener<Any>,
    e_2,
    nb,
    to,
    bf1,
    o_2,
    w1_2,
    RemoteCall<Any, Any>,
    j_2,
    Continuation<Any, Any>,
    ValueSource,
    ObjectFactory,
    c_2 {

    /**
     * The payload is built from the kind: kind 28 starts a state cell at the uninitialized state
     * for getState and updateState, kind 24 gets the two-element location buffer that describeView
     * writes into, and every other kind gets an empty concurrent map.
     */
    constructor(kind: Int) : this(kind, when (kind) {
        28 -> StateCells.of(UninitializedState.instance)
        24 -> IntArray(2)
        else -> ConcurrentHashMap<Any, Any>(16)
    })

    /**
     * The flag is ignored and the payload starts as null, so only the null-checking callbacks such
     * as onShown can run on such an instance.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * The arguments come in the reverse order of the primary constructor; the tag becomes the
     * kind.
     */
    constructor(payload: Any?, tag: Int) : this(tag, payload)

    /**
     * The extra argument is dropped, and only the callback is kept as the payload.
     */
    constructor(kind: Int, extra: Any?, callback: Any?) : this(kind, callback)

    /**
     * The kind is fixed at 3. On API level 30 (R) and later the payload is built with s_2 and its
     * c field is set to the view; on older levels a DelegatingProviderFactory wraps the view.
     */
    constructor(view: View) : this(3, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        s_2(view, 3).also { it.c = view }
    else
        DelegatingProviderFactory(view, 3))

    /**
     * The kind is fixed at 1 and the async work object becomes the payload.
     */
    constructor(state: AsyncWork) : this(1, state)

    @Suppress("UNCHECKED_CAST")
    override fun a(api: GoogleApi<*>): Task<Any> {
        // Kind 10 hands the call to the payload. Every other kind wraps the payload Snapshot in a
        // kind-13 DelegatingProviderFactory, which becomes the remote call of a write-type
        // TaskApiCall with method key 6723, and returns the Task that doWrite gives back.
        return when (kind) {
            10 -> (payload as j_2).a(api) as Task<Any>
            else -> api.doWrite(
                TaskApiCall.builder<Api.AnyClient, Any>()
                    .run(DelegatingProviderFactory(payload as Snapshot, 13)
                        as RemoteCall<Api.AnyClient, TaskCompletionSource<Any>>)
                    .setMethodKey(6723)
                    .build()
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(client: Any?, completionSource: Any?) {
        // The client and the completion source are cast per kind, and each branch either completes
        // the source at once or hands it to a callback binder that the remote side completes
        // later.
        when (kind) {
            17 -> {
                val request = payload as CompoundResponse
                val serviceClient = client as RemoteServiceClient
                val completion = completionSource as TaskCompletionSource<Any>
                val callback = TaskCallbackBinder(completion, 0)
                val service = serviceClient.service as RemoteService
                val data = Parcel.obtain()
                // The order of writes is the wire format: interface token, then the callback
                // binder, then the int 1 that marks a non-null parcelable, then the request's own
                // fields.
                data.writeInterfaceToken(service.descriptor)
                data.writeStrongBinder(callback)
                data.writeInt(1)
                request.writeToParcel(data, 0)
                val reply = Parcel.obtain()
                try {
                    service.remote.transact(1, data, reply, 0)
                    // readException rethrows any exception the remote side wrote into the reply.
                    // The finally block still recycles both parcels when the transaction or the
                    // rethrow fails.
                    reply.readException()
                } finally {
                    data.recycle()
                    reply.recycle()
                }
            }
            13 -> {
                val gamesClient = client as zzai
                val completion = completionSource as TaskCompletionSource<Any>
                val service = gamesClient.service as zzao
                val intent: Intent = service.zzN(PlayerEntity(payload as Player))
                // The class loader is set on the extras so that a PlayerEntity stored in them can
                // be unparcelled later. The intent is returned as the task result without any
                // binder round trip.
                intent.setExtrasClassLoader(PlayerEntity::class.java.getClassLoader())
                completion.trySetResult(intent)
            }
            14 -> {
                val request = payload as b1_2
                val gamesClient = client as f1_2
                val completion = completionSource as TaskCompletionSource<Any>
                val service = gamesClient.service as h
                val callback = z0_2(request, completion)
                val base = service as f_2
                val data = base.zza()
                data.writeStrongBinder(callback)
                // A fixed string is written after the callback, and transaction code 2 is sent;
                // the result arrives through the z0_2 callback.
                data.writeString("unusedServerClientId")
                base.zzc(2, data)
            }
            16 -> {
                val request = payload as SnapshotMetadata
                val gamesClient = client as zzai
                val completion = completionSource as TaskCompletionSource<Any>
                gamesClient.zzO(completion, request.snapshotId)
            }
            else -> {
                val request = payload as AuthRequest
                val authClient = client as AuthClient
                val completion = completionSource as TaskCompletionSource<Any?>
                val callback: IInterface = TaskCallbackBinder(completion, 1)
                val service = authClient.service as AuthService
                // checkNotNull throws at this point on a null request, before any parcel is
                // obtained.
                val checkedRequest = Preconditions.checkNotNull(request)
                val data = service.obtainParcel()
                data.writeStrongBinder(callback.asBinder())
                Parcels.writeParcelable(data, checkedRequest)
                service.transact(1, data)
            }
        }
    }

    /**
     * Writes the params object: the base64 body, or only its digest when the body is large,
     * followed by the body length.
     */
    @Throws(IOException::class)
    override fun b(jsonWriter: JsonWriter) {
        // The size threshold is checked on the raw byte count, not on the base64 length. For
        // example, a 12,000-byte payload becomes about 16,000 base64 characters, and only the
        // digest of those characters is written. When zzf.zzg returns null, neither body nor
        // digest appears and bodylength is the only field.
        jsonWriter.name("params").beginObject()
        val encoded = payload as ByteArray
        val size = encoded.size
        val base64 = Base64Utils.encode(encoded)

        if (size < 10000) {
            jsonWriter.name("body").value(base64)
        } else {
            val digest = zzf.zzg(base64)
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest)
            }
        }
        jsonWriter.name("bodylength").value(size.toLong())
        jsonWriter.endObject()
    }

    /**
     * Returns the view's on-screen bounds as a JSON object.
     */
    fun describeView(view: View?): JSONObject {
        // The shared two-element array from the kind-24 constructor is overwritten on each call
        // instead of a new one being allocated.
        val location = payload as IntArray
        if (view == null) {
            // A null view yields bounds of all zeros rather than an error.
            return ViewBounds.toJson(0, 0, 0, 0)
        }

        val w = view.getWidth()
        val h = view.getHeight()
        // The width and height are read before the location, and the location fills the array as x
        // at index 0 and y at index 1.
        view.getLocationOnScreen(location)
        return ViewBounds.toJson(location[0], location[1], w, h)
    }

    /** Forwards an ad event to the wrapped listener. */
    override fun d(event: pb) {
        // The payload must be an i10, and the event is passed on unchanged.
        val adapter = payload as i10
        adapter.c(event)
    }

    @Suppress("UNCHECKED_CAST")
    fun getState(): State = (payload as StateCell<State>).getValue()

    /**
     * The state cell is updated with a compare-and-set loop. An uninitialized or failed state is
     * always replaced. A data state is replaced only by a strictly newer version: with current
     * version 3, a new version 3 is dropped and a new version 4 is stored. Any other state except
     * closed logs a no-match and returns without writing.
     */
    fun updateState(newState: State) {
        @Suppress("UNCHECKED_CAST")
        val stateFlow = (payload as StateCell<State>)

        var current: State
        var next: State
        do {
            current = stateFlow.getValue()
            next = current
            if (next !is FailedState && next != UninitializedState.instance) {
                if (next !is DataState) {
                    // A closed state is kept as it is
                    if (next is ClosedState) {
                        // In a do-while loop, continue jumps to the condition, so
                        // compareAndSet(current, current) runs. It succeeds, leaving the state as
                        // it is, unless another thread changed the cell in the meantime; in that
                        // case the loop reads the cell again and re-decides.
                        continue
                    }
                    Logger.noMatch()
                    return
                }
                // Older or equal data versions never replace newer ones
                if (newState.version <= next.version) {
                    continue
                }
            }
            next = newState
        } while (!stateFlow.compareAndSet(current, next))
    }

    @Throws(FileNotFoundException::class)
    override fun g(): FileChannel {
        // Each call opens a new stream on the file and returns its channel, which the caller must
        // close. A missing or unreadable file throws FileNotFoundException.
        val file = payload as File
        return FileInputStream(file).channel
    }

    override fun get(): Any? {
        return when (kind) {
            // Kind 0 returns the stored value unchanged. Every other kind builds a new
            // EventStoreHelper on each call, using the Context from the provider payload, the
            // fixed events name and the helper's schema version.
            0 -> payload
            else -> {
                val contextProvider = payload as Provider
                val ctx = contextProvider.get() as Context
                EventStoreHelper(ctx, "com.google.android.datatransport.events", EventStoreHelper.SCHEMA_VERSION)
            }
        }
    }

    override fun construct(): Any? {
        val constructor = payload as Constructor<*>

        try {
            // Every failure propagates as a RuntimeException naming the constructor.
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
            // The cause is the exception the constructor body threw, not the reflective wrapper,
            // so callers see the real failure.
            throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        }
    }

    override fun o(error: Throwable) {
        when (kind) {
            // Kind 8 reports an "sgf" event whose sgi_rn field holds the current retry count. It
            // then retries through host.zzw() only while flag qm.wb is on, host.zzM() is still
            // false and the counter is below the qm.xb limit.
            8 -> {
                zzt.zzh()
                    .d("SignalGeneratorImpl.initializeWebViewForSignalCollection", error)
                val host = payload as zzap
                val pairs = arrayOf(
                    Pair("sgf_reason", error.message),
                    Pair("se", "query_g"),
                    Pair("ad_format", AdFormat.BANNER.name),
                    Pair("rtype", Integer.toString(6)),
                    Pair("scar", "true"),
                    Pair("sgi_rn", Integer.toString(host.zzN().get()))
                )
                zzv.zze(host.zzz(), null, "sgf", pairs)
                zze.zza
                zzo.zzg("Failed to initialize webview for loading SDKCore. ", error)
                val shouldRetry = (zzba.zzc().a(qm.wb) as Boolean) && !host.zzM().get()
                // The && short-circuits, so the counter is advanced only when retrying is allowed.
                // For example, with a limit of 2, counts 0 and 1 both retry, and count 2 does not
                // retry but still moves the counter to 3.
                if (shouldRetry && host.zzN().getAndIncrement() < (zzba.zzc().a(qm.xb) as Int)) {
                    host.zzw()
                }
            }
            else -> {
                val host = payload as rd0
                val message = error.message
                // The error message is wrapped as kg1 with code 8 and handed to the host while
                // holding the host's monitor, the same lock that zzb_4 takes for success.
                synchronized(host) {
                    host.a1(kg1(message, 8))
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any>) {
        when (kind) {
            4 -> {
                // A Task that was cancelled completes with no exception, so the cancel check has
                // to sit inside the null-exception branch. A failure resumes the suspended task
                // with a FailureResult, not with a thrown exception.
                val host = payload as SuspendedTask<Any?>
                when {
                    task.getException() == null -> {
                        if (task.isCanceled) {
                            host.cancel(null)
                        } else {
                            host.resumeWith(task.getResult())
                        }
                    }
                    else -> {
                        host.resumeWith(FailureResult(task.getException() as Exception))
                    }
                }
            }
            else -> {
                // The result or the exception is copied into the TaskCompletionSource held in
                // u_2's b field. Both calls use trySet, so a source that is already complete is
                // left unchanged.
                val host = payload as u_2<Any?>
                if (task.isSuccessful) {
                    host.b.trySetResult(task.getResult())
                } else {
                    val exception = task.getException()
                    // A failed task is expected to carry an exception, and Checks.verify is
                    // applied to it before it is passed on.
                    Checks.verify(exception)
                    host.b.trySetException(exception)
                }
            }
        }
    }

    override fun onDismissed(extras: Bundle?) {
        // A null callback makes this a no-op. A RemoteException from the other process is logged
        // and swallowed, so it never reaches the caller; onError and onShown follow the same
        // pattern.
        val callback = payload as IHsdpServiceCallback?
        if (callback != null) {
            try {
                callback.onDismissed(extras)
            } catch (e: RemoteException) {
                zzo.zzg("RemoteException in onDismissed", e)
            }
        }
    }

    override fun onError(extras: Bundle?) {
        val callback = payload as IHsdpServiceCallback?
        if (callback != null) {
            try {
                callback.onError(extras)
            } catch (e: RemoteException) {
                zzo.zzg("RemoteException in onError", e)
            }
        }
    }

    override fun onShown(extras: Bundle?) {
        val callback = payload as IHsdpServiceCallback?
        if (callback != null) {
            try {
                callback.onShown(extras)
            } catch (e: RemoteException) {
                zzo.zzg("RemoteException in onShown", e)
            }
        }
    }

    override fun then(result: Task<Any>): Any {
        var outcome: Task<*> = result
        val host = payload as AppSetIdFetcher

        // Only a failed, non-cancelled task whose exception is an ApiException is rewritten.
        // Successes, cancellations, other exception types and unlisted status codes are returned
        // unchanged.
        if (!outcome.isSuccessful && !outcome.isCanceled) {
            val failure = outcome.getException()
            if (failure is ApiException) {
                val statusCode = failure.getStatusCode()
                when {
                    statusCode == 43001 ||
                    statusCode == 43002 ||
                    statusCode == 43003 ||
                    statusCode == 17 -> {
                        // For these four status codes the result is replaced by the task from the
                        // host's fallback fetcher.
                        outcome = host.fallback.fetch()
                    }
                    statusCode == 43000 -> {
                        // Status codes 43000 and 15 are replaced by plain Exceptions whose
                        // messages tell the caller to retry later, and the original ApiException
                        // is dropped.
                        outcome = Tasks.forException<Any>(Exception(
                            "Failed to get app set ID due to an internal error. Please try again later."))
                    }
                    statusCode == 15 -> {
                        outcome = Tasks.forException<Any>(Exception(
                            "The operation to get app set ID timed out. Please try again later."))
                    }
                }
            }
        }

        return outcome
    }

    @Suppress("UNCHECKED_CAST")
    override fun zza(): Task<Any> {
        val holder = payload as y_2
        // holder.b(0) is called before holder.d is read, and the completion source found there is
        // combined with holder.a by y_2.f to produce the returned task.
        holder.b(0)
        val completionSource = holder.d.get() as TaskCompletionSource<Any?>
        return y_2.f(holder.a, completionSource) as Task<Any>
    }

    override fun zzb_4(result: Any?) {
        when (kind) {
            8 -> {
                // The cast checks that the result is a zzbc, and a different type throws here.
                result as zzbc
                zze.zza
                zzo.zzd("Initialized webview successfully for SDKCore.")
                // The "sgs" event and the zzM flag are set only while flag qm.wb is on. Once zzM
                // is true, the retry check in o never calls host.zzw() again.
                if (zzba.zzc().a(qm.wb) as Boolean) {
                    val host = payload as zzap
                    val params = arrayOf(
                        Pair("se", "query_g"),
                        Pair("ad_format", AdFormat.BANNER.name),
                        Pair("rtype", Integer.toString(6)),
                        Pair("scar", "true"),
                        Pair("sgi_rn", Integer.toString(host.zzN().get()))
                    )
                    zzv.zze(host.zzz(), null, "sgs", params)
                    host.zzM().set(true)
                }
            }
            else -> {
                val host = payload as rd0
                result as zzbc
                // The result is wrapped as cg with code 19 and passed to the host under the same
                // host lock that o uses for failures.
                synchronized(host) {
                    host.a1(cg(result, 19))
                }
            }
        }
    }
}
