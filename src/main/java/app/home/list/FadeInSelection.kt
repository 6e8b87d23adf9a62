/*
 * Renders one animated selection row for a LabeledState. The row is marked selected when its label
 * equals text. Its tap handler is a SelectionChangeAction built from all of this class's fields.
 */
package app.home.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.course.sync.Configurator
import app.course.sync.TrackerBase
import app.learn.LabeledState
import app.learn.ProgressUiState
import app.ui3.ScreenComposables

class FadeInSelection(
    val state: LabeledState,
    val text: String,
    val onAlreadySelected: () -> Unit,
    val onEvent: (ProgressUiState) -> Unit,
    val logger: Configurator,
    val dispatcher: TrackerBase,
    val onDone: () -> Unit,
    val flags: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override operator fun invoke(scope: ColumnScope, composer: Composer, index: Int) {
        // Recomposition is skipped only when bits 0x51 of the mask equal 16 and the composer
        // allows skipping; for example, a mask of 0x10 with skipping on just ends the group.
        if ((index and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val current = state
            ScreenComposables.renderAnimated(
                current,
                current.label == text,
                SelectionChangeAction(state, text, onAlreadySelected, onEvent, logger, dispatcher, onDone, flags),
                composer,
                0,
                0
            )
        }
    }
}
