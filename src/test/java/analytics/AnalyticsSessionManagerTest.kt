/*
 * Checks that a study step selected through AnalyticsSessionManager reaches Segment as a track
 * event with its mapped properties. A recorder plugin added to a real Segment Analytics instance
 * captures the events; the default Segment destination is turned off so that nothing is sent out.
 * A latch lets the test wait for Segment's asynchronous pipeline.
 */
package analytics

import analytics.events2.Activity2
import analytics.events2.Concept
import analytics.events2.OverviewSection
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.course.sync.Configurator
import com.segment.analytics.kotlin.android.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.EventPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import handlers.NewRelicHandler
import handlers.SegmentHandler
import handlers.SprigHandler
import handlers.UxcamHandler
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.segment.analytics.kotlin.core.Analytics as SegmentAnalytics

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsSessionManagerTest {

    /** Sees every track event that Segment processes, as a destination would. */
    private class Recorder : EventPlugin {
        /**
         * As an enrichment plugin, the recorder sees every event in Segment's pipeline before any
         * destination does.
         */
        override val type = Plugin.Type.Enrichment
        override lateinit var analytics: SegmentAnalytics
        val tracked = CopyOnWriteArrayList<TrackEvent>()
        /**
         * Counts down on the first track event; the test waits on it because Segment processes
         * events away from the calling thread.
         */
        val arrived = CountDownLatch(1)

        override fun track(payload: TrackEvent): BaseEvent {
            tracked += payload
            arrived.countDown()
            return payload
        }
    }

    @Test
    fun studyStepReachesSegmentWithItsMappedPayload() {
        val context = RuntimeEnvironment.getApplication()
        val recorder = Recorder()
        val segment = SegmentHandler(UxcamHandler())
        segment.analytics = Analytics("test-write-key", context) { autoAddSegmentDestination = false }
            .also { it.add(recorder) }
        // Set by hand because the handler's own setup is skipped; SegmentPayloadTest shows that an
        // unconfigured handler holds steps in pendingEvents instead.
        segment.initialized = true
        // Runs each configure block at once, so payload setup happens inline while the test runs.
        val payloadState = object : Configurator() {
            override fun configure(init: Configurator.() -> Unit) = init()
        }
        val manager = AnalyticsSessionManager(
            AnalyticsConfig(), segment, SprigHandler(context, false), NewRelicHandler(), payloadState,
        )

        val activity = Activity2(Concept("c1", "Limits"), OverviewSection.OVERVIEW, "a1", "Intro to limits", 95L)
        manager.onStepSelected(VideoOpenedEventFactory(activity))

        // Waits at most 20 seconds; the single() call below also fails if more than one track
        // event arrived.
        assertTrue("no track event reached Segment", recorder.arrived.await(20, TimeUnit.SECONDS))
        val event = recorder.tracked.single()
        assertEquals("Video Opened", event.event)
        assertEquals("c1", event.properties["conceptId"]?.jsonPrimitive?.content)
        assertEquals("Limits", event.properties["conceptName"]?.jsonPrimitive?.content)
        // OverviewSection.OVERVIEW must arrive as the lowercase string "overview".
        assertEquals("overview", event.properties["activityType"]?.jsonPrimitive?.content)
        assertEquals("a1", event.properties["activityId"]?.jsonPrimitive?.content)
        assertEquals("Intro to limits", event.properties["activityName"]?.jsonPrimitive?.content)
        // The Long 95 arrives as a JSON number and is compared through its content string, "95".
        assertEquals("95", event.properties["activityLength"]?.jsonPrimitive?.content)
    }
}
