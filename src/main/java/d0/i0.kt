/*
 * Runs one of three composable bodies chosen by h, using the payload k, the flag i and the flags j
 * that are fixed at construction.
 */
package d0

class i0 private constructor(
    @JvmField val h: Int,
    @JvmField val k: Any?,
    @JvmField val i: Boolean,
    @JvmField val j: Int
) : (m0.j_2, Int) -> Unit {

    constructor(content: f0.x0_2, darkTheme: Boolean, flags: Int) : this(0, content, darkTheme, flags)

    constructor(darkTheme: Boolean, content: rn.e_2, flags: Int, mode: Int) : this(mode, content, darkTheme, flags)

    override fun invoke(composer: m0.j_2, changed: Int) {
        a(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun a(composer: m0.j_2, changed: Int) {
        when (h) {
            0 -> vn.h_2.j(
                k as f0.x0_2,
                i,
                composer,
                j1_2.F1(j or 1)
            )
            1 -> {
                // When changed and 11 equals 2 and composer.r() is true, only composer.v() runs;
                // otherwise exactly one branch runs between a composer.e call with its own key and
                // composer.F.
                if ((changed and 11) == 2 && composer.r()) {
                    composer.v()
                } else if (!i) {
                    composer.e(1823605322)
                    vd.b_2.h(
                        to.i0.y0(
                            267913652, composer,
                            f0.p_2(k as (m0.j_2, Int) -> Unit, j, 16)
                        ),
                        composer, 6
                    )
                    composer.F()
                } else {
                    composer.e(1823605426)
                    (k as (m0.j_2, Int) -> Unit).invoke(composer, j shr 6 and 14)
                    composer.F()
                }
            }
            else -> vd.b_2.w(i, k as () -> Unit, composer, j1_2.F1(j or 1))
        }
    }
}
