/*
 * Captures text, a modifier, a color and two ints, and on each call passes them to one of two
 * composables, picked by which public constructor built it.
 */
package app.learn

import app.textfield.j1_2
import app.compose.j_2
import to.i2_2
import x0.m_2
import y1.u_2

/** Re-invokes one of two text composables with the captured arguments. */
internal class TextLambda private constructor(
    private val kind: Int,
    private val text: String,
    private val modifier: m_2,
    private val color: Long,
    private val changed: Int,
    private val defaults: Int
) : (j_2, Int) -> Unit {

    /**
     * Text-first argument order selects kind 1, the i2_2.k call, while modifier-first order
     * selects kind 0, u_2.V.
     */
    constructor(text: String, modifier: m_2, color: Long, changed: Int, defaults: Int) :
        this(1, text, modifier, color, changed, defaults)

    constructor(modifier: m_2, text: String, color: Long, changed: Int, defaults: Int) :
        this(0, text, modifier, color, changed, defaults)

    private fun render(composer: j_2) {
        when (kind) {
            // Both branches set the lowest bit of changed before passing it through j1_2.F1.
            0 -> u_2.V(j1_2.F1(changed or 1), defaults, color, composer, modifier, text)
            else -> i2_2.k(j1_2.F1(changed or 1), defaults, color, composer, modifier, text)
        }
    }

    /**
     * The flags argument is ignored.
     */
    override fun invoke(composer: j_2, flags: Int) = render(composer)
}
