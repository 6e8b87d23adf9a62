package app.course.state

/**
 * An event the awards screen dispatches to its view model.
 */
sealed interface CourseAction
