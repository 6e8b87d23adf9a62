/*
 * Wraps a three-argument composable content so it can be called as a two-argument composable. The
 * kind field picks the first argument: the Modifier companion for kind 0, and false for any other
 * kind.
 */
package app.ui2

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class BooleanContentLambda(
    content: androidx.compose.runtime.internal.ComposableLambda,
    @JvmField val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @JvmField val content: Function3<Any?, Composer, Int, Any?> = content

    fun render(composer: Composer, changedBits: Int) {
        // Both branches pass this same fixed changed mask to content, whatever changedBits was.
        val changedValue = 54
        val content = this.content
        when (kind) {
            0 -> if ((changedBits and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content.invoke(androidx.compose.ui.Modifier, composer, changedValue)
            }

            else -> if ((changedBits and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content.invoke(false, composer, changedValue)
            }
        }
    }

    override fun invoke(composer: Composer, changedBits: Int) {
        render(composer, changedBits)
    }
}
