/*
 * Reads or writes the value held in i, choosing the action by the code h: codes 0, 6 and 8 return
 * the value cast to a List or a d2.c0_2, and every other code goes through invoke_2 and returns
 * Unit.
 */
package d0

class h_2(
    @JvmField val i: m0.m1_2<Any?>,
    @JvmField val h: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (h) {
            0 -> {
                val old = i.value as List<*>
                return old
            }

            6, 8 -> return i.value as d2.c0_2

            else -> {
                invoke_2()
                return Unit
            }
        }
    }

    fun invoke_2() {
        when (h) {
            1 -> i.value =
                sg.p_2.HIDDEN

            2, 4, 5, 7, 10 -> i.value = true

            3, 9, 11, 18, 19, 23, 26 -> i.value = false

            // 12, 14: toggle Main
            12, 14 -> {
                val current = ti.l_2.a(i)
                i.value =
                    if (current != ti.c_2.Main) ti.c_2.Main else null
            }

            // 13, 15: toggle Associated
            13, 15 -> {
                val current = ti.l_2.a(i)
                i.value =
                    if (current != ti.c_2.Associated) ti.c_2.Associated else null
            }

            16, 17 -> {
                ti.o_2.a
                i.value = true
            }

            // 20, 21, 22, 24, 25 and the rest
            else -> i.value = true
        }
    }
}
