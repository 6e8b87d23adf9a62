package analytics

import analytics.events.VideoOpenedEvent
import analytics.model.AnalyticsEventPayload

/**
 * Invoking this object calls the VideoOpenedEvent constructor with the payload.
 */
object VideoOpenedEventFactory : (AnalyticsEventPayload.Activity) -> VideoOpenedEvent by ::VideoOpenedEvent
