/*
 * Packs many unrelated small objects into one class: the integer tag in a, set by whichever
 * constructor ran, decides what the untyped slots b and c hold, and each method casts those slots
 * to the types its matching constructor stored. A method must therefore only be called on a holder
 * built with the matching tag, otherwise its casts fail. Constructors and methods pair up, for
 * example the pointer-tree constructor with b(id, nodes) and f, thread-map tag 5 with h and r, and
 * the billing constructors with s. Only equals, hashCode and toString read the tag. The companion
 * adds a lazily built shared instance and a factory for tag 20.
 */
package io.sentry

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BaseBundle
import android.os.Build
import android.os.Handler
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.TextView
import resources.attrs.Attrs
import billing.BillingReceiver
import billing.PurchaseListener
import buffer.EncodedString
import buffer.JsonStringWriter
import buffer.MathRenderer
import callbacks.RequestCallback
import capture.ContentCaptureHelper
import collection.ObjectVector
import app.util.Helpers
import coordinates.CoordinateSpace
import emoji.EditTextHelper
import flow.MutableValueFlow
import forms.FormField
import app.graphql.runtime.Insets2
import json.JsonEscapes
import layout.PointerNodeList
import layout.RootCoordinates
import listeners.VectorMutationCallback
import logging.Logging
import modifier.ModifierNode
import nodes.NodeSet
import owners.NodeOwner
import pointer.InternalPointerEvent
import pointer.PointerId
import pointer.PointerNode
import pointer.PointerNodeParent
import primary.PrimaryState
import results.RequestResult
import results.ResultRunnable
import secondary.SecondaryState
import state.ReadOnlyState
import tasks.CallbackRunnable
import threads.ThreadMap
import threads.ThreadMaps
import tuples.ValuePair
import values.StoredValue
import viewcompat.ViewCompatHelpers
import widget.EditTextSupport
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.play_billing.zzb
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference

/**
 * Multi-purpose holder; the kind stored in [a] decides what [b] and [c] hold.
 */
class p2_2 {
    /**
     * Tag fixed at construction; it decides what b and c hold and so which methods may be called
     * on this holder.
     */
    @JvmField
    var a = 0

    /**
     * Primary constructor; every other constructor delegates here with a fixed tag and may
     * overwrite b or c afterwards.
     */
    public constructor(tag: Int, first: Any?, second: Any?) {
        this.a = tag
        this.b = first
        this.c = second
    }

    /**
     * Tag 21 leaves both slots null; the argument is not kept.
     */
    public constructor(source: o2_2) : this(21, null, null)

    public constructor(context: Context) : this(27, context, null)

    /**
     * Tag 22: b is the context and c a BillingReceiver created around this holder, which s later
     * unregisters through that context.
     */
    public constructor(context: Context, i: Int) : this(22, context, null) {
        this.c = BillingReceiver(this)
    }

    public constructor(context: Context, listener: PurchaseListener) : this(22, context, null) {
        this.c = BillingReceiver(this, listener)
    }

    /**
     * Tag 4 links holders into a chain: b points to the next holder, null at the end, and c holds
     * the stored value.
     */
    public constructor(next: p2_2?, value: StoredValue) : this(4, next, value)

    public constructor(vector: ObjectVector, onVectorMutated: VectorMutationCallback) : this(8, vector, onVectorMutated)

    /**
     * Tag 6: b is the root coordinate space and c the root of the hit-path tree that b(id, nodes)
     * grows and f dispatches through.
     */
    public constructor(rootCoordinates: RootCoordinates) : this(6, rootCoordinates, PointerNodeParent())

    public constructor(textView: TextView) : this(2, textView, null)

    /**
     * Tag 7: two empty NodeSets that a and p maintain; the owner is not kept.
     */
    public constructor(owner: NodeOwner) : this(7, NodeSet(), NodeSet())

    /**
     * Tag 12 gradient stops: b gets the colors and c the offsets, copied index by index up to
     * colors.size, so offsets must be at least that long. E.g. colors [red, blue] with offsets
     * [0f, 1f] give b = [red, blue] and c = [0f, 1f].
     */
    public constructor(colors: ArrayList<*>, offsets: ArrayList<*>) : this(12, null, null) {
        val size = colors.size
        this.b = IntArray(size)
        this.c = FloatArray(size)
        for (index in 0..<size) {
            (this.b as IntArray)[index] = colors[index] as Int
            (this.c as FloatArray)[index] = offsets[index] as Float
        }
    }

    /**
     * Three colors spaced evenly at offsets 0, 0.5 and 1.
     */
    public constructor(startColor: Int, centerColor: Int, endColor: Int) : this(
        12,
        intArrayOf(startColor, centerColor, endColor),
        floatArrayOf(0.0f, 0.5f, 1.0f)
    )

    /**
     * Fills the slots for tags that need no outside values; any tag not listed, such as the shared
     * tag 0 instance, gets two empty CopyOnWriteArraySets that c and d add to.
     */
    public constructor(i: Int, o: Any?) : this(i, null, null) {
        when (i) {
            5 -> {
                // Tag 5: b holds the current thread map, replaced as a whole by r, and c is the
                // lock object r synchronizes on.
                this.b = AtomicReference(ThreadMaps.EMPTY)
                this.c = Any()
            }
            9 -> {
                // Tag 9: a vector of references backed by a 16-slot array, and the queue that e
                // drains to prune that vector.
                this.b = ObjectVector(arrayOfNulls<Reference<*>>(16))
                this.c = ReferenceQueue<Any?>()
            }
            11 -> {
                this.b = PrimaryState()
                this.c = SecondaryState()
            }
            19 -> {
            }
            24 -> {
            }
            25 -> {
            }
            26 -> {
            }
            28 -> {
                this.b = ""
                this.c = ArrayList<Any?>()
            }
            29 -> {
                this.c = HashMap<Any?, Any?>()
            }
            else -> {
                this.b = CopyOnWriteArraySet<Any?>()
                this.c = CopyOnWriteArraySet<Any?>()
            }
        }
    }

    /**
     * Tag 14 keeps the animation's lower and upper bounds converted to Insets2; toString prints
     * them.
     */
    public constructor(bounds: WindowInsetsAnimation.Bounds) : this(
        14,
        Insets2.fromPlatform(bounds.lowerBound),
        Insets2.fromPlatform(bounds.upperBound)
    )

    /**
     * With skipNodeList set the node always goes into set b; otherwise it goes into set c only
     * when b does not already hold it, so this path never files a node already in b into c as
     * well.
     */
    public fun a(node: androidx.compose.ui.node.a_2, skipNodeList: Boolean) {
        if (skipNodeList) {
            (this.b as NodeSet).add(node)
        } else if (!(this.b as NodeSet).contains(node)) {
            (this.c as NodeSet).add(node)
        }
    }

    /**
     * Merges one pointer's hit path into the tree rooted at c. Walking from the root, each path
     * node that matches an existing child's modifier node reuses that child, marks it in and adds
     * the id if missing; from the first miss on, new PointerNodes carrying the id are chained
     * below. E.g. tree A→B and path A, B, C for id 7: A and B gain id 7 and C is created under B.
     */
    public fun b(id: Long, nodes: PointerNodeList) {
        var cell = this.c as PointerNodeParent
        val nodesSize = nodes.size
        // Existing children are reused while they match the path; after the first miss new nodes are appended.
        var merging = true
        for (nodeIndex in 0..<nodesSize) {
            val node = nodes.get(nodeIndex) as ModifierNode
            if (merging) {
                val hitPointerIds = cell.children
                var hitPointerId: PointerNode? = null
                for (cellIndex in 0..<hitPointerIds.size) {
                    val candidate = hitPointerIds.content[cellIndex] as PointerNode
                    if (candidate.modifierNode == node) {
                        hitPointerId = candidate
                        break
                    }
                }
                if (hitPointerId != null) {
                    hitPointerId.isIn = true
                    val pointerId = PointerId(id)
                    val pointerIds = hitPointerId.pointerIds
                    if (!pointerIds.contains(pointerId)) {
                        pointerIds.add(PointerId(id))
                    }
                    cell = hitPointerId
                    continue
                }
                merging = false
            }
            val newNode = PointerNode(node)
            newNode.pointerIds.add(PointerId(id))
            cell.children.add(newNode)
            cell = newNode
        }
    }

    /**
     * The name passes Helpers.requireNonNullArgument before it is added to set b; duplicates
     * collapse because b is a set.
     */
    public fun c(integration: String) {
        Helpers.requireNonNullArgument(integration, "integration is required.")
        (this.b as MutableSet<String>).add(integration)
    }

    /**
     * Adds an entry built from the package name and a fixed version string to set c.
     */
    public fun d(sdkPackage: String) {
        val p = io.sentry.protocol.t_2(sdkPackage, "6.32.0")
        (this.c as MutableSet<Any?>).add(p)
    }

    /**
     * Drains the queue without blocking: every reference currently enqueued is removed from vector
     * b, and the loop stops at the first null poll.
     */
    public fun e() {
        var ref: Reference<*>
        do {
            ref = (this.c as ReferenceQueue<*>).poll() ?: break
            (this.b as ObjectVector).remove(ref)
        } while (true)
    }

    /**
     * Dispatches one event through the tree in c. If building the cache reports no change, nothing
     * is dispatched and false returns; otherwise the main pass runs, then the final pass, which is
     * evaluated before the or and so runs even when the main pass returned false. The result is
     * true when either pass returned true.
     */
    public fun f(internalPointerEvent: InternalPointerEvent, isInBounds: Boolean): Boolean {
        val changed = (this.c as PointerNodeParent).buildCache(
            internalPointerEvent.changes as Map<*, *>,
            this.b as CoordinateSpace,
            internalPointerEvent,
            isInBounds
        )
        if (!changed) {
            return false
        }
        val dispatched = (this.c as PointerNodeParent).dispatchMainEventPass(
            internalPointerEvent.changes as Map<*, *>,
            this.b as CoordinateSpace,
            internalPointerEvent,
            isInBounds
        )
        return (this.c as PointerNodeParent).dispatchFinalEventPass(internalPointerEvent) || dispatched
    }

    /**
     * Looks up a transport backend factory by name. The first call fills c with a map from backend
     * name to class name read from the discovery service's metadata; later calls reuse that map,
     * even when it is empty. A name not in the map returns null silently, and a class that cannot
     * be loaded or built returns null after logging.
     */
    public fun g(name: String?): CctBackendFactory? {
        if (this.c == null) {
            val context = this.b as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Logging.debug("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Logging.debug("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Logging.debug("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<String, String>
            if (bundle == null) {
                Logging.debug(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                map = Collections.emptyMap()
            } else {
                // Entries look like "backend:<class name>" mapped to a comma separated list of backend names.
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only String values under keys starting with "backend:" count, and the class
                    // name is the key with that 8-character prefix removed. E.g. key "backend:x.Y"
                    // with value "cct, ,legacy" maps "cct" and "legacy" to "x.Y" and skips the
                    // blank part; a later key naming the same backend overwrites the earlier
                    // entry.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val backendName = part.trim { it <= ' ' }
                            if (backendName.isNotEmpty()) {
                                backends[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            this.c = map
        }
        val className = (this.c as Map<*, *>)[name] as String? ?: return null
        try {
            // The named class must extend CctBackendFactory and have a no-argument constructor.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor()
                .newInstance()
        } catch (e: ClassNotFoundException) {
            Logging.error("BackendRegistry", String.format("Class %s is not found.", className), e)
        } catch (e: IllegalAccessException) {
            Logging.error("BackendRegistry", String.format("Could not instantiate %s.", className), e)
        } catch (e: InstantiationException) {
            Logging.error("BackendRegistry", String.format("Could not instantiate %s.", className), e)
        } catch (e: NoSuchMethodException) {
            Logging.error("BackendRegistry", String.format("Could not instantiate %s", className), e)
        } catch (e: InvocationTargetException) {
            Logging.error("BackendRegistry", String.format("Could not instantiate %s", className), e)
        }
        return null
    }

    /**
     * Starts the tag 17 state with a null value.
     */
    public constructor() : this(null as Any?)

    /**
     * Tag 17: b holds a mutable state seeded with the pair (Int.MIN_VALUE, initial) and c a
     * read-only view of it. Each q call raises the first element by one, so the first q publishes
     * Int.MIN_VALUE + 1.
     */
    public constructor(initial: Any?) : this(17, null, null) {
        val state = Helpers.createState(Pair(Int.MIN_VALUE, initial))
        this.b = state
        this.c = ReadOnlyState(state, 5)
    }

    /**
     * Only tag 19 compares by value, matching when both slots are equal in order; every other tag
     * keeps identity equality.
     */
    override fun equals(other: Any?): Boolean {
        when (a) {
            19 -> {
                if (other !is p2_2 || other.a != 19) {
                    return false
                }
                return Objects.equals(other.b, b) && Objects.equals(other.c, c)
            }
        }
        return super.equals(other)
    }

    /**
     * Matches equals: tag 19 XORs the slot hashes, using 0 for null, so b hashing to 5 and c to 3
     * gives 6, and swapped slots hash alike.
     */
    override fun hashCode(): Int {
        when (a) {
            19 -> {
                return (b?.hashCode() ?: 0) xor (c?.hashCode() ?: 0)
            }
        }
        return super.hashCode()
    }

    /**
     * Tags 14 and 19 print their slots; all others use the default text.
     */
    override fun toString(): String {
        when (a) {
            14 -> {
                return "Bounds{lower=" + this.b as Insets2 + " upper=" + this.c as Insets2 + "}"
            }
            19 -> {
                return "Pair{" + this.b + " " + this.c + "}"
            }
        }
        return super.toString()
    }

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    public companion object {
        @Volatile
        @JvmField
        var d: p2_2? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked first check see a fully
         * built holder, and the second check inside the lock keeps two threads from both creating
         * one. The shared holder is tag 0, so it holds the two copy-on-write sets.
         */
        @JvmStatic
        fun i(): p2_2 {
            if (d == null) {
                synchronized(p2_2::class.java) {
                    if (d == null) {
                        d = p2_2(0, null)
                    }
                }
            }
            return d!!
        }

        /**
         * Builds a tag 20 holder: each name is written quoted and escaped, then read back as an
         * encoded string; b keeps a copy of the raw names and c what io.sentry.hints.i_2.u returns
         * for the encoded array. An IOException from the writer is rethrown as AssertionError.
         */
        @JvmStatic
        fun m(vararg strings: String): p2_2 {
            try {
                val encodedStrings = arrayOfNulls<EncodedString>(strings.size)
                val writer = JsonStringWriter()
                var encodedStringsIndex = 0
                while (encodedStringsIndex < strings.size) {
                    val s: String = strings[encodedStringsIndex]
                    val escapes = JsonEscapes.replacements
                    val dst = writer
                    // Write the string quoted, escaping control characters and the line/paragraph separators.
                    dst.writeByte(34)
                    var last = 0
                    val size = s.length
                    var i = 0
                    // Unescaped runs are copied with one writeRange and replacements are written
                    // only where needed. ASCII characters use the escape table; beyond ASCII only
                    // the two characters with the explicit replacement strings are escaped. E.g.
                    // "a\nb" writes "a", the table's replacement for the newline, then "b" after
                    // the loop.
                    while (i < size) {
                        val c = s[i]
                        var replacement: String
                        if (c.code < 128) {
                            if (escapes[c.code] == null) {
                                ++i
                                continue
                            }

                            replacement = escapes[c.code] as String
                        } else if (c.toInt() != 8232) {
                            if (c.toInt() != 8233) {
                                ++i
                                continue
                            }

                            replacement = "\\u2029"
                        } else {
                            replacement = "\\u2028"
                        }

                        if (last < i) {
                            dst.writeRange(last, i, s)
                        }

                        dst.writeUtf8(replacement)
                        // last marks the start of the next unwritten run, one past the escaped
                        // character.
                        last = i + 1
                        ++i
                    }

                    // Writes the tail after the last escape, or the whole string when nothing
                    // needed escaping.
                    if (last < size) {
                        dst.writeRange(last, size, s)
                    }

                    dst.writeByte(34)
                    // Skip the leading quote before reading the encoded form back.
                    writer.readByte()
                    encodedStrings[encodedStringsIndex] = writer.readEncodedString()
                    ++encodedStringsIndex
                }

                val pathStrings = strings.clone()
                val byteStrings = MathRenderer.initState
                return p2_2(20, pathStrings, io.sentry.hints.i_2.u(encodedStrings))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }

    /**
     * Two colors at offsets 0 and 1.
     */
    public constructor(startColor: Int, endColor: Int) : this(
        12,
        intArrayOf(startColor, endColor),
        floatArrayOf(0.0f, 1.0f)
    )

    /**
     * Reads without locking from the map snapshot in b; returns null when the current thread has
     * never stored a value.
     */
    public fun h(): Any? {
        val reference = this.b as AtomicReference<ThreadMap>
        val map = reference.get()
        val index = map.find(Thread.currentThread().id)
        return if (index >= 0) map.values.get(index) else null
    }

    /**
     * Writers serialize on c. A thread's first write builds a new map with newWith and publishes
     * it through b, so readers in h see either the old or the new map; a repeat write updates that
     * thread's slot in place.
     */
    public fun r(value: Any?) {
        val currentThread = Thread.currentThread()
        synchronized(this.c!!) {
            var map: ThreadMap = (this.b as AtomicReference<ThreadMap>).get()!!
            val index = map.find(currentThread.id)
            if (index < 0) {
                map = map.newWith(value, currentThread.id)
                (this.b as AtomicReference<ThreadMap>).set(map)
            } else {
                map.values.set(index, value)
            }
        }
    }

    /**
     * Tag 23 keeps the form field in b and the variables in c.
     */
    public constructor(field: FormField, variables: androidx.lifecycle.d0_2) : this(23, field, variables)

    /**
     * Unregisters from context b only when the flag says registered, then clears it, so a second
     * call just logs that the receiver is not registered.
     */
    public fun s() {
        val receiver = this.c as BillingReceiver
        val context = this.b as Context
        if (receiver.registered) {
            context.unregisterReceiver(receiver.owner.c as BillingReceiver)
            receiver.registered = false
        } else {
            zzb.zzj("BillingBroadcastManager", "Receiver is not registered.")
        }
    }

    /**
     * Publishes a pair whose first element is one above the current one, with the flag as second.
     * E.g. state (5, true) and q(false) publish (6, false).
     */
    public fun q(data: Boolean) {
        val state = this.b as MutableValueFlow
        val next = ((state.value as Pair<*, *>).first as Number).toInt() + 1
        state.publish(Pair(next, data))
    }

    /**
     * Tag 1: the edit text and a support object wrapping it, whose helper k, n and j use.
     */
    public constructor(editText: EditText) : this(1, editText, EditTextSupport(editText))

    /**
     * The toggle defaults to true unless the styled attributes hold a value at index 14; the typed
     * array is recycled in finally even when reading throws.
     */
    public fun k(attrs: AttributeSet?, defStyle: Int) {
        val theme = (this.b as EditText).context.obtainStyledAttributes(
            attrs,
            Attrs.ATTRS_ICON,
            defStyle,
            0
        )

        val toggleEnabled: Boolean
        try {
            toggleEnabled = if (theme.hasValue(14)) {
                theme.getBoolean(14, true)
            } else {
                true
            }
        } finally {
            theme.recycle()
        }

        ((this.c as EditTextSupport).helper as EditTextHelper).setEnabled(toggleEnabled)
    }

    /**
     * A null connection yields null; otherwise the helper wraps it together with the editor info.
     */
    public fun n(
        inputConnection: InputConnection?,
        outAttrs: EditorInfo?
    ): InputConnection? {
        val support = this.c as EditTextSupport
        val result: InputConnection?
        if (inputConnection == null) {
            result = null
        } else {
            result = (support.helper as EditTextHelper).wrapInputConnection(inputConnection, outAttrs)
        }

        return result
    }

    /**
     * NumberKeyListener instances are returned unchanged; every other listener, null included,
     * goes through the helper's wrapper.
     */
    public fun j(keyListener: KeyListener?): KeyListener? {
        return if (keyListener !is NumberKeyListener) {
            ((this.c as EditTextSupport).helper as EditTextHelper).wrapKeyListener(keyListener)
        } else {
            keyListener
        }
    }

    /**
     * On API 29 and above, builds an autofill id for a virtual descendant from the session in b
     * and the autofill id of view c, and requireNonNull throws if the view has none; below 29 it
     * returns null.
     */
    public fun l(sourceViewVirtualDescendantId: Long): AutofillId? {
        return if (Build.VERSION.SDK_INT >= 29) {
            val contentCaptureSession = this.b as ContentCaptureSession
            val autofillIdCompat = ViewCompatHelpers.getAutofillId(this.c as View)
            Objects.requireNonNull<Any>(autofillIdCompat)
            ContentCaptureHelper.newAutofillId(
                contentCaptureSession,
                autofillIdCompat.value as AutofillId,
                sourceViewVirtualDescendantId
            )
        } else {
            null
        }
    }

    /**
     * Posts to handler c: result code 0 posts a runnable carrying the value for callback b, any
     * other code posts one carrying that code.
     */
    public fun o(result: RequestResult) {
        if (result.resultCode == 0) {
            (this.c as Handler).post(ResultRunnable(0, this, this.b as RequestCallback, result.value))
        } else {
            (this.c as Handler).post(
                CallbackRunnable(this, this.b as RequestCallback, result.resultCode, 4)
            )
        }
    }

    /**
     * Removes the node from both sets, undoing whichever branch of a filed it.
     */
    public fun p(node: androidx.compose.ui.node.a_2) {
        (this.b as NodeSet).remove(node)
        (this.c as NodeSet).remove(node)
    }
}
