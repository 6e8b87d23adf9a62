/*
 * Holds the arguments for a call to y1.u_2.o0 and replays them whenever it is invoked with a
 * composer and an Int.
 */
package androidx.navigation.compose

import app.textfield.j1_2
import kotlin.jvm.internal.Lambda
import app.compose.j_2
import m4.h0
import m4.k0

class s_2(
    @JvmField val i: k0,
    @JvmField val j: h0,
    @JvmField val k: x0.m_2,
    @JvmField val l: x0.c_2,
    @JvmField val m: Function1<*, *>,
    @JvmField val n: Function1<*, *>,
    @JvmField val o: Function1<*, *>,
    @JvmField val p: Function1<*, *>,
    @JvmField val q: Int,
    @JvmField val r: Int,
    @JvmField val h: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The incoming p1 is ignored. q is passed with its lowest bit set through j1_2.F1, while r is
     * passed unchanged.
     */
    fun a(p0: j_2, p1: Int) {
        y1.u_2.o0(
            this.i,
            this.j,
            this.k,
            this.l,
            this.m,
            this.n,
            this.o,
            this.p,
            p0,
            j1_2.F1(this.q or 1),
            this.r
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        a(p1 as j_2, (p2 as Number).toInt())
        return Unit
    }
}
