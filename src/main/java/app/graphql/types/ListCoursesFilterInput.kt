/*
 * Models a course-list filter input in which only status and subjectIds can be set. The other
 * eight filters are fixed to Optional.Absent, yet equality, the hash and toString still cover all
 * ten fields.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional


/**
 * Each constructor argument is an Optional whose Present form may wrap null, so "not sent" and
 * "sent as null" stay distinct.
 */
class ListCoursesFilterInput(
  val status: Optional<Status2?>,
  val subjectIds: Optional<List<String>?>
) {
  // Filters not taken by the constructor are always absent.
  val title: Optional<String?> = Optional.Absent
  val description: Optional<String?> = Optional.Absent
  val subjectId: Optional<String?> = Optional.Absent
  val keywordId: Optional<String?> = Optional.Absent
  val keywordName: Optional<String?> = Optional.Absent
  val brandId: Optional<String?> = Optional.Absent
  val titleId: Optional<String?> = Optional.Absent
  val creditId: Optional<String?> = Optional.Absent

  /**
   * The eight fixed fields are Absent on every instance and always match, so two filters are in
   * effect equal exactly when status and subjectIds match. Present lists are compared element by
   * element, in order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListCoursesFilterInput) return false
    if (status != other.status) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (subjectId != other.subjectId) return false
    if (subjectIds != other.subjectIds) return false
    if (keywordId != other.keywordId) return false
    if (keywordName != other.keywordName) return false
    if (brandId != other.brandId) return false
    if (titleId != other.titleId) return false
    if (creditId != other.creditId) return false
    return true
  }

  /**
   * The fold starts from status and multiplies by 31 before adding each later field. It includes
   * the eight constant Absent hashes, so only status and subjectIds change the result.
   */
  override fun hashCode(): Int {
    var result = status.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + subjectId.hashCode()
    result = 31 * result + subjectIds.hashCode()
    result = 31 * result + keywordId.hashCode()
    result = 31 * result + keywordName.hashCode()
    result = 31 * result + brandId.hashCode()
    result = 31 * result + titleId.hashCode()
    result = 31 * result + creditId.hashCode()
    return result
  }

  /**
   * Every instance prints all eight fixed filters, even though they can only ever be Absent.
   */
  override fun toString():
      String = "ListCoursesFilterInput(status=$status, title=$title, description=$description, subjectId=$subjectId, subjectIds=$subjectIds, keywordId=$keywordId, keywordName=$keywordName, brandId=$brandId, titleId=$titleId, creditId=$creditId)"
}
