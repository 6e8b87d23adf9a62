/*
 * Pairs a GraphQL __typename with the SharpenSolutionStep read for the same object.
 */
package sharpen

data class OnSolutionStep(
    val __typename: String,
    val sharpenSolutionStep: SharpenSolutionStep
)
