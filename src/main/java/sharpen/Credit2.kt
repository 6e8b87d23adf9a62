/*
 * Pairs a typename with a contributor; toString labels the result Credit.
 */
package sharpen

data class Credit2(
  val typename: String,
  val contributor: SharpenContributor
) {
  override fun toString(): String = "Credit(__typename=$typename, sharpenContributor=$contributor)"
}
