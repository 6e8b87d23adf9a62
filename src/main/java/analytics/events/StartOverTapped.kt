/*
 * Action event for starting an activity over, carrying an Activity2 payload.
 */
package analytics.events

import analytics.events2.Activity2

data class StartOverTapped(override val payload: Activity2) : ActionEvent("Start Over Tapped")
