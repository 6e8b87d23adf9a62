/*
 * Replays a stored `Indicators.indicator` call. Each captured argument is passed back as captured,
 * except `padding`, which is ORed with 1 and run through `updateChangedFlags`; the incoming
 * `changed` is ignored.
 */
package app.ui2

import app.textfield.ComposeUtils
import app.compose.Composer
import app.progress2.Modifier

class ParamsForwardingLambda(
    val strokeWidth: Float,
    val modifier: Modifier?,
    val color: Long,
    val radius: Float,
    val brush: Long,
    val shape: Int,
    val padding: Int,
    val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Indicators.indicator(
            strokeWidth,
            modifier,
            color,
            radius,
            brush,
            shape,
            composer,
            ComposeUtils.updateChangedFlags(padding or 1),
            flags
        )
        return Unit
    }
}
