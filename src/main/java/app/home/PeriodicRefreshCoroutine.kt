/*
 * Dispatches RefreshToken to the activity's view model at once, then every five minutes until the
 * scope is cancelled.
 */
package app.home

import com.landeto.redi.ui.home.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.minutes

internal suspend fun periodicRefresh(
  scope: CoroutineScope,
  activity: MainActivity,
) {
  while (scope.isActive) {
    activity.viewModel.dispatch(RefreshToken.INSTANCE)
    delay(5.minutes)
  }
}
