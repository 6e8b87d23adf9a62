/*
 * Represents one activity as a value object. It passes the concept's initializers, then the
 * section type's initializer, then an ActivityInitializer to the InitializerHolder base, in that
 * order.
 */
package analytics.events2

/**
 * ActivityInitializer receives id, length, name, which is a different order from this
 * constructor's parameters.
 */
class Activity2(
  val concept: Concept,
  val activityType: OverviewSection,
  val id: String,
  val name: String,
  val length: Long
) : InitializerHolder(
  *concept.initializers,
  activityType.initializer,
  ActivityInitializer(id, length, name)
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Activity2) return false

    if (concept != other.concept) return false
    if (activityType != other.activityType) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (length != other.length) return false

    return true
  }

  /**
   * Uses the same five fields as equals, so equal activities always hash equally.
   */
  override fun hashCode(): Int {
    var result = concept.hashCode()
    result = 31 * result + activityType.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + length.hashCode()
    return result
  }

  override fun toString(): String =
    "Activity(concept=$concept, activityType=$activityType, id=$id, name=$name, length=$length)"
}
