/*
 * Builds composable lambdas that render content with a modifier through one of four wrappers
 * chosen by switchIndex. Every branch passes the same modifier and content, changedBits with bit 0
 * set, and defaultBits unchanged.
 */
package app.flow

import foundation.TextConstants
import modifier.ModifierCompanion
import app.compose.Composer
import executors.ParcelReader

/**
 * Composable lambda that renders [content] with [modifier]; [switchIndex]
 * selects the wrapper.
 */
class ComposeLambdaWithModifier(
    val modifier: ModifierCompanion,
        val content: Function2<Composer, Int, Unit>,
    val changedBits: Int,
    val defaultBits: Int,
    val switchIndex: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The changed argument is never read. Nothing here skips, so any skipping is left to the
     * selected wrapper.
     */
    fun render(composer: Composer, changed: Int) {
        val mod = modifier
        val c = content
        val b = changedBits
        val d = defaultBits
        when (switchIndex) {

            0 -> ParcelReader.Container(
              mod,c,composer,
              
                TextConstants.withChangedFlags(b or 0b1),
                d
            )

            1 -> ParcelReader.Panel(
                    mod, c, composer, TextConstants.withChangedFlags(b or 0b1), d)

            // Indexes 3 and above, and any negative index, fall to the else branch.
            2 -> androidx.compose.ui.layout.a_2.d(mod,c, composer, TextConstants.withChangedFlags(b or 0b1), d)

            else -> kotlin.jvm.internal.p_2.P(mod,c, composer, TextConstants.withChangedFlags(b or 0b1), d)
        }
    }

    override operator fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
