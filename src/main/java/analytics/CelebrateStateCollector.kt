/*
 * Sends a one-time celebration event when progress reaches the CELEBRATE tab. The payload mapper
 * is chosen by the current activity kind, and a new session is then started.
 */
package analytics

import androidx.compose.runtime.MutableState
import app.content6.ChapterTab
import analytics.events2.ActivityKind
import app.ui2.f5
import app.course.sync.TrackerBase
import app.course.sync.SessionTracker

class CelebrateStateCollector(
    private val progressSource: f5,
    private val reviewController: TrackerBase,
    private val celebrationShown: MutableState<Boolean>
) {
    suspend fun collect() {
        // Setting celebrationShown to true makes later calls do nothing until it is reset.
        if (!celebrationShown.value && progressSource.c() == ChapterTab.CELEBRATE) {
            celebrationShown.value = true

            // The controller must be a SessionTracker; any other TrackerBase throws
            // ClassCastException here.
            val activity = (reviewController as SessionTracker).payloadBuilder.currentActivity.value

            if (activity != null) {
                val createEvent = when (activity) {
                    ActivityKind.FLASHCARDS -> FlashcardsPayloadMapper.instance
                    ActivityKind.OVERVIEW -> OverviewPayloadMapper.instance
                    ActivityKind.SOLUTION -> SolutionPayloadMapper.instance
                    ActivityKind.SUMMARY -> SummaryPayloadMapper.instance
                    ActivityKind.QUIZ -> QuizPayloadMapper.instance
                }
                reviewController.sendEventWithPayload(createEvent) { }
            }
            // A new session starts even when there is no current activity and no event was sent.
            reviewController.onSessionStart()
        }
    }
}
