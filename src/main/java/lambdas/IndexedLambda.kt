package lambdas

import analytics.events2.ContentType
import analytics.events2.OverviewSection
import analytics.events2.ScreenName
import analytics.events2.SearchMode
import api.event.ApiEventPayload

/**
 * The payload initializer of one constant of the analytics enums: [kind] 10 sets the content type,
 * 11 the activity type, 12 the navigation and 13 the screen, each to the constant's key.
 */
class IndexedLambda(private val constant: Any, private val kind: Int) : (ApiEventPayload) -> ApiEventPayload {
    override fun invoke(payload: ApiEventPayload): ApiEventPayload = when (kind) {
        10 -> payload.copy(activityContentType = (constant as ContentType).key)
        11 -> payload.copy(activityType = (constant as OverviewSection).key)
        12 -> payload.copy(uiNavigation = (constant as SearchMode).key)
        else -> payload.copy(uiScreen = (constant as ScreenName).key)
    }
}
