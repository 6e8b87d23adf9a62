/*
 * Acts as a Timber tree that passes log calls at priorities 4, 5 and 6 to the analytics service's
 * logError, with tag, priority, message and throwable unchanged.
 */
package app.flow2

import analytics.AnalyticsLogger as AnalyticsService

class AnalyticsLogger(val analyticsService: AnalyticsService) : timber.log.Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only info, warning and error priorities are forwarded
        if (priority == 4 || priority == 5 || priority == 6) {
            analyticsService.logError(tag, priority, message, t)
        }
    }
}
