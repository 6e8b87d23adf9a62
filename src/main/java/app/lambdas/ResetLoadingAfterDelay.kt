/*
 * After one second, clears the loading flag; cancelling first skips the reset.
 */
package app.lambdas

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@Suppress("FunctionName")
suspend fun ResetLoadingAfterDelay(isLoading: MutableState<Boolean>) {
    delay(1000)
    isLoading.value = false
}
