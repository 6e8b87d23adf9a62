/*
 * Viewer progress with a single hasCompleted flag; toString prints it as ViewerProgress.
 */
package app.graphql

data class ViewerProgress4(
    val __typename: String,
    val hasCompleted: Boolean,
) {
    override fun toString(): String = "ViewerProgress(__typename=$__typename, hasCompleted=$hasCompleted)"
}
