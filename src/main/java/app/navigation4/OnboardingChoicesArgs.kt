/*
 * Holds the shown content ids; toString prints the array's contents.
 */
package app.navigation4

data class OnboardingChoicesArgs(
    val displayedContentIds: Array<String>
) {
    override fun toString(): String = "NavArgs(displayedContentIds=${displayedContentIds.contentToString()})"
}
