/*
 * Builds a modifier in one of two modes fixed by the constructor. A scroll state yields a
 * scrolling modifier padded at the bottom. An animated state yields a modifier sized by the
 * padding minus that state's float.
 */
package app.splash

class PaddingModifierLambda private constructor(
    private val value: Int,
    private val index: Float,
    private val result: Any
) : (m0.j_2, Int) -> x0.m_2 {
    /**
     * Mode 1: for example, a padding of 400 with an animated float of 250 gives 150.
     */
    constructor(
        padding: Float,
        scrollState: m0.t3_2<*>
    ) : this(1, padding, scrollState)

    constructor(
        scrollState: r.w2_2,
        padding: Float
    ) : this(0, padding, scrollState)

    fun get(receiver: m0.j_2): x0.m_2 {
        val companion = x0.j_2.c
        return when (value) {
            0 -> {
                // Each branch wraps its work in composer.e with its own key and a matching
                // composer.F().
                receiver.e(1468556412)
                // Vertical scroll with the padding applied at the bottom
                val modifier = androidx.compose.foundation.layout.a_2.z(
                    androidx.compose.foundation.a_2.q(companion, result as r.w2_2),
                    0.0F, 0.0F, 0.0F, index, 7
                )
                receiver.F()
                modifier
            }
            else -> {
                receiver.e(-5505337)
                val animated = ((result as m0.t3_2<*>).value as m2.d_2).b
                val modifier = androidx.compose.foundation.layout.d_2.g(companion, index - animated)
                receiver.F()
                modifier
            }
        }
    }

    /**
     * The Int argument is ignored.
     */
    override fun invoke(receiver: m0.j_2, p1: Int): x0.m_2 {
        return get(receiver)
    }
}
