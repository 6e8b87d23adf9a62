/*
 * Narrows an activity to one piece of content. Its initializer array is the activity's
 * initializers followed by the content type's initializer and a ContentPositionUpdate, so the
 * content fields come after everything the activity carries.
 */
package analytics.events2

/**
 * Passing position before id picks the ContentPositionUpdate constructor that copies into a
 * payload, not the one that binds to a statement.
 */
class ActivityContentInteraction(
  val activity: Activity2,
  val contentType: ContentType,
  val contentId: String,
  val contentPosition: Int
) : InitializerHolder(
  *activity.initializers,
  contentType.initializer,
  ContentPositionUpdate(contentPosition, contentId)
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActivityContentInteraction) return false

    if (activity != other.activity) return false
    if (contentType != other.contentType) return false
    if (contentId != other.contentId) return false
    if (contentPosition != other.contentPosition) return false

    return true
  }

  override fun hashCode(): Int {
    var result = activity.hashCode()
    result = 31 * result + contentType.hashCode()
    result = 31 * result + contentId.hashCode()
    result = 31 * result + contentPosition.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActivityContentInteraction(activity=$activity, contentType=$contentType, contentId=$contentId, contentPosition=$contentPosition)"
  }
}
