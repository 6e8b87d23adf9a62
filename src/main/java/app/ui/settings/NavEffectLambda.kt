package app.ui.settings

import api.event.ApiEventPayload

/**
 * A payload initializer: [kind] 6 sets the tapped link's text ([first]); 7 sets the presentation
 * order ([first]) and the screen section ([second]) of a placement.
 */
class NavEffectLambda(private val kind: Int, private val first: Any?, private val second: String?) :
    (ApiEventPayload) -> ApiEventPayload {
    override fun invoke(payload: ApiEventPayload): ApiEventPayload = when (kind) {
        6 -> payload.copy(linkText = first as String?)
        else -> payload.copy(uiPresentationOrder = first as Int?, uiScreenSection = second)
    }
}
