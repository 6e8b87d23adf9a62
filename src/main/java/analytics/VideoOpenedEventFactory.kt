/*
 * Exposes the VideoOpenedEvent constructor as a function of Activity2, by delegation.
 */
package analytics

import analytics.events.VideoOpenedEvent
import analytics.events2.Activity2

object VideoOpenedEventFactory : (Activity2) -> VideoOpenedEvent by ::VideoOpenedEvent
