package explore.ui

/**
 * Action carrying the course the explore tab browses.
 */
data class SetCourseId(val courseId: String) : ExploreAction
