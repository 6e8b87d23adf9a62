/*
 * Composes a card's constraint box: a row with a background that holds, when isTile is set, a
 * half-width network image and a separator, then a box with a scrollbar around a scrollable
 * column. The row, box and column are each set up with the same nodeFactory, setMeasurePolicy,
 * setLocals and setKeyHash values. The column's children come from a ColumnContentLambda that is
 * given the text, a Boolean state remembered per text, and the flags.
 */
package app.dialog

import app.content3.MediaSource
import app.shape.ShapeSide
import app.shape.shapeOnSide
import app.theme.BackgroundShape
import app.theme.ProvideContentColor
import app.ui.NetworkImage
import app.ui.Separator
import app.ui.scrollbar
import kotlin.jvm.internal.Lambda

// Content of the card's BoxWithConstraints: an optional half-width image next to a scrollable column.
class BoxWithConstraintsContent(
    val uri: Long,
    val isTile: Boolean,
    val redeemSize: c0.f_2,
    val showTagsSection: MediaSource?,
    val question: Int?,
    val questionType: Int,
    val itemsToExclude: r.w2_2,
    val tabName: String,
    val contentColor: Long,
) : Lambda<Unit>(3), eo.c_2<v.x_2, m0.j_2, Int, Unit> {
    /**
     * When changed's 0xe group is empty, it gets 4 or 2 from composer.H(scope). The skip test
     * needs bits 1 and 4 set and bits 0, 3 and 6 clear. For example, changed 0x10 with a false H
     * gives dirty 0x12, which masks to 18, so the else branch runs only if composer.r() is false.
     */
    override fun invoke(scope: v.x_2, composer: m0.j_2, changed: Int) {
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.H(scope)) 4 else 2) else changed
        // Skip when nothing changed since the last composition
        if ((dirty and 0x5b) == 18 && composer.r()) {
            composer.v()
        } else {
            val maxWidth = scope.d()
            val modifier = x0.j_2.c
            val backgroundShape = BackgroundShape
            // uri is read as backgroundColor and reused for the row background, the scrollbar and
            // the column background, so all three get one value.
            val backgroundColor = uri
            val rowModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.a_2.d(modifier, backgroundColor, backgroundShape)
            )
            val placeholder = question
            // questionType becomes flags; parts of its bits are shifted into the last integer
            // arguments of NetworkImage and ProvideContentColor below.
            val flags = questionType
            val text = tabName

            // Row
            composer.e(693286680)
            val rowPolicy = v.p1_2.a(v.l_2.a, o6.f_2.I, composer)
            composer.e(-1323940314)
            val rowKey = d0.j1_2.A0(composer)
            val rowLocals = composer.z()
            // nodeFactory and the three setters read in this row block are reused by the box and
            // column blocks, so this block has to come first.
            val nodeFactory = r1.g_2.b
            val rowContent = androidx.compose.ui.layout.a_2.m(rowModifier)
            // If composer.s() is not an m0.d_2, d0.j1_2.J0() runs and a NullPointerException is
            // thrown before anything is composed; the box and column repeat this guard.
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
            to.i0.H1(composer, rowPolicy, setMeasurePolicy)
            val setLocals = r1.g_2.e
            to.i0.H1(composer, rowLocals, setLocals)
            val setKeyHash = r1.g_2.i
            // The key hash setter runs only when composer.l() is true or composer.f() differs from
            // rowKey.
            if (composer.l() || composer.f() != rowKey) {
                m4.b0_2.r(rowKey, composer, rowKey, setKeyHash)
            }
            rowContent.invoke(m4.b0_2.n(composer, "composer", composer), composer, 0)
            composer.e(2058660585)
            composer.e(394868503)
            // The image takes maxWidth times 0.5, so a maxWidth of 360 gives 180. With a null
            // showTagsSection, both imageUri and the content description are null.
            if (isTile) {
                val imageSizeModifier = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.t(modifier, maxWidth * 0.5f)
                )
                val side = ShapeSide.End
                val imageModifier = androidx.compose.ui.draw.a_2.b(imageSizeModifier, shapeOnSide(redeemSize, side))
                val image = showTagsSection
                val imageUri = image?.uri
                val contentScale = o6.f_2.g
                // (flags shr 12) and 0x380 moves flags bits 19 to 21 down to bits 7 to 9.
                NetworkImage(
                    imageModifier, imageUri, placeholder, image?.contentDescription, null, contentScale, null, null,
                    0.0f, null, 0, false, null, composer,
                    (flags shr 12) and 0x380 or 0x36000, 0, 8128
                )
                Separator(0.0f, 0.0f, 384, 11, c1.q_2.c, composer, null)
            }
            composer.F()

            // Box holding the scrollable column
            val scrollState = itemsToExclude
            val boxModifier = scrollbar(modifier, scrollState, backgroundColor, 12)
            composer.e(733328855)
            val boxPolicy = v.t_2.c(o6.f_2.z, false, composer)
            composer.e(-1323940314)
            val boxKey = d0.j1_2.A0(composer)
            val boxLocals = composer.z()
            val boxContent = androidx.compose.ui.layout.a_2.m(boxModifier)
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
            if (m4.b0_2.z(composer, "composer", composer, boxPolicy, setMeasurePolicy, composer, boxLocals, setLocals) ||
                composer.f() != boxKey
            ) {
                m4.b0_2.r(boxKey, composer, boxKey, setKeyHash)
            }
            boxContent.invoke(m4.b0_2.n(composer, "composer", composer), composer, 0)
            composer.e(2058660585)

            // State remembered per text
            composer.e(1157296644)
            val keyChanged = composer.H(text)
            var remembered = composer.f()
            // A new d0.j1_2.R0(false) value is stored when composer.H(text) is true or the slot
            // holds `in`.x_2.p. Otherwise the earlier object is reused, so its Boolean lasts until
            // one of those holds.
            if (keyChanged || remembered === `in`.x_2.p) {
                remembered = d0.j1_2.R0(false)
                composer.B(remembered)
            }
            composer.F()
            @Suppress("UNCHECKED_CAST")
            val expandedState = remembered as m0.m1_2<Boolean>

            // Column
            val columnModifier = androidx.compose.foundation.a_2.q(
                androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.a_2.d(modifier, backgroundColor, backgroundShape)
                ),
                scrollState
            )
            composer.e(-483455358)
            val columnPolicy = v.a0_2.a(v.l_2.c, o6.f_2.L, composer)
            composer.e(-1323940314)
            val columnKey = d0.j1_2.A0(composer)
            val columnLocals = composer.z()
            val columnContent = androidx.compose.ui.layout.a_2.m(columnModifier)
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
            if (m4.b0_2.z(composer, "composer", composer, columnPolicy, setMeasurePolicy, composer, columnLocals, setLocals) ||
                composer.f() != columnKey
            ) {
                m4.b0_2.r(columnKey, composer, columnKey, setKeyHash)
            }
            m4.b0_2.t(0, columnContent, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)
            val columnScope = v.c0_2.a
            // ColumnContentLambda captures text, expandedState, flags and columnScope; to.i0.y0
            // wraps it under key -261079479 before it is passed to ProvideContentColor with
            // contentColor.
            val columnLambda = to.i0.y0(
                -261079479,
                composer,
                ColumnContentLambda(text, expandedState, flags, columnScope, 3)
            )
            // (flags shr 9) and 0xe moves flags bits 10 to 12 down to bits 1 to 3.
            ProvideContentColor(contentColor, columnLambda, composer, (flags shr 9) and 0xe or 0x30)
            composer.F()
            composer.G()
            composer.F()
            composer.F()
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
