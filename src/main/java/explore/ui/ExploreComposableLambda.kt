/*
 * Packs two composable bodies into one (Composer, Int) lambda, chosen by type. Type 0 draws
 * ExploreScreenContent for a CourseState and event handler, and any other type draws a LabelText
 * title. The two public constructors fix type and fill the untyped stateOrOnClick and
 * handlerOrTitle fields, which invoke casts back by type. The fields therefore must hold what the
 * matching constructor declares, or invoke throws ClassCastException.
 */
package explore.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import components.LabelText
import kotlin.jvm.internal.Lambda
import screen.ExploreScreenContent
import screen.clickableIfEnabled
import stack.OnClickAction
import styles.TextOptions
import theme.AppTheme

/**
 * changedFlags are the caller's change bits; each branch remaps them differently before forwarding
 * them to its composable, along with fixed default masks.
 */
class ExploreComposableLambda private constructor(
    val type: Int,
    val modifier: Modifier,
    val dimension: Dp,
    val stateOrOnClick: Any?,
    val handlerOrTitle: Any?,
    val changedFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Builds type 0: stateOrOnClick carries the CourseState and handlerOrTitle the event handler.
     */
    constructor(
        modifier: Modifier,
        dimension: Dp,
        state: CourseState,
        onEvent: Function1<*, *>,
        changedFlags: Int,
    ) : this(0, modifier, dimension, state, onEvent, changedFlags)

    /**
     * Builds type 1: stateOrOnClick carries the optional click callback and handlerOrTitle the
     * title text.
     */
    constructor(
        modifier: Modifier,
        onClick: (() -> Unit)?,
        dimension: Dp,
        title: String,
        changedFlags: Int,
    ) : this(1, modifier, dimension, onClick, title, changedFlags)

    override fun invoke(composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                // Both branches skip their whole body when the masked changed bits equal 2 and the
                // composer reports skipping.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ExploreScreenContent(
                        modifier,
                        dimension,
                        null,
                        stateOrOnClick as CourseState,
                        handlerOrTitle as Function1<*, *>,
                        composer,
                        (changedFlags and 0xe) or 0x1000 or ((changedFlags shr 3) and 0x70) or (changedFlags and 0xe000),
                        4,
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onClick = stateOrOnClick as (() -> Unit)?
                    val enabled = onClick != null
                    val clickAction = OnClickAction(0, onClick)
                    LabelText(
                        modifier.clickableIfEnabled(enabled, clickAction)
                            .padding(horizontal = AppTheme.spacing(composer).horizontal)
                            .padding(bottom = dimension),
                        handlerOrTitle as String,
                        null,
                        TextOptions(true, false, null, null, 1021),
                        null,
                        null,
                        0.0f,
                        null,
                        null,
                        composer,
                        (changedFlags and 0x70) or 0x1000,
                        500,
                    )
                }
            }
        }
    }
}
