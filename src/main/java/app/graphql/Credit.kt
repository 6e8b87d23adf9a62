/*
 * Pairs a type name with a SharpenContributor, and compares and hashes both fields.
 */
package app.graphql

import sharpen.SharpenContributor

class Credit(
  val typename: String,
  val sharpenContributor: SharpenContributor,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Credit) return false

    if (typename != other.typename) return false
    // The contributor is compared with its own equals, so this class is only as strict as
    // SharpenContributor's equality.
    if (sharpenContributor != other.sharpenContributor) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + sharpenContributor.hashCode()
    return result
  }

  override fun toString(): String = "Credit(__typename=$typename, sharpenContributor=$sharpenContributor)"
}
