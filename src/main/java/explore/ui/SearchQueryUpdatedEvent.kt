/*
 * Event carrying the updated search query text as an ExploreEvent.
 */
package explore.ui

data class SearchQueryUpdatedEvent(val query: String) : ExploreEvent
