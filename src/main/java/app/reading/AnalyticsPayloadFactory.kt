/*
 * Turns the ActivityEvent constructor into a one-argument function object, shared through
 * INSTANCE, that wraps each Activity payload in a new ActivityEvent.
 */
package app.reading

import app.analytics.events.ActivityEvent
import com.landeto.sharpen.analytics.model.AnalyticsEventPayload
import kotlin.jvm.internal.FunctionReferenceImpl

class AnalyticsPayloadFactory : FunctionReferenceImpl(
    1,
    ActivityEvent::class.java,
    "<init>",
    "<init>(Lcom/landeto/sharpen/analytics/model/AnalyticsEventPayload\$Activity;)V",
    0
), (AnalyticsEventPayload.Activity) -> ActivityEvent {

    override fun invoke(p0: AnalyticsEventPayload.Activity): ActivityEvent {
        return ActivityEvent(p0)
    }

    companion object {
        @JvmField
        val INSTANCE = AnalyticsPayloadFactory()
    }
}
