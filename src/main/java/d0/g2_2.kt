/*
 * Holds the text delegate and recompose scope passed in, several nullable slots, and value holders
 * started at fixed defaults (false, an m2.d_2 built from 0, null and o0_2.None); a(), b() and c()
 * read back the current values of j, e and h.
 */
package d0

class g2_2(
    textDelegate: k1_2,
    recomposeScope: m0.c2_2
) {
    @JvmField
    var d: d2.j0? = null

    @JvmField
    var g: p1.t_2? = null

    @JvmField
    var i: x1.f_2? = null

    @JvmField
    var k: Boolean = false

    @JvmField
    var a: k1_2 = textDelegate

    @JvmField
    val b: m0.c2_2 = recomposeScope

    @JvmField
    val c: d2.h_2 = d2.h_2()

    @JvmField
    val e: m0.s1_2<Boolean> =
        j1_2.R0(false)

    @JvmField
    val f: m0.s1_2<m2.d_2> =
        j1_2.R0(m2.d_2(0))

    @JvmField
    val h: m0.s1_2<h2_2?> =
        j1_2.R0(null)

    @JvmField
    val j: m0.s1_2<o0_2> =
        j1_2.R0(o0_2.None)

    @JvmField
    val l: m0.s1_2<Boolean> =
        j1_2.R0(false)

    @JvmField
    val m: m0.s1_2<Boolean> =
        j1_2.R0(false)

    @JvmField
    val n: m0.s1_2<Boolean> =
        j1_2.R0(false)

    @JvmField
    var o: Boolean = true

    @JvmField
    val p: y0_2 = y0_2()

    @JvmField
    var q: Function1<*, *> =
        v.v1_2.F

    /**
     * r and s both keep a reference to this instance and are built during construction, so any
     * field declared after them, such as t, is not yet set at that point.
     */
    @JvmField
    val r: y_2 =
        y_2(this, 3)

    @JvmField
    val s: y_2 =
        y_2(this, 2)

    @JvmField
    val t: c1.e_2 = androidx.compose.ui.graphics.a_2.f()

    fun a(): o0_2 {
        return j.value
    }

    fun b(): Boolean {
        return e.value
    }

    fun c(): h2_2? {
        return h.value
    }
}
