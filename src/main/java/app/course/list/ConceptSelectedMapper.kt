package app.course.list

import analytics.events.ConceptTapped
import analytics.events2.ConceptSelected
import kotlin.jvm.internal.FunctionReferenceImpl

/** Constructor reference that wraps a selected concept into its analytics event. */
object ConceptSelectedMapper : FunctionReferenceImpl(
    1, ConceptTapped::class.java, "<init>",
    "<init>(Lcom/landeto/sharpen/analytics/model/AnalyticsEventPayload\$ConceptSelected;)V", 0
), (ConceptSelected) -> ConceptTapped {
    /**
     * Arity 1 and the descriptor must match ConceptTapped's one-argument constructor.
     */
    override fun invoke(p0: ConceptSelected): ConceptTapped = ConceptTapped(p0)
}
