/*
 * Bundles many unrelated zero-argument callbacks into one Function0 whose integer tag picks the
 * body to run, with first and second holding the two captured values that each body casts back to
 * its own types. invoke is the single entry point. Tags 0, 8, 9, 11 to 16, 20 and 22 to 28 run
 * block for side effects and return Unit, tag 5 and any tag not listed go to evaluate, tags 6 and
 * 7 wrap the Long from handlePosition, and the remaining tags compute their value inline. Every
 * body casts without checking, so a tag paired with captures of other types fails at call time.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import com.landeto.redi.data.payment.SubscriptionState
import com.revenuecat.purchases.Store
import java.time.Clock
import java.util.UUID
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import app.compose.e3_2
import app.compose.t3_2
import sp.BufferedSource

/** Several small lambdas merged into one class; [tag] selects the body that runs. */
class LambdaDispatcher(
    val tag: Int,
    val first: Any?,
    val second: Any?,
) : kotlin.jvm.internal.q_2(0), Function0<Any?> {
    /**
     * Builds the tag-11 instance with the arguments swapped, so the config holder becomes first
     * and the node becomes second, matching the casts in block's tag-11 branch.
     */
    constructor(node: androidx.compose.ui.node.a_2, config: kotlin.jvm.internal.f0_2) : this(11, config, node)

    /**
     * Tag 5 passes the action, wrapped in d2.l_2, to the callback and always reports true. Every
     * other tag is true when the entry's i equals the splash-screen literal or when a_2.q of the
     * second state's value exceeds 0.5.
     */
    fun evaluate(): Boolean = when (tag) {
        5 -> {
            val callback = (first as d0.g2_2).s
            val action = (second as d2.m_2).e
            callback.invoke(d2.l_2(action))
            true
        }

        else -> {
            // A null entry makes the string comparison false, so the result then rests only on the
            // 0.5 threshold.
            val entry = (first as t3_2).getValue() as m4.e0_2?
            entry?.i == "redi_splash_screen" ||
                androidx.compose.ui.graphics.a_2.q(((second as t3_2).getValue() as c1.q_2).a) > 0.5f
        }
    }

    /**
     * Computes a packed position Long. Tag 6 uses an f0.j0 manager and picks one end of its
     * selection by handle kind. Other tags use an f0.x0_2 manager and derive a position clamped to
     * the cursor's line. Any missing piece returns b1.c_2.e instead of throwing; only the index-3
     * case and unmapped indices throw.
     */
    fun handlePosition(): Long {
        when (tag) {
            6 -> {
                val manager = first as f0.j0
                val size = ((second as m0.m1_2).getValue() as m2.i_2).a
                // With no selection there is nothing to anchor to, so it returns early.
                val selection = manager.e() ?: return b1.c_2.e
                val handle = manager.o.getValue() as d0.n0_2?
                return when (if (handle == null) -1 else f0.k0.`$SwitchMap$d0$n0_2`[handle.ordinal]) {
                    -1 -> b1.c_2.e
                    // Index 1 passes the selection's a end with true as the last flag, and index 2
                    // passes the b end with false.
                    1 -> vd.b_2.h0(manager, size, selection.a, true)
                    2 -> vd.b_2.h0(manager, size, selection.b, false)
                    3 -> throw IllegalStateException("SelectionContainer does not support cursor")
                    else -> throw rn.n_2()
                }
            }

            else -> {
                val manager = first as f0.x0_2
                val size = ((second as m0.m1_2).getValue() as m2.i_2).a
                // Empty text returns early, before any offset is computed.
                if (manager.i().a.b.length == 0) {
                    return b1.c_2.e
                }
                val handle = manager.n.getValue() as d0.n0_2?
                val rawOffset = when (if (handle == null) -1 else f0.a1_2.`$SwitchMap$d0$n0_2`[handle.ordinal]) {
                    -1 -> return b1.c_2.e
                    // Indices 1 and 2 take the upper 32 bits of the packed selection Long b, while
                    // index 3 passes the whole Long to x1.c0_2.c. For example, b = (5 shl 32) or 9
                    // gives 5 for indices 1 and 2.
                    1, 2 -> (manager.i().b shr 32).toInt()
                    3 -> x1.c0_2.c(manager.i().b)
                    else -> throw rn.n_2()
                }
                // manager.b.k maps the raw offset, and the next line forces it into
                // 0..text.length-1. For 10-character text, an offset of 12 becomes 9.
                var offset = manager.b.k(rawOffset)
                val layoutResult = manager.d?.c()?.a ?: return b1.c_2.e
                val text = manager.d?.a?.a ?: return b1.c_2.e
                offset = offset.coerceIn(IntRange(0, text.length - 1))
                val cursorCenter = layoutResult.b(offset).b()
                val state = manager.d ?: return b1.c_2.e
                val containerCoordinates = state.g ?: return b1.c_2.e
                val textCoordinates = state.c()?.b ?: return b1.c_2.e
                val dragPosition = manager.o.getValue() as b1.c_2? ?: return b1.c_2.e
                // Converts the drag position between the two coordinate spaces and keeps b1.c_2.e
                // of the result as the horizontal value compared below.
                val dragX = b1.c_2.e(textCoordinates.f(containerCoordinates, dragPosition.a))
                val line = layoutResult.i(offset)
                val lineStart = layoutResult.m(line)
                val lineEnd = layoutResult.h(line, true)
                // isReversed is true when the upper half of the selection Long exceeds x1.c0_2.c
                // of it. X0 uses this flag to read both line edges.
                val isReversed = (manager.i().b shr 32).toInt() > x1.c0_2.c(manager.i().b)
                val startX = vd.b_2.X0(layoutResult, lineStart, true, isReversed)
                val endX = vd.b_2.X0(layoutResult, lineEnd, false, isReversed)
                // min and max order the edges, so the clamp works whether startX lies left or
                // right of endX. With edges 40 and 200 and dragX 260, clampedX is 200.
                val clampedX = dragX.coerceIn(min(startX, endX), max(startX, endX))
                // Hide the magnifier once the drag moves more than half its width past the line.
                return if (abs(dragX - clampedX) > (size shr 32).toInt() / 2) {
                    // For example, a width of 100 in size's upper 32 bits sets a limit of 50. A
                    // dragX of 260 clamped to 200 differs by 60, so this branch runs.
                    b1.c_2.e
                } else {
                    // Otherwise the clamped x is paired with cursorCenter's b1.c_2.f component and
                    // mapped back through the two coordinate objects in the reverse order.
                    containerCoordinates.f(textCoordinates, vn.h_2.g(clampedX, b1.c_2.f(cursorCenter)))
                }
            }
        }
    }

    /**
     * Runs the side-effect bodies that invoke routes here. Tag 28 and any tag not listed fall
     * through to the final branch, which sets the bar colours.
     */
    fun block() {
        when (tag) {
            // Stores the result of P0 on the second value into the holder's b field.
            0 -> {
                (first as kotlin.jvm.internal.f0_2).b = kotlin.jvm.internal.p_2.P0(second as z0_2, p1.x0_2.a)
            }

            // Forwards the second value to the first value's q callback.
            8 -> {
                (first as z0.c_2).q.invoke(second as z0.d_2)
            }

            9 -> {
                (first as kotlin.jvm.internal.f0_2).b = (second as a1.v_2).Q0()
            }

            // Walks the node chain from nodes.d along f. For each node whose d has bit 8 set, it
            // searches depth-first for r1.s1_2 nodes, descending through r1.k_2 delegates via
            // their p and g child links. The whole walk is skipped when nodes.e.e lacks bit 8.
            11 -> {
                val nodes = (second as androidx.compose.ui.node.a_2).z
                val config = first as kotlin.jvm.internal.f0_2
                if ((nodes.e.e and 8) != 0) {
                    var node: x0.l_2? = nodes.d
                    while (node != null) {
                        if ((node.d and 8) != 0) {
                            var current: x0.l_2? = node
                            var stack: n0.g_2? = null
                            while (current != null) {
                                if (current is r1.s1_2) {
                                    // When G() is true, a fresh v1.j_2 replaces config.b and gets
                                    // d = true, so later nodes write into it. B0() sets its c
                                    // flag, and d0 then receives whatever config.b currently
                                    // holds.
                                    if (current.G()) {
                                        val configuration = v1.j_2()
                                        config.b = configuration
                                        configuration.d = true
                                    }
                                    if (current.B0()) {
                                        (config.b as v1.j_2).c = true
                                    }
                                    current.d0(config.b as v1.j_2)
                                } else if ((current.d and 8) != 0 && current is r1.k_2) {
                                    var child: x0.l_2? = current.p
                                    var count = 0
                                    while (child != null) {
                                        if ((child.d and 8) != 0) {
                                            // A single matching child is followed directly without
                                            // using the stack. Once a second match appears, the
                                            // pending current and every further match are pushed,
                                            // so no branch is dropped.
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created lazily, with room for 16
                                                    // entries.
                                                    stack = n0.g_2(arrayOfNulls<x0.l_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.g
                                    }
                                    // Exactly one match means current already points at it, so the
                                    // loop continues without taking from the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next node to visit from the stack via p_2.d0, and a
                                // null result ends the inner loop.
                                current = kotlin.jvm.internal.p_2.d0(stack)
                            }
                        }
                        node = node.f
                    }
                }
            }

            // Resets layoutState.i, saves each child's i into h and sets i to Int.MAX_VALUE,
            // turning InLayoutBlock into NotUsed. It then runs G0().i() on the second value
            // between the U calls with D and E.
            12 -> {
                val delegate = first as r1.j0
                val layoutState = delegate.w
                layoutState.i = 0
                val children = layoutState.a.K()
                val childCount = children.d
                if (childCount > 0) {
                    val content = children.b
                    var index = 0
                    do {
                        // The !! requires every child's u().o to be non-null at this point.
                        val child = (content[index] as androidx.compose.ui.node.a_2).u().o!!
                        child.h = child.i
                        child.i = Int.MAX_VALUE
                        if (child.j == r1.d0_2.InLayoutBlock) {
                            child.j = r1.d0_2.NotUsed
                        }
                    } while (++index < childCount)
                }
                delegate.U(f0.w_2.D)
                (second as r1.q0_2).G0().i()
                val placedChildren = delegate.w.a.K()
                val placedCount = placedChildren.d
                if (placedCount > 0) {
                    val content = placedChildren.b
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).u().o!!
                        val previousOrder = child.h
                        val order = child.i
                        // A child left at the sentinel whose value changed gets x0(). A child
                        // whose h was already Int.MAX_VALUE is skipped, because nothing changed
                        // for it.
                        if (previousOrder != order && order == Int.MAX_VALUE) {
                            child.x0()
                        }
                    } while (++index < placedCount)
                }
                delegate.U(f0.w_2.E)
            }

            // Follows the same reset, run and compare pass as tag 12, but over A() and field l,
            // bracketed by U with G and H. Each child whose saved h differs from G() triggers the
            // parent's f0 and N, and x0 runs only when G() is Int.MAX_VALUE.
            13 -> {
                val delegate = first as r1.n0_2
                val layoutState = delegate.y
                layoutState.j = 0
                val children = layoutState.a.K()
                val childCount = children.d
                if (childCount > 0) {
                    val content = children.b
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).A()
                        child.h = child.i
                        child.i = Int.MAX_VALUE
                        if (child.l == r1.d0_2.InLayoutBlock) {
                            child.l = r1.d0_2.NotUsed
                        }
                    } while (++index < childCount)
                }
                delegate.U(f0.w_2.G)
                (second as androidx.compose.ui.node.a_2).z.b.G0().i()
                val layoutNode = delegate.y.a
                val placedChildren = layoutNode.K()
                val placedCount = placedChildren.d
                if (placedCount > 0) {
                    val content = placedChildren.b
                    var index = 0
                    do {
                        val child = content[index] as androidx.compose.ui.node.a_2
                        if (child.A().h != child.G()) {
                            layoutNode.f0()
                            layoutNode.N()
                            if (child.G() == Int.MAX_VALUE) {
                                child.A().x0()
                            }
                        }
                    } while (++index < placedCount)
                }
                delegate.U(f0.w_2.H)
            }

            14 -> {
                val coordinator = first as r1.d1_2
                val canvas = second as c1.o_2
                coordinator.R0(canvas)
            }

            15 -> {
                val state = first as e3_2
                // Advances the stored index to the next array slot, wrapping to 0; with 3 entries,
                // index 2 becomes 0. An empty array makes the modulo throw ArithmeticException.
                state.d((state.c() + 1) % (second as Array<*>).size)
            }

            // Calls f on the first value with the entry and false.
            16 -> {
                (first as androidx.navigation.compose.l_2).f(second as m4.k_2, false)
            }

            20 -> {
                val navigator: m4.y0_2 = first as n8.h_2
                val navigatorState = navigator.b()
                // The entry must be non-null, because the !! throws before f is called with false.
                val entry = (second as t3_2).getValue() as m4.k_2?
                navigatorState.f(entry!!, false)
            }

            // Stores newValue only if it differs. setValue is skipped when x1.c0_2.a reports equal
            // selections and the c fields are equal, so an unchanged value is never written into
            // the state.
            22 -> {
                val newValue = first as d2.c0_2
                val selection = newValue.b
                val state = second as m0.m1_2
                if (x1.c0_2.a(selection, (state.getValue() as d2.c0_2).b)) {
                    val composition = (state.getValue() as d2.c0_2).c
                    if (newValue.c == composition) {
                        return
                    }
                }
                state.setValue(newValue)
            }

            23 -> {
                val action = first as Function2<Any?, Any?, Any?>
                val item = second as fh.b1_2
                action.invoke(item.a, item.c)
            }

            24 -> {
                val context = first as Context
                val faqArticleUrl = context.getString(com.landeto.redi.R.string.faq_article_url)
                // Reads the FAQ article URL from resources and passes it, the context and an
                // m4.p_2 built from second with 2 to tk.b0_2.g.
                tk.b0_2.g(context, faqArticleUrl, m4.p_2(second as m4.r_2, 2))
            }

            25 -> {
                val item = first as ek.j1_2
                // Only the ek.f1_2 subtype is handled; other items do nothing. The new ek.g1_2
                // copies fields a to d and adds the current UTC instant via dp.o_2.
                if (item is ek.f1_2) {
                    val callback = second as Function1<Any?, Any?>
                    callback.invoke(
                        ph.w2_2(
                            ek.g1_2(item.a, item.b, item.c, item.d, dp.o_2(Clock.systemUTC().instant()))
                        )
                    )
                }
            }

            26 -> {
                // Only a subscription whose store is PLAY_STORE opens the store's subscriptions
                // page through an ACTION_VIEW intent; any other store does nothing.
                if ((first as SubscriptionState).a().j() == Store.PLAY_STORE) {
                    val context = second as Context
                    context.packageName
                    val uri = Uri.parse("https://play.google.com/store/account/subscriptions")
                    context.startActivity(Intent("android.intent.action.VIEW", uri))
                }
            }

            27 -> {
                // A null item skips the callback entirely.
                val item = first as ei.a_2?
                if (item != null) {
                    (second as Function1<Any?, Any?>).invoke(item.e)
                }
            }

            else -> {
                // Applies darkIcons to both system bars. The insets controller's c receives it
                // through m0 and l0. Each bar colour uses transform on the base colour only when
                // darkIcons is true and the controller is absent or reports g0 (status bar) or f0
                // (navigation bar) as false.
                val controller = first as p8.a_2
                val color = androidx.compose.ui.graphics.a_2.c(16777216)
                val darkIcons = (second as t3_2).getValue() as Boolean
                val transform = p8.b_2.b
                val insetsController = controller.b
                if (insetsController != null) {
                    (insetsController.c as `in`.x_2).m0(darkIcons)
                }
                val window = controller.a
                if (window != null) {
                    window.statusBarColor = androidx.compose.ui.graphics.a_2.w(
                        if (darkIcons && !(insetsController != null && (insetsController.c as `in`.x_2).g0())) {
                            (transform.invoke(c1.q_2(color)) as c1.q_2).a
                        } else {
                            color
                        }
                    )
                }
                if (insetsController != null) {
                    (insetsController.c as `in`.x_2).l0(darkIcons)
                }
                // isNavigationBarContrastEnforced exists only from API 29, so the SDK check guards
                // the call.
                if (Build.VERSION.SDK_INT >= 29 && window != null) {
                    window.isNavigationBarContrastEnforced = true
                }
                if (window != null) {
                    window.navigationBarColor = androidx.compose.ui.graphics.a_2.w(
                        if (darkIcons && !(insetsController != null && (insetsController.c as `in`.x_2).f0())) {
                            (transform.invoke(c1.q_2(color)) as c1.q_2).a
                        } else {
                            color
                        }
                    )
                }
            }
        }
    }

    /**
     * Routes each tag to block, evaluate, handlePosition or an inline body. Tags not listed, such
     * as 10, end in evaluate's fallback branch.
     */
    override fun invoke(): Any? = when (tag) {
        0, 8, 9, 11, 12, 13, 14, 15, 16, 20, 22, 23, 24, 25, 26, 27, 28 -> {
            block()
            Unit
        }

        // Reads the current value, takes the IntRange from state.a.f, and returns x.q_2 of the
        // state, the value and y.r0_2(range, value).
        1 -> {
            val value = (first as t3_2).getValue() as x.n_2
            val state = second as x.n0_2
            val range = state.a.f.getValue() as IntRange
            x.q_2(state, value, y.r0_2(range, value))
        }

        2 -> {
            val layoutInfo = (first as Function0<*>).invoke() as y.v_2
            val state = second as y.j0
            // The Function0 is invoked before this test, so layoutInfo is computed either way. The
            // result is layoutInfo.a() plus 1.0f when state.a() is true, and state.e() otherwise.
            if (state.a()) {
                layoutInfo.a() + 1.0f
            } else {
                state.e()
            }
        }

        // Mirrors tag 1 with the z types, taking the range from state.d.f.
        3 -> {
            val value = (first as t3_2).getValue() as z.r_2
            val state = second as z.g0_2
            val range = state.d.f.getValue() as IntRange
            z.s_2(state, value, y.r0_2(range, value))
        }

        4 -> {
            // A non-null bounds is returned as is. Otherwise the result comes from Q0 on the
            // second value, and it is null when Q0 returns null.
            val bounds = first as b1.d_2?
            if (bounds == null) {
                (second as a0.f_2).Q0()?.let { d0.j1_2.A1(y1.u_2.W2(it.j())) }
            } else {
                bounds
            }
        }

        5 -> evaluate()

        6, 7 -> b1.c_2(handlePosition())

        // When decoder.c is set and the buffered source matches either o5.u_2 value at offset 0,
        // the source is replaced by one built from vb.a_2.i0's output and the context. decoderRef
        // goes to o5.a0_2, and its b is closed in finally if non-null.
        17 -> {
            val decoderRef = kotlin.jvm.internal.f0_2()
            val decoder = first as o5.d0_2
            var source: o5.e0_2 = decoder.a
            if (decoder.c) {
                val buffered: BufferedSource = source.i()
                // Compares the buffered bytes at offset 0 against the two o5.u_2 values; a match
                // on either one triggers the replacement.
                if (buffered.l0(0L, o5.u_2.b) || buffered.l0(0L, o5.u_2.a)) {
                    val decoded = vb.a_2.i0(o5.t_2(source.i() as sp.j0))
                    val context = decoder.b.a
                    source = o5.g0_2(decoded, androidx.navigation.compose.o_2(context, 1), null)
                }
            }
            try {
                val imageSource = o5.d0_2.b(decoder, source)
                ImageDecoder.decodeDrawable(
                    imageSource,
                    o5.a0_2(decoderRef, decoder, second as kotlin.jvm.internal.b0_2)
                )
            } finally {
                (decoderRef.b as ImageDecoder?)?.close()
                // source is whichever source was used for decoding, so after a replacement the new
                // source is closed here, even when decoding throws.
                source.close()
            }
        }

        18 -> (first as Function1<Any?, Any?>).invoke(e7.q_2.a(second as e7.q_2))

        // Removes one mutation's record from every pending cache entry and returns the set of
        // record.field keys that change as a result. For each entry, no match changes nothing, and
        // a sole record reports all of a()'s keys and drops the entry. Otherwise the remaining
        // records are re-merged and diffed against the old merged record.
        19 -> {
            val cache = e7.q_2.a(first as e7.q_2)
            val mutationId = second as UUID
            val changedKeys = LinkedHashSet<Any?>()
            val iterator = cache.b.entries.iterator()
            while (iterator.hasNext()) {
                val pending = iterator.next().value as d7.d_2
                val records = pending.b
                // Only the first record whose d equals mutationId is removed.
                val index = records.indexOfFirst { mutationId == (it as c7.m_2).d }
                val result = if (index == -1) {
                    m0.f2_2(emptySet<String>(), false)
                } else if (records.size == 1) {
                    m0.f2_2(pending.a.a(), true)
                } else {
                    val oldRecord = pending.a
                    records.removeAt(index)
                    // Re-merge the remaining records starting just before the removed one.
                    var merged: c7.m_2? = null
                    // For example, with records r0 to r3 and a match at index 2, r2 is removed and
                    // positions 1 to 2 merge r1 with r3.
                    for (position in max(0, index - 1) until records.size) {
                        val record = records[position] as c7.m_2
                        merged = if (merged == null) record else merged.c(record).b as c7.m_2
                    }
                    // This branch needs two or more records before removal, so at least one
                    // remains and merged is never null.
                    val newRecord = merged!!
                    pending.a = newRecord
                    val recordKey = oldRecord.b
                    // Both records must share key b; otherwise check throws IllegalStateException
                    // naming both keys.
                    check(recordKey == newRecord.b) {
                        "Cannot compute changed keys on record with different keys: '$recordKey' - '${newRecord.b}'"
                    }
                    val oldFields = oldRecord.c
                    val newFields = newRecord.c
                    val commonKeys = oldFields.keys.intersect(newFields.keys)
                    // The changed fields are those in only one record plus shared fields with
                    // unequal values. For example, old {x=1,y=2} and new {y=3,z=4} under key K
                    // give K.x, K.z and K.y.
                    val addedOrRemoved = (oldFields.keys - commonKeys) + (newFields.keys - commonKeys)
                    val modified = commonKeys.filter { oldFields[it] != newFields[it] }
                    m0.f2_2((addedOrRemoved + modified).map { "$recordKey.$it" }.toSet(), false)
                }
                changedKeys.addAll(result.b as Set<*>)
                // Entries are removed through the iterator, which avoids a
                // ConcurrentModificationException while looping over the same map.
                if (result.a) {
                    iterator.remove()
                }
            }
            changedKeys
        }

        // In compact mode, returns x1.d0_2.a applied to the style, with a value built by m4.b0_2.f
        // from the font size and 0.75f. Otherwise the style is returned unchanged.
        21 -> {
            if ((first as ng.a_2).isCompact()) {
                val style = second as x1.d0_2
                val fontSize = style.a.b
                up.a_2.t0(fontSize)
                x1.d0_2.a(
                    16646143, 0L, 0L, 0L, m4.b0_2.f(fontSize, 0.75f, m2.k_2.c(fontSize)), null, style, null,
                    null, null, null, null
                )
            } else {
                second as x1.d0_2
            }
        }

        else -> evaluate()
    }
}
