package analytics

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import handlers.SegmentHandler

/**
 * The last plugin of the Segment timeline: logs each event through [segmentHandler] as it leaves
 * for the destinations, and passes it on unchanged.
 */
class SegmentHandlerPlugin(private val segmentHandler: SegmentHandler) : Plugin {
    override val type: Plugin.Type = Plugin.Type.After

    override lateinit var analytics: Analytics

    override fun execute(event: BaseEvent): BaseEvent {
        segmentHandler.log("Segment event %s (%s)", event.type, event.messageId)
        return event
    }
}
