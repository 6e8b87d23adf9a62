/*
 * Renders the settings screen as a six-argument composable function object. State, padding, flags
 * and the tracking callback come from the caller. Events go to the view model's dispatchEvent. The
 * stored navigator pops the back stack for feedback-token updates and navigates to the "home"
 * route.
 */
package app.settings2

import analytics.AnalyticsEvent
import analytics.EmailEvent
import androidx.compose.runtime.Composer
import app.course.sync.SessionTracker
import app.di.FeatureFlags
import androidx.navigation.NavController as ProfileNavigator
import app.ui.handlers.EventHandler
import androidx.compose.foundation.layout.PaddingValues
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import ui.callbacks.Function6

class SettingsScreenContent(
    val viewModel: SettingsViewModel,
    val trackingState: ProfileNavigator,
    val features: SessionTracker
) : Function6<SettingsState, PaddingValues, FeatureFlags, (AnalyticsEvent?, EmailEvent?) -> Unit, Composer, Int, Unit> {
    override fun invoke(
        state: SettingsState,
        padding: PaddingValues,
        features: FeatureFlags,
        trackEvent: (AnalyticsEvent?, EmailEvent?) -> Unit,
        composer: Composer,
        dirty: Int
    ) {
        // The features parameter shadows the property, so this.features here is the session
        // tracker that is passed to EventHandler.
        SettingsScreen(
            state,
            features,
            padding,
            onEvent = viewModel::dispatchEvent,
            trackEvent,
            onFeedBackUpdateToken = { trackingState.popBackStack() },
            { trackingState.navigate("home", null) },
            onNavigateBack = EventHandler(8, this.features, viewModel, trackingState)
        )
    }
}
