/*
 * Search event properties: the originating screen and a term that may be null.
 */
package analytics

data class SearchProperties(val currentScreen: ScreenName, val searchTerm: String?) : Properties2
