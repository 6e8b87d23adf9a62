package app.actionmenu

import analytics.ActivityPositionProperties
import analytics.events2.Activity2
import analytics.events2.ActivityContentInteraction
import analytics.events2.Concept
import analytics.events2.ContentType
import analytics.events2.Feedback
import analytics.events2.OverviewSection
import app.course.sync.TrackerBase

/** A problem reported from the flag dialog: its explanation, and where in the card it was given. */
data class FlagActivity(
    val reason: String,
    val properties: ActivityPositionProperties,
) : ActionMenuUiSignal

/**
 * Sends the report through the session's tracker as the app's content alert (a [Feedback] that
 * `FeedbackEventMapper` wraps in a `SystemContentAlert`), as `app/profile/question/ScreenLambda` kind
 * 7 builds it: the tracker's current interaction, or without one a placeholder of empty strings,
 * SUMMARY, TEXT and zeros. The card's content carries no CMS URL here, so the URL is empty.
 */
fun FlagActivity.send(tracker: TrackerBase) = tracker.sendEventWithPayload<Feedback>({ FeedbackEventMapper(this) }) {
    val interaction = getMediaItem()
        ?: ActivityContentInteraction(Activity2(Concept("", ""), OverviewSection.SUMMARY, "", "", 0L), ContentType.TEXT, "", 0)
    Feedback(interaction, reason, "")
}
