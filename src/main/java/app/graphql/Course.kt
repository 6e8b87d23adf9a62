/*
 * Holds a course from a response with its typename, id, urn, title, credits, brand and thumbnail.
 * equals checks all seven fields in declaration order, and hashCode folds the same seven with 31,
 * which keeps the two consistent.
 */
package app.graphql

class Course(
  val typename: String,
  val id: String,
  val urn: String,
  val title: String?,
  val credits: List<Credit>,
  val brand: Brand?,
  val thumbnail: Thumbnail2?
) {
  override fun toString(): String {
    return "Course(__typename=$typename, id=$id, urn=$urn, title=$title, credits=$credits, brand=" +
      "$brand, thumbnail=$thumbnail)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Course) {
      return false
    }
    if (this.typename != other.typename) {
      return false
    }
    if (this.id != other.id) {
      return false
    }
    if (this.urn != other.urn) {
      return false
    }
    if (this.title != other.title) {
      return false
    }
    // List equality goes element by element, so the same credits in a different order make two
    // courses unequal and usually change the hash.
    if (this.credits != other.credits) {
      return false
    }
    if (this.brand != other.brand) {
      return false
    }
    if (this.thumbnail != other.thumbnail) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + urn.hashCode()
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + credits.hashCode()
    result = 31 * result + (brand?.hashCode() ?: 0)
    // The nullable title, brand and thumbnail each add 0 when null, so a missing brand and a brand
    // whose hash is 0 give the same result.
    result = 31 * result + (thumbnail?.hashCode() ?: 0)
    return result
  }
}
