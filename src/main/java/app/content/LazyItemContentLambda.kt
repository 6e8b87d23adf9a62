/*
 * Adapts a five-argument item content lambda to the three-argument lazy item form by supplying
 * fixed start and end paddings as Dp and rebuilding the change flags.
 */
package app.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

class LazyItemContentLambda(
    val content: Function5<LazyItemScope, Dp, Dp, Composer, Int, Unit>,
    val paddingStart: Float,
    val paddingEnd: Float,
    val scope: Int,
    val composer: Int,
) : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        var changed_ = p3

        // If the caller left the scope's flag bits unknown, this compares p1 through the composer
        // and records 4 when it changed or 2 when it is the same.
        if ((changed_ and 14) == 0) {
            changed_ = changed_ or (if (p2.changed(p1)) 4 else 2)
        }
        if ((changed_ and 91) != 18 || !p2.skipping) {
            content.invoke(
                p1,
                Dp(paddingStart),
                Dp(paddingEnd),
                p2,
                (changed_ and 14) or
                    ((scope shl 3) and 112) or
                    ((scope shl 3) and 896) or
                    ((composer shl 3) and 7168),
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
