/*
 * Title request properties; context defaults to "Title Request" when omitted.
 */
package analytics

data class RequestTitleTrackProperties(
    val requestedTitle: String,
    val context: String = "Title Request"
) : Properties2
