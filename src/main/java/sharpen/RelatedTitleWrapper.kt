package sharpen

data class RelatedTitleWrapper(
  val __typename: String,
  val sharpenTitle: SharpenTitle,
) {
  /**
   * toString labels this class RelatedTitle, not RelatedTitleWrapper.
   */
  override fun toString(): String =
    "RelatedTitle(__typename=${__typename}, sharpenTitle=${sharpenTitle})"
}
