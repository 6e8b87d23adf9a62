/*
 * Emits the tablet header for a course through a composer. On each call it either skips or builds
 * a column, with a full-width box for the title header first, then further children. Each layout
 * node is created or reused, then given its measure policy, locals and key hash before its
 * modifier materializer runs. The title comes from the course, and a back handler is passed only
 * when showBackButton is true.
 */
package app.progress

import app.content5.CourseDetail
import cards.CardUtils
import com.landeto.redi.R
import outline.ComposeOutlines

class TabletHeaderContent(
    val course: CourseDetail?,
    val showBackButton: Boolean,
    val onBackClick: () -> Unit,
    val dirty: Int,
    val items: List<*>,
    val onItemTapped: Function1<*, *>
) : (v.b0_2, m0.j_2, Int) -> Unit {
    override fun invoke(p1: v.b0_2, p2: m0.j_2, p3: Int) {
        // The call skips when the bits of p3 under 0x51 equal 16 and p2.r() is true; p3 of 16 or
        // 18 can skip, while 17 always rebuilds.
        if ((p3 and 0x51) == 16 && p2.r()) {
            p2.v()
        } else {
            val companion = x0.j_2.c
            val columnModifier = androidx.compose.foundation.a_2.d(
                companion, (p2.y(g0.y_2.a) as g0.x_2).a(), fn.d0_2.e
            )
            val showBack = this.showBackButton

            // Column: header box, spacer, divider, then the item list.
            p2.e(-483455358)
            // The column policy is made before the node starts, because the measure-policy setter
            // below needs it.
            val columnPolicy = v.a0_2.a(v.l_2.c, o6.f_2.L, p2)
            p2.e(-1323940314)
            val columnHash = d0.j1_2.A0(p2)
            val columnLocals = p2.z()
            val constructor = r1.g_2.b
            val columnMaterializer = androidx.compose.ui.layout.a_2.m(columnModifier)
            // If the applier is not an m0.d_2, d0.j1_2.J0 runs and a NullPointerException ends the
            // call.
            if (p2.s() !is m0.d_2) {
                d0.j1_2.J0()
                throw NullPointerException()
            }
            p2.q()
            // When inserting, a new node is built with the constructor; otherwise the existing
            // node is reused.
            if (p2.l()) {
                p2.t(constructor)
            } else {
                p2.A()
            }
            val setMeasurePolicy = r1.g_2.f
            to.i0.H1(p2, columnPolicy, setMeasurePolicy)
            val setLocals = r1.g_2.e
            to.i0.H1(p2, columnLocals, setLocals)
            val setKeyHash = r1.g_2.i
            // The key hash is written when inserting, or when the stored hash differs from the
            // current one.
            if (p2.l() || p2.f() != columnHash) {
                ComposeOutlines.updateCompositeKeyHash(columnHash, p2, columnHash, setKeyHash)
            }
            ComposeOutlines.applyMaterializer(
                0, columnMaterializer, ComposeOutlines.skippableUpdater(p2, "composer", p2), p2, 2058660585
            )

            // Box holding the header.
            val boxModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
            // The box reuses the column's constructor and setters; only its policy, locals, hash
            // and materializer are new.
            val boxPolicy = ComposeOutlines.boxMeasurePolicy(p2, 733328855, o6.f_2.D, false, p2, -1323940314)
            val boxHash = d0.j1_2.A0(p2)
            val boxLocals = p2.z()
            val boxMaterializer = androidx.compose.ui.layout.a_2.m(boxModifier)
            if (p2.s() !is m0.d_2) {
                d0.j1_2.J0()
                throw NullPointerException()
            }
            p2.q()
            if (p2.l()) {
                p2.t(constructor)
            } else {
                p2.A()
            }
            // A true result from setPolicyAndLocals forces the key-hash write, in the place the
            // inserting check holds for the column.
            if (ComposeOutlines.setPolicyAndLocals(
                    p2, "composer", p2, boxPolicy, setMeasurePolicy, p2, boxLocals, setLocals
                ) || p2.f() != boxHash
            ) {
                ComposeOutlines.updateCompositeKeyHash(boxHash, p2, boxHash, setKeyHash)
            }
            ComposeOutlines.applyMaterializer(
                0, boxMaterializer, ComposeOutlines.skippableUpdater(p2, "composer", p2), p2, 2058660585
            )

            // A null course or null title gives an empty header title.
            val description: String = this.course?.title ?: ""
            val subtitle = kotlin.jvm.internal.p_2.Y1(R.string.tablet_header_viewing, p2)
            val onBack: (() -> Unit)? =
                if (showBack) this.onBackClick else null
            val flags: Int = this.dirty
            // Only the bits of dirty under 0x1c00 reach TabletHeader; for example, dirty 0x1c05
            // passes as 0x1c00.
            CardUtils.TabletHeader(
                null, description, subtitle, showBack, false,
                false, onBack, p2, flags and 0x1c00, 49
            )
            // These four calls close the box section, so the spacer, divider and list that follow
            // are siblings of the box, not its children.
            p2.F()
            p2.G()
            p2.F()
            p2.F()

            CardUtils.HeaderSpacer(p2, 0)
            of.v0_2.C0(
                0.0f, 0.0f, 0, 15, 0L, p2, null
            )
            val listModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
            androidx.compose.foundation.layout.a_2.a(
                listModifier,
                null,
                false,
                to.i0.y0(255776737, p2, m0.n_2(this.items, this.onItemTapped, flags, 6)),
                p2,
                3078,
                6
            )
            // Ends the column section begun at the top of this branch.
            ComposeOutlines.endLayout(p2)
        }
    }
}
