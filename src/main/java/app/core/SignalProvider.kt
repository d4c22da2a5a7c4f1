/*
 * Bundles many unrelated roles into one class: a platform notification builder, a Room
 * work-progress DAO, a once-only data-store initializer, a consent storage action handler,
 * builders for crypto parameters and keys, and callbacks for an HSDP shim activity and an auth
 * request. The constructor chosen sets kind and fills the four untyped slots first through fourth.
 * Each role's methods later cast those slots back to the types that constructor stored. Calling a
 * method on an instance built for a different role therefore fails with a ClassCastException or
 * reads the wrong data. Several methods (get, create, zzb) resolve their slots' providers and
 * return a new instance or object of another kind.
 */
package app.core

import a2.WorkProgressDao
import a2.WorkProgressDeleteStatement
import a2.WorkProgressInsertStatement

import app.callbacks.TaskRunnable

import android.app.Application
import android.app.Notification
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.JsonWriter
import android.util.Log

import androidx.core.app.l_2
import androidx.core.app.r_2
import androidx.core.app.s_2
import androidx.core.app.t_2
import androidx.core.app.u_2
import androidx.core.graphics.drawable.IconCompat
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.WorkDatabase_Impl

import com.google.android.gms.ads.internal.util.client.zzl
import com.google.android.gms.ads.internal.util.zzs
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.wrappers.Wrappers
import com.google.android.gms.internal.ads.cn
import com.google.android.gms.internal.ads.d40
import com.google.android.gms.internal.ads.s21
import com.google.android.gms.internal.ads.v12
import com.google.android.gms.internal.ads.wv0
import com.google.android.gms.internal.ads.y0_2
import com.google.android.gms.internal.ads.yi
import com.google.android.gms.internal.consent_sdk.b0
import com.google.android.gms.internal.consent_sdk.c3
import com.google.android.gms.internal.consent_sdk.d0
import com.google.android.gms.internal.consent_sdk.f0_2
import com.google.android.gms.internal.consent_sdk.f7_2
import com.google.android.gms.internal.consent_sdk.g7
import com.google.android.gms.internal.consent_sdk.h
import com.google.android.gms.internal.consent_sdk.i7_2
import com.google.android.gms.internal.consent_sdk.j0_2
import com.google.android.gms.internal.consent_sdk.k0_2
import com.google.android.gms.internal.consent_sdk.p_2
import com.google.android.gms.internal.consent_sdk.q1_2
import com.google.android.gms.internal.consent_sdk.q_2
import com.google.android.gms.internal.consent_sdk.u0_2
import com.google.android.gms.internal.consent_sdk.w3_2
import com.google.android.gms.internal.firebase_auth_api.bc
import com.google.android.gms.internal.firebase_auth_api.c1_2
import com.google.android.gms.internal.firebase_auth_api.f1_2
import com.google.android.gms.internal.firebase_auth_api.g3_2
import com.google.android.gms.internal.firebase_auth_api.g5_2
import com.google.android.gms.internal.firebase_auth_api.h8_2
import com.google.android.gms.internal.firebase_auth_api.hd
import com.google.android.gms.internal.firebase_auth_api.i2
import com.google.android.gms.internal.firebase_auth_api.k8_2
import com.google.android.gms.internal.firebase_auth_api.l7_2
import com.google.android.gms.internal.firebase_auth_api.n8_2
import com.google.android.gms.internal.firebase_auth_api.na
import com.google.android.gms.internal.firebase_auth_api.oa
import com.google.android.gms.internal.firebase_auth_api.od
import com.google.android.gms.internal.firebase_auth_api.pa
import com.google.android.gms.internal.firebase_auth_api.pc
import com.google.android.gms.internal.firebase_auth_api.pd
import com.google.android.gms.internal.firebase_auth_api.q2
import com.google.android.gms.internal.firebase_auth_api.q8
import com.google.android.gms.internal.firebase_auth_api.qa
import com.google.android.gms.internal.firebase_auth_api.s2_2
import com.google.android.gms.internal.firebase_auth_api.sc
import com.google.android.gms.internal.firebase_auth_api.t3_2
import com.google.android.gms.internal.firebase_auth_api.u2_2
import com.google.android.gms.internal.firebase_auth_api.v3_2
import com.google.android.gms.internal.firebase_auth_api.zzalh
import com.google.android.play.core.hsdp.service.HsdpShimActivity
import com.google.android.ump.ConsentInformation
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.internal.zzap

import java.io.IOException
import java.lang.reflect.Method
import java.net.URL
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.Executor

import org.json.JSONArray
import org.json.JSONObject

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex

import q0.n
import q0.q0_2

import app.webkit.compat.DelegatingProviderFactory


/**
 * The interfaces are implemented together, but each override only works for the kind whose
 * constructor filled the slots it reads. For example, a(action, params) needs first to be an
 * Application, second an h and third a w3_2, which only the five-argument constructor can supply.
 */
class SignalProvider : WorkProgressDao, a5.ServiceUiCallback, com.google.android.gms.ads.internal.util.client.e_2, g7, j0_2, g3_2, app.dispatch.Factory {
    // Selects which of the behaviours held by this class an instance provides.
    @JvmField
    val kind: Int

    /**
     * First untyped slot. By role it holds the Context, the WorkDatabase_Impl, the Mutex, a key
     * size, a serializer map, a provider or an auth value. It is read back with unchecked casts.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second untyped slot. It holds, for example, the Notification.Builder, the insert statement,
     * the CompletableDeferred, or the IV or tag size set by setIvSize, setDefaultIvSize and
     * setSecondSize.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third untyped slot. It holds, for example, the delete statement used by runStatement, the
     * task list for runInitialization, the secondary serializer map, a callback, or the tag size
     * set by setDefaultTagSize.
     */
    @JvmField
    var third: Any? = null

    /**
     * Fourth untyped slot. It holds, for example, the extras Bundle of the notification role, the
     * data store, the HSDP activity, the auth client, or the variant preset by the kind-only
     * constructor for kinds 15, 16 and 19.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Copies a compat notification description into a platform Notification.Builder. Afterwards
     * first is the Context taken from source.a, second the builder, third the source, and fourth a
     * Bundle. That Bundle collects source.n plus a copy of the car extensions. Steps run in order
     * because later setters (sound reset, extras) override values set earlier.
     */
    constructor(source: r_2) {
        kind = 3
        fourth = Bundle()
        third = source
        val context = source.a
        var people: ArrayList<*>? = source.t
        val personList = source.c
        val invisibleActions = source.d
        first = context
        val channelId = source.q
        val builder = Notification.Builder(context, channelId)
        second = builder
        // The base Notification s supplies the timestamp, icon, sound, lights and flags. Each
        // boolean flag is extracted by masking; for example, flags = FLAG_ONGOING_EVENT or
        // FLAG_AUTO_CANCEL gives setOngoing(true), setOnlyAlertOnce(false) and
        // setAutoCancel(true).
        val notification = source.s
        builder
            .setWhen(notification.`when`)
            .setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView)
            .setTicker(notification.tickerText, null)
            .setVibrate(notification.vibrate)
            .setLights(
                notification.ledARGB,
                notification.ledOnMS,
                notification.ledOffMS)
            .setOngoing(
                (notification.flags and Notification.FLAG_ONGOING_EVENT) != 0)
            .setOnlyAlertOnce(
                (notification.flags and Notification.FLAG_ONLY_ALERT_ONCE) != 0)
            .setAutoCancel(
                (notification.flags and Notification.FLAG_AUTO_CANCEL) != 0)
            .setDefaults(notification.defaults)
            .setContentTitle(source.e)
            .setContentText(source.f)
            .setContentInfo(null)
            .setContentIntent(source.g)
            .setDeleteIntent(
                notification.deleteIntent)
            .setFullScreenIntent(
                null,
                (notification.flags and Notification.FLAG_HIGH_PRIORITY) != 0)
            .setNumber(source.i)
            .setProgress(0, 0, false)
        // A null source.h leaves the large icon unset because the safe call passes null. Otherwise
        // the icon is converted with the notification's context.
        val largeIcon = source.h
        builder.setLargeIcon(largeIcon?.e(context))
        builder.setSubText(null)
            .setUsesChronometer(false)
            .setPriority(source.j)
        // Each entry of source.b is cast to l_2 and becomes a platform action added to the builder
        // in list order.
        val actions = source.b
        val size = actions.size
        var i = 0

        while (i < size) {
            val action = actions[i] as l_2
            i++
            if (action.b == null) {
                // When an action has no b but a nonzero e, b is built once by IconCompat.a(e) and
                // stored back on the action, so later passes reuse it. With e equal to 0, b stays
                // null and the action gets no icon.
                val iconRes = action.e
                if (iconRes != 0) {
                    action.b = IconCompat.a(iconRes)
                }
            }

            val actionIcon = action.b
            val allowGeneratedReplies = action.c
            val actionExtras = action.a
            // The icon is converted with a null context, unlike the large icon, which receives the
            // notification's context.
            val icon: Icon? = actionIcon?.e(null)
            val actionBuilder = Notification.Action.Builder(
                icon,
                action.f,
                action.g
            )
            // The action's extras are copied before keys are added, so the putBoolean and putInt
            // calls below do not write into action.a.
            val bundle: Bundle = if (actionExtras != null) {
                Bundle(actionExtras)
            } else {
                Bundle()
            }

            // The allow-generated-replies value is written both under the support extras key and
            // through the platform setter, so readers of either see the same value.
            bundle.putBoolean(
                "android.support.allowGeneratedReplies",
                allowGeneratedReplies
            )
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies)
            bundle.putInt("android.support.action.semanticAction", 0)
            // The helper calls are gated cumulatively: on an S device the P, Q and S blocks all
            // run, while on a P device only s_2.o runs.
            val sdk = Build.VERSION.SDK_INT

            if (sdk >= Build.VERSION_CODES.P) {
                s_2.o(actionBuilder)
            }

            if (sdk >= Build.VERSION_CODES.Q) {
                t_2.c(actionBuilder)
            }

            if (sdk >= Build.VERSION_CODES.S) {
                u_2.a(actionBuilder)
            }

            // showsUserInterface comes from action.d and is stored only as an extra, then attached
            // to the action together with the other extras.
            bundle.putBoolean(
                "android.support.action.showsUserInterface",
                action.d
            )
            actionBuilder.addExtras(bundle)
            (second as Notification.Builder).addAction(actionBuilder.build())
        }

        // source.n is merged into fourth, the Bundle that the caller can read back separately from
        // the builder's own extras.
        val extras = source.n
        if (extras != null) {
            (fourth as Bundle).putAll(extras)
        }

        (second as Notification.Builder).setShowWhen(source.k)
        (second as Notification.Builder).setLocalOnly(source.m)
        (second as Notification.Builder).setGroup(null)
        (second as Notification.Builder).setSortKey(null)
        (second as Notification.Builder).setGroupSummary(false)
        (second as Notification.Builder).setCategory(null)
        (second as Notification.Builder).setColor(source.o)
        (second as Notification.Builder).setVisibility(source.p)
        (second as Notification.Builder).setPublicVersion(null)
        (second as Notification.Builder).setSound(
            notification.sound,
            notification.audioAttributes)

        // Below P, people from personList are merged into the people list. The iteration accepts
        // only an empty personList, because any first element makes it throw the result of
        // c1.a_2.h.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val list: ArrayList<Any?>?
            if (personList == null) {
                list = null
            } else {
                list = ArrayList<Any?>(personList.size)
                val iterator = personList.iterator()
                if (iterator.hasNext()) {
                    throw c1.a_2.h(iterator)
                }
            }
            // With a non-null list and an existing people list, both are added to one r.f_2 sized
            // for their sum. Entries of list go in before those of people, then the result is
            // copied back into an ArrayList.
            if (list != null) {
                if (people == null) {
                    people = list
                } else {
                    val capacity = people.size + list.size
                    val merged: r.f_2<Any?> = r.f_2(capacity)
                    merged.addAll(list)
                    merged.addAll(people)
                    people = ArrayList(merged)
                }
            }
        }

        // Every entry of people is cast to String and passed to addPerson. An entry of another
        // type throws a ClassCastException part way through, after earlier people were added.
        if (people != null && !people.isEmpty()) {
            val count = people.size
            var index = 0
            while (index < count) {
                val person = people[index] as String
                index++
                (second as Notification.Builder).addPerson(person)
            }
        }

        // Invisible actions are serialized into the android.car.EXTENSIONS bundle of source.n,
        // which is created first if it is missing.
        if (invisibleActions.size > 0) {
            if (source.n == null) {
                source.n = Bundle()
            }
            var carExtensions = source.n.getBundle("android.car.EXTENSIONS")
            if (carExtensions == null) {
                carExtensions = Bundle()
            }
            // The copy is taken before invisible_actions is added. Both bundles then get the same
            // actionsBundle: the original goes into source.n and the copy into fourth.
            val carExtensionsCopy = Bundle(carExtensions)
            val actionsBundle = Bundle()
            var index = 0
            while (index < invisibleActions.size) {
                // Keys are decimal indexes, so three actions are stored under "0", "1" and "2" in
                // list order.
                val key = Integer.toString(index)
                val action = invisibleActions[index] as l_2
                val actionBundle = Bundle()
                // The same lazy icon fill as in the visible-action loop. An action with neither an
                // icon nor a resource id is stored with icon 0.
                if (action.b == null) {
                    val iconRes = action.e
                    if (iconRes != 0) {
                        action.b = IconCompat.a(iconRes)
                    }
                }

                val actionIcon = action.b
                val actionExtras = action.a
                actionBundle.putInt("icon", actionIcon?.b() ?: 0)
                actionBundle.putCharSequence("title", action.f)
                actionBundle.putParcelable("actionIntent", action.g)
                val extrasCopy: Bundle = if (actionExtras != null) {
                    Bundle(actionExtras)
                } else {
                    Bundle()
                }
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.c)
                actionBundle.putBundle("extras", extrasCopy)
                // Remote inputs are written as null and the semantic action as 0 for every
                // invisible action.
                actionBundle.putParcelableArray("remoteInputs", null)
                actionBundle.putBoolean("showsUserInterface", action.d)
                actionBundle.putInt("semanticAction", 0)
                actionsBundle.putBundle(key, actionBundle)
                index++
            }

            carExtensions.putBundle("invisible_actions", actionsBundle)
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle)
            if (source.n == null) {
                source.n = Bundle()
            }
            source.n.putBundle("android.car.EXTENSIONS", carExtensions)
            (fourth as Bundle).putBundle("android.car.EXTENSIONS", carExtensionsCopy)
        }

        (second as Notification.Builder).setExtras(source.n)
        (second as Notification.Builder).setRemoteInputHistory(null as Array<CharSequence>?)
        (second as Notification.Builder).setBadgeIconType(Notification.BADGE_ICON_NONE)
        (second as Notification.Builder).setSettingsText(null)
        (second as Notification.Builder).setShortcutId(null)
        (second as Notification.Builder).setTimeoutAfter(0L)
        (second as Notification.Builder).setGroupAlertBehavior(Notification.GROUP_ALERT_ALL)
        // A non-empty channel id resets sound, defaults, lights and vibration. This undoes the
        // values copied from notification at the start of the constructor.
        if (!TextUtils.isEmpty(source.q)) {
            (second as Notification.Builder).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
        }

        // On P and later the same rule applies to personList: it must be empty, or the first
        // element causes a throw.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.P) {
            val iterator = personList.iterator()
            if (iterator.hasNext()) {
                throw c1.a_2.h(iterator)
            }
        }

        // On Q and later t_2.a receives source.r, and t_2.b is applied to the builder last.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            t_2.a(
                second as Notification.Builder,
                source.r
            )
            t_2.b(
                second as Notification.Builder
            )
        }
    }

    /**
     * Sets only kind and leaves all four slots null. getInstance uses it with kind 0 and fills the
     * slots itself.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * General constructor that stores the four values as given. get() uses it for kind 20 and
     * create() for kind 11.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 6. adRequestSource is accepted but not stored. The slots get the ad info, bundle,
     * context and uri in that order.
     */
    constructor(adRequestSource: zzs, adInfo: cn, bundle: Bundle, context: Context, uri: Uri) {
        kind = 6
        first = adInfo
        second = bundle
        third = context
        fourth = uri
    }

    /**
     * Kind 12 for p and zza_3. first is the email credential, second the extra value, third the i2
     * callback and fourth the c1_2 client.
     */
    constructor(authClient: c1_2, credential: EmailAuthCredential, value: String, callback: i2) {
        kind = 12
        first = credential
        second = value
        third = callback
        fourth = authClient
    }

    /**
     * Kind 13. Same slot layout as kind 12 but with two strings in first and second, which p sends
     * to the withdraw endpoint.
     */
    constructor(authClient: c1_2, firstValue: String, secondValue: String, callback: i2) {
        kind = 13
        first = firstValue
        second = secondValue
        third = callback
        fourth = authClient
    }

    /**
     * Kind 2 for the HSDP callbacks. first, second and third are the inputs that onError passes to
     * b.b_2.q, and fourth is the activity whose a and b fields the callbacks update.
     */
    constructor(activity: HsdpShimActivity, firstValue: String, secondValue: String, values: HashMap<*, *>) {
        kind = 2
        first = firstValue
        second = secondValue
        third = values
        fourth = activity
    }

    /**
     * Kind 18. Copies the four maps of registry, so later registerPrimarySerializer and
     * registerSecondarySerializer calls change only this instance's maps.
     */
    constructor(registry: hd) {
        kind = 18
        first = HashMap(registry.a)
        second = HashMap(registry.b)
        third = HashMap(registry.c)
        fourth = HashMap(registry.d)
    }

    /**
     * Kind 23. Creates an unlimited Channel in third and a DelegatingProviderFactory(27) in
     * fourth. When the scope's context has a Job, c1.b_2(2, fragment, this) is registered to run
     * on completion. A scope without a Job registers nothing.
     */
    constructor(scope: CoroutineScope, fragment: androidx.fragment.app.q_2, owner: s21) {
        kind = 23
        first = scope
        second = owner
        third = Channel<Any?>(Channel.UNLIMITED)
        fourth = DelegatingProviderFactory(27)
        val job = scope.coroutineContext.get(Job)
        if (job != null) {
            job.invokeOnCompletion(c1.b_2(2, fragment, this))
        }
    }

    /**
     * Kind 1. One insert and two delete statements are prepared on the database. runStatement uses
     * only the one in third.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 1
        first = database
        second = WorkProgressInsertStatement(database, 4)
        third = WorkProgressDeleteStatement(database, 1)
        fourth = WorkProgressDeleteStatement(database, 2)
    }

    /**
     * Sets up the slots from kind alone. Kinds 15, 16 and 19 preset the variant in fourth and
     * leave the sizes null until the setters run. Kind 18 starts with four empty serializer maps.
     * Any other kind leaves every slot null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                first = null
                second = null
                third = null
                fourth = l7_2.M
            }
            16 -> {
                first = null
                second = null
                third = null
                fourth = l7_2.P
            }
            18 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
                fourth = HashMap<Any?, Any?>()
            }
            19 -> {
                first = null
                second = null
                third = null
                fourth = l7_2.B0
            }
            else -> {
                first = null
                second = null
                third = null
                fourth = null
            }
        }
    }

    /**
     * Kind 22 for runIfNeeded. The list is copied, so later changes to the caller's list do not
     * alter the tasks seen by runInitialization.
     */
    constructor(dataStore: q0.f0_2, list: List<*>) {
        kind = 22
        fourth = dataStore
        first = Mutex()
        second = CompletableDeferred<Unit>()
        third = list.toList()
    }

    /**
     * Kind 24. The argument order differs from the slot order: fourthValue goes to fourth and
     * thirdValue to third.
     */
    constructor(url: URL, target: x2.n, fourthValue: String, thirdValue: String) {
        kind = 24
        first = url
        second = target
        fourth = fourthValue
        third = thirdValue
    }

    /**
     * Handles consent storage commands. "write" persists each JSON entry into the
     * SharedPreferences file that k0_2.a maps its key to. "clear" removes the listed keys through
     * k0_2.e. Both return true even when individual keys fail, and any other action name returns
     * false.
     */
    override fun a(action: String, params: JSONObject): Boolean {
        val cmp = (second as h)
        val application = (first as Application)

        when (action) {
            "write" -> {
                // A fresh f0_2 is built on every call. Its editor map c and tracked-value map a
                // therefore start in whatever state its constructor gives them.
                val storage = f0_2(application)
                val keys = params.keys()
                val editors = storage.c
                val trackedValues = storage.a

                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = params.opt(key)

                    Log.d("UserMessagingPlatform", "Writing to storage: [$key] $value")
                    val storageContext = storage.b
                    // A null mapping, meaning the key is unknown to k0_2.a, skips storage and
                    // falls through to the failure log below. A mapping gives the file name in a
                    // and the stored key in b.
                    val keyMapping: p_2? = k0_2.a(storageContext, key)

                    if (keyMapping != null) {
                        val dsKey = keyMapping.b as String
                        val prefName = keyMapping.a as String

                        // One editor is created per preferences file and reused for all keys in
                        // that file. All editors are committed together after the loop.
                        if (!editors.containsKey(prefName)) {
                            editors[prefName] = storageContext.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
                        }

                        val editor = editors[prefName] as SharedPreferences.Editor
                        // Only Int, Long, Double, Float, Boolean and String are stored; nested
                        // objects, arrays and JSON null fall through to "Failed writing key". A
                        // Double is narrowed to float, so 0.1 is stored as 0.1f.
                        when (value) {
                            is Int -> {
                                editor.putInt(dsKey, value)
                                // Int values whose stored key is listed in f0_2.d are also kept in
                                // trackedValues, and they drive the Firebase consent update below.
                                if (f0_2.d.contains(dsKey)) {
                                    trackedValues[dsKey] = value
                                }
                                // cmp.c accumulates every successfully written JSON key. It is
                                // saved below as the written_values set.
                                cmp.c.add(key)
                                continue
                            }
                            is Long -> {
                                editor.putLong(dsKey, value)
                                cmp.c.add(key)
                                continue
                            }
                            is Double -> {
                                editor.putFloat(dsKey, value.toFloat())
                                cmp.c.add(key)
                                continue
                            }
                            is Float -> {
                                editor.putFloat(dsKey, value)
                                cmp.c.add(key)
                                continue
                            }
                            is Boolean -> {
                                editor.putBoolean(dsKey, value)
                                cmp.c.add(key)
                                continue
                            }
                            is String -> {
                                editor.putString(dsKey, value)
                                cmp.c.add(key)
                                continue
                            }
                        }
                    }
                    Log.d("UserMessagingPlatform", "Failed writing key: $key")
                }

                // written_values is committed before the target editors. Both use commit, so the
                // writes finish before this method continues.
                cmp.b.edit().putStringSet("written_values", cmp.c).commit()
                editors.values.forEach { it.commit() }

                // The Firebase update runs only when trackedValues holds at least two entries.
                if (trackedValues.size > 1) {
                    val bridge = (third as w3_2)
                    val firebaseRefs = bridge.a
                    val availability = firebaseRefs.g
                    val metadataRef = firebaseRefs.f
                    val typeValueOf = firebaseRefs.e
                    val statusValueOf = firebaseRefs.d
                    val setConsentRef = firebaseRefs.c
                    val analyticsRef = firebaseRefs.b

                    val isFirebaseReady: Boolean
                    // The result of the reflective lookup is cached in availability. After the
                    // first attempt, true or false is reused without repeating the lookup. Any
                    // exception from the lookup, or a null context, records false.
                    if (availability.get() != null) {
                        isFirebaseReady = availability.get() as Boolean
                    } else {
                        val firebaseContext = firebaseRefs.a
                        if (firebaseContext != null) {
                            isFirebaseReady = try {
                                analyticsRef.set(
                                    FirebaseAnalytics::class.java.getDeclaredMethod("getInstance", Context::class.java)
                                        .invoke(null, firebaseContext)
                                )
                                setConsentRef.set(FirebaseAnalytics::class.java.getDeclaredMethod("setConsent", Map::class.java))
                                val grantedStatus = FirebaseAnalytics.ConsentStatus.GRANTED
                                val adStorageType = FirebaseAnalytics.ConsentType.AD_STORAGE
                                val statusMethod = FirebaseAnalytics.ConsentStatus::class.java
                                    .getDeclaredMethod("valueOf", String::class.java)
                                val typeMethod = FirebaseAnalytics.ConsentType::class.java
                                    .getDeclaredMethod("valueOf", String::class.java)
                                statusValueOf.set(statusMethod)
                                typeValueOf.set(typeMethod)
                                availability.set(true)
                                true
                            } catch (e: Exception) {
                                Log.w("UserMessagingPlatform", "No Firebase class found. ", e)
                                availability.set(false)
                                false
                            }
                        } else {
                            availability.set(false)
                            isFirebaseReady = false
                        }
                    }

                    if (isFirebaseReady) {
                        val context = bridge.b
                        // Application metadata is read once and cached in metadataRef. A failed
                        // lookup leaves it null, so status 5 below then logs "No default
                        // metadata".
                        if (metadataRef.get() == null) {
                            try {
                                val info = Wrappers.packageManager(context).getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                                metadataRef.set(info.metaData)
                            } catch (e: PackageManager.NameNotFoundException) {
                                Log.w("UserMessagingPlatform", "Failed to get metadata. ", e)
                            } catch (e: NullPointerException) {
                                Log.w("UserMessagingPlatform", "Failed to get metadata. ", e)
                            }
                        }

                        // gdprApplies may be absent (null). In that case the eu_consent_policy
                        // default cannot be resolved and is logged as a failure.
                        val gdprApplies = trackedValues["IABTCF_gdprApplies"]
                        val firebaseConsentMap = HashMap<String, String>()

                        // Only the four UMP CoMo purpose keys map to a metadata default key and a
                        // Firebase consent type. Any other tracked key leaves both strings empty
                        // and is skipped.
                        trackedValues.keys.forEach { key ->
                            if (key != "IABTCF_gdprApplies") {
                                var defaultKey = ""
                                var firebaseType = ""

                                when (key) {
                                    "UMP_CoMoAdPersonalizationPurposeConsentStatus" -> {
                                        defaultKey = "google_analytics_default_allow_ad_personalization_signals"
                                        firebaseType = "AD_PERSONALIZATION"
                                    }
                                    "UMP_CoMoAnalyticsStoragePurposeConsentStatus" -> {
                                        defaultKey = "google_analytics_default_allow_analytics_storage"
                                        firebaseType = "ANALYTICS_STORAGE"
                                    }
                                    "UMP_CoMoAdStoragePurposeConsentStatus" -> {
                                        defaultKey = "google_analytics_default_allow_ad_storage"
                                        firebaseType = "AD_STORAGE"
                                    }
                                    "UMP_CoMoAdUserDataPurposeConsentStatus" -> {
                                        defaultKey = "google_analytics_default_allow_ad_user_data"
                                        firebaseType = "AD_USER_DATA"
                                    }
                                }

                                if (defaultKey.isNotEmpty() && firebaseType.isNotEmpty()) {
                                    val consentValue = trackedValues[key] as Int
                                    // -1 is skipped entirely. 1 maps to GRANTED, 2 to DENIED, and
                                    // 4 adds nothing. 5 takes the default from manifest metadata,
                                    // and any other value is logged as invalid.
                                    if (consentValue != -1) {
                                        when (consentValue) {
                                            1 -> firebaseConsentMap[firebaseType] = "GRANTED"
                                            2 -> firebaseConsentMap[firebaseType] = "DENIED"
                                            4 -> {
                                            }
                                            5 -> {
                                                // For status 5, a Boolean true in the metadata gives
                                                // GRANTED and false gives DENIED. The string
                                                // eu_consent_policy applies only to
                                                // AD_PERSONALIZATION and AD_USER_DATA: gdprApplies 1
                                                // gives DENIED and 0 gives GRANTED.
                                                val defaultMetadataValue = if (metadataRef.get() != null) {
                                                    when (val meta = (metadataRef.get() as Bundle).get(defaultKey)) {
                                                        is Boolean -> meta
                                                        is String -> meta
                                                        else -> null
                                                    }
                                                } else null

                                                if (defaultMetadataValue == null) {
                                                    Log.w("UserMessagingPlatform", "No default metadata")
                                                } else if (defaultMetadataValue is Boolean) {
                                                    firebaseConsentMap[firebaseType] = if (defaultMetadataValue) "GRANTED" else "DENIED"
                                                } else if (defaultMetadataValue is String && defaultMetadataValue == "eu_consent_policy" &&
                                                    (firebaseType == "AD_PERSONALIZATION" || firebaseType == "AD_USER_DATA") && gdprApplies != null
                                                ) {
                                                    firebaseConsentMap[firebaseType] = if (gdprApplies == 1) "DENIED" else "GRANTED"
                                                } else {
                                                    Log.w("UserMessagingPlatform", "Failed to get the default eu_consent_policy value.")
                                                }
                                            }
                                            else -> Log.w("UserMessagingPlatform", "Invalid CoMo consent status: $consentValue")
                                        }
                                    }
                                }
                            }
                        }

                        Log.d("UserMessagingPlatform", "Update Firebase: $firebaseConsentMap")
                        // Each type name and status name is turned into its Firebase enum through
                        // the cached valueOf methods. An entry whose conversion throws is logged
                        // and left out of the map.
                        val types = HashMap<Enum<*>?, Enum<*>?>()
                        firebaseConsentMap.keys.forEach { type ->
                            try {
                                val enumKey = (typeValueOf.get() as Method).invoke(null, type) as Enum<*>?
                                val enumStatus = (statusValueOf.get() as Method).invoke(null, firebaseConsentMap[type]) as Enum<*>?
                                types[enumKey] = enumStatus
                            } catch (e: Exception) {
                                Log.w("UserMessagingPlatform", "Failed to invoke the Firebase static method.", e)
                            }
                        }

                        // setConsent is invoked reflectively on the cached analytics instance only
                        // when at least one entry converted.
                        if (setConsentRef.get() != null && types.isNotEmpty()) {
                            try {
                                (setConsentRef.get() as Method).invoke(analyticsRef.get(), types)
                            } catch (e: Exception) {
                                Log.w("UserMessagingPlatform", "Failed to invoke Firebase method. ", e)
                            }
                        }
                    }

                    // trackedValues is emptied after the update, whether or not Firebase was
                    // available.
                    trackedValues.clear()
                }

                return true
            }
            "clear" -> {
                // A missing or empty keys array is logged and still reported as handled by
                // returning true.
                val keysToClear: JSONArray? = params.optJSONArray("keys")
                if (keysToClear == null || keysToClear.length() == 0) {
                    Log.d("UserMessagingPlatform", "Action[clear]: wrong args.$params")
                    return true
                }

                val correctKeys = HashSet<String>()
                // Empty strings are skipped with a log. The remaining keys are deduplicated by the
                // HashSet before k0_2.e receives them.
                for (i in 0 until keysToClear.length()) {
                    val key = keysToClear.optString(i)
                    if (TextUtils.isEmpty(key)) {
                        Log.d("UserMessagingPlatform", "Action[clear]: empty key at index: $i")
                    } else {
                        correctKeys.add(key)
                    }
                }
                k0_2.e(application, correctKeys)
                return true
            }
            else -> return false
        }
    }

    @Throws(IOException::class)
    override fun b(jsonWriter: JsonWriter) {
        zzl.zzk(
            first as String,
            second as String,
            third as Map<*, *>,
            fourth as ByteArray,
            jsonWriter
        )
    }

    /**
     * Resolves the four providers in slot order and wraps the results in a new kind-20 instance.
     * third is cast to a2.ConfigProvider both before and after its get().
     */
    override fun get(): Any {
        val executor = (first as app.dispatch.Provider).get() as Executor
        val secondDependency = (second as app.dispatch.Provider).get() as f3.EventStore
        val thirdDependency = (third as a2.ConfigProvider).get() as a2.ConfigProvider
        val fourthDependency = (fourth as app.dispatch.Provider).get() as f3.EventStore
        return SignalProvider(
            executor,
            secondDependency,
            thirdDependency,
            fourthDependency,
            20
        )
    }

    /**
     * Runs the delete statement in third, binding id to parameter 1; a null id binds SQL NULL. The
     * statement is released in the finally block even when the update throws.
     */
    fun runStatement(id: String?) {
        val workDatabase: RoomDatabase = (first as WorkDatabase_Impl)
        // Guards against running this blocking call inside a suspending Room transaction.
        workDatabase.assertNotSuspendingTransaction()
        val query: SharedSQLiteStatement = (third as WorkProgressDeleteStatement)
        val statement: SupportSQLiteStatement = query.acquire()

        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, id)
        }

        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        workDatabase.beginTransaction()
        try {
            statement.executeUpdateDelete()
            workDatabase.setTransactionSuccessful()
        } finally {
            workDatabase.endTransaction()
            query.release(statement)
        }
    }

    /**
     * With a non-empty task list, the lock from dataStore.g() runs n(dataStore, this, null) to
     * produce the data. With no tasks, f0_2.f(dataStore, false) produces it directly. In both
     * cases the result goes to dataStore.h_2.f.
     */
    suspend fun runInitialization() {
        val dataStore = fourth as q0.f0_2
        val tasks = third as List<*>?
        val data: q0.d_2
        if (tasks != null && !tasks.isEmpty()) {
            val lock: q0_2 = dataStore.g()
            data = lock.c(n(dataStore, this, null)) as q0.d_2
        } else {
            data = q0.f0_2.f(dataStore, false) as q0.d_2
        }
        dataStore.h_2.f(data)
    }

    // Runs the initialization at most once, guarded by the mutex.
    suspend fun runIfNeeded() {
        // Fast path: after a successful run the deferred is complete, so later calls return
        // without locking.
        if ((second as CompletableDeferred<*>).isCompleted) {
            return
        }
        val mutex = first as Mutex
        mutex.lock()
        try {
            // Checked again under the lock, because another coroutine may have finished the run
            // while this one waited.
            if ((second as CompletableDeferred<*>).isCompleted) {
                return
            }
            // If runInitialization throws, the deferred stays incomplete and the mutex is still
            // unlocked. The next call therefore retries.
            runInitialization()
            (second as CompletableDeferred<Unit>).complete(Unit)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Resolves the four providers into a new kind-11 instance. Its slots have the layout that
     * parseResponse reads: the u0_2 executor holder, the handler cast back to SignalProvider, the
     * h and the d0 store.
     */
    fun create(): SignalProvider {
        val executorHolder = (first as f7_2).zzb() as u0_2
        val handler = (second as com.google.android.gms.internal.consent_sdk.g_2).zzb()
        val cmp = (third as f7_2).zzb() as h
        val store = (fourth as f7_2).zzb() as d0
        return SignalProvider(executorHolder, handler, cmp, store, 11)
    }

    fun setDefaultIvSize() {
        // Sets the IV size in second to 12.
        second = 12
    }

    @Throws(GeneralSecurityException::class)
    fun setIvSize(size: Int) {
        // Only 12 and 16 are accepted; for example, 8 throws a GeneralSecurityException whose
        // message names 8. On success the size goes into second, which the parameter builders
        // check.
        if (size != 12 && size != 16) {
            throw GeneralSecurityException(
                String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", size)
            )
        }
        second = size
    }

    /**
     * Turns a server response into a consent result and schedules its stored actions. Expects the
     * kind-11 layout from create(). The misconfiguration flag is committed before validation, so
     * status 8 records true even though the method then throws.
     */
    fun parseResponse(response: v12): com.google.android.gms.internal.consent_sdk.a_2 {
        val cmp = third as h
        val store = fourth as d0
        val status = response.a
        val misconfigured = status == 8
        cmp.b.edit().putBoolean("is_pub_misconfigured", misconfigured).commit()
        // Worked mapping: status 2, 3 or 4 leaves consentStatus 3; 5 gives 2; 6 gives 1. Status 7
        // throws q1_2 code 1 and status 8 throws code 3. Status 1 or above 8 throws "Invalid
        // response from server.", and status 0 throws a NullPointerException.
        val statusIndex = status - 1
        if (status == 0) {
            throw NullPointerException()
        }
        var consentStatus = 3
        when (statusIndex) {
            1, 2, 3 -> {
            }
            4 -> consentStatus = 2
            5 -> consentStatus = 1
            6 -> throw q1_2(1, "Invalid response from server: " + (response.e as String?))
            7 -> throw q1_2(3, "Publisher misconfiguration: " + (response.e as String?))
            else -> throw q1_2(1, "Invalid response from server.")
        }

        val requirement = response.b
        // Requirement 2 gives REQUIRED and 3 gives NOT_REQUIRED. Requirement 0 throws a
        // NullPointerException, and any other value throws q1_2 code 1.
        val requirementIndex = requirement - 1
        if (requirement == 0) {
            throw NullPointerException()
        }
        val requirementStatus: ConsentInformation.PrivacyOptionsRequirementStatus
        if (requirementIndex != 1) {
            if (requirementIndex != 2) {
                throw q1_2(1, "Invalid response from server.")
            }
            requirementStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED
        } else {
            requirementStatus = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        }

        // A consent form is created only when response.c is non-null; otherwise the result carries
        // null.
        val formValue = response.c as String?
        val form = if (formValue == null) null
        else com.google.android.gms.internal.consent_sdk.r_2(response.d as String?, formValue)
        store.a.set(response.h as String?)
        // The stored_info set is replaced with the response list, and duplicates collapse.
        val storedInfo = HashSet(response.f as List<String>)
        cmp.b.edit().putStringSet("stored_info", storedInfo).commit()

        for (storedAction in response.g as List<b0>) {
            val type = storedAction.b
            val typeIndex = type - 1
            if (type == 0) {
                throw NullPointerException()
            }
            // Type 1 is skipped, type 2 becomes "write" and type 3 becomes "clear". Type 0 throws
            // a NullPointerException, and any other type throws a RuntimeException. Actions queued
            // before the throwing entry remain queued.
            val actionName: String? = when (typeIndex) {
                0 -> null
                1 -> "write"
                2 -> "clear"
                else -> throw RuntimeException(null, null)
            }
            if (actionName != null) {
                val executorHolder = first as u0_2
                val handlers = arrayOf<j0_2>(second as SignalProvider)
                // Each action runs on the holder's executor as a TaskRunnable that passes the
                // action name and data to the handler in second. The actual write or clear
                // therefore happens after this method returns.
                val task = TaskRunnable(7, actionName, storedAction.a, handlers)
                executorHolder.a.execute(task)
            }
        }
        return com.google.android.gms.internal.consent_sdk.a_2(consentStatus, requirementStatus, form)
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(size: Int) {
        when (kind) {
            15 -> {
                if (size != 16 && size != 24 && size != 32) {
                    throw InvalidAlgorithmParameterException(
                        String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", size)
                    )
                }
                first = size
            }
            16 -> {
                if (size != 16 && size != 24 && size != 32) {
                    throw InvalidAlgorithmParameterException(
                        String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", size)
                    )
                }
                first = size
            }
            else -> first = size
        }
    }

    @Throws(GeneralSecurityException::class)
    fun registerPrimarySerializer(serializer: bc) {
        val serializers = first as HashMap<Any?, Any?>
        val type = serializer.a
        if (serializers.containsKey(type)) {
            val existing = serializers[type] as bc
            if (!existing.equals(serializer) || !serializer.equals(existing)) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: " + type.toString()
                )
            }
            return
        }
        serializers[type] = serializer
    }

    fun setDefaultTagSize() {
        // Every kind sets the tag size in third to 16.
        when (kind) {
            15 -> third = 16
            else -> third = 16
        }
    }

    fun setSecondSize(size: Int) {
        // Stores the size in second without validation, unlike setIvSize.
        second = size
    }

    @Throws(GeneralSecurityException::class)
    fun registerSecondarySerializer(serializer: sc) {
        val serializers = third as HashMap<Any?, Any?>
        val type = serializer.a
        if (serializers.containsKey(type)) {
            val existing = serializers[type] as sc
            if (!existing.equals(serializer) || !serializer.equals(existing)) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: " + type.toString()
                )
            }
            return
        }
        serializers[type] = serializer
    }

    /**
     * A dismissal before the UI was shown is ignored unless the bundle has dldpRedirect true.
     * Otherwise the activity's a is cleared and the activity finishes.
     */
    override fun onDismissed(bundle: Bundle) {
        val activity = fourth as HsdpShimActivity
        if (Log.isLoggable("HsdpShimActivity", Log.INFO)) {
            Log.i("HsdpShimActivity", "HSDP service based UI dismissed. hasBeenShown=" + activity.b)
        }
        val dldpRedirect = bundle.getBoolean("dldpRedirect", false)
        if (!activity.b && !dldpRedirect) {
            Log.i("HsdpShimActivity", "Ignore dismiss before shown (likely temporary reuse cleanup)")
            return
        }
        Log.i("HsdpShimActivity", "Finish the shim activity.")
        activity.a = null
        activity.finish()
    }

    override fun onError(bundle: Bundle) {
        Log.e("HsdpShimActivity", "HSDP service based UI error: $bundle. Finish the shim activity.")
        val firstValue = first as String
        val secondValue = second as String
        val values = third as Map<*, *>
        val activity = fourth as HsdpShimActivity
        // On error, starts the intent built by b.b_2.q from first, second and third with request
        // code 0. It then clears a, resets b to false and finishes the shim activity.
        activity.startActivityForResult(b.b_2.q(firstValue, secondValue, values), 0)
        activity.a = null
        activity.b = false
        activity.finish()
    }

    override fun onShown(bundle: Bundle) {
        Log.i("HsdpShimActivity", "HSDP service based UI shown")
        (fourth as HsdpShimActivity).b = true
    }

    override fun zza(): Executor {
        // Returns fourth cast to Executor.
        return fourth as Executor
    }

    override fun zzb(): Any {
        // Kind 7 delegates to create(). Any other kind resolves four providers and builds a c3.
        // Here second must be a d40 rather than an f7_2.
        when (kind) {
            7 -> return create()
            else -> {
                val cmp = (first as f7_2).zzb() as h
                val consentForm: i7_2 = (second as d40).zzb()
                val q = (third as f7_2).zzb() as q_2
                val store = (fourth as f7_2).zzb() as d0
                return c3(cmp, consentForm, q, store)
            }
        }
    }

    override fun p(
        response: s2_2
    ) {
        // Both branches expect response to be a zzalh and read its token b; any other response
        // type throws a ClassCastException. Kind 12 sends a v3_2 built from the credential, token
        // and value to c1_2.d. Other kinds post a t3_2 to the mfaEnrollment withdraw endpoint,
        // with the callback wrapped in wv0.
        when (kind) {
            12 -> {
                val token = (response as zzalh).b
                val value = second as String
                val credential = first as EmailAuthCredential
                val request = v3_2(credential, token, value)
                val callback = third as i2
                (fourth as c1_2).d(request, callback)
            }
            else -> {
                val token = (response as zzalh).b
                val firstValue = first as String
                val secondValue = second as String
                val request = t3_2(2, token, firstValue, secondValue)
                val callback = third as i2
                val api = (fourth as c1_2).b as u2_2
                val resultCallback = wv0(21, this, callback)
                Preconditions.checkNotNull(request)
                Preconditions.checkNotNull(resultCallback)
                val config: yi = api.b
                // The endpoint URL comes from config.c combined with api.g, and config.b is passed
                // as the y0_2 argument.
                q2.E(config.c("/accounts/mfaEnrollment:withdraw", api.g), request, resultCallback, g5_2(), config.b as y0_2)
            }
        }
    }

    fun buildAesCtrHmacKey(): h8_2? {
        // Checks run in order: parameters, both keys, AES size, HMAC size, ID requirement,
        // variant. Each failure calls b_2.h with its message and returns null.
        val parameters = first as k8_2?
        if (parameters != null) {
            val aesKey = second as c1_2?
            if (aesKey != null) {
                val hmacKey = third as c1_2?
                if (hmacKey != null) {
                    // Each key's byte length must equal its parameter. For example, parameters.a =
                    // 16 with 32 bytes of AES key material fails "AES key size mismatch".
                    if (parameters.a == (aesKey.b as f1_2).a.size) {
                        if (parameters.b == (hmacKey.b as f1_2).a.size) {
                            // When parameters.a() is true, an ID in fourth is required; when it is
                            // false, the ID must be absent.
                            if (parameters.a() && (fourth as Int?) == null) {
                                com.facebook.appevents.b_2.h("Cannot create key without ID requirement with parameters with ID requirement")
                                return null
                            }
                            if (!parameters.a() && (fourth as Int?) != null) {
                                com.facebook.appevents.b_2.h("Cannot create key with ID requirement with parameters without ID requirement")
                                return null
                            }
                            val variant = parameters.e
                            val prefix: f1_2
                            // The variant picks the output prefix. l7_2.J uses the fixed pc.a.
                            // l7_2.I and l7_2.H derive it from the ID in fourth through pc.a and
                            // pc.b respectively. Any other variant is reported and gives null.
                            if (variant === l7_2.J) {
                                prefix = pc.a
                            } else if (variant === l7_2.I) {
                                prefix = pc.a(fourth as Int)
                            } else {
                                if (variant !== l7_2.H) {
                                    k1.Logger.report("Unknown AesCtrHmacAeadParameters.Variant: $variant")
                                    return null
                                }
                                prefix = pc.b(fourth as Int)
                            }
                            return h8_2(parameters, aesKey, hmacKey, prefix, fourth as Int?)
                        }
                        com.facebook.appevents.b_2.h("HMAC key size mismatch")
                        return null
                    }
                    com.facebook.appevents.b_2.h("AES key size mismatch")
                    return null
                }
            }
            com.facebook.appevents.b_2.h("Cannot build without key material")
        } else {
            com.facebook.appevents.b_2.h("Cannot build without parameters")
        }
        return null
    }

    fun buildKeyIvParameters(): n8_2? {
        // Key, IV and tag sizes must all be set, but only the key size, IV size and the variant in
        // fourth go into n8_2. The first missing value is reported and null is returned.
        val keySize = first as Int?
        if (keySize != null) {
            if ((second as Int?) != null) {
                if ((third as Int?) != null) {
                    val ivSize = second as Int
                    val variant = fourth as l7_2
                    return n8_2(keySize, ivSize, variant)
                }
                com.facebook.appevents.b_2.h("Tag size is not set")
            } else {
                com.facebook.appevents.b_2.h("IV size is not set")
            }
        } else {
            com.facebook.appevents.b_2.h("Key size is not set")
        }
        return null
    }

    fun buildKeyParameters(): q8? {
        // Requires the same three sizes as buildKeyIvParameters, yet passes only the key size and
        // variant to q8.
        val keySize = first as Int?
        if (keySize != null) {
            if ((second as Int?) != null) {
                if ((third as Int?) != null) {
                    val variant = fourth as l7_2
                    return q8(keySize, variant)
                }
                com.facebook.appevents.b_2.h("Tag size is not set")
            } else {
                com.facebook.appevents.b_2.h("IV size is not set")
            }
        } else {
            com.facebook.appevents.b_2.h("Key size is not set")
        }
        return null
    }

    fun buildHpkeParameters(): qa? {
        // Checks the KEM, KDF, AEAD and variant in that order and reports the first unset one.
        // With KEM pa.h, the KDF must be oa.d, or null is returned.
        val kem = first as pa?
        if (kem != null) {
            if ((second as oa?) != null) {
                if ((third as na?) != null) {
                    if ((fourth as l7_2?) != null) {
                        if (kem == pa.h && (second as oa) != oa.d) {
                            com.facebook.appevents.b_2.h("Only SHA256 KDF is supported with X-Wing KEM")
                            return null
                        }
                        return qa(kem, second as oa, third as na, fourth as l7_2)
                    }
                    com.facebook.appevents.b_2.h("HPKE variant is not set")
                    return null
                }
                com.facebook.appevents.b_2.h("HPKE AEAD parameter is not set")
                return null
            }
            com.facebook.appevents.b_2.h("HPKE KDF parameter is not set")
            return null
        }
        com.facebook.appevents.b_2.h("HPKE KEM parameter is not set")
        return null
    }

    @Throws(GeneralSecurityException::class)
    fun buildHmacParameters(): pd? {
        val keySize = first as Int?
        if (keySize != null) {
            if ((second as Int?) != null) {
                if ((third as od?) != null) {
                    if (keySize < 16) {
                        throw InvalidAlgorithmParameterException(
                            String.format("Invalid key size in bytes %d; must be at least 16 bytes", keySize)
                        )
                    }
                    val tagSize = second as Int
                    val hashType = third as od
                    if (tagSize < 10) {
                        throw GeneralSecurityException(
                            String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize)
                        )
                    }
                    if (hashType === od.b) {
                        if (tagSize > 20) {
                            throw GeneralSecurityException(
                                String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize)
                            )
                        }
                    } else if (hashType === od.c) {
                        if (tagSize > 28) {
                            throw GeneralSecurityException(
                                String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize)
                            )
                        }
                    } else if (hashType === od.d) {
                        if (tagSize > 32) {
                            throw GeneralSecurityException(
                                String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize)
                            )
                        }
                    } else if (hashType === od.e) {
                        if (tagSize > 48) {
                            throw GeneralSecurityException(
                                String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize)
                            )
                        }
                    } else {
                        // A hash type outside the five handled constants is reported through b_2.h
                        // and gives null, not an exception.
                        if (hashType !== od.f) {
                            com.facebook.appevents.b_2.h("unknown hash type; must be SHA256, SHA384 or SHA512")
                            return null
                        }
                        if (tagSize > 64) {
                            throw GeneralSecurityException(
                                String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize)
                            )
                        }
                    }
                    // The variant in fourth may be null here, unlike the other builders, which
                    // cast it as non-null.
                    return pd(keySize, tagSize, fourth as l7_2?, hashType)
                }
                com.facebook.appevents.b_2.h("hash type is not set")
                return null
            }
            com.facebook.appevents.b_2.h("tag size is not set")
            return null
        }
        com.facebook.appevents.b_2.h("key size is not set")
        return null
    }

    override fun zza_3(
        errorCode: String,
    ) {
        // Both branches do the same thing: the error code is turned into an exception with
        // zzap.zza and delivered to the i2 callback in third.
        when (kind) {
            12 -> {
                (third as i2).e(zzap.zza(errorCode))
            }
            else -> {
                (third as i2).e(zzap.zza(errorCode))
            }
        }
    }

    /**
     * Holds the process-wide instance created by getInstance.
     */
    companion object {
        @JvmField
        var instance: SignalProvider? = null

        @JvmStatic
        @Synchronized
        fun getInstance(
            context: Context,
            params: d2.a_2,
        ): SignalProvider {
            // Under the class lock, only the first call builds the instance; later calls return it
            // unchanged even when they pass a different context or params.
            if (instance == null) {
                val provider = SignalProvider(0, false)
                // The application context is passed on, so the singleton does not keep the
                // caller's context. The four slot objects are each built from that context and
                // params.
                val applicationContext = context.applicationContext
                provider.first = a_2(applicationContext, params)
                provider.second = b_2(applicationContext, params)
                provider.third = e_2(applicationContext, params)
                provider.fourth = f_2(applicationContext, params)
                instance = provider
            }
            return instance!!
        }
    }
}
