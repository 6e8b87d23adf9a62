package app.course.state

/**
 * The awards are being (re)loaded; the state shows loading until they arrive.
 */
object StartLoading : CourseAction
