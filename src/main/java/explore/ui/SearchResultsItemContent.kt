package explore.ui

import actions.ExploreActions
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.landeto.redi.data.Loadable
import components.LoadableResultsList
import navigation.Navigator

/**
 * List item rendering a loadable list of results; [mode] 0 uses click handler 0,
 * any other value uses click handler 2.
 */
internal fun searchResultsItem(
    results: State<Loadable<*>>,
    actions: ExploreActions,
    navigator: Navigator,
    mode: Int
): @Composable LazyItemScope.() -> Unit = {
    LoadableResultsList(results.value, SearchResultClickHandler(actions, navigator, if (mode == 0) 0 else 2))
}
