/*
 * Progress object holding an activeRecallFeedbackChart; toString prints it under the unsuffixed
 * name Progress.
 */
package app.graphql

data class Progress4(
    val __typename: String,
    val activeRecallFeedbackChart: app.graphql.ActiveRecallFeedbackChart,
) {
    override fun toString(): String =
        "Progress(__typename=$__typename, activeRecallFeedbackChart=$activeRecallFeedbackChart)"
}
