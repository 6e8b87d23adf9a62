/*
 * Product event named "Concept Tapped" carrying a ConceptSelected payload.
 */
package analytics.events

import analytics.events2.ConceptSelected

data class ConceptTapped(override val payload: ConceptSelected) : ProductEvent("Concept Tapped")
