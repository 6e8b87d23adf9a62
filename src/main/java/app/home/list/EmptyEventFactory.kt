/*
 * Creates a new ApiUserTraits instance with no arguments on each call.
 */
package app.home.list

import analytics.events.ApiUserTraits

object EmptyEventFactory : () -> ApiUserTraits {
    override fun invoke(): ApiUserTraits = ApiUserTraits()
}
