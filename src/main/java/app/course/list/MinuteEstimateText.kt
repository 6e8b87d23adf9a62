/*
 * Builds a box that holds a full-width row, whose only text is the stack's total card time as an
 * upper-cased plural minute string. The box and the row are set up by the same steps: read a key
 * hash and locals, check the applier type, create a node or call A(), then write the measure
 * policy, locals and key hash. The closing calls at the end match this nesting.
 */
package app.course.list

import android.content.Context
import app.design.Typography
import app.learn.CardDisplayItem
import app.learn.StackDisplayItemWithCards
import com.landeto.redi.R
import app.textfield.j1_2
import java.util.Locale
import kotlin.jvm.internal.Lambda
import to.i0

/** A box holding a full-width row with the summed minute estimate of the stack's cards, upper-cased. */
class MinuteEstimateText(private val stack: StackDisplayItemWithCards) : Lambda<Unit>(2), (m0.j_2, Int) -> Unit {
    override fun invoke(composer: m0.j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.v()
        } else {
            // Box
            val boxAlignment = o6.f_2.G
            composer.e(733328855)
            val modifier = x0.j_2.c
            val boxPolicy = v.t_2.c(boxAlignment, false, composer)
            composer.e(-1323940314)
            val boxKeyHash = j1_2.A0(composer)
            val boxLocals = composer.z()
            val nodeFactory = r1.g_2.b
            val boxContent = androidx.compose.ui.layout.a_2.m(modifier)
            // If s() is not an m0.d_2, j1_2.J0() runs and a NullPointerException is thrown, so
            // nothing below is built.
            if (composer.s() !is m0.d_2) {
                j1_2.J0()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.t(nodeFactory)
            } else {
                composer.A()
            }
            val setMeasurePolicy = r1.g_2.f
            i0.H1(composer, boxPolicy, setMeasurePolicy)
            val setLocals = r1.g_2.e
            i0.H1(composer, boxLocals, setLocals)
            val setKeyHash = r1.g_2.i
            // The key hash is written only when l() is true or the stored f() differs from
            // boxKeyHash.
            if (composer.l() || composer.f() != boxKeyHash) {
                m4.b0_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            m4.b0_2.t(0, boxContent, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)

            // Row filling the width
            val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            composer.e(693286680)
            val rowPolicy = v.p1_2.a(v.l_2.a, o6.f_2.I, composer)
            composer.e(-1323940314)
            val rowKeyHash = j1_2.A0(composer)
            val rowLocals = composer.z()
            val rowContent = androidx.compose.ui.layout.a_2.m(rowModifier)
            if (composer.s() !is m0.d_2) {
                j1_2.J0()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.t(nodeFactory)
            } else {
                composer.A()
            }
            // For the row, the measure-policy and locals writes go through m4.b0_2.z. Its result,
            // or a changed key hash, triggers the key hash write.
            if (m4.b0_2.z(composer, "composer", composer, rowPolicy, setMeasurePolicy, composer, rowLocals, setLocals) || composer.f() != rowKeyHash) {
                m4.b0_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            m4.b0_2.t(0, rowContent, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)

            val cards = stack.cards
            // A card with a null estimate adds nothing, so estimates of 90, null and 30 give a
            // total of 120 seconds.
            var totalSeconds = 0
            for (index in 0 until cards.size) {
                val seconds = (cards[index] as CardDisplayItem).estimatedSeconds
                totalSeconds += if (seconds != null) seconds.toInt() else 0
            }
            val local = composer.y(androidx.compose.ui.platform.p0_2.b) as Context
            // The total goes through the SECONDS and MINUTES units to a minute count. takeIf keeps
            // it only when its Int value is above zero, so a result of 0 gives no quantity string.
            val minutes: Number? = go.c_2.b(mo.a_2.h(i0.U1(totalSeconds, mo.c_2.SECONDS), mo.c_2.MINUTES)).takeIf { it.toInt() > 0 }
            val quantityString = if (minutes != null) {
                val count = minutes.toInt()
                local.resources.getQuantityString(R.plurals.minuteEstimate, count, count)
            } else {
                null
            }
            // A null string becomes empty, so a blank text is still drawn. Locale.ROOT keeps the
            // upper-casing independent of the device locale.
            val formatted = (quantityString ?: "").uppercase(Locale.ROOT)
            g0.p6_2.b(
                formatted, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.titleTextStyle(composer.y(g0.s6_2.b) as g0.r6_2), composer, 0, 0, 65534
            )
            // The first four calls close the row's block and the last four close the box's, each
            // in the pattern F, G, F, F.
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
}
