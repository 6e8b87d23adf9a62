/*
 * Event carrying the query text for a concept search.
 */
package explore.ui

data class SearchConceptsEvent(val searchQuery: String) : ExploreEvent
