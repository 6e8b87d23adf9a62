package app.flags

import api.event.ApiEventPayload

/** A payload initializer that sets one flag; [kind] 5 is whether the quiz answer was correct. */
class BoolFlagLambda(private val kind: Int, private val flag: Boolean) : (ApiEventPayload) -> ApiEventPayload {
    override fun invoke(payload: ApiEventPayload): ApiEventPayload = payload.copy(isCorrect = flag)
}
