package sharpen

/** A question's video for a wrong answer: __typename and its Asset fragment. */
data class IncorrectVideoAsset(
  val __typename: String,
  val sharpenAsset: SharpenAsset,
)
