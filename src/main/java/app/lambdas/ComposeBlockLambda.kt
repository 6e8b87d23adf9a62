/*
 * Wraps a composable call as a (Composer, Int) function. The constructor chosen sets the variant,
 * and invoke renders DividerLine for variant 0 or ColorStrip for any other value, passing the
 * stored size, color, modifier and defaults.
 */
package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.ColorStrip
import app.ui.DividerLine

class ComposeBlockLambda private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val size: Float,
    private val color: Long,
    private val flags: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * Float-then-Long argument order picks this constructor and variant 1, while Long-then-Float
     * picks the next one and variant 0, so swapping the arguments switches the drawn component.
     */
    constructor(modifier: Modifier, size: Float, color: Long, flags: Int, defaults: Int) :
        this(1, modifier, size, color, flags, defaults)

    constructor(modifier: Modifier, color: Long, size: Float, flags: Int, defaults: Int) :
        this(0, modifier, size, color, flags, defaults)

    fun render(composer: Composer, changed: Int) {
        when (variant) {
            // The incoming changed value is not read; the stored flags go on with bit 0 set, so
            // flags 4 becomes 5 before d0.j1_2.F1.
            0 -> DividerLine(size, d0.j1_2.F1(flags or 1), defaults, color, composer, modifier)
            else -> ColorStrip(size, d0.j1_2.F1(flags or 1), defaults, color, composer, modifier)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
