/*
 * Captures a section type chosen within a concept at a given placement. Initializers are laid out
 * as the concept's, then the placement's, then the section type's single one.
 */
package analytics.events2

class ActivityTypeSelected(
  val concept: Concept,
  val uiPlacement: UIPlacement,
  val activityType: OverviewSection
) : InitializerHolder(
  *concept.initializers,
  *uiPlacement.initializers,
  activityType.initializer
) {

  /**
   * All three properties must match, so the same section type chosen from a different placement is
   * a different value.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActivityTypeSelected) return false

    if (concept != other.concept) return false
    if (uiPlacement != other.uiPlacement) return false
    if (activityType != other.activityType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = concept.hashCode()
    result = 31 * result + uiPlacement.hashCode()
    result = 31 * result + activityType.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActivityTypeSelected(concept=$concept, uiPlacement=$uiPlacement, activityType=$activityType)"
  }
}
