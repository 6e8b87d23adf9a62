package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] each time [lifecycleOwner] reaches [minActiveState], and cancels it when the
 * lifecycle falls below it again, for as long as this stays composed.
 */
@Composable
fun RepeatOnLifecycleEffect(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
) {
    LaunchedEffect(lifecycleOwner, minActiveState) {
        lifecycleOwner.repeatOnLifecycle(minActiveState, block)
    }
}
