/*
 * Renders one of two composables from a stored target, choosing which by the integer kind.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import executors.ParcelReader
import app.ui4.CardUtils
import com.landeto.redi.ui.screen.main.UserOnboardingCheckerViewModel

class ComposableRestartLambda(private val target: Any, private val kind: Int) {
    @Composable
    fun render() {
        when (kind) {
            // Kind 0 needs a view model target. Any other kind needs a no-argument lambda, or the
            // cast throws during rendering.
            0 -> CardUtils.UserOnboardingChecker(target as UserOnboardingCheckerViewModel)
            else -> ParcelReader.Content(target as Function0<Unit>)
        }
    }
}
