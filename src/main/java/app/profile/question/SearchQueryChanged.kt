/*
 * An action that carries a query string, which StateReducer copies into searchQuery.
 */
package app.profile.question

data class SearchQueryChanged(val query: String) : ProfileQuestionAction
