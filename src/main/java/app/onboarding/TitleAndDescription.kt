/*
 * One concept's title and description, copied field by field from each repository item.
 */
package app.onboarding

data class TitleAndDescription(
    val title: String,
    val description: String,
)
