/*
 * Composer callback that always renders ActionToggle from its stored arguments, ignoring the
 * incoming flags and forwarding viewEnd with its lowest bit set instead.
 */
package app.ui.effects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.design.ComposeHelpers

class RecomposeScopeLambda(
    val act: Boolean,
    val modifier: Boolean,
    val viewCount: () -> Unit,
    val viewEnd: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        ComposeHelpers.ActionToggle(
            act,
            modifier,
            viewCount,
            p1,
            updateChangedFlags(viewEnd or 1)
        )
    }

}
