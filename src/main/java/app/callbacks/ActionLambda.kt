/*
 * Bundles many unrelated callbacks into one class whose integer kind picks the behaviour: effect
 * setup that returns a handle, graphics-layer writes, lazy row content, error and teardown
 * handling, text drawing and key commands, navigation, image state mapping, analytics event
 * building, feedback, tab selection, player events and dialog answers. Every call enters through
 * invoke(Any?), which casts the argument to the type that kind expects and either handles it
 * inline or hands it to a helper that switches on kind again. The three captured slots are never
 * reassigned, and what each one holds depends entirely on kind, so a caller must pair each kind
 * with matching slot types or the casts throw ClassCastException. Some kinds return a built value,
 * such as a handle, an event object, a back-stack entry or a mapped state, while the rest return
 * Unit.
 */
package app.callbacks

import app.graphql.p_2
import android.content.Context
import android.view.ViewTreeObserver
import androidx.activity.z_2
import androidx.lifecycle.w_2
import analytics.AnalyticsLogger
import analytics.AuthAction
import auth.AuthEventType
import analytics.LoginInfoProperties
import app.callbacks.c_2
import app.callbacks.i_2
import c1.i0
import c1.k0
import c1.o_2
import c1.s0_2
import chips.ChipLambdas
import chips.ChipRowState
import chips.IndexedListLambda
import com.landeto.redi.data.payment.PurchaseResult
import com.landeto.redi.ui.components.payment.SubscriptionViewModel
import com.landeto.redi.ui.home.TopLevelViewModel
import com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel
import com.revenuecat.purchases.Package
import content.ContentItem
import content.ContentStore
import app.textfield.g2_2
import app.textfield.j1_2
import d2.c0_2
import dialogs.DialogAnswered
import events.ResourceEvent
import events.ResourceOpened
import events.ScreenInfo
import events.SubscriptionDetails
import events.SubscriptionViewed
import feedback.Confirmed
import feedback.Dismissed
import feedback.FeedbackAction
import feedback.Toggled
import feedbackevents.ConfirmedEvent
import feedbackevents.DismissedEvent
import feedbackevents.ToggledEvent
import feedbacktracking.ConfirmedTracking
import feedbacktracking.DismissedTracking
import feedbacktracking.ScreenPropertiesLambda
import feedbacktracking.ToggledOffTracking
import feedbacktracking.ToggledOnTracking
import app.ui2.f1_2
import app.ui2.g1_2
import io.sentry.p2_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lesson.PlayerEventReceived
import app.login2.LoginUiState
import app.compose.m1_2
import app.compose.t0_2
import app.compose.t3_2
import app.compose.u0_2
import m4.n0_2
import m4.y0_2
import app.ui3.v0_2
import app.ui.screen.x_2
import player.ControlEvent
import player.MarkerSelected
import app.player.PlayerEvent
import playerui.PlayerUiState
import playerui.SeekRequested
import playerui.SeekTarget
import progress.DismissSelection
import progress.ProgressLambdas
import app.callbacks2.o0_2
import resources.LinkResource
import rows.ProgressRowContent
import analytics.events2.ScreenName
import subscription.PurchaseFailed
import subscription.PurchaseOption
import app.paywall.SubscriptionUiState
import app.navigation2.HomeTab as MainTab
import kotlinx.coroutines.CoroutineScope
import to.n1_2
import app.home.SelectedTabChanged
import toplevel.TabSelectedCoroutine
import tracking.DefaultTracker
import tracking.EventBus
import tracking.Tracker
import app.ui4.v1_2
import v0.s_2
import app.lazylist.v_2
import app.screen.j0
import app.screen.m0_2

/**
 * Callback shared by several screens; [kind] selects the behaviour and [first], [second] and
 * [third] hold the values it captured.
 */
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reached from invoke for kinds 0, 1, 16 and 18; kind 18 and any other kind that lands here
     * take the else branch, which expects a Tracker, a ScreenName and a t3_2. The t0_2 each branch
     * builds is handed back unchanged as invoke's result.
     */
    fun disposableEffect(scope: u0_2): t0_2 =
        when (kind) {
            // Kind 0 passes the owner and callback to dispatcher.a, then returns a c_2 built from
            // the same callback with tag 1, so the returned handle refers to the very object that
            // was registered.
            0 -> {
                val dispatcher = first as z_2
                val owner = second as w_2
                val callback = third as i_2
                dispatcher.a(owner, callback)
                c_2(callback, 1)
            }

            1 -> {
                val transition = first as s_2
                val contentScope = third as x_2
                // The second slot is forwarded without a cast, so any type stored there reaches
                // this call; the tag 0 here and the tag 2 in the else branch are the only
                // difference between the two calls to p.j_2.
                p.j_2(0, transition, second, contentScope)
            }

            // Kind 16 subscribes the second slot to the bus before building the handle, while the
            // third slot and the same bus go into the o0_2 built with tag 12.
            16 -> {
                val eventBus = first as EventBus
                eventBus.subscribe(second as (Any?) -> Unit)
                val listener = third as (Any?) -> Unit
                o0_2(12, listener, eventBus)
            }

            else -> {
                val tracker = first as Tracker
                val screen = second as ScreenName
                val visibleState = third as t3_2<*>
                p.j_2(2, tracker, screen, visibleState)
            }
        }

    /**
     * Serves kinds 2 and 9. Both branches write the same scale value into b and c and read every
     * number through Number.toFloat, so an Int or Double state works while a non-numeric value
     * throws. The two layouts differ only in slot order: kind 2 takes d from first and n from
     * third, and kind 9 takes d from third and n from first, which there is an m1_2 rather than a
     * t3_2.
     */
    fun applyGraphicsLayer(scope: i0) {
        when (kind) {
            2 -> {
                val alpha = first as t3_2<*>
                scope.d = (alpha.value as Number).toFloat()
                val scale = second as t3_2<*>
                scope.b = (scale.value as Number).toFloat()
                scope.c = (scale.value as Number).toFloat()
                scope.n = ((third as t3_2<*>).value as s0_2).a
            }

            else -> {
                val scale = second as t3_2<*>
                scope.b = (scale.value as Number).toFloat()
                scope.c = (scale.value as Number).toFloat()
                scope.d = ((third as t3_2<*>).value as Number).toFloat()
                scope.n = ((first as m1_2<*>).value as s0_2).a
            }
        }
    }

    /**
     * Serves kinds 25 and 26; each registers one item per list element on the w.h_2 scope with a
     * null key argument, a content-type lambda and a content lambda, and both use the same
     * constant for z0.
     */
    fun lazyRowContent(scope: v_2) {
        when (kind) {
            25 -> {
                // The list size becomes the item count, so an empty chip list registers zero items
                // and no chip content runs.
                val chips = first as List<*>
                val rowState = second as ChipRowState
                val onChipClick = third as (Any?) -> Unit
                val chipContentType = ChipLambdas.chipContentType
                val count = chips.size
                // The tags 2 here and 4 in the other branch select which behaviour of
                // IndexedListLambda pairs the list with its content-type function.
                val contentType = IndexedListLambda(2, chips, chipContentType)
                val itemContent = to.i0.z0(
                    androidx.navigation.compose.q_2(1, chips, rowState, onChipClick),
                    true,
                    -632812321,
                )
                (scope as w.h_2).U(count, null, contentType, itemContent)
            }

            else -> {
                val items = first as List<*>
                val onItemClick = second as (Any?, Any?) -> Unit
                // A null selected id is allowed and goes into ProgressRowContent as it is.
                val selectedId = third as String?
                val itemContentType = ProgressLambdas.itemContentType
                val count = items.size
                val contentType = IndexedListLambda(4, items, itemContentType)
                val itemContent = to.i0.z0(ProgressRowContent(items, onItemClick, selectedId), true, -632812321)
                (scope as w.h_2).U(count, null, contentType, itemContent)
            }
        }
    }

    /**
     * Reached for kinds 10 and 15, and the error may be null; any kind other than 10 takes the
     * else branch.
     */
    fun invoke(error: Throwable?) {
        when (kind) {
            // Kind 10 runs in order: the first callback gets the error, then holder.e.l receives
            // it, then the loop below runs.
            10 -> {
                (first as (Throwable?) -> Unit).invoke(error)
                val holder = second as com.google.firebase.messaging.y_2
                (holder.e as vo.m_2).l(error)
                // Hand every element still queued to the undelivered-element callback
                do {
                    // Each pass pulls the next value through g() and vo.q_2.a, and the loop stops
                    // at the first null, so with nothing queued the third callback is never
                    // called.
                    val element = vo.q_2.a((holder.e as vo.m_2).g())
                    // delivered is only Unit or null and serves purely as the loop's continue
                    // flag.
                    val delivered = if (element != null) {
                        (third as (Any?, Throwable?) -> Unit).invoke(element, error)
                        Unit
                    } else {
                        null
                    }
                } while (delivered != null)
            }

            else -> {
                // Kind 15 uses a ViewTreeObserver, which throws IllegalStateException once it is
                // no longer alive, so a dead observer is replaced by a fresh one read from the
                // view in sizeResolver.c before the listener is removed.
                val sizeResolver = first as y5.f_2
                val observer = second as ViewTreeObserver
                val listener = third as y5.j_2
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    sizeResolver.c.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
        }
    }

    /**
     * Single entry point for every kind. Kinds 29 and above, and negative kinds, fall to the final
     * else, which treats the value as a dialog answer. Kinds 0, 1, 4, 11, 12, 14, 16, 18, 19, 20
     * and 28 return a value; the others return Unit.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> disposableEffect(value as u0_2)

        1 -> disposableEffect(value as u0_2)

        2 -> {
            applyGraphicsLayer(value as i0)
            Unit
        }

        3 -> {
            // Kind 3 flips the delta's sign when first.f is false, passes it to a, then multiplies
            // the result by the same sign. For example, delta 10 with f false passes -10; a result
            // of -6 gives consumed 6, and because 6 is less than 10, h receives the value v0_2.R
            // builds from the message. When consumed equals delta, nothing else happens.
            val delta = (value as Number).toFloat()
            var direction = 1.0f
            if (!(first as s.g_2).f) {
                direction = -1.0f
            }
            val consumed = (second as s.t1_2).a(direction * delta) * direction
            if (Math.abs(consumed) < Math.abs(delta)) {
                (third as n1_2).h(
                    v0_2.R("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)", null),
                )
            }
            Unit
        }

        4 -> {
            // toInt truncates, so 2.9 becomes index 2. The valid range is 0 up to but excluding
            // the count from a(): with a count of 5, index 5 throws IllegalArgumentException
            // through require.
            val index = (value as Number).toInt()
            val itemProvider = (first as () -> Any?).invoke() as y.v_2
            require(index >= 0 && index < itemProvider.a()) {
                "Can't scroll to index $index, it is out of bounds [0, ${itemProvider.a()})"
            }
            val coroutineScope = second as CoroutineScope
            val listState = third as j0
            // The scroll work is passed to N0 with flag 3, and true is returned as soon as N0
            // returns.
            j1_2.N0(coroutineScope, null, null, m0_2(listState, index, null), 3)
            true
        }

        5 -> {
            // Draws the selection highlight and then the text itself
            val drawScope = value as e1.g_2
            val fieldState = first as g2_2
            // When c() returns null, nothing is drawn and the branch returns Unit.
            val layoutResult = fieldState.c()
            if (layoutResult != null) {
                val textValue = second as c0_2
                val offsetMapping = third as d2.p_2
                val canvas = drawScope.i0().a()
                val textLayout = layoutResult.a
                val selectionPaint = fieldState.t
                // When c0_2.b reports true for the selection, the highlight is skipped. Otherwise
                // both ends go through offsetMapping.k, and drawing happens only if the mapped
                // ends differ; if both map to 4, nothing is drawn.
                if (!x1.c0_2.b(textValue.b)) {
                    val selection = textValue.b
                    val start = offsetMapping.k(x1.c0_2.e(selection))
                    val end = offsetMapping.k(x1.c0_2.d(selection))
                    if (start != end) {
                        canvas.h(textLayout.p(start, end), selectionPaint)
                    }
                }
                val layoutInput = textLayout.a
                // Clip overflowing text unless its overflow mode lets it show
                val clip = textLayout.e() && layoutInput.f != 3
                if (clip) {
                    // The width is the upper 32 bits of the packed size c; a size holding 200 in
                    // its upper half yields 200 after shr 32, while the height comes from
                    // m2.i_2.b.
                    val size = textLayout.c
                    val height = m2.i_2.b(size)
                    val bounds = kotlin.jvm.internal.p_2.B(b1.c_2.c, j1_2.F((size shr 32).toInt(), height))
                    // canvas.g() here pairs with canvas.u() in the finally block, which runs even
                    // if a draw call throws, so each g is matched by a u whenever clip is true.
                    canvas.g()
                    o_2.c(canvas, bounds)
                }
                val style = layoutInput.b.a
                // A null decoration, shadow or draw style in the text style falls back to the
                // fixed defaults i2.m_2.c, k0.e and e1.j_2.a.
                val decoration = style.m ?: i2.m_2.c
                val shadow = style.n ?: k0.e
                val drawStyle = style.p ?: e1.j_2.a
                try {
                    val brush = style.b()
                    val unspecified = i2.o_2.a
                    val foreground = style.a
                    // The check against the unspecified instance is by identity (!==). With a
                    // brush, the foreground's f() value is used as alpha, or 1.0 when the
                    // foreground is unspecified; without one, the foreground's a() value is used
                    // as the colour, or c1.q_2.c when unspecified.
                    if (brush != null) {
                        val alpha = if (foreground !== unspecified) foreground.f() else 1.0f
                        x1.j_2.d(textLayout.b, canvas, brush, alpha, shadow, decoration, drawStyle)
                    } else {
                        val color = if (foreground !== unspecified) foreground.a() else c1.q_2.c
                        x1.j_2.c(textLayout.b, canvas, color, shadow, decoration, drawStyle)
                    }
                } finally {
                    if (clip) {
                        canvas.u()
                    }
                }
            }
            Unit
        }

        6 -> {
            // Kind 6 reads element from the Ref on each call, so any value stored into the ref
            // after this lambda was built is what gets passed.
            val operations = value as List<*>
            io.sentry.hints.i_2.v(
                operations,
                first as d2.h_2,
                second as (Any?) -> Unit,
                (third as Ref.ObjectRef<*>).element as d2.j0,
            )
            Unit
        }

        7 -> {
            // Applies a hardware key command to the text field
            val selection = value as f0.t0_2
            // The command comes from the first slot and the selection state from the argument; the
            // second slot, a d0.t1_2, is used by clipboard, edit and history commands.
            when (first as d0.t0_2) {
                d0.t0_2.COPY -> (second as d0.t1_2).b.c(false)
                d0.t0_2.PASTE -> (second as d0.t1_2).b.k()
                d0.t0_2.CUT -> (second as d0.t1_2).b.e()
                // LEFT_CHAR clears e.a and does nothing on empty text. A collapsed selection runs
                // moveLeft; otherwise the caret collapses to the e end when f() is true and to the
                // d end when it is false. RIGHT_CHAR below uses the opposite ends.
                d0.t0_2.LEFT_CHAR -> {
                    val moveLeft = v1_2.w_3
                    selection.e.a = null
                    if (selection.g.b.length > 0) {
                        if (x1.c0_2.b(selection.f)) {
                            moveLeft.invoke(selection)
                        } else if (selection.f()) {
                            val start = x1.c0_2.e(selection.f)
                            selection.y(start, start)
                        } else {
                            val end = x1.c0_2.d(selection.f)
                            selection.y(end, end)
                        }
                    }
                }
                d0.t0_2.RIGHT_CHAR -> {
                    val moveRight = v1_2.x_3
                    selection.e.a = null
                    if (selection.g.b.length > 0) {
                        if (x1.c0_2.b(selection.f)) {
                            moveRight.invoke(selection)
                        } else if (selection.f()) {
                            val end = x1.c0_2.d(selection.f)
                            selection.y(end, end)
                        } else {
                            val start = x1.c0_2.e(selection.f)
                            selection.y(start, start)
                        }
                    }
                }
                d0.t0_2.LEFT_WORD -> selection.j()
                d0.t0_2.RIGHT_WORD -> selection.r()
                d0.t0_2.PREV_PARAGRAPH -> selection.o()
                d0.t0_2.NEXT_PARAGRAPH -> selection.l()
                // UP and DOWN use layout c with g and a -1 or +1 step; the page commands use
                // layout i with h. Each one is skipped when the text is empty or the layout is
                // null, and it moves a collapsed caret with y(offset, offset).
                d0.t0_2.UP -> {
                    if (selection.g.b.length > 0) {
                        val layout = selection.c
                        if (layout != null) {
                            val offset = selection.g(layout, -1)
                            selection.y(offset, offset)
                        }
                    }
                }
                d0.t0_2.DOWN -> {
                    if (selection.g.b.length > 0) {
                        val layout = selection.c
                        if (layout != null) {
                            val offset = selection.g(layout, 1)
                            selection.y(offset, offset)
                        }
                    }
                }
                d0.t0_2.PAGE_UP -> {
                    if (selection.g.b.length > 0) {
                        val layout = selection.i
                        if (layout != null) {
                            val offset = selection.h(layout, -1)
                            selection.y(offset, offset)
                        }
                    }
                }
                d0.t0_2.PAGE_DOWN -> {
                    if (selection.g.b.length > 0) {
                        val layout = selection.i
                        if (layout != null) {
                            val offset = selection.h(layout, 1)
                            selection.y(offset, offset)
                        }
                    }
                }
                d0.t0_2.LINE_START -> selection.w()
                d0.t0_2.LINE_END -> selection.t()
                d0.t0_2.LINE_LEFT -> selection.u()
                d0.t0_2.LINE_RIGHT -> selection.v()
                d0.t0_2.HOME -> {
                    selection.e.a = null
                    if (selection.g.b.length > 0) {
                        // Home places a collapsed caret at offset 0.
                        selection.y(0, 0)
                    }
                }
                d0.t0_2.END -> selection.s()
                d0.t0_2.DELETE_PREV_CHAR -> {
                    // Each delete command asks a for the edits matching its v1_2 member; a null
                    // result means no edit is applied.
                    val edits = selection.a(v1_2.y)
                    if (edits != null) {
                        (second as d0.t1_2).a(edits)
                    }
                }
                d0.t0_2.DELETE_NEXT_CHAR -> {
                    val edits = selection.a(v1_2.z_3)
                    if (edits != null) {
                        (second as d0.t1_2).a(edits)
                    }
                }
                d0.t0_2.DELETE_PREV_WORD -> {
                    val edits = selection.a(v1_2.A)
                    if (edits != null) {
                        (second as d0.t1_2).a(edits)
                    }
                }
                d0.t0_2.DELETE_NEXT_WORD -> {
                    val edits = selection.a(v1_2.B)
                    if (edits != null) {
                        (second as d0.t1_2).a(edits)
                    }
                }
                d0.t0_2.DELETE_FROM_LINE_START -> {
                    val edits = selection.a(v1_2.C)
                    if (edits != null) {
                        (second as d0.t1_2).a(edits)
                    }
                }
                d0.t0_2.DELETE_TO_LINE_END -> {
                    val edits = selection.a(v1_2.D)
                    if (edits != null) {
                        (second as d0.t1_2).a(edits)
                    }
                }
                d0.t0_2.NEW_LINE -> {
                    val keyInput = second as d0.t1_2
                    // When keyInput.e is false, a newline is inserted through a; otherwise
                    // keyInput.a.s is invoked with a d2.l_2 built from keyInput.l, and no text is
                    // inserted.
                    if (!keyInput.e) {
                        keyInput.a(sn.z_2.b(d2.c_2("\n", 1)))
                    } else {
                        keyInput.a.s.invoke(d2.l_2(keyInput.l))
                    }
                }
                d0.t0_2.TAB -> {
                    val keyInput = second as d0.t1_2
                    // In the same e state, TAB inserts nothing and sets the shared BooleanRef to
                    // false, so whoever holds that ref sees false after this call.
                    if (!keyInput.e) {
                        keyInput.a(sn.z_2.b(d2.c_2("\t", 1)))
                    } else {
                        (third as Ref.BooleanRef).element = false
                    }
                }
                d0.t0_2.SELECT_ALL -> {
                    selection.e.a = null
                    val text = selection.g
                    if (text.b.length > 0) {
                        // Select-all spans the whole text, for example y(0, 3) for a text of
                        // length 3.
                        selection.y(0, text.b.length)
                    }
                }
                d0.t0_2.SELECT_LEFT_CHAR -> {
                    // Each SELECT_ command performs the matching movement and then calls x().
                    selection.i()
                    selection.x()
                }
                d0.t0_2.SELECT_RIGHT_CHAR -> {
                    selection.q()
                    selection.x()
                }
                d0.t0_2.SELECT_LEFT_WORD -> {
                    selection.j()
                    selection.x()
                }
                d0.t0_2.SELECT_RIGHT_WORD -> {
                    selection.r()
                    selection.x()
                }
                d0.t0_2.SELECT_PREV_PARAGRAPH -> {
                    selection.o()
                    selection.x()
                }
                d0.t0_2.SELECT_NEXT_PARAGRAPH -> {
                    selection.l()
                    selection.x()
                }
                d0.t0_2.SELECT_LINE_START -> {
                    selection.w()
                    selection.x()
                }
                d0.t0_2.SELECT_LINE_END -> {
                    selection.t()
                    selection.x()
                }
                d0.t0_2.SELECT_LINE_LEFT -> {
                    selection.u()
                    selection.x()
                }
                d0.t0_2.SELECT_LINE_RIGHT -> {
                    selection.v()
                    selection.x()
                }
                d0.t0_2.SELECT_UP -> {
                    if (selection.g.b.length > 0) {
                        val layout = selection.c
                        if (layout != null) {
                            val offset = selection.g(layout, -1)
                            selection.y(offset, offset)
                        }
                    }
                    // Unlike UP, x() still runs here when the text is empty or the layout is null.
                    selection.x()
                }
                d0.t0_2.SELECT_DOWN -> {
                    if (selection.g.b.length > 0) {
                        val layout = selection.c
                        if (layout != null) {
                            val offset = selection.g(layout, 1)
                            selection.y(offset, offset)
                        }
                    }
                    selection.x()
                }
                d0.t0_2.SELECT_PAGE_UP -> {
                    if (selection.g.b.length > 0) {
                        val layout = selection.i
                        if (layout != null) {
                            val offset = selection.h(layout, -1)
                            selection.y(offset, offset)
                        }
                    }
                    selection.x()
                }
                d0.t0_2.SELECT_PAGE_DOWN -> {
                    if (selection.g.b.length > 0) {
                        val layout = selection.i
                        if (layout != null) {
                            val offset = selection.h(layout, 1)
                            selection.y(offset, offset)
                        }
                    }
                    selection.x()
                }
                d0.t0_2.SELECT_HOME -> {
                    selection.e.a = null
                    if (selection.g.b.length > 0) {
                        selection.y(0, 0)
                    }
                    selection.x()
                }
                d0.t0_2.SELECT_END -> {
                    selection.s()
                    selection.x()
                }
                d0.t0_2.DESELECT -> {
                    selection.e.a = null
                    if (selection.g.b.length > 0) {
                        // Deselect collapses the caret to the offset c0_2.c gives for the current
                        // selection.
                        val end = x1.c0_2.c(selection.f)
                        selection.y(end, end)
                    }
                }
                d0.t0_2.UNDO -> {
                    val keyInput = second as d0.t1_2
                    val undoManager = keyInput.h
                    if (undoManager != null) {
                        // The current state is recorded through a with tag 4 before the history is
                        // read, so the undo below starts from a stack that includes this snapshot.
                        undoManager.a(c0_2.a(selection.h, selection.g, selection.f, 4))
                    }
                    // Step back one snapshot and push the current one onto the redo stack
                    val history = keyInput.h
                    // The history is a chain of p2_2 nodes, where b links to the next node and c
                    // holds the snapshot. Undo needs a node below the top, so a single snapshot is
                    // never popped. With B on top of A, b becomes A's node, d loses the length of
                    // B's text, B is pushed onto the c chain, and A is restored.
                    if (history != null) {
                        var restored: c0_2? = null
                        val undoEntry = history.b
                        if (undoEntry != null) {
                            val previous = undoEntry.b as p2_2?
                            if (previous != null) {
                                history.b = previous
                                history.d -= (undoEntry.c as c0_2).a.b.length
                                history.c = p2_2(history.c, undoEntry.c as c0_2)
                                restored = previous.c as c0_2
                            }
                        }
                        if (restored != null) {
                            keyInput.k.invoke(restored)
                        }
                    }
                }
                d0.t0_2.REDO -> {
                    val keyInput = second as d0.t1_2
                    // Move the newest redo snapshot back onto the undo stack
                    val history = keyInput.h
                    // Redo records nothing first. It pops the top c node, pushes its snapshot onto
                    // the b chain, and adds that snapshot's text length back to d, which reverses
                    // undo's subtraction.
                    if (history != null) {
                        var restored: c0_2? = null
                        val redoEntry = history.c
                        if (redoEntry != null) {
                            history.c = redoEntry.b as p2_2?
                            history.b = p2_2(history.b, redoEntry.c as c0_2)
                            history.d = (redoEntry.c as c0_2).a.b.length + history.d
                            restored = redoEntry.c as c0_2
                        }
                        if (restored != null) {
                            keyInput.k.invoke(restored)
                        }
                    }
                }
                else -> {}
            }
            // Commands with no branch fall through the empty else and change nothing.
            Unit
        }

        8 -> {
            val semantics = value as v1.w_2
            val description = first as String
            // Kind 8 always sets the description through property a[2]; the g0.l_2 action is added
            // only while the tooltip state reads Open at the moment this runs.
            v1.q_2.d.a(semantics, v1.s_2.a[2], description)
            val tooltipState = second as f1_2
            if (tooltipState.a.d() as g1_2 == g1_2.Open) {
                v1.s_2.a(semantics, g0.l_2(1, tooltipState, third as CoroutineScope))
            }
            Unit
        }

        9 -> {
            applyGraphicsLayer(value as i0)
            Unit
        }

        10 -> {
            // Kinds 10 and 15 both go to invoke(Throwable?), which branches on kind again.
            invoke(value as Throwable?)
            Unit
        }

        11 -> {
            // Navigates to the entry's destination and returns the entry to put on the back stack
            val entry = value as m4.k_2
            // When the entry has no destination, the result is null and the navigator is never
            // called.
            val destination: m4.e0_2? = entry.c
            var result: m4.k_2? = null
            if (destination != null) {
                val navigator = first as y0_2<m4.e0_2>
                val arguments = entry.a()
                val navOptions = second as n0_2?
                p_2.A(third)
                // A null return from the navigator also gives null. An equal destination returns
                // the original entry object; any other destination gets a new entry from
                // navigator.b(), with its arguments produced by the returned destination's w.
                val navigated = navigator.c(destination, arguments, navOptions)
                if (navigated != null) {
                    result = if (navigated == destination) {
                        entry
                    } else {
                        navigator.b().b(navigated, navigated.w(entry.a()))
                    }
                }
            }
            result
        }

        12 -> {
            val destination = value as n4.s_2
            // Kind 12 returns whatever k_2.h returns for the first slot, the destination and the
            // two n4.s0_2 slots.
            android.support.v4.media.session.k_2.h(
                first as android.support.v4.media.session.k_2,
                destination,
                second as n4.s0_2,
                third as n4.s0_2,
            )
        }

        13 -> {
            // Each state subtype goes to its own optional callback; a missing callback is skipped,
            // and n5.e_2 triggers none.
            when (val state = value as n5.i_2) {
                is n5.g_2 -> (first as ((n5.g_2) -> Unit)?)?.invoke(state)
                is n5.h_2 -> (second as ((n5.h_2) -> Unit)?)?.invoke(state)
                is n5.f_2 -> (third as ((n5.f_2) -> Unit)?)?.invoke(state)
                is n5.e_2 -> Unit
            }
            Unit
        }

        14 -> {
            // Replaces the painter of a loading or error state when one is given
            var state = value as n5.i_2
            // A loading state is rebuilt with the first slot's painter. A failed state uses the
            // second slot when result.c is an x5.l_2 and the third slot otherwise. A null painter
            // keeps the state unchanged, and any other state is returned as it came.
            if (state is n5.g_2) {
                val placeholder = first as f1.b_2?
                if (placeholder != null) {
                    state = n5.g_2(placeholder)
                }
            } else if (state is n5.f_2) {
                val result = state.b
                if (result.c is x5.l_2) {
                    val fallback = second as f1.b_2?
                    if (fallback != null) {
                        state = n5.f_2(fallback, result)
                    }
                } else {
                    val error = third as f1.b_2?
                    if (error != null) {
                        state = n5.f_2(error, result)
                    }
                }
            }
            state
        }

        15 -> {
            invoke(value as Throwable?)
            Unit
        }

        16 -> disposableEffect(value as u0_2)

        17 -> {
            val newValue = value as c0_2
            (second as m1_2<c0_2>).value = newValue
            val textState = third as m1_2<String>
            // The change check runs before the text state is overwritten; after the write, the
            // comparison would always be equal. The first callback therefore fires only when the
            // string differs, while changes elsewhere in c0_2 only update the second slot.
            val changed = textState.value != newValue.a.b
            val text = newValue.a
            textState.value = text.b
            if (changed) {
                (first as (String) -> Unit).invoke(text.b)
            }
            Unit
        }

        // Kind 18 takes disposableEffect's else branch.
        18 -> disposableEffect(value as u0_2)

        19 -> {
            val tracker = value as Tracker
            // Any Tracker that is not a DefaultTracker throws ClassCastException here.
            val context = (tracker as DefaultTracker).contextProvider.current()
            val price = (first as Package).product.price.formatted
            // The two !! operators throw NullPointerException when the subscription state or its
            // content data is null. withTrial is true only for SUBSCRIBE_WITH_TRIAL, and the event
            // is returned rather than tracked.
            val withTrial =
                (second as SubscriptionUiState).subscriptionState!!.contentData!!.purchaseOption ==
                    PurchaseOption.SUBSCRIBE_WITH_TRIAL
            val screen = third as ScreenName
            SubscriptionDetails(context, price, withTrial, screen)
        }

        20 -> {
            val tracker = value as Tracker
            val context = (tracker as DefaultTracker).contextProvider.current()
            val uiState = first as SubscriptionUiState
            // Unlike kind 19, missing data is tolerated: the price becomes an empty string and
            // withTrial becomes false. The variant may be null.
            val price = uiState.subscriptionState?.contentData?.formattedPrice ?: ""
            val purchaseOption = uiState.subscriptionState?.contentData?.purchaseOption
            val withTrial = purchaseOption == PurchaseOption.SUBSCRIBE_WITH_TRIAL
            val screen = second as ScreenName
            val details = SubscriptionDetails(context, price, withTrial, screen)
            val variant = third as String?
            SubscriptionViewed(details, variant)
        }

        21 -> {
            val result = value as PurchaseResult
            // A success with a null package does nothing. An Error reports PurchaseFailed carrying
            // the captured UI state, and any other result type is ignored.
            if (result is PurchaseResult.Success) {
                val purchasedPackage = first as Package?
                if (purchasedPackage != null) {
                    (second as SubscriptionViewModel).handlePurchaseSuccess(purchasedPackage)
                }
            } else if (result is PurchaseResult.Error) {
                val viewModel = second as SubscriptionViewModel
                val uiState = third as SubscriptionUiState
                viewModel.onEvent(PurchaseFailed(uiState))
            }
            Unit
        }

        22 -> {
            val eventType = value as AuthEventType
            val analyticsLogger = first as AnalyticsLogger
            val context = second as Context
            val loginState = third as LoginUiState
            // isSignUp chooses SIGN_UP and otherwise SIGN_IN; the email and provider are passed
            // through as they are.
            val action = if (loginState.isSignUp) AuthAction.SIGN_UP else AuthAction.SIGN_IN
            val email = loginState.email
            val provider = loginState.provider
            analyticsLogger.logEvent(context, eventType, LoginInfoProperties(action, email, provider))
            Unit
        }

        23 -> {
            val action = value as FeedbackAction
            // Pairs the event for the screen with the tracking event to report
            val pair = when (action) {
                is Toggled -> {
                    val id = (first as ContentItem).id
                    val selected = action.isSelected
                    val event = ToggledEvent(id, selected)
                    val tracking = if (action.isSelected) ::ToggledOnTracking else ::ToggledOffTracking
                    Pair(event, tracking)
                }
                Confirmed -> {
                    val id = (first as ContentItem).id
                    val event = ConfirmedEvent(id)
                    Pair(event, ::ConfirmedTracking)
                }
                Dismissed -> {
                    val id = (first as ContentItem).id
                    val event = DismissedEvent(id)
                    Pair(event, ::DismissedTracking)
                }
            }
            val onEvent = second as (Any?) -> Unit
            val tracker = third as Tracker
            val event = pair.first
            val tracking = pair.second
            // The screen event is delivered before tracking, and it is still delivered when
            // currentScreen is null, in which case tracking is skipped.
            onEvent(event)
            val screen = tracker.currentScreen()
            if (screen != null) {
                tracker.track(tracking, ScreenPropertiesLambda(screen, 0))
            }
            Unit
        }

        24 -> {
            val tab = value as MainTab
            // A non-null String in the second slot sends DismissSelection first, so the dismissal
            // reaches the progress model before the tab change is posted.
            if ((second as t3_2<*>).value as String? != null) {
                (third as ProgressViewModel).onEvent(DismissSelection)
            }
            val model = first as TopLevelViewModel
            model.onEvent(SelectedTabChanged(tab))
            // After the SelectedTabChanged event, TabSelectedCoroutine is passed to N0 with flag 3
            // and the scope from to.i0.a1(model).
            j1_2.N0(to.i0.a1(model), null, null, TabSelectedCoroutine(model, tab, null), 3)
            Unit
        }

        25 -> {
            // Kinds 25 and 26 share the same helper, which picks its branch by kind.
            lazyRowContent(value as v_2)
            Unit
        }

        26 -> {
            lazyRowContent(value as v_2)
            Unit
        }

        27 -> {
            val event = value as PlayerEvent
            if (event is ControlEvent) {
                val playerState = first as PlayerUiState
                val onAction = second as (Any?) -> Unit
                if (event is MarkerSelected) {
                    val markerIndex = event.markerIndex
                    // Only MarkerSelected events can seek, and an empty marker list skips the
                    // seek. A null from H counts as time 0; for example, time 1500 with scale 2
                    // gives 3000 before go.c_2.d.
                    if (!playerState.timeline.markerTimes.isEmpty()) {
                        val markerTime = sn.j0.H(markerIndex, playerState.timeline.markerTimes) as Long?
                        val position = go.c_2.d((markerTime ?: 0L) * event.scale)
                        val target = SeekTarget(markerIndex, position)
                        onAction(SeekRequested(target))
                    }
                }
            }
            (third as (Any?) -> Unit).invoke(PlayerEventReceived(event, false))
            Unit
        }

        28 -> {
            val screen = first as ScreenInfo
            val link = second as LinkResource
            // The argument is ignored. The event carries the target as a string, while the store
            // is queried with the original target object.
            val target = link.target.toString()
            val opened = ResourceOpened(screen, target)
            val stored = (third as ContentStore).contains(link.target)
            ResourceEvent(opened, stored)
        }

        else -> {
            // This branch catches every kind not listed above, and the value must be a Boolean.
            // DialogAnswered is tracked before either callback runs; true runs the second slot and
            // false runs the third.
            val confirmed = value as Boolean
            (first as Tracker).track(::DialogAnswered, ProgressLambdas.dialogAnswerProperties)
            if (confirmed) {
                (second as () -> Unit).invoke()
            } else {
                (third as () -> Unit).invoke()
            }
            Unit
        }
    }
}
