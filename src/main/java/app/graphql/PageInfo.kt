/*
 * Pairs a type name with SharpenPaging data, and compares and hashes both fields.
 */
package app.graphql

import sharpen.SharpenPaging

class PageInfo(
  val typename: String,
  val sharpenPaging: SharpenPaging,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageInfo) return false

    if (typename != other.typename) return false
    if (sharpenPaging != other.sharpenPaging) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // Multiplying by 31 before adding sharpenPaging keeps the hash consistent with equals, which
    // checks the same two fields.
    result = 31 * result + sharpenPaging.hashCode()
    return result
  }

  override fun toString(): String = "PageInfo(__typename=$typename, sharpenPaging=$sharpenPaging)"
}
