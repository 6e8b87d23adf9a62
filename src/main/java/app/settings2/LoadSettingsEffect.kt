/*
 * Suspends while the settings view model's state is collected through an indexed collector that
 * feeds a context-bound switching collector.
 */
package app.settings2

import android.content.Context
import app.profile.question.IndexedFlowCollector
import app.ui.screen.SwitchingCollector
import com.landeto.redi.ui.screen.settings.SettingsViewModel

internal suspend fun LoadSettingsEffect(settingsViewModel: SettingsViewModel, context: Context) {
    IndexedFlowCollector(settingsViewModel.state, 9)
        .collect(SwitchingCollector(context, 10))
}
