/*
 * Subject request properties; context defaults to "Subject Request" when omitted.
 */
package analytics

data class RequestSubjectTrackProperties(
    val requestedSubject: String,
    val context: String = "Subject Request"
) : Properties2
