/*
 * Runs one of two bodies, chosen by kind, each time it is invoked with a j_2 and an Int. Kind 0
 * takes a k1_2 object from p1.f(), or creates one and hands it to p1.B. It passes that object,
 * with args, text and label, into two i0.y0 wrappers given to v3_2.a. Kind 1 forwards text, label
 * and the spread args to i2_2.z0. Either kind calls only p1.v() when p2 masked by 11 is 2 and
 * p1.r() is true.
 */
package app.content4

import app.ui2.v3_2
import `in`.x_2
import app.compose.j_2
import app.compose.k1_2
import app.ui3.v0_2
import app.ui.content.m0_2
import to.i0
import to.i2_2

class ArgsContentLambda : Function2<j_2, Int, Unit> {
    val kind: Int
    val text: String?
    val label: String?
    val args: Array<Any?>

    /**
     * The text-first argument order selects kind 1, and the args-first constructor below selects
     * kind 0, so swapping the argument order changes the behaviour.
     */
    constructor(text: String?, label: String?, args: Array<Any?>) {
        kind = 1
        this.text = text
        this.label = label
        this.args = args
    }

    constructor(args: Array<Any?>, text: String?, label: String?) {
        kind = 0
        this.args = args
        this.text = text
        this.label = label
    }

    override fun invoke(p1: j_2, p2: Int) {
        when (kind) {
            0 -> {
                // Mask 11 keeps bits 0, 1 and 3. With p2 = 2 the result is 2, so p1.r() decides.
                // With p2 = 3 the result is 3, so the body always runs.
                if ((p2 and 11) != 2 || !p1.r()) {
                    p1.e(-492369756)
                    var obj: Any? = p1.f()
                    // When p1.f() returns the x_2.p marker, a new object from v0_2.w2(0) is handed
                    // to p1.B. Otherwise the returned object is reused, so both wrappers below
                    // receive the same instance.
                    if (obj === x_2.p) {
                        obj = v0_2.w2(0)
                        p1.B(obj)
                    }
                    p1.F()
                    val mutableState = obj as k1_2

                    v3_2.a(
                        null,
                        null,
                        null,
                        null,
                        null,
                        i0.y0(2137630662, p1, m0_2(7, mutableState, args)),
                        0,
                        false,
                        null,
                        false,
                        null,
                        0.0f,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        i0.y0(-1578412612, p1, d0.o1_2(text, label, args, mutableState, 3)),
                        p1,
                        196608,
                        12582912,
                        131039
                    )
                } else {
                    p1.v()
                }
            }
            else -> {
                if ((p2 and 11) != 2 || !p1.r()) {
                    i2_2.z0(text, label, p1, *args)
                } else {
                    p1.v()
                }
            }
        }
    }
}
