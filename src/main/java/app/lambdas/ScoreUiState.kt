package app.lambdas

/**
 * The scores screen's events under the name app.course.StateReducer reduces them by (Kotlin form
 * of ScoreUiState.java, which stays out of the build: a `when` over it must see the sealed
 * ScoresEvent family to be exhaustive).
 */
typealias ScoreUiState = ScoresEvent
