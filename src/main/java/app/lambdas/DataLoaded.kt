package app.lambdas

import app.flow.CourseFlow

/**
 * Event carrying loaded course data; the reducer wraps it in LoadedState.
 */
data class DataLoaded(val data: CourseFlow) : ScoresEvent
