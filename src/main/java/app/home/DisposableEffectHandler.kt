/*
 * Serves as the callback of a DisposableEffect: each time the effect starts, it launches one
 * coroutine in the activity's lifecycleScope, chosen by kind, and cancels that job when the effect
 * is disposed. This stops the work when the composable leaves the composition or the effect's keys
 * change.
 */
package app.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.lifecycleScope
import com.landeto.redi.ui.home.MainActivity
import kotlinx.coroutines.launch

/**
 * Kind 0 runs the resume-bound refresh loop; any other value runs registerLifecycleObserver.
 */
class DisposableEffectHandler(
  private val activity: MainActivity,
  private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {

  override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = createEffect(scope)

  fun createEffect(scope: DisposableEffectScope): DisposableEffectResult {
    return when (kind) {
      0 -> {
        // lifecycleScope outlives the composition, so without the onDispose cancel this loop would
        // keep running after the effect ends.
        val job = activity.lifecycleScope.launch { collectWhileResumed(activity) }
        scope.onDispose { job.cancel() }
      }

      else -> {
        val job = activity.lifecycleScope.launch { registerLifecycleObserver(activity) }
        scope.onDispose { job.cancel() }
      }
    }
  }
}
