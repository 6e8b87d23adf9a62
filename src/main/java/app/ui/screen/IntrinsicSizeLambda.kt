/*
 * Bundles several one-argument callbacks in one class, and index picks which one runs. Indices 0
 * to 7 pass proposedWidth to one of four measurable calls. Index 8 subtracts proposedWidth from
 * the argument's a field. Any other index hands proposedWidth plus one to the payload's f.
 */
package app.ui.screen

class IntrinsicSizeLambda(
    @JvmField val proposedWidth: Int,
    @JvmField val index: Int
) : (Any?) -> Any? {

    fun measureImpl(measurable: p1.o_2): Int? {
        return when (index) {
            // Indices 4 to 7 repeat the calls of 0 to 3 in the same order, so index 5 calls v just
            // as 1 does.
            0 -> measurable.b(proposedWidth)
            1 -> measurable.v(proposedWidth)
            2 -> measurable.a0(proposedWidth)
            3 -> measurable.o(proposedWidth)
            4 -> measurable.b(proposedWidth)
            5 -> measurable.v(proposedWidth)
            6 -> measurable.a0(proposedWidth)
            else -> measurable.o(proposedWidth)
        }
    }

    fun invokeImpl(payload: rg.h_2): Unit {
        // The value passed is one past proposedWidth, so 10 becomes 11.
        payload.f.m(proposedWidth + 1)
        return Unit
    }

    override operator fun invoke(value: Any?): Any? {
        when (index) {
            0, 1, 2, 3, 4, 5, 6, 7 -> return measureImpl(value as p1.o_2)
            8 -> {
                return (value as x.g0_2).a - proposedWidth
            }
            else -> {
                invokeImpl(value as rg.h_2)
                return Unit
            }
        }
    }
}
