/*
 * Records a concept chosen at a placement by joining the concept's initializers with the
 * placement's, concept first, and compares by both parts.
 */
package analytics.events2

class ConceptSelected(val concept: Concept, val uiPlacement: UIPlacement) : InitializerHolder(
  *concept.initializers,
  *uiPlacement.initializers
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConceptSelected) return false

    // Concept comparison checks both id and name, so the same id with a different name is not
    // equal.
    if (concept != other.concept) return false
    if (uiPlacement != other.uiPlacement) return false

    return true
  }

  override fun hashCode(): Int {
    var result = concept.hashCode()
    result = 31 * result + uiPlacement.hashCode()
    return result
  }

  override fun toString(): String {
    return "ConceptSelected(concept=$concept, uiPlacement=$uiPlacement)"
  }
}
