/*
 * Resolves a content padding from the first Dp argument's value through
 * CardGridDefaults.resolveContentPadding, inside its own replaceable group, and returns it as a
 * Dp.
 */
package app.content

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

object DpPairLambda : Lambda<Dp>(4), Function4<Dp, Dp, Composer, Int, Dp> {
    override fun invoke(
        p1: Dp,
        p2: Dp,
        p3: Composer,
        p4: Int,
    ): Dp {
        val start = p1.value
        p3.startReplaceableGroup(-537436322)
        val padding = CardGridDefaults.resolveContentPadding(start, p3)
        p3.endReplaceableGroup()
        return Dp(padding)
    }
}
