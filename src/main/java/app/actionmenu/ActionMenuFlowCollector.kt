/*
 * Forwards each signal from the view model's actionEvents to the block; run suspends while
 * collecting.
 */
package app.actionmenu

import com.landeto.redi.ui.widget.actionMenu.v2.ActionMenuViewModelV2

internal class ActionMenuFlowCollector(
    private val viewModel: ActionMenuViewModelV2,
    private val block: (ActionMenuSignal) -> Unit,
) {

    suspend fun run() {
        viewModel.actionEvents.collect { signal ->
            block(signal)
        }
    }
}
