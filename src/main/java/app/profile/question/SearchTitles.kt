/*
 * An action that carries a search query, which StateReducer's kind 10 stores in searchQuery.
 */
package app.profile.question

data class SearchTitles(val searchQuery: String) : ProfileQuestionAction
