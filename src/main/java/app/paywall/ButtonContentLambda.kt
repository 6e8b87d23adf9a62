/*
 * Renders one of several price-button composables, picked by variant, each given the same price
 * text and purchase callback. invoke casts its two untyped arguments and passes them to render.
 */
package app.paywall

import app.textfield.j1_2
import app.ui3.ScreenComposables

/** Composable lambdas forwarding a text and a click callback; [variant] selects the target. */
class ButtonContentLambda(
    @JvmField val priceText: String?,
    @JvmField val purchaseClick: () -> Unit,
    @JvmField val flags: Int,
    @JvmField val variant: Int
) : Function2<Any?, Any?, Unit> {

    fun render(composer: m0.j_2, changed: Int) {
        when (variant) {
            0 -> y1.u_2.f1(priceText, purchaseClick, composer, j1_2.F1(flags or 1))
            1 -> y1.u_2.B1(priceText, purchaseClick, composer, j1_2.F1(flags or 1))
            2 -> to.i0.S(priceText, purchaseClick, composer, j1_2.F1(flags or 1))
            3 -> to.i0.T(priceText, purchaseClick, composer, j1_2.F1(flags or 1))
            // Only when changed masked with 0xb equals 2 and composer.r() returns true is
            // composer.v() called instead of drawing. For example, changed 6 gives 6 and 0xb = 2.
            4 -> if ((changed and 0xb) == 2 && composer.r()) {
                composer.v()
            } else {
                // This packs bits 19–21 of flags into bits 1–3 and bits 16–18 into bits 4–6. For
                // example, flags 0x80000 becomes 2.
                to.i0.T(priceText, purchaseClick, composer, ((flags shr 18) and 0xe) or ((flags shr 12) and 0x70))
            }
            5 -> if ((changed and 0xb) == 2 && composer.r()) {
                composer.v()
            } else {
                to.i0.S(priceText, purchaseClick, composer, ((flags shr 3) and 0xe) or ((flags shr 9) and 0x70))
            }
            else -> ScreenComposables.T0(priceText, purchaseClick, composer, j1_2.F1(flags or 1))
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        // A wrong argument type fails the cast with ClassCastException.
        render(p1 as m0.j_2, (p2 as Number).toInt())
    }
}
