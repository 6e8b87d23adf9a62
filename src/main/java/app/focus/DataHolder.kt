/*
 * DataHolder is one class playing many roles: kind records which role, and the five untyped slots
 * first to fifth hold whatever the chosen constructor put there. Each method reads the slots with
 * casts that match one layout, so it works only on an instance built by the matching constructor,
 * and on any other it throws ClassCastException or NullPointerException. Roles include a
 * fragment-animation cancel listener (kind 1), a deep-link task-stack builder (kind 2), hint
 * streams (3, 4), a token-task cache (10), a remote event (12), per-target watch-change
 * aggregation (13), address parsing (16) and trace ids (17). Some roles chain calls on shared
 * state; for example removeDocumentFromTarget, resetTarget and getOrCreateTargetState all read and
 * update the same target-state map in second.
 */
package app.focus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.app.b2_2
import androidx.datastore.preferences.protobuf.o0_2
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.j_2
import androidx.fragment.app.m_2
import androidx.fragment.app.v1_2
import apps.AppInstance
import authtasks.ConfigContinuation
import cancel.OnCancelListener
import changes.DocumentChangeType
import channels.OverflowStrategy
import checks.Validation
import clock.Clock
import collections.IntLists
import collections.ListDeque
import com.google.android.gms.internal.firebase_auth_api.zzag
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import completion.CompletionCallback
import coroutines.Assertions
import coroutines.Scope
import coroutines.StartMode
import deferred.DeferredTask
import factories.Factory
import flows.BlockStream
import flows.Stream
import flows.SubscribedStream
import hints.CollectBlock
import hints.EmitBlock
import hints.Hint
import hints.HintCollector
import hints.HintSlot
import hints.SubscribeBlock
import hintsources.HintSource
import info.InfoCategory
import info.InfoDetails
import info.InfoRecord
import io.sentry.n3_2
import launching.Launcher
import sync.local.TargetData
import model.DocumentKey
import model.MutableDocument
import model.SnapshotVersion
import navigation.DeepLinkDestination
import navigation.GraphChildIterator
import navigation.NavigationController
import navigation.NavigationDestination
import navigation.NavigationGraph
import payload.MessagePayload
import remote.TargetMetadataProvider
import remote.TargetState
import remote.WatchStore
import resources.ResourceNames
import runtime.EncodedPayload
import runtime.TransportContext
import runtime.TransportRuntime
import runtime.TransportSender
import scheduling.ScheduledSend
import scheduling.Scheduler
import strings.StringBuilders
import trace.ChannelReference
import trace.TraceEvent
import trace.TraceSeverity
import transport.Encoding
import transport.Event
import verification.ActionContinuation
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URI
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock

class DataHolder : OnCancelListener {
    // Selects which of the merged roles this instance plays.
    @JvmField
    var kind = 0

    /**
     * first to fifth are untyped slots whose types are set only by the constructor. Methods cast
     * them on each read, so nothing checks that a slot still holds the expected type after it is
     * assigned directly.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    /**
     * Kind 9 leaves every slot null. Kind 17 creates a trace id from a null UUID and a new span
     * id, and leaves the parent, sampling flag and baggage null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                first = null
                second = null
                third = null
                fourth = null
                fifth = null
            }

            17 -> {
                // Fresh ids, as the five-argument constructor would store them.
                this.kind = 17
                first = io.sentry.protocol.s_2(null as UUID?)
                second = n3_2()
                third = null
                fifth = null
                fourth = null
            }
        }
    }

    /**
     * Uses the kind-1 layout. It stops the view's animation, ends the parent's pending transition
     * for that view, calls a() on the animation info, and writes a verbose log line only when
     * FragmentManager logging at level 2 is enabled.
     */
    override fun onCancel() {
        (first as View).clearAnimation()
        (second as ViewGroup).endViewTransition(first as View)
        (third as j_2).a()
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v(
                "FragmentManager",
                "Animation from operation " + (fourth as v1_2) + " has been cancelled."
            )
        }
    }

    /**
     * Passes the slots through in storage order without checks, so any of the five may be null.
     */
    fun buildInfoRecord(): InfoRecord {
        return InfoRecord(
            first as String?,
            second as String?,
            third as String?,
            fourth as InfoCategory?,
            fifth as InfoDetails?
        )
    }

    /**
     * The three named values are each passed to p_2.B0 with their field name. The condition given
     * with the message is true whenever fourth or fifth is null, and false only when both
     * references are set.
     */
    fun buildTraceEvent(): TraceEvent {
        kotlin.jvm.internal.p_2.B0(first as String?, "description")
        kotlin.jvm.internal.p_2.B0(second as TraceSeverity?, "severity")
        kotlin.jvm.internal.p_2.B0(third as Long?, "timestampNanos")
        kotlin.jvm.internal.p_2.F0(
            "at least one of channelRef and subchannelRef must be null",
            (fourth as ChannelReference?) == null || (fifth as ChannelReference?) == null
        )
        return TraceEvent(
            first as String?,
            second as TraceSeverity?,
            third as Long?,
            fourth as ChannelReference?,
            fifth as ChannelReference?
        )
    }

    /**
     * Needs the kind-2 layout with a graph in third and at least one destination in fourth, and
     * fails early with IllegalStateException otherwise. Each destination is resolved with
     * findDestination; an unknown id throws IllegalArgumentException that names the destination
     * and the graph.
     */
    fun createTaskStack(): b2_2 {
        if ((third as NavigationGraph?) == null) {
            throw IllegalStateException("You must call setGraph() before constructing the deep link")
        }
        if ((fourth as List<*>).isEmpty()) {
            throw IllegalStateException(
                "You must call setDestination() or addDestination() before constructing the deep link"
            )
        }
        val deepLinkIds = ArrayList<Int>()
        val deepLinkArgs = ArrayList<Bundle?>()
        var previous: NavigationDestination? = null
        @Suppress("UNCHECKED_CAST")
        for (destination in fourth as List<DeepLinkDestination>) {
            val destinationId = destination.destinationId
            val node = findDestination(destinationId)
            if (node == null) {
                val displayName = ResourceNames.displayName(first as Context, destinationId)
                throw IllegalArgumentException(
                    StringBuilders.builderOf(
                        "Navigation destination ",
                        displayName,
                        " cannot be found in the navigation graph "
                    ).append(third as NavigationGraph).toString()
                )
            }
            // A destination can add several ids, and each id gets that destination's arguments so
            // the two lists stay the same length. Example: if A yields [1, 5] and B yields [7],
            // ids become [1, 5, 7] and args become [argsA, argsA, argsB].
            for (id in node.buildDeepLinkIds(previous)) {
                deepLinkIds.add(id)
                deepLinkArgs.add(destination.arguments)
            }
            // Each node's ids are built relative to the node before it, so the order of the
            // destination list changes the result.
            previous = node
        }
        // The extras go onto the stored base intent itself, so a later call on the same holder
        // overwrites them.
        val ids = IntLists.toIntArray(deepLinkIds)
        (second as Intent).putExtra("android-support-nav:controller:deepLinkIds", ids)
        (second as Intent).putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", deepLinkArgs)
        val context = first as Context
        val taskStack = b2_2(context)
        // The stack gets a copy, and the stored intent stays separate from the intent added to the
        // stack.
        val intent = Intent(second as Intent)
        var component = intent.component
        // With no explicit component, one is resolved through the package manager; if that also
        // fails, the copy is added without a component step.
        if (component == null) {
            component = intent.resolveActivity(taskStack.c.packageManager)
        }
        if (component != null) {
            taskStack.b(component)
        }
        val intents = taskStack.b
        intents.add(intent)
        val size = intents.size
        // Every intent in the stack, including any added before this one, gets the original base
        // intent as an extra.
        for (i in 0 until size) {
            val stackIntent = intents[i] as Intent?
            stackIntent?.putExtra("android-support-nav:controller:deepLinkIntent", second as Intent)
        }
        return taskStack
    }

    /**
     * Creates the state lazily and stores it in the map, so repeated calls for the same target id
     * return the same object.
     */
    fun getOrCreateTargetState(i: Int): TargetState {
        @Suppress("UNCHECKED_CAST")
        val targetStates = second as MutableMap<Int, TargetState?>
        var state = targetStates[i]
        if (state == null) {
            state = TargetState()
            targetStates[i] = state
        }
        return state
    }

    /**
     * Searches breadth-first from the root graph, and the root itself can match. When ids repeat,
     * the shallowest match wins. The !! throws NullPointerException if no graph has been set.
     */
    fun findDestination(i: Int): NavigationDestination? {
        val fullGraph = ListDeque<NavigationDestination>()
        val graph = (third as NavigationGraph?)!!
        fullGraph.addLast(graph)
        while (!fullGraph.isEmpty()) {
            val dest = fullGraph.removeFirst()
            if (dest.id == i) {
                return dest
            }
            if (dest is NavigationGraph) {
                val iterator = GraphChildIterator(dest)
                while (iterator.hasNext()) {
                    fullGraph.addLast(iterator.next() as NavigationDestination)
                }
            }
        }
        return null
    }

    /**
     * A target counts as active only when queryDataForActiveTarget finds listen data for it.
     */
    fun isActiveTarget(i: Int): Boolean {
        return queryDataForActiveTarget(i) != null
    }

    /**
     * Uses the kind-4 layout. A null hint keeps the current value in third, and the block receives
     * both slots while the lock is held, so updates from other threads cannot interleave.
     */
    fun updateHints(hint: Hint?, block: Function2<HintSlot, HintSlot, Unit>) {
        val lock = fourth as ReentrantLock
        lock.lock()
        try {
            if (hint != null) {
                third = hint
            }
            block.invoke(first as HintSlot, second as HintSlot)
        } finally {
            lock.unlock()
        }
    }

    /**
     * A target with a recorded state whose outstandingResponses is not zero is treated as
     * inactive. Otherwise the listen-target map decides, and it may still return null for ids that
     * are not being listened to.
     */
    fun queryDataForActiveTarget(i: Int): TargetData? {
        val state = (second as Map<*, *>)[i] as TargetState?
        return if (state != null && state.outstandingResponses != 0) {
            null
        } else {
            (first as WatchStore).listenTargets[i] as TargetData?
        }
    }

    /**
     * Uses the kind-13 layout and does nothing for inactive targets. A key already in the target's
     * remote keys is marked REMOVED. Any other key has its pending change dropped, since it was
     * never part of the target. Both paths set hasChanges.
     */
    fun removeDocumentFromTarget(i: Int, operation: DocumentKey, mapping: MutableDocument?) {
        if (!isActiveTarget(i)) return
        val state = getOrCreateTargetState(i)
        val isRemoved = isRemoved(i, operation)

        val map = state.documentChanges
        if (isRemoved) {
            val type = DocumentChangeType.REMOVED
            state.hasChanges = true
            map[operation] = type
        } else {
            state.hasChanges = true
            map.remove(operation)
        }

        // Track all targets.
        @Suppress("UNCHECKED_CAST")
        val operationsToTargetsMap = fourth as MutableMap<DocumentKey, MutableSet<Int>?>
        var operationTargets = operationsToTargetsMap[operation]
        if (operationTargets == null) {
            operationTargets = HashSet()
            operationsToTargetsMap[operation] = operationTargets
        }
        operationTargets.add(i)

        // Optionally, record the updated document.
        if (mapping != null) {
            @Suppress("UNCHECKED_CAST")
            (third as MutableMap<DocumentKey, MutableDocument>)[operation] = mapping
        }
    }

    /**
     * Fails through Assertions.verify unless the target has a state with zero outstanding
     * responses. It then swaps in a fresh state and walks the target's remote keys.
     */
    fun resetTarget(i: Int) {
        @Suppress("UNCHECKED_CAST")
        val targetStates = second as MutableMap<Int, TargetState?>
        val shouldBeReset: Boolean
        if (targetStates[i] != null) {
            val outstanding = targetStates[i]!!.outstandingResponses
            shouldBeReset = outstanding == 0
        } else {
            shouldBeReset = false
        }
        Assertions.verify(shouldBeReset, "Should only reset active targets")
        targetStates[i] = TargetState()
        val iterator = (first as WatchStore).localStore.getRemoteKeysForTarget(i).iterator()
        while (true) {
            val keys = iterator as o0_2
            if (!keys.hasNext()) {
                return
            }
            // These keys come from the same remote-key set that isRemoved checks, so each one is
            // recorded as REMOVED on the fresh state, with no document stored.
            removeDocumentFromTarget(i, keys.next() as DocumentKey, null)
        }
    }

    /**
     * Uses the kind-0 layout, where set is expected to be one of the three sets in second, third
     * and fourth. Only a new element that makes the combined size exactly 1 calls the callback in
     * first with the deferred task in fifth. Example: with all sets empty, adding x gives 1 and
     * calls it; adding y next gives 2 and does not; adding x again changes nothing.
     */
    fun scheduleInvalidation(set: MutableSet<Any?>, obj: Any?) {
        if (set.add(obj)) {
            val size = (second as Set<*>).size
            val total = (third as Set<*>).size + size
            if ((fourth as Set<*>).size + total == 1) {
                @Suppress("UNCHECKED_CAST")
                (first as Function1<Function0<Unit>, Unit>).invoke(fifth as Function0<Unit>)
            }
        }
    }

    /**
     * Uses a layout where first is the transport context, second the name, third the encoding,
     * fourth the transformer and fifth the sender. Each required slot is checked in turn and
     * throws NullPointerException naming the missing one. The values are then copied into a kind-6
     * request holder.
     */
    fun send(event: Event) {
        val callback = com.google.firebase.messaging.q_2(5)
        val sender = fifth as TransportSender
        val request = DataHolder(6)
        val context = first as TransportContext?
        if (context == null) {
            throw NullPointerException("Null transportContext")
        }
        request.first = context
        request.third = event
        val name = second as String?
        if (name == null) {
            throw NullPointerException("Null transportName")
        }
        request.second = name
        val transformer = fourth as com.google.firebase.messaging.q_2?
        if (transformer == null) {
            throw NullPointerException("Null transformer")
        }
        request.fourth = transformer
        val encoding = third as Encoding?
        if (encoding == null) {
            throw NullPointerException("Null encoding")
        }
        request.fifth = encoding
        if (!"".isEmpty()) {
            val message = "Missing required properties:" + ""
            throw IllegalStateException(message)
        }
        val requestContext = request.first as TransportContext
        val requestName = request.second as String
        val requestEvent = request.third as Event
        val requestEncoding = request.fifth as Encoding
        val transportRuntime = sender as TransportRuntime
        // The scheduled context keeps the backend name and extras of the stored context but takes
        // its priority from the event.
        val priority = requestEvent.priority
        val contextBuilder = TransportContext.builder()
        contextBuilder.D(requestContext.backendName)
        contextBuilder.E(priority)
        contextBuilder.d = requestContext.extras
        val scheduledContext = contextBuilder.i()
        val eventBuilder = androidx.appcompat.widget.w_2(4)
        eventBuilder.f = HashMap<Any?, Any?>()
        // Event time and uptime are read from the runtime's two clocks at the moment send is
        // called.
        eventBuilder.d = (transportRuntime.eventClock as Clock).now()
        eventBuilder.e = (transportRuntime.uptimeClock as Clock).now()
        eventBuilder.o(requestName)
        val payload = requestEvent.payload as MessagePayload
        val encoder = com.google.firebase.messaging.s_2.a
        val stream = ByteArrayOutputStream()
        // An IOException here is ignored, and whatever bytes reached the stream before it are
        // sent.
        try {
            encoder.encode(payload, stream)
        } catch (e: IOException) {
        }
        val bytes = stream.toByteArray()
        eventBuilder.m(EncodedPayload(requestEncoding, bytes))
        eventBuilder.b = null
        val internalEvent = eventBuilder.e()
        val scheduler = transportRuntime.scheduler as Scheduler
        val task = ScheduledSend(scheduler, scheduledContext, callback, internalEvent, 0)
        // Delivery runs on the scheduler's executor, so send returns before the event is handed
        // on.
        scheduler.executor.execute(task)
    }

    /**
     * True when the document key is already among the target's remote keys in the local store.
     */
    fun isRemoved(i: Int, operation: DocumentKey): Boolean {
        return (first as WatchStore).localStore.getRemoteKeysForTarget(i).backingMap.containsKey(operation)
    }

    /**
     * Runs the same destination check as createTaskStack without building anything, and throws on
     * the first id that is not in the graph.
     */
    fun verifyAllDestinations() {
        @Suppress("UNCHECKED_CAST")
        for (entry in fourth as List<DeepLinkDestination>) {
            val destinationId = entry.destinationId
            if (findDestination(destinationId) == null) {
                val displayName = ResourceNames.displayName(first as Context, destinationId)
                throw IllegalArgumentException(
                    StringBuilders.builderOf(
                        "Navigation destination ",
                        displayName,
                        " cannot be found in the navigation graph "
                    ).append(third as NavigationGraph).toString()
                )
            }
        }
    }

    /**
     * Uses the kind-10 layout and looks up a cached task by key. A key for which zzag.zzc returns
     * true is replaced by "*". A null forceRefresh throws NullPointerException at the !! below.
     * This method does not write to the map; the continuation receives this holder and the cache
     * key.
     */
    fun getRecaptchaTask(key: String?, forceRefresh: Boolean?, action: RecaptchaAction): Task<*> {
        var siteKey = key
        val isEmpty = zzag.zzc(siteKey)
        var cacheKey: String? = "*"
        if (isEmpty) {
            siteKey = "*"
        }
        @Suppress("UNCHECKED_CAST")
        val tasks = first as Map<String?, Task<Any?>?>
        var task = tasks[siteKey]
        if (forceRefresh!! || task == null) {
            if (!zzag.zzc(siteKey)) {
                cacheKey = siteKey
            }
            // When not forcing, a cache miss retries the lookup under cacheKey before a new
            // configuration fetch is started. Example: key "k" that misses twice leads to a fetch
            // cached under "k".
            if (!forceRefresh) {
                task = tasks[cacheKey]
            }
            if (forceRefresh || task == null) {
                val auth = fourth as FirebaseAuth
                @Suppress("UNCHECKED_CAST")
                task = auth.e.zza(auth.i, "RECAPTCHA_ENTERPRISE")
                    .continueWithTask(ConfigContinuation(cacheKey, 0, this)) as Task<Any?>
            }
        }
        // Every path, whether from the cache or a new fetch, ends by chaining an
        // ActionContinuation for the requested action.
        return task!!.continueWithTask(ActionContinuation(action))
    }

    /**
     * Only kind 12 has a custom text. It prints the slots in field order, not storage order:
     * resolvedLimboDocuments lives in second but is printed last.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> "RemoteEvent{snapshotVersion=" + (first as SnapshotVersion?) + ", targetChanges=" + (third as Map<*, *>?) +
                ", targetMismatches=" + (fourth as Map<*, *>?) + ", documentUpdates=" + (fifth as Map<*, *>?) +
                ", resolvedLimboDocuments=" + (second as Set<*>?) + "}"

            else -> super.toString()
        }
    }

    /**
     * Kind 2. An Activity gets an intent for its own class; any other context gets the package's
     * launch intent, or an empty Intent if there is none. The graph in third stays null until it
     * is set, so createTaskStack throws until then.
     */
    constructor(context: Context) {
        kind = 2
        first = context
        val intent: Intent
        if (context is Activity) {
            val activityContext = first as Context
            intent = Intent(activityContext, activityContext.javaClass)
        } else {
            intent = context.packageManager.getLaunchIntentForPackage((first as Context).packageName) ?: Intent()
        }
        // New task that clears any existing one.
        intent.addFlags(268468224)
        second = intent
        fourth = ArrayList<DeepLinkDestination>()
    }

    /**
     * Kind 0. The three empty ordered sets and the deferred task are the state that
     * scheduleInvalidation reads.
     */
    constructor(onRequestApplyChangesListener: androidx.compose.ui.platform.s_2) {
        kind = 0
        first = onRequestApplyChangesListener
        second = LinkedHashSet<Any?>()
        third = LinkedHashSet<Any?>()
        fourth = LinkedHashSet<Any?>()
        fifth = DeferredTask(this, 13)
    }

    /**
     * Stores the slots exactly as given, with no checks, for layouts that have no dedicated
     * constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Starts from the controller's context and then copies its current graph into third.
     */
    constructor(navController: NavigationController) : this(navController.context) {
        third = navController.currentGraph()
    }

    /**
     * Kind 3. The collection job starts lazily, so source is not collected until the job is
     * started, and a completion callback is registered on it. The stream in third wraps the shared
     * hints created here.
     */
    constructor(source: Stream, scope: Scope) {
        kind = 3
        first = HintCollector()
        val sharedHints = kotlin.jvm.internal.p_2.t(1, Int.MAX_VALUE, OverflowStrategy.SUSPEND)
        second = sharedHints
        val subscribeBlock = SubscribeBlock(this, null)
        third = SubscribedStream(sharedHints, subscribeBlock)
        val job = Launcher.start(scope, null, StartMode.LAZY, CollectBlock(source, this, null), 1)
        job.onCompletion(CompletionCallback(this, 11))
        fourth = job
        val emitBlock = EmitBlock(this, null)
        fifth = BlockStream(emitBlock)
    }

    /**
     * Uses Factory(27) as the default factory.
     */
    constructor(app: AppInstance, auth: FirebaseAuth) : this(app, auth, Factory(27))

    /**
     * Kind 10. first is an empty map from key to task, and second stays unset.
     */
    constructor(app: AppInstance?, auth: FirebaseAuth?, factory: Factory?) {
        kind = 10
        first = HashMap<String?, Task<*>?>()
        third = app
        fourth = auth
        fifth = factory
    }

    /**
     * Kind 12. resolvedLimboDocuments goes into second, not fifth, and toString follows this same
     * layout.
     */
    constructor(
        snapshotVersion: SnapshotVersion?,
        targetChanges: Map<*, *>?,
        targetMismatches: Map<*, *>?,
        documentUpdates: Map<*, *>?,
        resolvedLimboDocuments: Set<*>?
    ) {
        kind = 12
        first = snapshotVersion
        third = targetChanges
        fourth = targetMismatches
        fifth = documentUpdates
        second = resolvedLimboDocuments
    }

    constructor(dsn: String?) {
        kind = 16
        try {
            Validation.requireNotNull(dsn, "The DSN is required.")
            val uri = URI(dsn).normalize()
            val userInfo = uri.userInfo
            if (userInfo == null || userInfo.isEmpty()) {
                throw IllegalArgumentException("Invalid DSN: No public key provided.")
            }
            val keys = userInfo.split(":")
            val publicKey = keys[0]
            fourth = publicKey
            if (publicKey.isEmpty()) {
                throw IllegalArgumentException("Invalid DSN: No public key provided.")
            }
            third = if (keys.size > 1) keys[1] else null
            var path = uri.path
            // A single trailing slash is removed first, so ".../42/" still gives project id "42".
            if (path.endsWith("/")) {
                path = path.substring(0, path.length - 1)
            }
            // Without a slash the index is 0, so the prefix becomes "/" and the whole path becomes
            // the project id. An empty path leaves the id empty and throws.
            val projectIdStart = path.lastIndexOf("/") + 1
            var pathPrefix = path.substring(0, projectIdStart)
            if (!pathPrefix.endsWith("/")) {
                pathPrefix = pathPrefix + "/"
            }
            second = pathPrefix
            val projectId = path.substring(projectIdStart)
            first = projectId
            if (projectId.isEmpty()) {
                throw IllegalArgumentException("Invalid DSN: A Project Id is required.")
            }
            fifth = URI(uri.scheme, null, uri.host, uri.port, pathPrefix + "api/" + (first as String), null, null)
        } catch (e: Throwable) {
            throw IllegalArgumentException(e)
        }
    }

    /**
     * Kind 17. The sampling flag goes into fourth and the baggage into fifth, which is the layout
     * the copy constructor reads.
     */
    constructor(
        traceId: io.sentry.protocol.s_2?,
        spanId: n3_2?,
        parentSpanId: n3_2?,
        baggage: io.sentry.c_2?,
        sampled: Boolean?
    ) {
        kind = 17
        first = traceId
        second = spanId
        third = parentSpanId
        fifth = baggage
        fourth = sampled
    }

    /**
     * Kind 13. second holds target states, third holds updated documents, and fourth maps document
     * keys to target ids for the target methods above.
     */
    constructor(metadataProvider: TargetMetadataProvider) {
        kind = 13
        second = HashMap<Any?, Any?>()
        third = HashMap<Any?, Any?>()
        fourth = HashMap<Any?, Any?>()
        fifth = HashMap<Any?, Any?>()
        first = metadataProvider
    }

    /**
     * Keeps the same id references but builds a new baggage object from fields a to d, so the copy
     * has its own baggage instance.
     */
    constructor(other: DataHolder) : this(
        other.first as io.sentry.protocol.s_2?,
        other.second as n3_2?,
        other.third as n3_2?,
        (other.fifth as io.sentry.c_2?)?.let { baggage ->
            io.sentry.c_2(baggage.a, baggage.b, baggage.c, baggage.d)
        },
        other.fourth as Boolean?
    )

    /**
     * Kind 4. third holds no hint until updateHints is given a non-null one.
     */
    constructor(source: HintSource) {
        kind = 4
        fifth = source
        first = HintSlot()
        second = HintSlot()
        fourth = ReentrantLock()
    }

    /**
     * Kind 1, the layout onCancel reads. The controller in fifth is not used by onCancel.
     */
    constructor(view: View, group: ViewGroup, animationInfo: j_2, controller: m_2, operation: v1_2) {
        kind = 1
        fifth = controller
        first = view
        second = group
        third = animationInfo
        fourth = operation
    }
}
