package analytics.events2

import api.event.ApiEventPayload

/**
 * The payload initializer of an [ActivityQuizAnswerChoice]: the chosen answer goes into
 * activityName. (The minified build kept it as case 12 of app.dispatch.SemanticsLambda.)
 */
class AnswerChoiceInitializer(private val choice: String?) : (ApiEventPayload) -> ApiEventPayload {
    override fun invoke(payload: ApiEventPayload): ApiEventPayload = payload.copy(activityName = choice)
}

/**
 * The payload initializer of a [NavigationMenu]: the destination name goes into contentId. (The
 * minified build kept it as the last case of app.dispatch.SemanticsLambda.)
 */
class DestinationInitializer(private val destinationName: String?) : (ApiEventPayload) -> ApiEventPayload {
    override fun invoke(payload: ApiEventPayload): ApiEventPayload = payload.copy(contentId = destinationName)
}
