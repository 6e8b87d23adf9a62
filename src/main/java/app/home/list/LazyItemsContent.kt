/*
 * Composes one lazy-list row per index. It reads the LabeledState at that index and wraps it in a
 * FooterRowDelegate fade-in inside the given column scope, with a remembered FadeInSelection as
 * the animated content. The row's position becomes that selection's flags, so each row reports its
 * own index when tapped.
 */
package app.home.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.course.sync.Configurator
import app.course.sync.TrackerBase
import app.learn.LabeledState
import app.learn.ProgressUiState
import app.ui.anim.FooterRowDelegate
import app.ui.compose.CompositeLayout

class LazyItemsContent(
    private val items: List<*>,
    private val listScope: ColumnScope,
    private val flags: Int,
    private val text: String,
    private val onAlreadySelected: () -> Unit,
    private val onEvent: (ProgressUiState) -> Unit,
    private val logger: Configurator,
    private val dispatcher: TrackerBase,
    private val onDone: () -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override operator fun invoke(scope: LazyItemScope, index: Int, composer: Composer, maskFlags: Int) {
        var mask = maskFlags
        // When bits 0x70 are unset, they are filled from the index: 32 if it changed, 16 if not.
        if ((mask and 0x70) == 0) {
            mask = mask or if (composer.changed(index)) 32 else 16
        }
        // Skipping needs bits 0x2D1 to equal exactly 144 (bits 128 and 16). A mask of just 16
        // still composes, because bit 128 is absent.
        if ((mask and 0x2D1) != 144 || !composer.skipping) {
            // Every element must be a LabeledState, or this cast throws.
            val item = items[index] as LabeledState
            val onDoneLambda = onDone
            // The fade-in gets this builder's flags masked with 0xE plus 0x30000, while the
            // remembered content gets the row index as its flags.
            FooterRowDelegate.FadeIn(
                listScope,
                null,
                false,
                false,
                0,
                CompositeLayout.rememberComposable(
                    -1502845367,
                    composer,
                    FadeInSelection(
                        state = item,
                        text = text,
                        onAlreadySelected = onAlreadySelected,
                        onEvent = onEvent,
                        logger = logger,
                        dispatcher = dispatcher,
                        onDone = onDoneLambda,
                        flags = index,
                    )
                ),
                composer,
                flags and 0xE or 0x30000,
                15,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
