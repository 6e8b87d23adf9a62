/*
 * Supplies two pieces of the settings header from one callable, selected by kind: a composable
 * body that draws the back button inside a row, and a composed-modifier factory that attaches
 * onBackClick to a given modifier. The two paths share only onBackClick, so the same handler is
 * used whichever path the caller takes.
 */
package app.settings.ui

import app.design.Dimensions
import app.interaction.InteractionSourceImpl
import androidx.compose.runtime.Composer
import app.runtime.outline.ComposeOutlines
import app.runtime.slots.ComposerSentinel
import app.ui.common.CommonUi
import app.ui.kit.UiKit
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import app.ui.modifier.ModifierCompanion

// kind 0: back button content of the header title row; otherwise a clickable modifier factory.
class HeaderBackLambda(
    val kind: Int,
    val onBackClick: () -> Unit,
) : Function3<Any, Any, Any, Any> {

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        return when (kind) {
            0 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the changed flags report no relevant change and the composer allows
                // skipping, the earlier button output is kept; otherwise the button is emitted
                // again.
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The button gets a modifier with the "back-button" test tag, built through
                    // a_2.z with the current screen edge dimension, and receives onBackClick
                    // directly.
                    CommonUi.BackButton(
                        androidx.compose.foundation.layout.a_2.z(
                            UiKit.testTag(ModifierCompanion.INSTANCE, "back-button"),
                            0.0f,
                            0.0f,
                            Dimensions.current(composer).screen.edge,
                            0.0f,
                            11,
                        ),
                        false,
                        onBackClick,
                        composer,
                        0,
                        2,
                    )
                }
                Unit
            }

            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                ComposeOutlines.beginComposed(p3 as Number, modifier, "\$this\$composed", composer, -1535672192)
                composer.startReplaceableGroup(-492369756)
                // The interaction source is remembered: on first composition the EMPTY sentinel
                // comes back and a new instance is stored, and later recompositions return that
                // same instance, so the modifier keeps one source for its lifetime.
                var local = composer.rememberedValue()
                if (local == ComposerSentinel.EMPTY) {
                    local = InteractionSourceImpl()
                    composer.updateRememberedValue(local)
                }
                composer.endReplaceableGroup()
                // The remembered source and onBackClick are both handed to a_2.j together with the
                // incoming modifier.
                val merged = androidx.compose.foundation.a_2.j(
                    modifier,
                    local as InteractionSourceImpl,
                    null,
                    false,
                    null,
                    onBackClick,
                    28,
                )
                composer.endReplaceableGroup()
                merged
            }
        }
    }
}
