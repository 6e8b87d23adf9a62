/*
 * Bundles thirty three-argument callbacks into one Function3 class. Each companion instance
 * carries a fixed index, and invoke switches on that index to cast its three Any? arguments and
 * run one body. The bodies cover composable content, composed modifiers, transition animation
 * specs, slot-table change operations, a square layout measure and one call to h7.d_2. Animation
 * indexes go to transitionSpec or springSpec, slot-table indexes to applyChange, and indexes 19,
 * 28 and 29 to rowContent, while the others run inline. Composable bodies share the Composer
 * passed as the second argument and must close every group they open before returning.
 */
package app.ui2

import android.content.Context
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.completion.BreakOption
import app.completion.KeepGoingOption
import app.completion.TakeBreakOption
import com.landeto.redi.R
import com.landeto.redi.data.LoadableError
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import states.LoadableStates
import theme.ContentColors
import theme.Dimens
import theme.SurfaceColors
import theme.TextColors

/**
 * Several three-argument Compose lambdas sharing one class; [index] selects which body runs.
 */
public class ComposeLambda(
    public val index: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns the animation spec for indexes 2 to 7, each built inside its own replaceable group
     * whose start and end must stay paired. In index 3 the second branch is a 1 ms tween after a
     * 74 ms delay, so it finishes at 75 ms, the same time as index 2's second branch.
     */
    public fun transitionSpec(segment: Transition.Segment<Any?>, composer: Composer): FiniteAnimationSpec<Any?> =
        when (index) {
            2 -> {
                composer.startReplaceableGroup(-2065494304)
                // isTransitioningTo is true only when the segment starts at false and targets
                // true. Every other pair of states, including true to false, takes the 75 ms
                // tween.
                val spec: TweenSpec<Any?> = if (with(segment) { false isTransitioningTo true }) {
                    tween(durationMillis = 30)
                } else {
                    tween(durationMillis = 75)
                }
                composer.endReplaceableGroup()
                spec
            }

            3 -> {
                composer.startReplaceableGroup(-800950068)
                val spec: TweenSpec<Any?> = if (with(segment) { false isTransitioningTo true }) {
                    tween(durationMillis = 120, easing = q.a0_2.b)
                } else {
                    tween(durationMillis = 1, delayMillis = 74)
                }
                composer.endReplaceableGroup()
                spec
            }

            // Indexes 4, 5 and 6 give the same 150 ms tween and differ only in group key.
            4 -> {
                composer.startReplaceableGroup(-32667848)
                val spec: TweenSpec<Any?> = tween(durationMillis = 150)
                composer.endReplaceableGroup()
                spec
            }

            5 -> {
                composer.startReplaceableGroup(-611722692)
                val spec: TweenSpec<Any?> = tween(durationMillis = 150)
                composer.endReplaceableGroup()
                spec
            }

            6 -> {
                composer.startReplaceableGroup(-130058045)
                val spec: TweenSpec<Any?> = tween(durationMillis = 150)
                composer.endReplaceableGroup()
                spec
            }

            else -> {
                // invoke reaches this branch for index 7. Both timed branches end at 150 ms: the
                // 83 ms tween waits 67 ms, which is exactly the length of the other tween.
                composer.startReplaceableGroup(-1079955085)
                val focused = g0.w1_2.Focused
                val unfocusedEmpty = g0.w1_2.UnfocusedEmpty
                val spec: FiniteAnimationSpec<Any?> = with(segment) {
                    // Going from Focused to UnfocusedEmpty runs 67 ms at once. Going from
                    // UnfocusedEmpty to Focused, or from UnfocusedNotEmpty to UnfocusedEmpty, runs
                    // after the delay. Any other pair of states uses a default spring.
                    if (focused isTransitioningTo unfocusedEmpty) {
                        tween(durationMillis = 67, easing = q.a0_2.c)
                    } else if (!(unfocusedEmpty isTransitioningTo focused) &&
                        !(g0.w1_2.UnfocusedNotEmpty isTransitioningTo unfocusedEmpty)
                    ) {
                        spring()
                    } else {
                        tween(durationMillis = 83, delayMillis = 67, easing = q.a0_2.c)
                    }
                }
                composer.endReplaceableGroup()
                spec
            }
        }

    /**
     * Reached for indexes 17 and 18. Both branches return a default spring and differ only in
     * group key.
     */
    public fun springSpec(segment: Transition.Segment<Any?>, composer: Composer): SpringSpec<Any?> =
        when (index) {
            17 -> {
                composer.startReplaceableGroup(-788763339)
                val spec = spring<Any?>()
                composer.endReplaceableGroup()
                spec
            }

            else -> {
                composer.startReplaceableGroup(-1508839441)
                val spec = spring<Any?>()
                composer.endReplaceableGroup()
                spec
            }
        }

    /**
     * Runs one slot-table change for indexes 8 to 14. Only index 11 uses rememberManager, and
     * index 14 falls to the else branch.
     */
    public fun applyChange(applier: Applier<*>, slots: m0.a3_2, rememberManager: m0.e0_2) {
        when (index) {
            8 -> {
                // Index 8 calls m0.z_2.c0 first and then makes the same slots.i() call that index
                // 10 makes on its own.
                m0.z_2.c0(slots, applier, 0)
                slots.i()
            }

            // The cast throws ClassCastException when the applier's current node does not
            // implement ComposeNodeLifecycleCallback.
            9 -> {
                (applier.current as ComposeNodeLifecycleCallback).i()
            }

            10 -> {
                slots.i()
            }

            11 -> {
                m0.a0_2.d(slots, rememberManager)
            }

            12 -> {
                // A nonzero slots.m makes this reset throw right after m0.a0_2.b gets the message,
                // before any field is changed.
                if (slots.m != 0) {
                    m0.a0_2.b("Cannot reset when inserting")
                    throw NullPointerException()
                }
                // After slots.A(), the counters r, h, i and n go to zero and g is recomputed from
                // the array size.
                slots.A()
                slots.r = 0
                // each group takes five ints in the group array
                slots.g = slots.b.size / 5 - slots.f
                slots.h = 0
                slots.i = 0
                slots.n = 0
            }

            13 -> {
                slots.G()
            }

            else -> {
                // Index 14, and any index without its own branch, calls slots.k(0).
                slots.k(0)
            }
        }
    }

    /**
     * Reached from invoke for indexes 19, 28 and 29. Each branch skips only when the masked change
     * bits equal 16 (bit 4 set, bits 0 and 6 clear) and the composer can skip. Indexes 28 and 29
     * emit nothing in either case.
     */
    public fun rowContent(rowScope: v.q1_2, composer: Composer, changed: Int) {
        when (index) {
            19 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The style is the k field of the value g0.s6_2.b provides in the current
                    // composition. The label is the button_refresh string resource, resolved
                    // during composition.
                    val style = (composer.consume(g0.s6_2.b) as g0.r6_2).k
                    g0.p6_2.b(
                        kotlin.jvm.internal.p_2.Y1(R.string.button_refresh, composer), null,
                        androidx.compose.ui.graphics.a_2.d(4282291666L), 0L, null, null, null, 0L, null,
                        i2.l_2(3), 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65018
                    )
                }
            }

            28 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Casts the three arguments to the types its index expects, so wrong types throw
     * ClassCastException before any body runs. The animation cases read the third argument and
     * discard it. Bodies that return nothing yield Unit.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? = when (index) {
        0 -> {
            ag.p_2.A(arg1)
            val composer = arg2 as Composer
            var changed = (arg3 as Number).toInt()
            // the item is always null here, so this check always fails
            Intrinsics.checkNotNullParameter(null, "it")
            if ((changed and 0xe) == 0) {
                changed = changed or (if (composer.changed(null)) 4 else 2)
            }
            if ((changed and 0x5b) != 18 || !composer.skipping) {
                g0.k4_2.a(null, false, null, 0L, 0L, 0L, 0.0f, composer, changed and 0xe, 254)
                throw NullPointerException()
            }
            composer.skipToGroupEnd()
            Unit
        }

        // Returns g0.f2_2(g0.x1_2.b) when the boolean that g0.x1_2.a provides is true, and
        // otherwise the empty Modifier.
        1 -> {
            val modifier = arg1 as Modifier
            val composer = arg2 as Composer
            m4.b0_2.u(arg3 as Number, modifier, "\$this\$composed", composer, 1964721376)
            val result: Modifier = if (composer.consume(g0.x1_2.a) as Boolean) {
                g0.f2_2(g0.x1_2.b)
            } else {
                Modifier
            }
            // No group start appears in this branch, so this end pairs with a group opened earlier
            // in the composition. Keep it on every path after the check.
            composer.endReplaceableGroup()
            result
        }

        2, 3, 4, 5, 6, 7 -> {
            val segment = arg1 as Transition.Segment<Any?>
            val composer = arg2 as Composer
            (arg3 as Number).toInt()
            transitionSpec(segment, composer)
        }

        8, 9, 10, 11, 12, 13, 14 -> {
            applyChange(arg1 as Applier<*>, arg2 as m0.a3_2, arg3 as m0.e0_2)
            Unit
        }

        // Index 15 only casts its arguments and returns Unit. A wrong argument type still throws.
        15 -> {
            arg1 as m4.k_2
            arg2 as Composer
            (arg3 as Number).toInt()
            Unit
        }

        // Returns whatever h7.d_2 gives. The string key goes first and the numeric id second,
        // which is the reverse of the order they arrive here. A first argument that is not a
        // Number throws.
        16 -> {
            val id = (arg1 as Number).toLong()
            val key = arg2 as String
            val record = arg3 as String
            h7.d_2(key, id, record)
        }

        17, 18 -> {
            val segment = arg1 as Transition.Segment<Any?>
            val composer = arg2 as Composer
            (arg3 as Number).toInt()
            springSpec(segment, composer)
        }

        20 -> {
            val error = arg1 as LoadableError
            val composer = arg2 as Composer
            val changed = (arg3 as Number).toInt()
            // When bits 1 to 3 of changed are zero, composer.changed(error) decides: 4 if the
            // error differs from last time, 2 if not. For example, changed = 16 with an unchanged
            // error gives dirty = 18, and 18 and 0x5b is 18, so the body is skipped when the
            // composer allows.
            val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(error)) 4 else 2) else changed
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.d_2.w(
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                )
                // The two replaceable groups and the reusable node opened below must be closed in
                // reverse order. Index 21 builds the same structure and closes it with explicit
                // end calls, while this index ends with m4.b0_2.x.
                composer.startReplaceableGroup(733328855)
                val measurePolicy = v.t_2.c(o6.f_2.D, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = d0.j1_2.A0(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory = r1.g_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.m(modifier)
                // When the composer's applier is not an Applier, d0.j1_2.J0 runs and a
                // NullPointerException is thrown, so no node is started.
                if (composer.applier !is Applier<*>) {
                    d0.j1_2.J0()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // A new node is created from factory only while the composer is inserting. On
                // recomposition the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                to.i0.H1(composer, measurePolicy, r1.g_2.f)
                to.i0.H1(composer, localMap, r1.g_2.e)
                val setCompositeKeyHash = r1.g_2.i
                // The composite key hash is written on first insertion or when the remembered
                // value differs, so recompositions with an unchanged hash skip the write.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                m4.b0_2.y(composer, "composer", composer, skippableUpdate, composer, 0, 2058660585)
                // dirty shl 3 and 0x70 moves the error's change bits from bits 1–3 to bits 4–6,
                // its slot as the second argument, and then 0x186 is ORed in. For example, dirty =
                // 4 gives 32 or 0x186 = 0x1A6.
                LoadableStates.ErrorContent(
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                    error,
                    composer,
                    dirty shl 3 and 0x70 or 0x186,
                    0
                )
                m4.b0_2.x(composer)
            }
            Unit
        }

        21 -> {
            val itemScope = arg1 as androidx.compose.foundation.lazy.a_2
            val composer = arg2 as Composer
            val changed = (arg3 as Number).toInt()
            // The change bits are derived the same way as in index 20, but from itemScope.
            val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(itemScope)) 4 else 2) else changed
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The node setup matches index 20, but the modifier comes from
                // androidx.compose.foundation.lazy.a_2.b(itemScope) and the measure policy uses
                // o6.f_2.z.
                val modifier = androidx.compose.foundation.layout.d_2.y(
                    androidx.compose.foundation.lazy.a_2.b(itemScope),
                    o6.f_2.M,
                    false
                )
                composer.startReplaceableGroup(733328855)
                val measurePolicy = v.t_2.c(o6.f_2.z, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = d0.j1_2.A0(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory = r1.g_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.m(modifier)
                if (composer.applier !is Applier<*>) {
                    d0.j1_2.J0()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                to.i0.H1(composer, measurePolicy, r1.g_2.f)
                to.i0.H1(composer, localMap, r1.g_2.e)
                val setCompositeKeyHash = r1.g_2.i
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                m4.b0_2.y(composer, "composer", composer, skippableUpdate, composer, 0, 2058660585)
                LoadableStates.LoadingContent(
                    androidx.compose.foundation.layout.b_2.a.a(Modifier, o6.f_2.D),
                    composer,
                    48,
                    0
                )
                // These four calls close, in reverse, what was opened above. endNode pairs with
                // startReusableNode, and the last two ends pair with the two startReplaceableGroup
                // calls. Reordering them unbalances the composer.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            Unit
        }

        22 -> {
            val scope = arg1 as p1.n0_2
            val measurable = arg2 as p1.j0
            val constraints = (arg3 as m2.a_2).a
            // The child is measured once with the incoming constraints. If placeable.c is 40 and
            // placeable.b is 60, size.b ends at 60 and the layout is 60 by 60. The placement
            // lambda receives the mutable size holder together with the first measured value.
            val placeable = measurable.D(constraints)
            val initialSize = placeable.c
            // the layout is square, sized by the larger of the two measured dimensions
            val size = kotlin.jvm.internal.d0_2()
            size.b = initialSize
            val otherSize = placeable.b
            if (otherSize > initialSize) {
                size.b = otherSize
            }
            val side = size.b
            p1.n0_2.b0(scope, side, side, r.x2_2(placeable, size, initialSize))
        }

        // Indexes 23 and 24 only skip when allowed and otherwise emit nothing. Their first
        // arguments are cast and then ignored.
        23 -> {
            arg1 as v.u_2
            val composer = arg2 as Composer
            val changed = (arg3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            }
            Unit
        }

        24 -> {
            arg1 as v.b_2
            val composer = arg2 as Composer
            val changed = (arg3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Index 25 has no skip check, so every call emits the icon.
        25 -> {
            arg1 as p.f0_2
            val composer = arg2 as Composer
            (arg3 as Number).toInt()
            // The first of the four floats is the start spacing from Dimens.current(composer). The
            // result is then passed, with SurfaceColors.highlight and c0.g_2.a, to
            // androidx.compose.foundation.a_2.d.
            val modifier = androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.layout.a_2.z(
                    Modifier,
                    Dimens.current(composer).spacing.start,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                ),
                SurfaceColors.highlight,
                c0.g_2.a
            )
            // The vector is built on first use and stored in to.i0.v_3, so later calls reuse the
            // same object instead of rebuilding the path.
            var arrowForward: g1.f_2? = to.i0.v_3
            if (arrowForward == null) {
                val builder = g1.e_2("Outlined.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = c1.o0_2(c1.q_2.c)
                val path = m0.y1_2(1)
                path.j(12.0f, 4.0f)
                path.i(-1.41f, 1.41f)
                path.h(16.17f, 11.0f)
                val horizontalLine = g1.k_2(4.0f)
                // g1.k_2(4.0f) is appended straight to path.b between the builder calls, so its
                // place in that list fixes its order among the other path commands.
                val nodes = path.b
                nodes.add(horizontalLine)
                path.l(2.0f)
                path.g(12.17f)
                path.i(-5.58f, 5.59f)
                path.h(12.0f, 20.0f)
                path.i(8.0f, -8.0f)
                path.i(-8.0f, -8.0f)
                path.d()
                // The node list is handed to the builder with the fill before builder.d() produces
                // the vector that gets cached.
                g1.e_2.c(builder, nodes, fill)
                arrowForward = builder.d()
                to.i0.v_3 = arrowForward
            }
            val tint = ContentColors.action
            // The icon's description is the view_all string resource, resolved during composition.
            g0.v1_2.b(
                arrowForward,
                kotlin.jvm.internal.p_2.Y1(R.string.view_all, composer),
                modifier,
                tint,
                composer,
                3072,
                0
            )
            Unit
        }

        // The font weight depends on the option type: KeepGoingOption gets c2.d0_2.i,
        // TakeBreakOption gets c2.d0_2.g, and any other BreakOption throws
        // NoWhenBranchMatchedException.
        26 -> {
            val option = arg1 as BreakOption
            val composer = arg2 as Composer
            val changed = (arg3 as Number).toInt()
            val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(option)) 4 else 2) else changed
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val color = (composer.consume(g0.d0_2.a) as c1.q_2).a
                // The label is resolved against the Context taken from the composition. The color
                // comes from the value of g0.d0_2.a.
                val label = option.label.resolve(composer.consume(androidx.compose.ui.platform.p0_2.b) as Context)
                val style = (composer.consume(g0.s6_2.b) as g0.r6_2).i
                val fontWeight: c2.d0_2 = when (option) {
                    KeepGoingOption -> c2.d0_2.i
                    TakeBreakOption -> c2.d0_2.g
                    else -> throw NoWhenBranchMatchedException()
                }
                vd.b_2.D(
                    null, label, null, false,
                    x1.d0_2.a(16777211, 0L, 0L, 0L, 0L, null, style, null, null, fontWeight, null, null), null, color,
                    null, null, null, 0L, null, i2.l_2(3), 0, false, 0, 1, null, null, null, null, composer,
                    0, 1572864, 0, 2027437
                )
            }
            Unit
        }

        // Index 27 shows fixed text with style l and a color from TextColors.emphasis. The cast
        // first argument is not used.
        27 -> {
            arg1 as x1.d0_2
            val composer = arg2 as Composer
            val changed = (arg3 as Number).toInt()
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                vd.b_2.D(
                    null, "1 Card left to unlock!", null, false, (composer.consume(g0.s6_2.b) as g0.r6_2).l, null,
                    TextColors.emphasis(composer.consume(g0.y_2.a) as g0.x_2, composer), null, null, null, 0L, null,
                    i2.l_2(3), 0, false, 0, 1, null, null, null, null, composer, 48, 1572864, 0, 2027437
                )
            }
            Unit
        }

        else -> {
            // Indexes 19, 28 and 29, plus any index with no branch above, land here. A first
            // argument that is not a v.q1_2 throws.
            rowContent(arg1 as v.q1_2, arg2 as Composer, (arg3 as Number).toInt())
            Unit
        }
    }

    /**
     * Thirty shared instances, one for each index from 0 to 29. Each index picks a single body in
     * invoke, and an index outside that range falls into the else branch of every when.
     */
    public companion object {
        @JvmField
        public val `Lambda0`: ComposeLambda = ComposeLambda(0)

        @JvmField
        public val `Lambda1`: ComposeLambda = ComposeLambda(1)

        @JvmField
        public val `Lambda2`: ComposeLambda = ComposeLambda(2)

        @JvmField
        public val `Lambda3`: ComposeLambda = ComposeLambda(3)

        @JvmField
        public val `Lambda4`: ComposeLambda = ComposeLambda(4)

        @JvmField
        public val `Lambda5`: ComposeLambda = ComposeLambda(5)

        @JvmField
        public val `Lambda6`: ComposeLambda = ComposeLambda(6)

        @JvmField
        public val `Lambda7`: ComposeLambda = ComposeLambda(7)

        @JvmField
        public val `Lambda8`: ComposeLambda = ComposeLambda(8)

        @JvmField
        public val `Lambda9`: ComposeLambda = ComposeLambda(9)

        @JvmField
        public val `Lambda10`: ComposeLambda = ComposeLambda(10)

        @JvmField
        public val `Lambda11`: ComposeLambda = ComposeLambda(11)

        @JvmField
        public val `Lambda12`: ComposeLambda = ComposeLambda(12)

        @JvmField
        public val `Lambda13`: ComposeLambda = ComposeLambda(13)

        @JvmField
        public val `Lambda14`: ComposeLambda = ComposeLambda(14)

        @JvmField
        public val `Lambda15`: ComposeLambda = ComposeLambda(15)

        @JvmField
        public val `Lambda16`: ComposeLambda = ComposeLambda(16)

        @JvmField
        public val `Lambda17`: ComposeLambda = ComposeLambda(17)

        @JvmField
        public val `Lambda18`: ComposeLambda = ComposeLambda(18)

        @JvmField
        public val `Lambda19`: ComposeLambda = ComposeLambda(19)

        @JvmField
        public val `Lambda20`: ComposeLambda = ComposeLambda(20)

        @JvmField
        public val `Lambda21`: ComposeLambda = ComposeLambda(21)

        @JvmField
        public val `Lambda22`: ComposeLambda = ComposeLambda(22)

        @JvmField
        public val `Lambda23`: ComposeLambda = ComposeLambda(23)

        @JvmField
        public val `Lambda24`: ComposeLambda = ComposeLambda(24)

        @JvmField
        public val `Lambda25`: ComposeLambda = ComposeLambda(25)

        @JvmField
        public val `Lambda26`: ComposeLambda = ComposeLambda(26)

        @JvmField
        public val `Lambda27`: ComposeLambda = ComposeLambda(27)

        @JvmField
        public val `Lambda28`: ComposeLambda = ComposeLambda(28)

        @JvmField
        public val `Lambda29`: ComposeLambda = ComposeLambda(29)
    }
}
