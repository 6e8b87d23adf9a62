/*
 * Watches a bottom sheet's visibility through a snapshot flow and reports each real change once,
 * skipping values equal to the stored flag.
 */
package app.actionmenu

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter

@OptIn(ExperimentalMaterialApi::class)
private class ActionMenuEffectCollector(
    private val sheetState: ModalBottomSheetState,
    private val block: (Boolean) -> Unit,
    private val visibleState: MutableState<Boolean>,
) {
    suspend fun run() {
        snapshotFlow { sheetState.isVisible }
            .filter { visible -> visible != visibleState.value }
            .collect { visible ->
                visibleState.value = visible
                block(visible)
            }
    }
}
