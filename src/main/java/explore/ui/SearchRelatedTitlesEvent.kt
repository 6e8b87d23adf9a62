/*
 * Event carrying the query text for a related titles search.
 */
package explore.ui

data class SearchRelatedTitlesEvent(val searchQuery: String) : ExploreEvent
