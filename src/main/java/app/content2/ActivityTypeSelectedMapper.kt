/*
 * Converts an ActivityTypeSelected event into an ActivityTypeTapped by passing it straight to the
 * ActivityTypeTapped constructor. Callers share the single INSTANCE.
 */
package app.content2

import analytics.events.ActivityTypeTapped
import analytics.events2.ActivityTypeSelected

class ActivityTypeSelectedMapper : Function1<ActivityTypeSelected, ActivityTypeTapped> {

    override fun invoke(p0: ActivityTypeSelected): ActivityTypeTapped = ActivityTypeTapped(p0)

    companion object {
        @JvmField
        val INSTANCE = ActivityTypeSelectedMapper()
    }
}
