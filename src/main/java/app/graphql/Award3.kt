/*
 * Pairs an award description with its GraphQL type name, and puts the type name first when hashing
 * and printing.
 */
package app.graphql

import sharpen.AwardDescription

data class Award3(
  val awardDescription: AwardDescription,
  val __typename: String
) {
  /**
   * Hashes the type name first, so type name hash 1 and description hash 2 give 31 * 1 + 2 = 33.
   */
  override fun hashCode(): Int = 31 * __typename.hashCode() + awardDescription.hashCode()

  override fun toString(): String =
      "Award(__typename=$__typename, awardDescription=$awardDescription)"
}
