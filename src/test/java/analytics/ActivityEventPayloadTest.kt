package analytics

import analytics.events2.Activity2
import analytics.events2.Concept
import analytics.events2.OverviewSection
import handlers.SegmentHandler
import handlers.UxcamHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ActivityEventPayloadTest {

    @Test
    fun videoOpenedStepCarriesItsActivityToSegment() {
        val activity = Activity2(Concept("c1", "Limits"), OverviewSection.OVERVIEW, "a1", "Intro to limits", 95L)
        val step = VideoOpenedEventFactory(activity)

        // Segment is not configured yet: the step waits for it.
        val segment = SegmentHandler(UxcamHandler())
        segment.trackStep(step)
        assertSame(step, segment.pendingEvents.single())
        assertEquals("Video Opened", step.label)

        // The payload is the concept's, the activity type's and the activity's own initializers.
        val payload = SegmentHandler.payloadOf(step)
        assertEquals("c1", payload.conceptId)
        assertEquals("Limits", payload.conceptName)
        assertEquals("overview", payload.activityType)
        assertEquals("a1", payload.activityId)
        assertEquals(95L, payload.activityLength)
        assertEquals("Intro to limits", payload.activityName)
    }
}
