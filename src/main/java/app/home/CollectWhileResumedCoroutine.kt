/*
 * Runs periodicRefresh while the activity is resumed; repeatOnLifecycle cancels it below RESUMED
 * and restarts it on each later resume.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.landeto.redi.ui.home.MainActivity

internal suspend fun collectWhileResumed(
  activity: MainActivity,
) {
  activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
    periodicRefresh(this, activity)
  }
}
