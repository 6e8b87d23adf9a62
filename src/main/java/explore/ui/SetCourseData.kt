/*
 * Explore action carrying a course title and its card completion flags.
 */
package explore.ui

data class SetCourseData(
    val title: String?,
    val currentStackCardCompletions: Map<String?, Boolean?>
) : ExploreAction
