/*
 * Acts as a three-argument composable lambda whose behaviour is fixed by which constructor built
 * it. Kind 0 lays out a column and emits one PagerContent row for each inner list in items,
 * passing down the shared visibility, page and selection states. Kind 1 packs the analytics
 * logger, context, event, click handler and invoker into one content object and shows it through
 * ContextInitializer.show with a remembered callback tied to state. The untyped fields hold
 * different types per kind and invoke casts them back, so fields written by one constructor must
 * only be read by the matching branch.
 */
package app.history2

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.course.ActionInvoker
import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import app.helpers.HashHelper
import app.units.ContextInitializer
import kotlin.Pair
import kotlin.jvm.internal.Lambda

class ContentSlot : Lambda<Any?>, eo.c_2 {
    /**
     * Set to 0 or 1 by the constructors; invoke only tests for 0, so every other value takes the
     * analytics branch.
     */
    val kind: Int
    val state: MutableState<Boolean>

    // kind 0 keeps the scroll state in scrollState and the density in scope;
    // kind 1 keeps the analytics event in scrollState and the action invoker in scope.
    val onClick: Function1<Int, Unit>
    val pageState: MutableState<Int>
    /**
     * For kind 0 items holds the list of inner lists and context the (row, page) selection state;
     * for kind 1 they hold the AnalyticsLogger and the Android Context.
     */
    val items: Any?
    val context: Any?
    val scrollState: Any?
    val scope: Any?

    constructor(
        items: List<Any?>,
        state: MutableState<Boolean>,
        scrollState: r.w2_2,
        pageState: MutableState<Int>,
        scope: m2.b_2,
        context: MutableState<Pair<Int, Int>>,
        onClick: Function1<Int, Unit>
    ) : super(3) {
        this.kind = 0
        this.items = items
        this.state = state
        this.scrollState = scrollState
        this.pageState = pageState

        this.scope = scope;
        this.context = context;
        this.onClick = onClick;
    }

    constructor(
        state: MutableState<Boolean>,
        analyticsLogger: AnalyticsLogger,
        context: Context,
        event: AnalyticsEvent,
        onClick: Function1<Int, Unit>,
        invoker: ActionInvoker,
        pageState: MutableState<Int>
    ) : super(3) {
        this.kind = 1
        this.state = state
        // Parameters are stored crosswise into the shared fields, so invoke's casts of items,
        // scrollState and scope follow this mapping.
        this.items = analyticsLogger
        this.context = context
        this.scrollState = event
        this.onClick = onClick
        this.scope = invoker
        this.pageState = pageState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // kind 0: a column with one pager row per list entry
            0 -> {
        val itemScope = p1 as androidx.compose.foundation.lazy.a_2;
        val composer = p2 as Composer;
        val intValue = (p3 as Number).toInt();
        // When the masked change bits equal 16 and the composer allows skipping, the column is not
        // re-emitted and the previous output is kept.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            m0.a0_2.a;
            val l = items as List<*>;
            val i = state;
            val k = scrollState as r.w2_2;
            val j = pageState;
            val function0 = scope as m2.b_2;
            val selected = context as MutableState<Pair<Int, Int>>;
            val function1 = onClick;
            composer.startReplaceableGroup(-483455358);
            val modifier = Modifier;
            val m3 = v.a0_2.a(v.l_2.c, o6.f_2.L, composer);
            composer.startReplaceableGroup(-1323940314);
            val keyHash = d0.j1_2.A0(composer);
            val x = composer.currentCompositionLocalMap;
            val b2 = r1.g_2.b;
            val d2 = androidx.compose.ui.layout.a_2.m(modifier);
            if (composer.applier !is Applier<*>) {
                d0.j1_2.J0();
                throw NullPointerException();
            }
            composer.startReusableNode();
            // On first composition a new node is created from the factory; on later passes the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(b2);
            } else {
                composer.useNode();
            }
            to.i0.H1(composer, m3, r1.g_2.f);
            to.i0.H1(composer, x, r1.g_2.e);
            val setKeyHash = r1.g_2.i;
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                HashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            d2.invoke(HashHelper.nodeUpdater(composer, "composer", composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(799250404);
            var i7 = 0;
            val size = l.size;
            // Each entry of l must itself be a List or the cast throws; for [[a], [b, c]] two rows
            // are emitted with pageIndex 0 and 1, and an empty list emits none.
            while (i7 < size) {
                val w = l[i7] as List<Any?>;
                val arr2s = arrayOf(r.i2_2.a.b(null));
                val k12 = PagerContent(i, k, w, j, function0, i7, selected, function1, 0);
                vb.a_2.m(arr2s, to.i0.y0(-430408912, composer, k12), composer, 56);
                i7++;
            }
            HashHelper.endLayoutGroups(composer);
            m0.a0_2.a;
        }
        return Unit
    }

            // other kinds: the analytics sheet shown inside AnimatedVisibility
            else -> {
        val visibilityScope = p1 as p.f0_2;
        val composer = p2 as Composer;
        (p3 as Number).toInt();
        m0.a0_2.a;
        val r = v.r_2(
            items as AnalyticsLogger,
            context as Context,
            scrollState as AnalyticsEvent,
            onClick,
            scope as Function0<*>,
            pageState,
            2
        );
        composer.startReplaceableGroup(1157296644);
        val visible = state;
        val z2 = composer.changed(visible);
        val u = composer.rememberedValue();
        // The callback is rebuilt only when state changed or the slot still holds the empty
        // marker; otherwise the remembered one is reused.
        val u2 = if (z2 || u == `in`.x_2.p) {
            HashHelper.stateCallback(visible, 21, composer)
        } else {
            u
        }
        composer.endReplaceableGroup();
        ContextInitializer.show(null, null, null, null, null, r, u2 as Function1<*, *>, composer, 0, 31);
        return Unit
    }
        }
    }
}
