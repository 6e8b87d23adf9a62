/*
 * Event that carries a newly chosen sort order for the scores screen.
 */
package app.lambdas

data class ChangeSortOrder(val sortOrder: SortOrder) : ScoresEvent
