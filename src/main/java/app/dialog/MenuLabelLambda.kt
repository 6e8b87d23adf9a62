/*
 * Stores the arguments for ComposeHelpersLabel.draw and replays that call when invoked. It passes
 * the stored defaultFlags as they are, and the stored changedFlags with its lowest bit set, sent
 * through ChangedFlags.update.
 */
package app.dialog

import app.compose.Composer
import app.runtime.ChangedFlags
import app.text.TextStyle2
import app.ui.Modifier
import app.widgets.ComposeHelpersLabel
import kotlin.jvm.internal.Lambda

class MenuLabelLambda(val modifier: Modifier, val enabled: Boolean, val label: String?, val textStyle: TextStyle2, val count: Int?, val width: Float, val height: Float, val contentDescription: String?, val onClick: Function0<Unit>?, val changedFlags: Int, val defaultFlags: Int) : Lambda<Unit>(2), Function2<Any?, Int, Unit> {
    override fun invoke(composer: Any?, changed: Int) {
        // The lambda's first parameter is typed Any?, so the composer is cast here, and anything
        // other than a Composer throws ClassCastException.
        val runtime = composer as Composer
        ComposeHelpersLabel.draw(
            modifier,
            enabled,
            label,
            textStyle,
            count,
            width,
            height,
            contentDescription,
            onClick,
            runtime,
            ChangedFlags.update(changedFlags or 1),
            defaultFlags
        )
    }
}
