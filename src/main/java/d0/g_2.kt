/*
 * Stores a fixed set of arguments so they can be replayed later as a single call to j1_2.k.
 */
package d0

class g_2(
    @JvmField val h: String,
    @JvmField val i: x0.m_2,
    @JvmField val j: x1.d0_2,
    @JvmField val k: Function1<*, *>,
    @JvmField val l: Int,
    @JvmField val m: Boolean,
    @JvmField val n: Int,
    @JvmField val o: Int,
    @JvmField val p: c1.s_2,
    @JvmField val q: Int,
    @JvmField val r: Int
) : (m0.j_2, Int) -> Unit {
    override operator fun invoke(composer: m0.j_2, changed: Int) {
        // The incoming changed value is ignored; q or 1 is handed to j1_2.F1, so q = 4 gives
        // F1(5), while r goes through unchanged.
        j1_2.k(
            h,
            i,
            j,
            k,
            l,
            m,
            n,
            o,
            p,
            composer,
            j1_2.F1(q or 1),
            r
        )
    }
}
