package explore.ui

/**
 * Event carrying the current search query text.
 */
data class SearchQueryUpdated(val query: String) : ExploreEvent
