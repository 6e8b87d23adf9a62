package app.flow2

import app.analytics.AnalyticsService

class AnalyticsLogger(val analyticsService: AnalyticsService) : lq.c_2() {

    /**
     * Verbose, debug and assert levels are dropped and never reach analytics.
     */
    override fun j(tag: String?, priority: Int, message: String, t: Throwable?) {
        // Only info, warning and error priorities are forwarded
        if (priority == 4 || priority == 5 || priority == 6) {
            analyticsService.log(tag, priority, message, t)
        }
    }
}
