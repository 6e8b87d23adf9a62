package app.lambdas

/**
 * Event reduced into ScoresState by StateReducer: Initialize, DataLoaded or ChangeSortOrder.
 */
sealed interface ScoresEvent
