/*
 * Holds a hero result as its __typename plus the SharpenAsset fields.
 */
package sharpen

data class Hero(
  val __typename: String,
  val sharpenAsset: SharpenAsset,
)
