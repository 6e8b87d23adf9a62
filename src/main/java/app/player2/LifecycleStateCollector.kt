/*
 * Reports through the callback whether each brand-details emission is the initial launch brand. It
 * collects only while the owner is resumed and restarts on every resume.
 */
package app.player2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel
import kotlinx.coroutines.flow.collectLatest

class LifecycleStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: VideoPlayerViewModel,
    private val callback: (Boolean) -> Unit
) {

    /**
     * Suspends until the lifecycle owner is destroyed, so call it from a coroutine that may stay
     * suspended.
     */
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.brandDetails.collectLatest { brandDetails ->
                callback(viewModel.isLaunchInitialBrand(brandDetails))
            }
        }
    }
}
