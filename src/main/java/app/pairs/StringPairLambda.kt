package app.pairs

import api.event.ApiEventPayload

/**
 * A payload initializer that sets two strings: [kind] 3 the concept's id and name, 4 the content
 * URL and the learner's text.
 */
class StringPairLambda(private val kind: Int, private val first: String, private val second: String) :
    (ApiEventPayload) -> ApiEventPayload {
    override fun invoke(payload: ApiEventPayload): ApiEventPayload = when (kind) {
        3 -> payload.copy(conceptId = first, conceptName = second)
        else -> payload.copy(cmsUrl = first, userText = second)
    }
}
