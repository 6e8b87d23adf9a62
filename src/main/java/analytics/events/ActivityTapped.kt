/*
 * Product event named "Activity Tapped" whose payload is an ActivitySelected.
 */
package analytics.events

import analytics.events2.ActivitySelected

data class ActivityTapped(override val payload: ActivitySelected) : ProductEvent("Activity Tapped")
