/*
 * Pairs an activity with where it was shown, spreading both holders' initializer arrays into one
 * holder with the activity's first. Equality and hashing use the same two fields.
 */
package analytics.events2

/**
 * Both arguments are holders, so their full arrays are spread in rather than a single initializer
 * each.
 */
class ActivitySelected(val activity: Activity2, val uiPlacement: UIPlacement) : InitializerHolder(
  *activity.initializers,
  *uiPlacement.initializers
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActivitySelected) return false

    if (activity != other.activity) return false
    if (uiPlacement != other.uiPlacement) return false

    return true
  }

  override fun hashCode(): Int {
    var result = activity.hashCode()
    result = 31 * result + uiPlacement.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActivitySelected(activity=$activity, uiPlacement=$uiPlacement)"
  }
}
