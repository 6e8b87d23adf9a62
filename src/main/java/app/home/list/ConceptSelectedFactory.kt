/*
 * Wraps a ConceptSelected value in a ConceptTapped event; the shared instance serves as a reusable
 * conversion function.
 */
package app.home.list

import analytics.events.ConceptTapped
import analytics.events2.ConceptSelected

class ConceptSelectedFactory : Function1<ConceptSelected, ConceptTapped> {
    override operator fun invoke(value: ConceptSelected): ConceptTapped {
        return ConceptTapped(value)
    }
    companion object {
        @JvmField
        val instance = ConceptSelectedFactory()
    }
}
