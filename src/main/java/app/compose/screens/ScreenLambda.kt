/*
 * Holds text, modifier, enabled and two int masks as a function of a composer and an int. The
 * private constructor is reached only through two public overloads that differ only in whether
 * text or modifier comes first, and that order alone fixes kind.
 */
package app.compose.screens

import app.textfield.j1_2
import app.compose.j_2
import executors.b_2
import x0.m_2
import y1.u_2

// kind 0 renders u_2.P0, any other kind renders b_2.R with the same arguments
class ScreenLambda private constructor(
    val kind: Int,
    val text: String,
    val modifier: m_2,
    val enabled: Boolean,
    val changed: Int,
    val defaultMask: Int,
) : Function2<j_2, Int, Unit> {

    /**
     * The text-first overload sets kind 0.
     */
    constructor(text: String, modifier: m_2, enabled: Boolean, changed: Int, defaultMask: Int) :
        this(0, text, modifier, enabled, changed, defaultMask)

    /**
     * The modifier-first overload sets kind 1, so render takes the else branch.
     */
    constructor(modifier: m_2, text: String, enabled: Boolean, changed: Int, defaultMask: Int) :
        this(1, text, modifier, enabled, changed, defaultMask)

    fun render(composer: j_2, flags: Int) {
        when (kind) {
            // Both branches pass changed with bit 0 set, for example 2 becomes 3, and pass
            // defaultMask unchanged.
            0 -> u_2.P0(j1_2.F1(changed or 1), defaultMask, composer, modifier, text, enabled)
            else -> b_2.R(j1_2.F1(changed or 1), defaultMask, composer, modifier, text, enabled)
        }
    }

    override fun invoke(composer: j_2, flags: Int) {
        render(composer, flags)
    }
}
