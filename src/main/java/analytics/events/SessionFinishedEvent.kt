package analytics.events

import analytics.events2.InitializerHolder

/** The end of the user's analytics session; it carries no properties. */
class SessionFinishedEvent : ProductEvent("Session Finished") {
    override val payload: InitializerHolder? = null

    override fun toString(): String = "SessionFinished"
}
