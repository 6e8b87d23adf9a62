/*
 * Draws a clickable box whose click runs onClick, holding an icon from buttonSpec and the item
 * lists drawn by SharedComposables.DialogItems. The click wrapper is a ClickCallbackRunner kept
 * through the composer. The flags constructor argument is not stored. Nothing is drawn when
 * (changed and 0xb) equals 2 and composer.r() returns true.
 */
package app.dialog

import kotlin.jvm.internal.Lambda
import app.ui3.SharedComposables

class ListDialogContent(
    onClick: (() -> Unit)?,
    flags: Int,
    paddingStart: Float,
    buttonSpec: QuestionSpec,
    paddingEnd: Float,
    items: List<*>,
    itemsSecond: List<*>
) : Lambda<Unit>(2), Function2<m0.j_2, Int, Unit> {
    @JvmField val onClick: (() -> Unit)? = onClick
    @JvmField val paddingStart: Float = paddingStart
    @JvmField val buttonSpec: QuestionSpec = buttonSpec
    @JvmField val paddingEnd: Float = paddingEnd
    @JvmField val items: List<*> = items
    @JvmField val itemsSecond: List<*> = itemsSecond

    override fun invoke(composer: m0.j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.v()
        } else {
            m0.a0_2.a
            val modifier = x0.j_2.c
            composer.e(1157296644)
            val click = onClick
            val clickChanged = composer.H(click)
            var remembered = composer.f()
            // A new kind-0 ClickCallbackRunner is built and stored with B when H(click) is true or
            // f() returns `in`.x_2.p. Otherwise the value from f() is reused, so an unchanged
            // onClick keeps the same wrapper instance.
            if (clickChanged || remembered === `in`.x_2.p) {
                remembered = ClickCallbackRunner(0, click)
                composer.B(remembered)
            }
            composer.F()
            @Suppress("UNCHECKED_CAST")
            val clickableModifier = androidx.compose.foundation.a_2.k(modifier, false, remembered as Function0<Unit>, 7)
            val alignment = o6.f_2.D
            val items = this.items
            val itemsSecond = this.itemsSecond
            val boxPolicy = m4.b0_2.p(composer, 733328855, alignment, false, composer, -1323940314)
            val keyHash = d0.j1_2.A0(composer)
            val localMap = composer.z()
            val nodeFactory = r1.g_2.b
            val skippable = androidx.compose.ui.layout.a_2.m(clickableModifier)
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
            to.i0.H1(composer, boxPolicy, r1.g_2.f)
            to.i0.H1(composer, localMap, r1.g_2.e)
            val setKeyHash = r1.g_2.i
            if (composer.l() || composer.f() != keyHash) {
                m4.b0_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            m4.b0_2.t(0, skippable, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)
            // The icon's size is set from paddingStart by d_2.l. Its painter comes from
            // spec.iconRes, and spec.contentDescription is used as its description.
            val iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, paddingStart)
            val spec = buttonSpec
            androidx.compose.foundation.a_2.b(
                SharedComposables.painter(spec.iconRes, composer),
                spec.contentDescription,
                iconModifier,
                null,
                null,
                0.0f,
                null,
                composer,
                8,
                120
            )
            // DialogItems receives three things: a modifier built by d_2.d on the plain modifier,
            // with paddingEnd applied by a_2.v; both item lists; and 0.0f.
            SharedComposables.DialogItems(
                androidx.compose.foundation.layout.a_2.v(androidx.compose.foundation.layout.d_2.d(modifier), paddingEnd),
                items,
                itemsSecond,
                0.0f,
                composer,
                576,
                8
            )
            m4.b0_2.x(composer)
        }
    }
}
