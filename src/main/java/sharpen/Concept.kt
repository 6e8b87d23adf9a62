package sharpen

/**
 * Wraps SharpenConcept together with its type name; both fields are required.
 */
data class Concept(
  val __typename: String,
  val sharpenConcept: SharpenConcept
)
