/*
 * Bundles many two-argument callbacks in one class, and each shared companion instance fixes an
 * index. Most save indices read only the second argument and pack its state through sn.a0_2.g.
 * Indices 3 to 18 forward a measurable and a size to one of four measurable calls. Index 2 turns a
 * size and a layout direction into a start offset, and 25 to 27 take a composer and a changed
 * flag.
 */
package app.ui.screen

class SaverLambda(@JvmField val index: Int) : (Any?, Any?) -> Any? {

    companion object {
        /**
         * Each instance is created once here and reused, and its index selects the branch taken in
         * invoke.
         */
        @JvmField val OFFSET_ANIMATION_SPEC = SaverLambda(0)
        @JvmField val SAVE_VALUE = SaverLambda(1)
        @JvmField val START_OFFSET = SaverLambda(2)
        @JvmField val INTRINSIC_SIZE_3 = SaverLambda(3)
        @JvmField val INTRINSIC_SIZE_4 = SaverLambda(4)
        @JvmField val INTRINSIC_SIZE_5 = SaverLambda(5)
        @JvmField val INTRINSIC_SIZE_6 = SaverLambda(6)
        @JvmField val INTRINSIC_SIZE_7 = SaverLambda(7)
        @JvmField val INTRINSIC_SIZE_8 = SaverLambda(8)
        @JvmField val INTRINSIC_SIZE_9 = SaverLambda(9)
        @JvmField val INTRINSIC_SIZE_10 = SaverLambda(10)
        @JvmField val INTRINSIC_SIZE_11 = SaverLambda(11)
        @JvmField val INTRINSIC_SIZE_12 = SaverLambda(12)
        @JvmField val INTRINSIC_SIZE_13 = SaverLambda(13)
        @JvmField val INTRINSIC_SIZE_14 = SaverLambda(14)
        @JvmField val INTRINSIC_SIZE_15 = SaverLambda(15)
        @JvmField val INTRINSIC_SIZE_16 = SaverLambda(16)
        @JvmField val INTRINSIC_SIZE_17 = SaverLambda(17)
        @JvmField val INTRINSIC_SIZE_18 = SaverLambda(18)
        @JvmField val SAVE_POSITION = SaverLambda(19)
        @JvmField val SINGLE_SPAN = SaverLambda(20)
        @JvmField val SAVE_SCROLL_POSITION = SaverLambda(21)
        @JvmField val SAVE_NON_EMPTY_MAP = SaverLambda(22)
        @JvmField val SAVE_VALUES = SaverLambda(23)
        @JvmField val SAVE_VALUE_AND_ORIENTATION = SaverLambda(24)
        @JvmField val EMPTY_CONTENT_25 = SaverLambda(25)
        @JvmField val EMPTY_CONTENT_26 = SaverLambda(26)
        @JvmField val EMPTY_CONTENT_27 = SaverLambda(27)
        @JvmField val SAVE_CURRENT_VALUE = SaverLambda(28)
        @JvmField val SAVE_CURRENT_STATE = SaverLambda(29)
    }

    /**
     * Index 18 and any index outside 3 to 17 fall through to b.
     */
    fun intrinsicSize(measurable: p1.o_2, size: Int): Int? {
        return when (index) {
            3 -> measurable.b(size)
            4 -> measurable.v(size)
            5 -> measurable.v(size)
            6 -> measurable.b(size)
            7 -> measurable.a0(size)
            8 -> measurable.v(size)
            9 -> measurable.o(size)
            10 -> measurable.b(size)
            11 -> measurable.b(size)
            12 -> measurable.v(size)
            13 -> measurable.v(size)
            14 -> measurable.b(size)
            15 -> measurable.a0(size)
            16 -> measurable.v(size)
            17 -> measurable.o(size)
            else -> measurable.b(size)
        }
    }

    fun emptyContent(composer: m0.j_2, changed: Int) {
        when (index) {
            25 -> {
                // composer.v() runs only when changed & 0xb equals 2 and composer.r() is true. So
                // changed 2 takes that path only if r() agrees, while changed 3 never does;
                // otherwise m0.a0_2.a is read.
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    m0.a0_2.a
                }
            }
            26 -> {
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    m0.a0_2.a
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.r()) {
                    composer.v()
                } else {
                    m0.a0_2.a
                }
            }
        }
    }

    override operator fun invoke(first: Any?, second: Any?): Any? {
        return when (index) {
            0 -> {
                (first as m2.i_2).a
                (second as m2.i_2).a
                // The result depends only on q.f2_2.a(), wrapped as m2.i_2, passed with 0 and 400.
                val threshold = q.f2_2.a()
                up.a_2.R1(0.0f, 400.0f, m2.i_2(threshold), 1)
            }
            1 -> (second as r.w2_2).g()
            2 -> {
                val size = (first as Number).toInt()
                val layoutDirection = second as m2.j_2
                // Offset of the start edge: 0 for Ltr, the whole size otherwise
                go.c_2.c((1 + (if (layoutDirection != m2.j_2.Ltr) -1.0f * -1 else -1.0f)) * ((size + 0) / 2.0f))
            }
            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 ->
                intrinsicSize(first as p1.o_2, (second as Number).toInt())
            19 -> {
                val state = second as w.a0_2
                sn.a0_2.g(state.h(), state.i())
            }
            // Both arguments are ignored and x.e_2(1) is always returned.
            20 -> x.e_2(1)
            21 -> {
                val state = second as x.n0_2
                val firstIndex = state.g()
                val position = state.a
                val scrollOffset: m0.e3_2 = position.c
                // Both branches read scrollOffset.c(), so the saved offset does not depend on
                // position.a.
                val offset = when (position.a) {
                    0 -> scrollOffset.c()
                    else -> scrollOffset.c()
                }
                sn.a0_2.g(firstIndex, offset)
            }
            22 -> {
                val map = (second as y.o0_2).b()
                // An empty map is saved as null rather than as an empty map.
                if (map.isEmpty()) null else map
            }
            23 -> {
                val value = second as z.h0
                // Packs the three values read from the z.h0 in the order j, k, o.
                sn.a0_2.g(value.j(), value.k(), value.o())
            }
            24 -> {
                val position = second as d0.e2_2
                // Saves the position's a() together with a flag that is true only for Vertical.
                sn.a0_2.g(position.a(), position.e.value == s.j1_2.Vertical)
            }
            25 -> {
                emptyContent(first as m0.j_2, (second as Number).toInt())
                Unit
            }
            26 -> {
                emptyContent(first as m0.j_2, (second as Number).toInt())
                Unit
            }
            27 -> {
                emptyContent(first as m0.j_2, (second as Number).toInt())
                Unit
            }
            // Saves the result of d() on the state's a field; the last branch does the same with
            // the b field of a g0.c3_2.
            28 -> (second as g0.f1_2).a.d()
            else -> (second as g0.c3_2).b.d()
        }
    }
}
