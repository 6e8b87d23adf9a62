package app.course.sync

import analytics.events2.ScreenName

/**
 * Tells the analytics trackers which screen an event comes from: the screen on display, or, for
 * the referrer, the screen shown before it. [navigate] records the screen the user moved to; the
 * name is UNKNOWN until a screen is recorded.
 */
class NavigationProvider {
    private var screenName: ScreenName = ScreenName.UNKNOWN

    fun getScreenName(): ScreenName = screenName

    fun navigate(screenName: ScreenName) {
        this.screenName = screenName
    }
}
