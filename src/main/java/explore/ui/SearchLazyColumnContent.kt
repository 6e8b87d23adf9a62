/*
 * Builds the explore search list: a sticky search header, an optional chat item, concept results,
 * a search section and a bottom spacer, in that order. The concept and search sections appear only
 * when they have data or are loading or failed.
 */
package explore.ui

import actions.ExploreActionHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.di.FeatureFlags
import app.di.RemoteFeatureFlags
import com.landeto.redi.data.Loadable
import keys.ItemKeys
import lazylist.loadableItems
import navigation.Navigator
import search.SearchBarHeaderContent

@OptIn(ExperimentalFoundationApi::class)
internal fun exploreSearchListContent(
    featureFlags: FeatureFlags,
    state: ExploreState,
    queryState: MutableState<*>,
    onEvent: (Any?) -> Unit,
    headerMode: Int,
    headerState: State<*>,
    actions: ExploreActionHandler,
    navigator: Navigator,
    chatState: MutableState<*>,
    filteredConcepts: State<Loadable<*>>,
    bottomSpacing: Dp
): LazyListScope.() -> Unit = {
    stickyHeader(content = SearchBarHeaderContent(queryState, state, onEvent, headerMode, headerState, actions, navigator))
    val chatGptEnabled = (featureFlags as RemoteFeatureFlags).client?.isEnabled("enable_chatgpt") ?: false
    if (chatGptEnabled) {
        // Shown only when the remote flag client exists and reports enable_chatgpt as on; a
        // missing client counts as off.
        item(content = ChatGptItemContent(queryState, state, chatState, 0))
    }
    // Concepts are shown while they have data or are still loading / failed
    if ((filteredConcepts.value.data as Collection<*>).isNotEmpty() || state.concepts.isLoadingOrError()) {
        // Emptiness is judged on the filtered concepts, but loading or error on the unfiltered
        // state, so a failure still shows when the filter leaves nothing.
        item(content = searchResultsItem(filteredConcepts, actions, navigator, 0))
    }
    val searches = state.searches
    val onSearchClick = SearchResultClickHandler(actions, navigator, 1)
    if ((searches.data as Collection<*>).isNotEmpty() || searches.isLoadingOrError()) {
        // The header and rows read the same searches value, so they show or hide together.
        item(content = SectionHeaderContent(searches, 0))
        loadableItems(searches, ItemKeys.searchItem, SearchItemContent(searches, onSearchClick, 0))
    }
    item(content = spacerItem(bottomSpacing))
}
