/*
 * Reads the visited tabs, resets the persisted app state, then records the given tab. If no
 * visited tabs were stored, LEARN is written first.
 */
package app.home

import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.ui.home.TopLevelViewModel
import app.navigation2.HomeTab

private suspend fun syncLearnState(viewModel: TopLevelViewModel, feature: HomeTab) {
  val persistedState: PersistedAppStateRepository = viewModel.persistedAppStateRepository
  val visitedTabs = persistedState.getTabsVisited()
  // Reading before reset keeps the earlier value for the null check below.
  persistedState.reset()
  if (visitedTabs == null) {
    persistedState.writeTabsVisited("LEARN")
  }
  visitedTabs?.contains(feature.name)
  persistedState.writeTabsVisited(feature.name)
}
