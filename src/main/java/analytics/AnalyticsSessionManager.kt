/*
 * Connects session lifecycle callbacks to the Segment, Sprig and New Relic handlers. Steps always
 * go to Segment and, when enabled, become Sprig events. onStart tells Sprig and New Relic who the
 * logged-in user is, and onStop clears that identity. Sprig and Segment SDK calls are guarded by
 * the handlers' initialized flags and Sprig calls are wrapped in try/catch, so a failed SDK setup
 * does not stop the session flow.
 */
package analytics

import analytics.events.SessionFinishedEvent
import analytics.events2.EventBase
import app.textfield.ComposeUtils
import com.newrelic.agent.android.NewRelic
import com.userleap.Sprig
import timber.log.Timber
import handlers.NewRelicHandler
import handlers.SegmentHandler
import handlers.SprigHandler
import app.course.sync.Configurator
import util.findActivity

class AnalyticsSessionManager(
    private val analyticsConfig: AnalyticsConfig,
    private val segmentHandler: SegmentHandler,
    private val sprigHandler: SprigHandler,
    private val newRelicHandler: NewRelicHandler,
    private val payloadBuilder: Configurator,
) : AnalyticsTracker {

    /**
     * Segment receives every step. Sprig gets it only when the step is enabled and an activity can
     * be found from the Sprig handler's context.
     */
    override fun onStepSelected(step: EventBase) {
        segmentHandler.trackStep(step)
        if (step.enabled) {
            val activity = findActivity(sprigHandler.context)
            if (activity != null) {
                sprigHandler.track(step.label, activity)
            }
        }
    }

    override fun onStart() {
        // Nothing happens when there is no user data or it does not convert to a logged-in user.
        payloadBuilder.userData?.let { userData ->
            ComposeUtils.toLoggedInUser(userData)?.let { user ->
                val id = user.xid
                val email = user.email

                sprigHandler.log("Sprig.setUser(%s, %s)", id, email)

                // Sprig calls are skipped until Sprig has been configured. id and email are each
                // sent only when they are non-null.
                if (sprigHandler.initialized) {
                    if (id != null) {
                        try {
                            Sprig.setUserIdentifier(id)
                        } catch (ex: Exception) {
                            Timber.e(ex, "Error while attempting to call Sprig.setUserIdentifier")
                        }
                    }
                    if (email != null) {
                        try {
                            Sprig.setEmailAddress(email)
                        } catch (ex: Exception) {
                            Timber.e(ex, "Error while attempting to call Sprig.setEmailAddress")
                        }
                    }
                }

                // This runs even when Sprig is not initialized, and id may be null.
                NewRelic.setUserId(id)
            }
        }
    }

    override fun onStop() {
        // logout from analytics trackers

        segmentHandler.log("Segment.reset()")
        // analytics is set only once Segment starts, so reset is skipped before that.
        if (segmentHandler.initialized) {
            segmentHandler.analytics.reset()
        }

        sprigHandler.log("Sprig.logout()")
        if (sprigHandler.initialized) {
            try {
                Sprig.logout()
            } catch (ex: Exception) {
                Timber.e(ex, "Error while attempting to call Sprig.logout")
            }
        }

        // Replaces the user id with "anonymous" after logout.
        NewRelic.setUserId("anonymous")
    }

    override fun onFinish() {
        // Going through onStepSelected sends the finish event to both Segment and, when enabled,
        // Sprig.
        onStepSelected(SessionFinishedEvent())
    }
}
