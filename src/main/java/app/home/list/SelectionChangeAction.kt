/*
 * Handles a tap on a selectable item. A label different from text raises a progress event, logs an
 * AdjustAction, sends an event through ConceptSelectedFactory and calls onDone. The current label
 * calls only onAlreadySelected.
 */
package app.home.list

import app.course.sync.Configurator
import app.course.sync.TrackerBase
import app.learn.LabeledState
import app.learn.ProgressUiState
import app.ui.actions.AdjustAction
import app.ui.node.ProgressAction

class SelectionChangeAction(
    val state: LabeledState,
    val text: String,
    val onAlreadySelected: () -> Unit,
    val onEvent: (ProgressUiState) -> Unit,
    val logger: Configurator,
    val dispatcher: TrackerBase,
    val onDone: () -> Unit,
    val flags: Int,
) : Function0<Unit> {

    override fun invoke() {
        val current = state
        // The steps run in order, so onDone fires last. flags carries the row index that
        // LazyItemsContent gave the row.
        if (current.label != text) {
            onEvent(ProgressUiState(current))
            logger.add(AdjustAction(flags, 12))
            dispatcher.sendEventWithPayload(ConceptSelectedFactory.instance, ProgressAction(current, 27))
            onDone()
        } else {
            onAlreadySelected()
        }
    }
}
