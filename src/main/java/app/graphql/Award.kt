/*
 * Holds a GraphQL type name paired with an AwardDescription, and compares and hashes both fields
 * so that two equal results count as one value.
 */
package app.graphql

import sharpen.AwardDescription

class Award(
  val awardDescription: AwardDescription,
  val typename: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Award) return false

    // The type name is checked first, so objects with different type names are unequal even when
    // their descriptions match.
    if (typename != other.typename) return false
    if (awardDescription != other.awardDescription) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + awardDescription.hashCode()
    return result
  }

  override fun toString(): String =
      "Award(__typename=$typename, awardDescription=$awardDescription)"
}
