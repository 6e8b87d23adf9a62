/*
 * Clears the current indicator after 500 ms if it is primary or secondary, clears any other
 * indicator at once, and does nothing when none is set.
 */
package videoplayer

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

class ClearStateAfterDelay(
    val stateHolder: MutableState<Indicator?>
) {
    suspend fun run() {
        when (stateHolder.value) {
            null -> return
            Indicators.secondary,
            Indicators.primary -> {
                delay(500)
                stateHolder.value = null
            }
            else -> stateHolder.value = null
        }
    }
}
