/*
 * Hides the sheet on each emission of uiState.contentIdentifiers. snapshotFlow emits the first
 * value and then each changed value, so starting run also hides the sheet.
 */
package app.actionmenu

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalMaterialApi::class)
private class ActionMenuStateCollector(
    private val uiState: MenuState,
    private val sheetState: ModalBottomSheetState,
) {

    suspend fun run() {
        snapshotFlow { uiState.contentIdentifiers }
            .collect {
                sheetState.hide()
            }
    }
}
