package sharpen

/**
 * Wraps SharpenSubject together with its type name; neither field may be null.
 */
data class Subject(
  val __typename: String,
  val sharpenSubject: SharpenSubject
)
