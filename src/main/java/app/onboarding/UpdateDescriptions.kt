/*
 * Course action carrying the mapped descriptions; the list is non-null and is empty when loading
 * fails.
 */
package app.onboarding

data class UpdateDescriptions(
    val data: List<TitleAndDescription>,
) : CourseAction
