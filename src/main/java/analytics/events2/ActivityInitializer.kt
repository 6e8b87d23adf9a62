package analytics.events2

import api.event.ApiEventPayload

/**
 * The payload initializer of an [Activity2]: sets the activity's id, length and name. (The
 * minified build kept it as a case of app.ui.screen.LayoutBlockLambda.)
 */
class ActivityInitializer(
    private val id: String?,
    private val length: Long,
    private val name: String?,
) : (ApiEventPayload) -> ApiEventPayload {
    override fun invoke(payload: ApiEventPayload): ApiEventPayload =
        payload.copy(activityId = id, activityLength = length, activityName = name)
}
