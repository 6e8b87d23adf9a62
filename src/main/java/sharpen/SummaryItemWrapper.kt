/*
 * Pairs a __typename with a SharpenSummaryItem, and toString labels the pair as SummaryItem.
 */
package sharpen

data class SummaryItemWrapper(
  val __typename: String,
  val sharpenSummaryItem: SharpenSummaryItem,
) {
  override fun toString(): String =
    "SummaryItem(__typename=${__typename}, sharpenSummaryItem=${sharpenSummaryItem})"
}
