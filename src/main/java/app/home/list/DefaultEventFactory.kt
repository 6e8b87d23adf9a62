/*
 * Creates a new DefaultEvent on each call, with no arguments.
 */
package app.home.list

import analytics.events.DefaultEvent

object DefaultEventFactory : () -> DefaultEvent {
	override fun invoke(): DefaultEvent = DefaultEvent()
}
