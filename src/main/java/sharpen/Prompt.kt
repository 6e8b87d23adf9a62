/*
 * Wraps SharpenPrompt together with its type name; both are required.
 */
package sharpen

data class Prompt(
  val __typename: String,
  val sharpenPrompt: SharpenPrompt
)
