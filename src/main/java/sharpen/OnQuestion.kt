/*
 * Pairs a GraphQL __typename with the SharpenQuestion read for the same object.
 */
package sharpen

data class OnQuestion(
    val __typename: String,
    val sharpenQuestion: SharpenQuestion
)
