package explore.ui

/**
 * Event carrying the query for a related titles search.
 */
data class SearchRelatedTitles(val searchQuery: String) : ExploreEvent
