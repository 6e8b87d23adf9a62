/*
 * Packs up to three untyped arguments, a flags integer and a branch number into one two-argument
 * function object, so a single class can stand in for many different composable callbacks. Calling
 * invoke with branch 23 runs that case directly; any other branch casts the first argument to the
 * composer type and the second to a number, then hands both to render. render switches on branch.
 * It either forwards the three arguments, cast to that case's types, to one function together with
 * the composer and a derived flags value, or it builds a layout inline through a fixed sequence of
 * composer calls. The constructor fields are read-only, so every call on a given instance takes
 * the same case.
 */
package app.screen

import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.h1_2
import androidx.compose.ui.platform.l2_2
import com.landeto.redi.data.payment.SubscriptionState
import app.flow.x0_2
import app.ui2.e2_2
import app.ui2.f5
import app.ui2.g3_2
import app.ui2.p6_2
import app.ui2.v1_2
import app.content3.t0_2
import app.profile.question.u2_2
import kotlin.jvm.internal.Lambda
import app.compose.b2_2
import app.compose.m1_2
import app.compose.o1_2
import app.compose.t3_2
import app.learn.c1_2
import app.ui3.v0_2
import p1.j1_2
import app.dispatch.w2_2
import app.dispatch.z1_2
import app.ui4.i1_2
import app.ui4.p1_2
import app.ui4.u0_2
import app.coroutine2.q3_2
import app.screen.f0_2
import app.screen.o0_2
import app.screen.t_2

/**
 * arg0, arg1 and arg2 hold values whose real types depend on branch, and each case casts them
 * itself; a value of the wrong type for the chosen branch fails with a ClassCastException only
 * when that case runs. flags is a bit-packed integer that each case shifts and masks in its own
 * way before passing it on, and branch picks the case.
 */
class ComposeSlotLambda(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val flags: Int,
    @JvmField val arg2: Any?,
    @JvmField val branch: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes flags after the three arguments and reorders them into the primary constructor; for
     * example (a, b, c, 5, 12) builds arg0 = a, arg1 = b, arg2 = c, flags = 5, branch = 12.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, flags: Int, branch: Int) : this(arg0, arg1, flags, arg2, branch)

    /**
     * Fixes branch to 15, so the result always runs the case that casts arg0 to a Function0, arg1
     * to a non-null Function2 and arg2 to a nullable Function2; passing null for arg1 therefore
     * fails when that case casts it.
     */
    constructor(arg0: Function0<*>?, flags: Int, arg1: Function2<*, *, *>?, arg2: Function2<*, *, *>?) : this(arg0, arg1, flags, arg2, 15)

    /**
     * changed is read only by the cases that first test (changed and 0xb) == 2. For changed = 2
     * the mask gives 2, and if composer.r() also returns true, only composer.v() is called; for
     * changed = 3 the mask gives 3 and the full body runs. Forwarding cases ignore changed. There
     * is no case 23 because invoke handles it and returns first; called directly with 23, or with
     * any unlisted number, the default case runs.
     */
    fun render(composer: m0.j_2, changed: Int) {
        // Compared against what composer.f() returns in the cases that cache a click callback;
        // when they match, a new callback is built and stored.
        val slotMarker: ye.e_2 = `in`.x_2.p
        // Passed as the second argument to v.a0_2.a when the column measure policy is built in
        // cases 5, 15 and 28.
        val dialogLabel: x0.d_2 = o6.f_2.L
        val zero: Int = 0
        // Starting modifier that several cases extend or hand to a layout unchanged.
        val modifier: x0.m_2 = x0.j_2.c
        // The constructor fields are copied into locals once, and every case reads these copies.
        val branchValue = branch
        val localFlags = flags
        val localArg2 = arg2
        val localArg1 = arg1
        val localArg0 = arg0
        when (branchValue) {
            0 -> {
                // Forwarding cases like this one pass on the three arguments plus d0.j1_2.F1(flags
                // or 1). With flags = 4 the value given to F1 is 5, and with flags = 5 it stays 5,
                // so the lowest bit is always set before the call.
                vn.h_2.e(localArg0 as f0_2, localArg1 as t_2, localArg2 as j1_2, composer, d0.j1_2.F1(localFlags or 1))
            }
            1 -> {
                (localArg0 as o0_2).e(localArg1, localArg2 as Function2<Any?, Any?, Any?>, composer, d0.j1_2.F1(localFlags or 1))
            }
            2 -> {
                // Casts arg0 to x0.m_2, arg1 to x0_2 and arg2 to a Function2, then forwards them
                // the same way as case 0.
                vn.h_2.b(localArg0 as x0.m_2, localArg1 as x0_2, localArg2 as Function2<Any?, Any?, Any?>, composer, d0.j1_2.F1(localFlags or 1))
            }
            3 -> {
                // The full body runs unless the masked changed value is 2 and composer.r() is
                // true; every case that builds its content here uses the same guard.
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val composerKey: o1_2 = m0.a0_2.a
                    val baseModifier = localArg0 as x0.m_2
                    val manager = localArg1 as f0.j0
                    val managerCallback = f0.e0_2(manager, 1)
                    // Built from the inside out. It starts from modifier, or from
                    // m1.i0.a(modifier, Unit, ...) when manager.d() is true. That is wrapped in
                    // turn by androidx.compose.ui.layout.a_2.n, two focus calls using manager.g, a
                    // foundation call with true, and a key call, with f0.t_2(manager, 5), 6 and 7
                    // supplying the callbacks.
                    val selectionModifier: x0.m_2 = androidx.compose.ui.input.key.a_2.d(androidx.compose.foundation.b_2.a(null, androidx.compose.ui.focus.a_2.v(androidx.compose.ui.focus.a_2.k(androidx.compose.ui.layout.a_2.n(if (manager.d()) m1.i0.a(modifier, kotlin.Unit, f0.i0(manager, managerCallback, null)) else modifier, f0.t_2(manager, 5)), manager.g), f0.t_2(manager, 6)), true), f0.t_2(manager, 7))
                    var mod = modifier
                    // tk.d_2.r1 is applied only when manager.o holds a non-null value and
                    // z1_2.d.a() is true; if either test fails, mod stays the plain starting
                    // modifier.
                    if (manager.o.getValue() != null) {
                        if (z1_2.d.a()) {
                            mod = tk.d_2.r1(mod, r1.m0_2.L, f0.c0_2(manager, 1))
                        }
                    }
                    // Modifiers chain as baseModifier, then the selection modifier, then mod, so
                    // arg0's modifier comes first. The content is wrapped by to.i0.y0 under key
                    // 1375295262 with arg2, flags and the manager, and is passed to vd.b_2.K with
                    // 48 and 0.
                    vd.b_2.K(baseModifier.m(selectionModifier.m(mod)), to.i0.y0(1375295262, composer, v.v_2(localArg2 as Function2<Any?, Any?, Any?>, localFlags, manager, 7)), composer, 48, 0)
                }
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val composerKey: o1_2 = m0.a0_2.a
                    // Reads the current value of arg0's state, takes its a field and converts it
                    // with c1.q_2.d. The result goes through g0.c0_2.a.b into a one-element array
                    // that is handed to vb.a_2.m, with content built from flags, arg1 and arg2
                    // under key -1699085201.
                    vb.a_2.m(arrayOf<b2_2>(g0.c0_2.a.b(c1.q_2.d(((localArg0 as t3_2).getValue() as c1.q_2).a))), to.i0.y0(-1699085201, composer, g0.v_2(localFlags, 1, localArg1 as i1_2, localArg2 as eo.c_2)), composer, 56)
                }
            }
            5 -> {
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val composerKey: o1_2 = m0.a0_2.a
                    // arg0's modifier is extended by androidx.compose.foundation.layout.a_2.x with
                    // e2_2.d, then by a_2.H with u0_2.Max, then by a foundation call with arg1;
                    // the result is the modifier for the column below.
                    val columnModifier = androidx.compose.foundation.a_2.q(androidx.compose.foundation.layout.a_2.H(androidx.compose.foundation.layout.a_2.x(localArg0 as x0.m_2, 0.0f, e2_2.d, 1), u0_2.Max), localArg1 as w2_2)
                    val content = localArg2 as eo.c_2
                    // Only the bits inside 0x1c00 survive the shift and mask: flags = 0x7000 gives
                    // 0xE00 after shr 3 and 0xC00 after the mask.
                    val contentFlags = (localFlags shr 3) and 0x1c00
                    composer.e(-483455358)
                    val measurePolicy = v.a0_2.a(v.l_2.c, dialogLabel, composer)
                    composer.e(-1323940314)
                    val compositeKeyHash = d0.j1_2.A0(composer)
                    val localMap = composer.z()
                    val nodeFactory = r1.g_2.b
                    val materializer = androidx.compose.ui.layout.a_2.m(columnModifier)
                    // contentFlags has bits only inside 0x1c00, so shifting it left by 3 leaves
                    // nothing inside 0x70. This therefore always evaluates to 6, and the value
                    // passed on after shr 3 and 0x70 is 0.
                    val materializerFlags = ((((contentFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
                    // The node is built only when composer.s() is an m0.d_2; otherwise
                    // d0.j1_2.J0() runs and a NullPointerException is thrown, so nothing below
                    // executes.
                    if (composer.s() !is m0.d_2) {
                        d0.j1_2.J0()
                        throw NullPointerException()
                    }
                    composer.q()
                    // nodeFactory goes to composer.t only when composer.l() is true; otherwise
                    // composer.A() is called instead.
                    if (composer.l()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.A()
                    }
                    // The measure policy and the local map are stored through to.i0.H1 with the
                    // setters r1.g_2.f and r1.g_2.e before the key hash step.
                    to.i0.H1(composer, measurePolicy, r1.g_2.f)
                    to.i0.H1(composer, localMap, r1.g_2.e)
                    val setKeyHash = r1.g_2.i
                    // m4.b0_2.r is called only when composer.l() is true or composer.f() returns
                    // something other than compositeKeyHash, so an unchanged hash skips it.
                    if (composer.l() || composer.f() != compositeKeyHash) {
                        m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    m4.b0_2.t((materializerFlags shr 3) and 0x70, materializer, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)
                    // The content gets ((contentFlags shr 6) and 0x70) or 6; with contentFlags =
                    // 0xC00 that is 0x30 or 6, which is 54.
                    content.invoke(v.c0_2.a, composer, ((contentFlags shr 6) and 0x70) or 6)
                    // After the content, the close calls run in the fixed order F, G, F, F; adding
                    // or moving an open or close call above would change the sequence the composer
                    // receives.
                    composer.F()
                    composer.G()
                    composer.F()
                    composer.F()
                }
            }
            6 -> {
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val composerKey: o1_2 = m0.a0_2.a
                    // The modifier is tagged with the string "border", then passed through
                    // androidx.compose.ui.draw.a_2.f with a p.t_2 built from the size read out of
                    // arg0's state and from arg1's padding values.
                    val borderModifier = androidx.compose.ui.layout.a_2.l(modifier, "border")
                    val borderSize = ((localArg0 as m1_2).getValue() as b1.f_2).a
                    val paddingValues = localArg1 as i1_2
                    val outlineValue = g3_2.a
                    val cutoutModifier = androidx.compose.ui.draw.a_2.f(borderModifier, p.t_2(borderSize, paddingValues, 4))
                    // Optional content: when arg2 is null the box is still built, but nothing is
                    // invoked inside it.
                    val function = localArg2 as Function2<Any?, Any?, Any?>?
                    composer.e(733328855)
                    // Measure policy from o6.f_2.z with true; the node steps that follow repeat
                    // the pattern used in case 5.
                    val measurePolicy = v.t_2.c(o6.f_2.z, true, composer)
                    composer.e(-1323940314)
                    val compositeKeyHash = d0.j1_2.A0(composer)
                    val localMap = composer.z()
                    val nodeFactory = r1.g_2.b
                    val materializer = androidx.compose.ui.layout.a_2.m(cutoutModifier)
                    if (composer.s() !is m0.d_2) {
                        d0.j1_2.J0()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.A()
                    }
                    to.i0.H1(composer, measurePolicy, r1.g_2.f)
                    to.i0.H1(composer, localMap, r1.g_2.e)
                    val setKeyHash = r1.g_2.i
                    if (composer.l() || composer.f() != compositeKeyHash) {
                        m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    // m4.b0_2.y receives the materializer and zero rather than a value derived
                    // from flags.
                    m4.b0_2.y(composer, "composer", composer, materializer, composer, zero, 2058660585)
                    composer.e(1661576646)
                    // The inner content flags are (flags shr 12) and 0xe: flags = 0x6000 gives 6,
                    // and flags = 0x1000 gives 0 because the lowest bit is masked out.
                    function?.invoke(composer, (localFlags shr 12) and 0xe)
                    m4.b0_2.A(composer)
                }
            }
            7 -> {
                (localArg0 as t0.d_2).f(localArg1, localArg2, composer, d0.j1_2.F1(localFlags) or 1)
            }
            8 -> {
                (localArg0 as u0.h_2).e(localArg1, localArg2 as Function2<Any?, Any?, Any?>, composer, d0.j1_2.F1(localFlags or 1))
            }
            9 -> {
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val composerKey: o1_2 = m0.a0_2.a
                    // The infix calls evaluate left to right as ((flags shl 3) and 0x380) or 0x48,
                    // so flags = 0x70 gives 0x380 or 0x48, which is 0x3C8 (968).
                    h1_2.a(localArg0 as AndroidComposeView, localArg1 as androidx.compose.ui.platform.x0_2, localArg2 as Function2<Any?, Any?, Any?>, composer, (localFlags shl 3) and 0x380 or 0x48)
                }
            }
            10 -> {
                // Calls h1_2.a with Owner and l2_2 arguments and routes flags through d0.j1_2.F1,
                // unlike the shift used in case 9; there is no changed guard.
                h1_2.a(localArg0 as Owner, localArg1 as l2_2, localArg2 as Function2<Any?, Any?, Any?>, composer, d0.j1_2.F1(localFlags or 1))
            }
            11 -> {
                to.i0.s(localArg0 as m4.k_2, localArg1 as u0.e_2, localArg2 as Function2<Any?, Any?, Any?>, composer, d0.j1_2.F1(localFlags or 1))
            }
            12 -> {
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val composerKey: o1_2 = m0.a0_2.a
                    // visibleFlag is 1 only when the state returned by up.a_2.x0 for
                    // screenModel.d.n holds a non-null value.
                    val screenModel = y1.u_2.L2(composer)
                    val visibleFlag = if (up.a_2.x0(screenModel.d.n, null, composer, 8, 7).getValue() != null) 1 else 0
                    composer.e(335071957)
                    // Both calls run only when visibleFlag is set. First vb.a_2.x gets
                    // sheetState.c() and a pg.f_2 built from the sheet, the screen model and arg2.
                    // Then vb.a_2.p, keyed on Unit, gets an androidx.room.c_2 built from the sheet
                    // and the screen model.
                    if (visibleFlag != 0) {
                        val sheetState = localArg0 as f5
                        vb.a_2.x(sheetState.c(), pg.f_2(sheetState, screenModel, localArg2 as m1_2, null), composer)
                        vb.a_2.p(kotlin.Unit, androidx.room.c_2(5, sheetState, screenModel), composer)
                    }
                    // After this group closes, arg1 is invoked with (flags shr 12) and 0xe whether
                    // or not the two calls above ran.
                    composer.F()
                    (localArg1 as Function2<Any?, Any?, Any?>).invoke(composer, (localFlags shr 12) and 0xe)
                }
            }
            13 -> {
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val composerKey: o1_2 = m0.a0_2.a
                    // arg0 supplies the padding for modifier, arg1 is the text, and the a field of
                    // arg2's state supplies the color.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.u(modifier, localArg0 as i1_2)
                    val colorState = localArg2 as t3_2
                    val styleHolder = bh.b0_2.a
                    val color = (colorState.getValue() as c1.q_2).a
                    // Most arguments to p6_2.b are left at zero, null or false; only the text, the
                    // padded modifier and the color are set. The flags are (flags shr 24) and 0xe,
                    // so flags = 0x06000000 gives 6, and 131064 is the last argument.
                    p6_2.b(localArg1 as String, paddedModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (localFlags shr 24) and 0xe, 0, 131064)
                }
            }
            14 -> {
                // Casts arg1 to SubscriptionState and arg2 to Context before forwarding everything
                // to to.i0.v.
                to.i0.v(localArg0 as x0.m_2, localArg1 as SubscriptionState, localArg2 as Context, composer, d0.j1_2.F1(localFlags or 1))
            }
            15 -> {
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val composerKey: o1_2 = m0.a0_2.a
                    // These casts match the four-argument constructor: arg0 is the close callback,
                    // arg1 the required primary content and arg2 the optional secondary content.
                    val onClose = localArg0 as Function0<Any?>
                    val primaryContent = localArg1 as Function2<Any?, Any?, Any?>
                    val secondaryContent = localArg2 as Function2<Any?, Any?, Any?>?
                    composer.e(-483455358)
                    // The outer column holds a row. The row holds an inner column with both
                    // contents, then a LayoutWeightElement of weight 1, then the close icon.
                    val verticalArrangement = v.l_2.c
                    val measurePolicy = v.a0_2.a(verticalArrangement, dialogLabel, composer)
                    composer.e(-1323940314)
                    val compositeKeyHash = d0.j1_2.A0(composer)
                    val localMap = composer.z()
                    val nodeFactory = r1.g_2.b
                    val materializer = androidx.compose.ui.layout.a_2.m(modifier)
                    if (composer.s() !is m0.d_2) {
                        d0.j1_2.J0()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.A()
                    }
                    val setMeasurePolicy = r1.g_2.f
                    to.i0.H1(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = r1.g_2.e
                    to.i0.H1(composer, localMap, setLocalMap)
                    val setKeyHash = r1.g_2.i
                    if (composer.l() || composer.f() != compositeKeyHash) {
                        m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    m4.b0_2.y(composer, "composer", composer, materializer, composer, zero, 2058660585)
                    // The row's padding comes from ck.b_2.b(composer).j.d, its alignment from
                    // o6.f_2.J and its arrangement from v.l_2.a.
                    val rowModifier = androidx.compose.foundation.layout.a_2.v(modifier, ck.b_2.b(composer).j.d)
                    val rowAlignment = o6.f_2.J
                    composer.e(693286680)
                    val rowMeasurePolicy = p1_2.a(v.l_2.a, rowAlignment, composer)
                    composer.e(-1323940314)
                    val rowKeyHash = d0.j1_2.A0(composer)
                    val rowLocalMap = composer.z()
                    val rowMaterializer = androidx.compose.ui.layout.a_2.m(rowModifier)
                    if (composer.s() !is m0.d_2) {
                        d0.j1_2.J0()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.A()
                    }
                    // Unlike the outer column, the measure policy and the local map are set
                    // through m4.b0_2.z; its Boolean result, or a changed hash, triggers
                    // m4.b0_2.r.
                    if (m4.b0_2.z(composer, "composer", composer, rowMeasurePolicy, setMeasurePolicy, composer, rowLocalMap, setLocalMap) || composer.f() != rowKeyHash) {
                        m4.b0_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    m4.b0_2.y(composer, "composer", composer, rowMaterializer, composer, zero, 2058660585)
                    composer.e(-483455358)
                    val innerMeasurePolicy = v.a0_2.a(verticalArrangement, dialogLabel, composer)
                    composer.e(-1323940314)
                    val innerKeyHash = d0.j1_2.A0(composer)
                    val innerLocalMap = composer.z()
                    val innerMaterializer = androidx.compose.ui.layout.a_2.m(modifier)
                    if (composer.s() !is m0.d_2) {
                        d0.j1_2.J0()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.A()
                    }
                    if (m4.b0_2.z(composer, "composer", composer, innerMeasurePolicy, setMeasurePolicy, composer, innerLocalMap, setLocalMap) || composer.f() != innerKeyHash) {
                        m4.b0_2.r(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    m4.b0_2.y(composer, "composer", composer, innerMaterializer, composer, zero, 2058660585)
                    // primaryContent gets (flags shr 6) and 0xe, and secondaryContent gets (flags
                    // shr 9) and 0xe; with flags = 0x180 these are 6 and 0.
                    primaryContent.invoke(composer, (localFlags shr 6) and 0xe)
                    composer.e(409437414)
                    // secondaryContent is skipped when null, but the group opened just above is
                    // closed either way.
                    if (secondaryContent != null) {
                        secondaryContent.invoke(composer, (localFlags shr 9) and 0xe)
                    }
                    composer.F()
                    composer.F()
                    composer.G()
                    composer.F()
                    composer.F()
                    if (!(1.0f > 0.0)) {
                        val s = ag.p_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(s.toString())
                    }
                    // The weight element has weight 1.0 and fill true, and it is passed to
                    // androidx.compose.foundation.layout.a_2.e with the composer.
                    val element = LayoutWeightElement(1.0f, true)
                    modifier.m(element)
                    androidx.compose.foundation.layout.a_2.e(element, composer, 0)
                    // The icon modifier takes its size from ck.b_2.b(composer).j.f and then goes
                    // through androidx.compose.ui.draw.a_2.b with c0.g_2.a.
                    val iconModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.l(modifier, ck.b_2.b(composer).j.f), c0.g_2.a)
                    composer.e(1157296644)
                    // The close callback is rebuilt only when composer.H(onClose) is true or
                    // composer.f() returns slotMarker. In that case a new d0.j_2 wrapping onClose
                    // is handed to composer.B; otherwise the value from composer.f() is reused.
                    val functionChanged = composer.H(onClose)
                    var closeAction = composer.f()
                    if (functionChanged || closeAction == slotMarker) {
                        closeAction = d0.j_2(22, onClose)
                        composer.B(closeAction)
                    }
                    composer.F()
                    // The close callback is attached to the icon modifier through y1.u_2.X2 with
                    // false and 15, and the result gets padding from ck.b_2.b(composer).j.a.
                    val clickableModifier = androidx.compose.foundation.layout.a_2.v(y1.u_2.X2(iconModifier, false, closeAction as Function0<Any?>, 15), ck.b_2.b(composer).j.a)
                    val closeIcon = to.i0.e2(com.landeto.redi.R.drawable.ic_x, composer)
                    val iconTint = fk.f_2.x(composer).c()
                    // The icon uses the ic_x drawable, the close_dialog_content_description string
                    // and the tint from fk.f_2.x(composer).c().
                    v1_2.b(closeIcon, kotlin.jvm.internal.p_2.Y1(com.landeto.redi.R.string.close_dialog_content_description, composer), clickableModifier, iconTint, composer, 0, 0)
                    // One fixed run of close calls follows for the row, the inner structures and
                    // the outer column; their order must keep step with the opening calls above.
                    composer.F()
                    composer.G()
                    composer.F()
                    composer.F()
                    composer.F()
                    composer.G()
                    composer.F()
                    composer.F()
                }
            }
            16 -> {
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val composerKey: o1_2 = m0.a0_2.a
                    // arg0 is invoked each time this runs, and its result must be a Number,
                    // otherwise the cast throws a ClassCastException. The state from arg1 goes
                    // through to.i0.E, and the content wraps arg2 and flags under key -1858464047.
                    kotlin.jvm.internal.p_2.E(to.i0.E(localArg1 as t3_2), ((localArg0 as Function0<Any?>).invoke() as Number).toFloat(), false, to.i0.y0(-1858464047, composer, f0.p_2(localArg2 as Function2<Any?, Any?, Any?>, localFlags, 11)), composer, 3072, 4)
                }
            }
            17 -> {
                to.i0.D(localArg0 as Function0<Any?>, localArg1 as t0_2, localArg2 as Function2<Any?, Any?, Any?>, composer, d0.j1_2.F1(localFlags or 1))
            }
            18 -> {
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val composerKey: o1_2 = m0.a0_2.a
                    // The color comes from the a field of arg0's state; the content under key
                    // 1029188535 is built from the arg1 modifier, the arg2 string and flags.
                    wk.r_2.a(((localArg0 as t3_2).getValue() as c1.q_2).a, to.i0.y0(1029188535, composer, mi.h_2(localArg1 as x0.m_2, localArg2 as String, localFlags, 0)), composer, 48)
                }
            }
            19 -> {
                v0_2.j0(localArg0 as c1_2, localArg1 as Function1<Any?, Any?>, localArg2 as Function0<Any?>, composer, d0.j1_2.F1(localFlags or 1))
            }
            20 -> {
                tk.d_2.x0(localArg0 as q3_2, localArg1 as lk.c0_2, localArg2 as Function1<Any?, Any?>, composer, d0.j1_2.F1(localFlags or 1))
            }
            21 -> {
                kotlin.jvm.internal.p_2.L(localArg0 as v.u_2, localArg1 as Function0<Any?>, localArg2 as Function0<Any?>, composer, d0.j1_2.F1(localFlags or 1))
            }
            22 -> {
                kotlin.jvm.internal.p_2.h(localArg0 as String, localArg1 as String, localArg2 as cm.b_2, composer, d0.j1_2.F1(localFlags or 1))
            }
            24 -> {
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val composerKey: o1_2 = m0.a0_2.a
                    // Cases 24 and 25 both end in v0_2.q0. Here the text is read from the
                    // d2.c0_2's a.b and the call sits behind the changed guard, while case 25
                    // takes a String directly and routes flags through d0.j1_2.F1.
                    val text = (localArg0 as d2.c0_2).a.b
                    val options = localArg1 as o4.d_2
                    val action = localArg2 as Function0<Any?>
                    val styleDefault = o4.d_2.f
                    // The flags are ((flags shr 9) and 0x380) or 0x40: flags = 0x70000 gives 0x380
                    // or 0x40, which is 0x3C0 (960).
                    v0_2.q0(text, options, action, composer, localFlags shr 9 and 0x380 or 0x40)
                }
            }
            25 -> {
                v0_2.q0(localArg0 as String, localArg1 as o4.d_2, localArg2 as Function0<Any?>, composer, d0.j1_2.F1(localFlags or 1))
            }
            26 -> {
                // Cases 26 and 27 share the arg0 and arg2 types and differ only in arg1: a cm.b_2
                // for y1.u_2.L0 and a Function0 for y1.u_2.M0.
                y1.u_2.L0(localArg0 as uj.c_2, localArg1 as cm.b_2, localArg2 as dm.d_2, composer, d0.j1_2.F1(localFlags or 1))
            }
            27 -> {
                y1.u_2.M0(localArg0 as uj.c_2, localArg1 as Function0<Any?>, localArg2 as dm.d_2, composer, d0.j1_2.F1(localFlags or 1))
            }
            28 -> {
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val composerKey: o1_2 = m0.a0_2.a
                    // Each entry of items is cast to String inside the loop, so a non-String entry
                    // fails there; selected is passed to every item's content alongside the item.
                    val items = localArg0 as List<*>
                    val onSelect = localArg1 as Function1<Any?, Any?>
                    val selected = localArg2 as String
                    composer.e(-483455358)
                    val measurePolicy = v.a0_2.a(v.l_2.c, dialogLabel, composer)
                    composer.e(-1323940314)
                    val compositeKeyHash = d0.j1_2.A0(composer)
                    val localMap = composer.z()
                    val nodeFactory = r1.g_2.b
                    val materializer = androidx.compose.ui.layout.a_2.m(modifier)
                    if (composer.s() !is m0.d_2) {
                        d0.j1_2.J0()
                        throw NullPointerException()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.A()
                    }
                    to.i0.H1(composer, measurePolicy, r1.g_2.f)
                    to.i0.H1(composer, localMap, r1.g_2.e)
                    val setKeyHash = r1.g_2.i
                    if (composer.l() || composer.f() != compositeKeyHash) {
                        m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    m4.b0_2.y(composer, "composer", composer, materializer, composer, zero, 2058660585)
                    composer.e(-1623087962)
                    // index lets the separator be skipped before the first item. It goes negative
                    // only after overflowing past Int.MAX_VALUE, and that triggers sn.a0_2.l() and
                    // a NullPointerException.
                    var index = 0
                    for (entry in items) {
                        val nextIndex = index + 1
                        if (index < 0) {
                            sn.a0_2.l()
                            throw NullPointerException()
                        }
                        val item = entry as String
                        composer.e(-1414377220)
                        // v0_2.C0 runs before every item except the first, so three items give two
                        // calls. An empty list gives none and leaves only the column's open and
                        // close steps.
                        if (index > 0) {
                            v0_2.C0(0.0f, 0.0f, 6, 14, 0L, composer, androidx.compose.foundation.layout.a_2.x(modifier, 0.0f, 10, 1))
                        }
                        composer.F()
                        val alignment = o6.f_2.M
                        val element = HorizontalAlignElement(alignment)
                        composer.e(511388516)
                        // Boolean or does not short-circuit, so composer.H is called for both
                        // onSelect and the item every time. A new yh.f_2 wrapping both is built
                        // only when either call returns true or the cached value is slotMarker.
                        val inputsChanged = composer.H(onSelect) or composer.H(item)
                        var onClick = composer.f()
                        if (inputsChanged || onClick == slotMarker) {
                            onClick = yh.f_2(onSelect, item, 1)
                            composer.B(onClick)
                        }
                        composer.F()
                        // Each item's content lambda is built under key 1106535069 from the item
                        // and selected. The alignment element uses o6.f_2.M, and true, 196992 and
                        // 24 go to vb.a_2.s.
                        vb.a_2.s(onClick as Function0<Any?>, element, true, null, null, to.i0.y0(1106535069, composer, r.o1_2(14, item, selected)), composer, 196992, 24)
                        index = nextIndex
                    }
                    // m4.b0_2.A closes the column after the loop, whether or not the list was
                    // empty.
                    m4.b0_2.A(composer)
                    val closingKey = m0.a0_2.a
                }
            }
            else -> {
                // Reached for any branch number without its own case above.
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    val composerKey: o1_2 = m0.a0_2.a
                    val current = (localArg0 as wj.c_2).c
                    val buttonStyle = fk.f_2.k
                    // A null c field picks the unlabelled path; otherwise the label is the
                    // button_cancel string from arg2's Context. arg2 is cast to Context only in
                    // that second path, so it may hold anything when c is null.
                    if (current == null) {
                        composer.e(419495542)
                        val onAction = localArg1 as Function1<Any?, Any?>
                        composer.e(1157296644)
                        val actionChanged = composer.H(onAction)
                        var onClick = composer.f()
                        // Cached like the other click callbacks: rebuilt with uj.d_2(3, onAction)
                        // only when composer.H(onAction) is true or the cached value is
                        // slotMarker.
                        if (actionChanged || onClick == slotMarker) {
                            onClick = uj.d_2(3, onAction)
                            composer.B(onClick)
                        }
                        composer.F()
                        // The label is null here and the last argument is 127, whereas the
                        // non-null path passes cancelLabel and 123.
                        buttonStyle.t(null, false, null, 0, null, null, null, onClick as Function0<Any?>, composer, 100663296, 127)
                        composer.F()
                    } else {
                        composer.e(419495672)
                        val cancelLabel = (localArg2 as Context).getString(com.landeto.redi.R.string.button_cancel)
                        val onAction = localArg1 as Function1<Any?, Any?>
                        composer.e(1157296644)
                        val actionChanged = composer.H(onAction)
                        var onClick = composer.f()
                        if (actionChanged || onClick == slotMarker) {
                            // Uses 4 rather than 3 as the first uj.d_2 argument, so the two paths
                            // build callbacks from the same onAction that differ in that value.
                            onClick = uj.d_2(4, onAction)
                            composer.B(onClick)
                        }
                        composer.F()
                        buttonStyle.t(null, false, cancelLabel, 0, null, null, null, onClick as Function0<Any?>, composer, 100663296, 123)
                        composer.F()
                    }
                }
            }
        }
    }


    /**
     * Branch 23 is the only case handled here, and it reads p1 and p2 as a grid scope and a
     * Boolean rather than a composer and a changed value. Every other branch casts p1 to m0.j_2
     * and p2 to a Number, so invoking with other types throws a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            23 -> {
                val gridScope = p1 as x.e0_2
                val booleanValue = p2 as Boolean
                // Content is added only when p2 is false and arg0 reports isTablet(). Because &&
                // short-circuits, arg0 is neither cast nor queried when p2 is true, and Unit is
                // returned either way.
                if (!booleanValue && (arg0 as ng.a_2).isTablet()) {
                    // x.e0_2.d receives null, null, content built by to.i0.z0 from m0.n_2 with
                    // arg1, arg2 and flags under key -994188877, and 7.
                    x.e0_2.d(gridScope, null, null, to.i0.z0(m0.n_2(arg1 as u2_2, arg2 as Function0<Any?>, flags), true, -994188877), 7)
                }
                return kotlin.Unit
            }
        }
        // p2 may be any Number, and toInt keeps only the low 32 bits of a Long: for example
        // 4294967298L becomes 2.
        render(p1 as m0.j_2, (p2 as Number).toInt())
        return kotlin.Unit
    }

}
