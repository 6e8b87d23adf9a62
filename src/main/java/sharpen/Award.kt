package sharpen

/**
 * One of the viewer's awards: its __typename and the award fragment read from the same object.
 */
data class Award(
  val __typename: String,
  val awardFragment: AwardFragment,
) {
  override fun toString(): String = "Award(__typename=$__typename, awardFragment=$awardFragment)"
}
