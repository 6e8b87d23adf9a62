/*
 * Holds the descriptions list; Initial starts it at null, unlike the empty list dispatched when
 * loading fails.
 */
package app.onboarding

data class State(
    val descriptions: List<TitleAndDescription>?,
) {
    companion object {
        @JvmField
        val Initial = State(descriptions = null)
    }
}
