package explore.ui

/**
 * Event carrying the query for a concept search.
 */
data class SearchConcepts(val searchQuery: String) : ExploreEvent
