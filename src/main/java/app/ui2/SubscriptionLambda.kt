/*
 * Stores the arguments of one of five composable calls and replays them when invoked with a
 * composer and an int mask, with kind choosing the branch. The first constructor sets kind 1, the
 * third sets kind 0 with a fixed callback and flags, and the second takes kind from its caller.
 * Kinds 1, 3 and any unmatched value forward the stored fields to ComposeUtils.SubscriptionBox,
 * ComposeUtils.SubscriptionButton or Composables.Wrapper, while kinds 0 and 2 build their content
 * here. content and callback are held as Any? and cast per branch, so each kind needs matching
 * types.
 */
package app.ui2

import app.components.Composables
import app.textfield.ComposeUtils
import com.landeto.redi.data.payment.SubscriptionContentData
import app.ui2.c0_2
import app.ui2.p6_2
import app.ui2.r6_2
import app.ui2.r_2
import app.ui2.s6_2
import app.ui2.x_2
import app.ui2.y_2

@Suppress("UNCHECKED_CAST")
class SubscriptionLambda : kotlin.jvm.internal.Lambda<Unit>, Function2<m0.j_2, Int, Unit> {

    /**
     * 0, 1, 2 and 3 each pick their own branch; any other value goes to Composables.Wrapper.
     */
    @JvmField val kind: Int
    /**
     * Cast as eo.c_2 for kind 0, SubscriptionContentData for 1, a nullable String for 2, and
     * x0.m_2 for 3 and every other kind.
     */
    @JvmField val content: Any?
    @JvmField val callback: Any?
    @JvmField val enabled: Boolean
    @JvmField val flags: Int
    @JvmField val changed: Int

    constructor(data: SubscriptionContentData, function: Function1<*, *>, enabled: Boolean, flags: Int, changed: Int) : super(2) {
        this.kind = 1
        this.content = data
        this.callback = function
        this.enabled = enabled
        this.flags = flags
        this.changed = changed
    }

    /**
     * Lets the caller set kind. callback arrives as rn.e_2 but is cast to the function type that
     * kind's branch needs, so a kind paired with a callback of another function type throws
     * ClassCastException.
     */
    constructor(content: Any?, enabled: Boolean, callback: rn.e_2, flags: Int, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.content = content
        this.enabled = enabled
        this.callback = callback
        this.flags = flags
        this.changed = changed
    }

    /**
     * Fixes callback to v.r1_2.a and flags to 6, which branch 0 hands on to the r_2 block along
     * with content and changed.
     */
    constructor(enabled: Boolean, content: eo.c_2, changed: Int) : super(2) {
        this.kind = 0
        this.enabled = enabled
        this.content = content
        this.callback = v.r1_2.a
        this.flags = 6
        this.changed = changed
    }

    override fun invoke(command: m0.j_2, arg: Int) {
        val enabled = this.enabled
        val kind = this.kind
        val flags = this.flags
        val callback = this.callback
        val content = this.content
        when (kind) {
            0 -> {
                // Kinds 0 and 2 return after command.v() without building anything when bits 0, 1
                // and 3 of arg read exactly 2 and command.r() is true; for example, arg 2 or 6
                // qualifies and arg 3 does not.
                if (((arg and 0xb) == 2) && command.r()) {
                    command.v()
                    return
                }

                val color = if (enabled) {
                    command.e(-1945695304)
                    vd.b_2.W0(command)
                } else {
                    command.e(-1945695281)
                    vd.b_2.T0(command, 6)
                }
                command.F()
                vb.a_2.m(
                    arrayOf<m0.b2_2>(c0_2.a.b(color)),
                    to.i0.y0(-1705995688, command, r_2(content as eo.c_2, callback as v.q1_2, flags, changed, 2)),
                    command,
                    56
                )
                return
            }
            1 -> {
                val content = content as SubscriptionContentData?
                val callback = callback as Function1<Any?, Unit>
                // Branches 1, 3 and the default set bit 0 of flags before d0.j1_2.F1, so flags 6
                // becomes 7, while an odd value passes through unchanged.
                val changedFlags = d0.j1_2.F1(flags or 1)
                ComposeUtils.SubscriptionBox(content, callback, enabled, command, changedFlags, changed)
                return
            }
            2 -> {
                // Same early return as kind 0. After it, a null content string skips everything
                // else for this kind.
                if (((arg and 0xb) == 2) && command.r()) {
                    command.v()
                    return
                }
                val text = content as String?
                if (text != null) {
                    val modifier = x0.j_2.c
                    // Horizontal gradient from transparent to the primary color
                    val colorStops = arrayOf(
                        Pair(0.0f, c1.q_2(c1.q_2.i)),
                        Pair(0.4f, c1.q_2(c1.q_2.b((command.y(y_2.a) as x_2).a(), 0.1f))),
                        Pair(0.7f, c1.q_2((command.y(y_2.a) as x_2).a())),
                    )
                    // start and end share y = 0 and end's x is positive infinity, so the two
                    // gradient points differ only horizontally.
                    val start = vn.h_2.g(0.0f, 0.0f)
                    val end = vn.h_2.g(Float.POSITIVE_INFINITY, 0.0f)
                    // colorStops is split into two parallel lists of equal size, colors and stops,
                    // giving stops 0, 0.4 and 0.7 paired by index with their colors.
                    val colors = ArrayList<c1.q_2>(colorStops.size)
                    for (stop in colorStops) {
                        colors.add(c1.q_2(stop.second.a))
                    }
                    val stops = ArrayList<Float>(colorStops.size)
                    for (stop in colorStops) {
                        stops.add(stop.first)
                    }
                    val background = androidx.compose.foundation.a_2.c(modifier, c1.a0_2(colors, stops, start, end, 0))
                    val onClick = callback as Function0<Unit>
                    command.e(733328855)
                    val measurePolicy = v.t_2.c(o6.f_2.z, false, command)
                    command.e(-1323940314)
                    val keyHash = d0.j1_2.A0(command)
                    val localMap = command.z()
                    val factory = r1.g_2.b
                    val skippable = androidx.compose.ui.layout.a_2.m(background)
                    if (command.s() !is m0.d_2) {
                        d0.j1_2.J0()
                        throw NullPointerException()
                    }
                    command.q()
                    if (command.l()) {
                        command.t(factory)
                    } else {
                        command.A()
                    }
                    to.i0.H1(command, measurePolicy, r1.g_2.f)
                    to.i0.H1(command, localMap, r1.g_2.e)
                    val setKeyHash = r1.g_2.i
                    if (command.l() || command.f() != keyHash) {
                        m4.b0_2.r(keyHash, command, keyHash, setKeyHash)
                    }
                    m4.b0_2.t(0, skippable, m4.b0_2.n(command, "composer", command), command, 2058660585)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val endColor: Long
                    // endColor goes to p.g1_2.a under the label "animate end action color", and
                    // the text is drawn in the color read back from that result's getValue().
                    if (enabled) {
                        command.e(-1182167709)
                        endColor = c1.q_2.b((command.y(y_2.a) as x_2).g(), vd.b_2.T0(command, 0))
                        command.F()
                    } else {
                        command.e(-1182167512)
                        endColor = ck.a_2.g(command.y(y_2.a) as x_2, command)
                        command.F()
                    }
                    val animatedColor = p.g1_2.a(endColor, null, "animate end action color", command, 384, 10)
                    val padded = androidx.compose.foundation.layout.a_2.x(boxScope.a(modifier, o6.f_2.D), 4f, 0.0f, 2)
                    command.e(1157296644)
                    val onClickChanged = command.H(onClick)
                    var clickHandler = command.f()
                    // The click handler is remade only when command.H(onClick) is true or the
                    // stored value is `in`.x_2.p; otherwise the stored handler is reused.
                    if (onClickChanged || clickHandler == `in`.x_2.p) {
                        clickHandler = gi.f_2(4, onClick)
                        command.B(clickHandler)
                    }
                    command.F()
                    // Clickable only while not enabled
                    val clickable = ComposeUtils.clickable(padded, !enabled, clickHandler as Function0<Unit>, 14)
                    val textStyle = (command.y(s6_2.b) as r6_2).l
                    // (changed shr 15) and 0xe moves bits 16 to 18 of changed down to bits 1 to 3;
                    // for example, changed 0x20000 gives 4.
                    p6_2.b(
                        text, clickable, (animatedColor.getValue() as c1.q_2).a, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 1, 0, null, textStyle, command, (changed shr 15) and 0xe, 3072, 57336
                    )
                    m4.b0_2.x(command)
                }
                return
            }
            3 -> {
                val content = content as x0.m_2
                val callback = callback as Function0<Unit>
                val changedFlags = d0.j1_2.F1(flags or 1)
                ComposeUtils.SubscriptionButton(content, enabled, callback, command, changedFlags, changed)
                return
            }
            else -> {
                val content = content as x0.m_2
                val callback = callback as Function2<m0.j_2, Int, Unit>
                val changedFlags = d0.j1_2.F1(flags or 1)
                Composables.Wrapper(content, enabled, callback, command, changedFlags, changed)
                return
            }
        }
    }
}
