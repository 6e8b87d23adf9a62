/*
 * Checks how SegmentHandler turns a paywall step into an ApiEventPayload, and that this payload
 * survives a JSON round trip. It also checks that a handler not yet configured holds on to steps
 * in pendingEvents.
 */
package analytics

import analytics.events2.EventBase
import analytics.events2.InitializerHolder
import analytics.events2.ScreenEvent2
import api.event.ApiEventPayload
import app.ui.content.BrandDetailsAdapter
import handler.EventHandler
import handlers.SegmentHandler
import handlers.UxcamHandler
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SegmentPayloadTest {

    private val experiments = EventHandler(mapOf("paywall_variant_20231017" to "benefit"))

    private val step = object : EventBase("premium", ScreenEvent2.TRACK) {
        // The price, the experiments and the trial flag given to the adapter are what payloadOf
        // must copy into the payload.
        override val extras = object : InitializerHolder(BrandDetailsAdapter("$9.99", experiments, true, 3)) {}
        override val label = "Premium Paywall Viewed"
    }

    @Test
    fun premiumStepIsSentWithItsMappedPayload() {
        val payload = SegmentHandler.payloadOf(step)
        assertEquals("$9.99", payload.offerPrice)
        assertEquals(true, payload.trialIsShown)
        assertEquals(experiments, payload.paymentExperiments)

        // The experiments go out as one flat object of variable name to value.
        val json = Json { explicitNulls = false }.encodeToString(ApiEventPayload.serializer(), payload)
        assertTrue(json, json.contains("\"paymentExperiments\":{\"paywall_variant_20231017\":\"benefit\"}"))
        assertEquals(payload, Json.decodeFromString(ApiEventPayload.serializer(), json))
    }

    @Test
    fun stepsBeforeSegmentIsConfiguredWait() {
        val handler = SegmentHandler(UxcamHandler())
        handler.trackStep(step)
        // The queued step is the same instance that was tracked, not a copy.
        assertEquals(1, handler.pendingEvents.size)
        assertSame(step, handler.pendingEvents[0])
    }
}
