/*
 * Product event named "Activity Type Tapped" carrying an ActivityTypeSelected payload.
 */
package analytics.events

import analytics.events2.ActivityTypeSelected

data class ActivityTypeTapped(override val payload: ActivityTypeSelected) : ProductEvent("Activity Type Tapped")
