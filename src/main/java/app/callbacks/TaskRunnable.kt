/*
 * Packs many unrelated deferred jobs into one Runnable. The integer kind picks a branch in run().
 * The three untyped slots target, arg and extra carry that branch's inputs, and the branch casts
 * each slot back to the type it expects. The constructors only assign fields, so no work happens
 * until an executor or Handler calls run(). A kind paired with the wrong objects fails with
 * ClassCastException when a slot is read. The branches cover one-way binder calls, consent and
 * messaging callbacks, worker start and finish handling, constraint proxy toggling and constraint
 * tracking. toString() adds detail only for kind 10.
 */
package app.callbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair

import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryChargingProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.NetworkStateProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.StorageNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver
import androidx.work.ListenableWorker
import androidx.work.Logger

import app.binder.BaseProxy
import app.concurrent.SettableFuture
import app.config.ConfigProvider
import app.config.WorkSpec
import app.config.WorkSpecDao
import app.constraints.ConstraintController
import app.coroutines.Completable
import app.coroutines.CompletableValue
import app.coroutines.ValueResolver
import app.messaging.MessageClient
import app.messaging.MessageRequest
import app.messaging.TaskExecutors
import app.naming.NameBuilder
import app.pm.PackageManagerHelper
import app.provider.ResultCallable
import app.provider.ResultConsumer
import app.services.HpoaService
import app.services.HpoaServiceProxy
import app.services.HsdpService
import app.services.HsdpServiceProxy
import app.services.PrewarmEntry
import strings.StringHelper as Strings
import app.webkit.compat.CountDownListener
import app.webkit.compat.DelegatingProviderFactory
import app.work.ExecutionListener
import app.work.WorkProcessor
import app.work.WorkerWrapper

import com.google.android.gms.ads.internal.overlay.zzz
import com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface
import com.google.android.gms.ads.nonagon.signalgeneration.c_2
import com.google.android.gms.ads.nonagon.signalgeneration.j_2
import com.google.android.gms.ads.nonagon.signalgeneration.zzj
import com.google.android.gms.ads.nonagon.signalgeneration.zzv
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.internal.ads.b71
import com.google.android.gms.internal.ads.zi0
import com.google.android.gms.internal.consent_sdk.i7_2
import com.google.android.gms.internal.consent_sdk.j0_2
import com.google.android.gms.internal.measurement.ad
import com.google.android.gms.internal.measurement.ki
import com.google.android.gms.internal.measurement.li
import com.google.android.gms.internal.measurement.qh
import com.google.android.gms.internal.measurement.xh
import com.google.android.gms.internal.measurement.yh
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.common.util.concurrent.ListenableFuture

import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds a dispatch code and up to three payload objects. Every field except kind is a mutable
 * public field, so a caller may fill or replace a slot after construction, as long as it does so
 * before run() executes.
 */
class TaskRunnable : Runnable {

    /**
     * Leaves target, arg and extra null. Any branch that casts a slot to a non-null type needs
     * that slot assigned through the public fields before run() is called.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = null
        arg = null
        extra = null
    }

    /**
     * The meaning of each slot depends on kind. For example, for kind 15 target is the Intent, arg
     * the Context and extra the PendingResult.
     */
    constructor(kind: Int, target: Any?, arg: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
        this.arg = arg
        this.extra = extra
    }

    /**
     * Fixed at construction and read by both run() and toString(). Values 0 to 16 have their own
     * branches, and any other value falls through to the work-spec constraint branch.
     */
    @JvmField
    val kind: Int
    /**
     * Usually the receiver or main input of the branch, such as a launcher, database, Intent,
     * future or action name.
     */
    @JvmField
    var target: Any?
    @JvmField
    var arg: Any?
    @JvmField
    var extra: Any?

    public override fun toString(): String {
        // Only kind 10 gets a custom description, built from the extra slot. Every other kind uses
        // Object's default class-and-hash text.
        when (kind) {
            10 -> {
                val propagation: ad = extra as ad
                val valueOf: String = propagation.toString()
                // The builder is presized to the text length plus 14, which is the 13 characters
                // of "propagating=[" plus the closing bracket.
                return StringBuilder(valueOf.length + 14).append("propagating=[").append(propagation).append(']')
                    .toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Dispatches on kind. Each branch casts the slots to its own types, so a mismatched pairing
     * throws ClassCastException where the slot is read.
     */
    override fun run() {
        when (kind) {
            // Sends a one-way start request. The parcel holds the int 1 as the non-null marker for
            // the Bundle, then the Bundle, then the listener binder. It goes out as transaction
            // code 1 without waiting for a reply.
            0 -> {
                val startTablePrefetchRequest: Bundle = arg as Bundle
                val hpoaServiceLauncher: HpoaServiceLauncher = target as HpoaServiceLauncher
                val startSessionListener: SessionCallback? = extra as SessionCallback?
                try {
                    // A missing connection throws NullPointerException, which propagates because
                    // only RemoteException is caught. A connection without a bound service is
                    // skipped with no log.
                    val connection = hpoaServiceLauncher.connection ?: throw NullPointerException()
                    val service: HpoaService? = connection.service as HpoaService?
                    if (service != null) {
                        // The cast relies on the bound service object being the proxy class, so
                        // its parcel helpers can be called directly.
                        val proxy: BaseProxy = service as HpoaServiceProxy
                        val parcel: Parcel = proxy.obtainData()
                        parcel.writeInt(1)
                        startTablePrefetchRequest.writeToParcel(parcel, 0)
                        parcel.writeStrongBinder(startSessionListener)
                        proxy.transactOneway(1, parcel)
                    }
                } catch (exception: RemoteException) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.startSession", exception)
                }
            }
            // Turns each prewarm request into an entry whose second field is the name built from
            // name, first and second. It then sends the calling package name, the entry list and a
            // callback binder in one one-way transaction.
            1 -> {
                val cacheStore: CacheStore = target as CacheStore
                val list: ArrayList<PrewarmRequest> = arg as ArrayList<PrewarmRequest>
                val delegatingProviderFactory: DelegatingProviderFactory? = extra as DelegatingProviderFactory?
                try {
                    val service: HsdpService? = cacheStore.connection.service as HsdpService?
                    if (service != null) {
                        val packageName = cacheStore.context.packageName
                        val arrayList = ArrayList<PrewarmEntry>()
                        // An empty request list still sends a transaction, carrying an empty typed
                        // list.
                        for (request in list) {
                            arrayList.add(
                                PrewarmEntry(
                                    request.name,
                                    NameBuilder.build(request.name, request.first, request.second).toString(),
                                    request.binder
                                )
                            )
                        }
                        // Written as a strong binder below, so it must be a Binder object. It
                        // keeps references to the store and the optional factory.
                        val cacheHolder = CacheHolder(
                            cacheStore,
                            delegatingProviderFactory
                        )
                        val proxy: BaseProxy = service as HsdpServiceProxy
                        val parcel = proxy.obtainData()
                        parcel.writeString(packageName)
                        parcel.writeTypedList(arrayList)
                        parcel.writeStrongBinder(cacheHolder)
                        proxy.transactOneway(1, parcel)
                    }
                } catch (exception2: DeadObjectException) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", exception2)
                } catch (exception3: RemoteException) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.prewarm", exception3)
                }
            }
            // Forwards arg and extra, both nullable, unchanged to the processor's delegate.
            2 -> (this.target as WorkProcessor).delegate.handle(
                this.arg as String?,
                this.extra as ConfigProvider?
            )
            3 -> (target as zzz).zzk(this.arg as String?, this.extra as Map<String?, String?>?)
            4 -> {
                val jsInterface: TaggingLibraryJsInterface = target as TaggingLibraryJsInterface
                val bundle: Bundle? = arg as Bundle?
                val signalCallback: j_2? = extra as j_2?
                jsInterface.zza(bundle, signalCallback)
            }
            // arg is passed without a cast. extra must be an android.util.Pair or null.
            5 -> (target as zzj).zzd(this.arg, this.extra as Pair<*, *>?)
            6 -> {
                val str: String? = arg as String?
                val paramArray: Array<Pair<String, out String>> = this.extra as Array<Pair<String, out String>>
                // The extra array is spread as varargs after the target, a null argument and the
                // string from arg.
                zzv.zzf(this.target as zi0, null, str, *paramArray)
            }
            // Runs a named action. target is the action name, arg is optional JSON text, and extra
            // is an array of handlers tried in order until one reports true. An empty or null name
            // only logs.
            7 -> {
                val action: String? = target as String?
                if (TextUtils.isEmpty(action)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name")
                } else {
                    val argsText: String? = arg as String?
                    val actionName: String = action!!.lowercase(Locale.getDefault())
                    // Empty or null args become an empty JSON object. Malformed JSON logs and
                    // returns from the whole branch without trying any handler.
                    val jSONObject: JSONObject = if (TextUtils.isEmpty(argsText)) {
                        JSONObject()
                    } else {
                        try {
                            JSONObject(argsText)
                        } catch (e: JSONException) {
                            Log.d("UserMessagingPlatform", "Action[" + actionName + "]: failed to parse args: " + argsText)
                            return
                        }
                    }
                    val handlers = extra as Array<j0_2>
                    Log.d("UserMessagingPlatform", "Action[" + actionName + "]: " + jSONObject.toString())
                    for (handler in handlers) {
                        // Each handler's work is wrapped in a FutureTask and submitted to that
                        // handler's own executor.
                        val task = FutureTask(c_2(4, handler, actionName, jSONObject))

                        handler.zza().execute(task)
                        // get() blocks this thread until the handler's task finishes, so handlers
                        // run one at a time. A true result stops the loop; false, a thrown error
                        // or an interrupt moves on to the next handler.
                        try {
                            if (task.get() as Boolean) {
                                return
                            }
                        } catch (e3: ExecutionException) {
                            Log.d("UserMessagingPlatform", Strings.concat("Failed to run Action[", actionName, "]: "), e3.cause)
                        } catch (e4: InterruptedException) {
                            Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + actionName + "]: ", e4)
                        }
                    }
                }
            }
            // Posts the success-listener notification on the Handler held in the manager's b
            // field. Unless the privacy-options status is NOT_REQUIRED, it then calls b() on the
            // manager's e field.
            8 -> {
                val consentManager: i7_2 = target as i7_2
                val onConsentInfoUpdateSuccessListener = arg as ConsentInformation.OnConsentInfoUpdateSuccessListener?
                val consentResult: com.google.android.gms.internal.consent_sdk.a_2 = extra as com.google.android.gms.internal.consent_sdk.a_2
                // A null listener fails here with NullPointerException before anything is posted.
                Objects.requireNonNull(onConsentInfoUpdateSuccessListener)
                consentManager.b.post(com.google.android.gms.internal.consent_sdk.i_2(onConsentInfoUpdateSuccessListener, 3))
                if (consentResult.b != ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
                    consentManager.e.b()
                }
            }
            // If resolving the value throws, the completion is completed with the unresolved value
            // itself. Otherwise the resolved result goes into source.f, and the completion is
            // completed with that object.
            9 -> {
                val source = this.target as com.google.android.gms.internal.consent_sdk.x_2
                val value = this.arg as CompletableValue
                val completion: Completable = this.extra as qh
                val resolved: Any? = try {
                    ValueResolver.resolve(value)
                } catch (th: Throwable) {
                    completion.completeWith(value)
                    return
                }
                val pending: Completable = source.f as CompletableValue
                pending.complete(resolved)
                completion.completeWith(pending)
            }
            10 -> {
                // The task in extra runs only while target's a field is null. yh.b is called with
                // the holder and arg before the task, and called again with its returned value
                // afterwards.
                if ((target as kotlin.jvm.internal.z_2).a == null) {
                    val next: li = arg as li
                    val task: ad = extra as ad
                    val holder: ki = yh.c()
                    val previous: li = yh.b(holder, next)
                    try {
                        task.run()
                    } catch (th4: Throwable) {
                        try {
                            // xh.a receives the throwable before it is rethrown. The finally makes
                            // the restoring call, because the rethrow skips the call after the
                            // catch block.
                            xh.a(th4)
                            throw th4
                        } finally {
                            yh.b(holder, previous)
                        }
                    }
                    yh.b(holder, previous)
                } else {
                    // When the a field is already set, the task is not run at all.
                    androidx.core.app.c_2.a()
                }
            }
            // Calls the callable on the current thread and posts the outcome to the consumer
            // through the given Handler. Any Exception from call() is delivered as a null result,
            // so the consumer receives the same value as a genuine null.
            11 -> {
                var result: Any?
                try {
                    result = (target as ResultCallable).call()
                } catch (e2: Exception) {
                    result = null
                }
                val resultConsumer: ResultConsumer = this.arg as ResultConsumer
                val handler: Handler = this.extra as Handler
                handler.post(b71(26, resultConsumer, result))
            }
            12 -> {
                // stays true when the future could not be read
                var booleanValue = true
                try {
                    // Blocks until the future completes, then reports its Boolean to the listener
                    // with arg as the id.
                    booleanValue = (extra as SettableFuture).get() as Boolean
                } catch (e6: InterruptedException) {
                } catch (e7: ExecutionException) {
                }
                (target as ExecutionListener).onExecuted(arg as String?, booleanValue)
            }
            // Waits on the target future first. Only if that wait succeeds does the worker start,
            // and its future is chained into the settable future. Any failure, including one from
            // the wait, is set as the exception instead.
            13 -> {
                val future: SettableFuture = arg as SettableFuture
                val wrapper: WorkerWrapper = extra as WorkerWrapper
                try {
                    (target as ListenableFuture<*>).get()
                    Logger.get().debug(WorkerWrapper.TAG, "Starting work for " + wrapper.workSpec.workerClassName)
                    // innerFuture is stored on the wrapper before set() is called, so anything
                    // triggered by the outer future already sees it.
                    wrapper.innerFuture = wrapper.worker.startWork()
                    future.set(wrapper.innerFuture)
                } catch (th2: Throwable) {
                    future.setException(th2)
                }
            }
            // Reads the worker's outcome from the settable future. A non-null result is saved on
            // the wrapper. A null result, cancellation, interruption or execution error only logs
            // and leaves wrapper.result unchanged.
            14 -> {
                val workSpecId: String? = arg as String?
                val wrapper: WorkerWrapper = extra as WorkerWrapper
                try {
                    val result = (target as SettableFuture).get() as ListenableWorker.Result?
                    if (result == null) {
                        Logger.get().error(
                            WorkerWrapper.TAG,
                            wrapper.workSpec.workerClassName + " returned a null result. Treating it as a failure."
                        )
                    } else {
                        Logger.get().debug(
                            WorkerWrapper.TAG,
                            String.format(
                                "%s returned a %s result.",
                                wrapper.workSpec.workerClassName,
                                result
                            )
                        )
                        wrapper.result = result
                    }
                } catch (e2: CancellationException) {
                    Logger.get().info(WorkerWrapper.TAG, "$workSpecId was cancelled", e2)
                } catch (e3: InterruptedException) {
                    Logger.get().error(WorkerWrapper.TAG, "$workSpecId failed because it threw an exception/error", e3)
                } catch (e4: ExecutionException) {
                    Logger.get().error(WorkerWrapper.TAG, "$workSpecId failed because it threw an exception/error", e4)
                } finally {
                    // Runs on every path through the finally block, so finishing logic happens
                    // whether the outcome was read or not.
                    wrapper.onWorkFinished()
                }
            }
            // Reads four boolean extras, each false when absent, and enables or disables the
            // matching proxy receiver component. An intent with only the network flag set disables
            // the other three proxies.
            15 -> {
                val pendingResult: BroadcastReceiver.PendingResult = extra as BroadcastReceiver.PendingResult
                val context: Context? = arg as Context?
                val intent: Intent = target as Intent
                try {
                    val batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                    val batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                    val storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                    val networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)
                    Logger.get().debug(
                        ConstraintProxyUpdateReceiver.TAG,
                        "Updating proxies: BatteryNotLowProxy enabled (" + batteryNotLow + "), BatteryChargingProxy enabled (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + "), NetworkStateProxy enabled (" + networkState + ")"
                    )
                    PackageManagerHelper.setComponentEnabled(
                        context,
                        BatteryNotLowProxy::class.java,
                        batteryNotLow
                    )
                    PackageManagerHelper.setComponentEnabled(
                        context,
                        BatteryChargingProxy::class.java,
                        batteryCharging
                    )
                    PackageManagerHelper.setComponentEnabled(
                        context,
                        StorageNotLowProxy::class.java,
                        storageNotLow
                    )
                    PackageManagerHelper.setComponentEnabled(
                        context,
                        NetworkStateProxy::class.java,
                        networkState
                    )
                } finally {
                    // Ends the asynchronous broadcast even if a component update throws.
                    pendingResult.finish()
                }
            }
            // With no id under either key the task completes at once. Otherwise it sends a request
            // bundle with the id, an optional product id and the supports_message_handled flag. In
            // both cases the latch in extra is attached as a completion listener.
            16 -> {
                val cloudMessage: CloudMessage = arg as CloudMessage
                val intent: Intent = cloudMessage.a
                val messageId: String? = intent.getStringExtra("google.message_id")
                val task: Task<*>
                // google.message_id takes precedence over message_id. An intent with only
                // message_id set to "m1" still sends, with "m1" stored under google.message_id.
                if (TextUtils.isEmpty(messageId ?: intent.getStringExtra("message_id"))) {
                    task = Tasks.forResult(null as Void?)
                } else {
                    val bundle: Bundle = Bundle()
                    val messageId2: String? = intent.getStringExtra("google.message_id")
                    bundle.putString(
                        "google.message_id",
                        messageId2 ?: intent.getStringExtra("message_id")
                    )
                    // The product id is copied only when the extra exists. A stored 0 is still
                    // forwarded, while an absent key is left out.
                    var productId: Int? = null
                    if (intent.hasExtra("google.product_id")) {
                        productId = intent.getIntExtra("google.product_id", 0)
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId)
                    }
                    val context2: Context? = target as Context?
                    bundle.putBoolean("supports_message_handled", true)
                    val client: MessageClient = MessageClient.getInstance(context2)
                    // Takes the next request id from the shared client's counter, incremented
                    // under the client's monitor so concurrent senders get distinct ids. The
                    // post-increment yields the old value.
                    val requestId: Int = synchronized(client) {
                        client.nextRequestId++
                    }
                    task = client.send(MessageRequest(requestId, 2, bundle, 0))
                }
                // The unchecked cast only widens the type parameter so the listener can be
                // attached to either kind of task.
                @Suppress("UNCHECKED_CAST")
                (task as Task<Any?>).addOnCompleteListener(TaskExecutors.direct, CountDownListener(extra as CountDownLatch?))
            }
            else -> {
                // Any kind outside 0 to 16 lands here. It looks up the work spec by id and, only
                // if the spec exists and has constraints, starts tracking it.
                val dao: WorkSpecDao = (target as WorkDatabase).workSpecDao()
                val workSpecId: String? = arg as String?
                val workSpec: WorkSpec? = dao.getWorkSpec(workSpecId)
                if (workSpec != null && workSpec.hasConstraints()) {
                    val controller: ConstraintController = extra as ConstraintController
                    // The map put, list add and callback all run under the controller's lock, so
                    // the callback sees the tracked set with the new spec already added.
                    synchronized(controller.lock) {
                        controller.specsById.put(workSpecId, workSpec)
                        controller.trackedSpecs.add(workSpec)
                        controller.callback.onChanged(controller.trackedSpecs)
                    }
                }
            }
        }
    }

    /**
     * Assigns the same four fields as the other full constructor, but takes them in extra, target,
     * arg, kind order. Match this order when building an instance with it.
     */
    constructor(extra: Any?, target: Any?, arg: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.extra = extra
        this.target = target
        this.arg = arg
    }
}
