/*
 * Opens the bottom sheet; run suspends until the sheet's show animation finishes or is cancelled.
 */
package app.actionmenu

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
private class ActionMenuSuspendRunner(
    private val sheetState: ModalBottomSheetState,
) {
    suspend fun run() {
        sheetState.show()
    }
}
