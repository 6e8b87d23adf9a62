/*
 * Row-scope slot that calls j1_2.i with the stored seed color, the optional color and the onClick
 * it receives, packing bits from changed and flags into one Int.
 */
package app.content6

import app.textfield.j1_2

class NavHeaderBoxLambda(
    private val flags: Int,
    private val seedColor: Long,
    private val color: c1.q_2?,
) : (v.q1_2, () -> Unit, m0.j_2, Int) -> Unit {

    override fun invoke(rowScope: v.q1_2, onClick: () -> Unit, composer: m0.j_2, changed: Int) {
        var mask = changed
        if ((mask and 112) == 0) {
            mask = mask or if (composer.k(onClick)) 32 else 16
        }
        // With changed 128 and k(onClick) false, mask becomes 144, which matches the 721 test, so
        // composer.r() decides whether v() runs instead.
        if ((mask and 721) == 144 && composer.r()) {
            composer.v()
        } else {
            val shift = flags shr 9
            j1_2.i(
                null,
                seedColor,
                color,
                onClick,
                composer,
                ((mask shl 6) and 7168) or (shift and 896) or (shift and 112),
                1,
            )
        }
    }
}
