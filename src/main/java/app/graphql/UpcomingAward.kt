package app.graphql

import sharpen.AwardDescription

data class UpcomingAward(
  val awardDescription: AwardDescription,
  val __typename: String,
) {
  // Hash and text put __typename first, unlike the constructor order.
  override fun hashCode(): Int {
    // Example: award hash 2 and typename hash 1 give 2 + 1 * 31 = 33; overflow wraps.
    return awardDescription.hashCode() + __typename.hashCode() * 31
  }

  override fun toString(): String {
    return "UpcomingAward(__typename=$__typename, awardDescription=$awardDescription)"
  }
}
