/*
 * Draws text with a v.b0_2 receiver through p6_2.b. The style it uses is derived from the stored
 * style and the ng.a_2? read with composer.y(ng.d_2.a); the derived value is cached with
 * composer.B and read back through t3_2.value.
 */
package app.animation

import app.ui2.p6_2
import app.compose.t3_2

class HeaderTitleText(
    val style: x1.d0_2,
    val changedFlags: Int,
    val text: String,
    val color: Long,
    val maxLines: Int,
) : (v.b0_2, m0.j_2, Int) -> Unit {
    override operator fun invoke(
        scope: v.b0_2,
        composer: m0.j_2,
        changed: Int,
    ) {
        // With changed = 18, masking with 81 gives 16, so only composer.v() runs when composer.r()
        // is true; changed = 17 masks to 17 and draws.
        if ((changed and 81) == 16 && composer.r()) {
            composer.v()
        } else {
            val adaptive = composer.y(ng.d_2.a) as ng.a_2?
            composer.e(511388516)
            // Boolean or, unlike ||, runs both H calls every time.
            val invalid = composer.H(this.style) or composer.H(adaptive)
            var remembered = composer.f()
            // Derived style is recomputed only when the base style or the local value changes.
            if (invalid || remembered === `in`.x_2.p) {
                remembered = d0.j1_2.i0(r.y0_2(21, adaptive, this.style))
                composer.B(remembered)
            }
            composer.F()
            val headerStyle = (remembered as t3_2).value as x1.d0_2
            // For changedFlags = 8320, (8320 shr 12) and 14 = 2 and 8320 and 896 = 128, so the
            // first flag word is 130.
            p6_2.b(
                this.text,
                null,
                this.color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                this.maxLines,
                0,
                null,
                headerStyle,
                composer,
                this.changedFlags shr 12 and 14 or (this.changedFlags and 896),
                this.changedFlags and 7168,
                57338,
            )
        }
    }
}
