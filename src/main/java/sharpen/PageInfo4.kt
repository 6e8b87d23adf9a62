package sharpen

/**
 * Both fields are required; toString prints the name PageInfo, not PageInfo4.
 */
data class PageInfo4(

  val __typename: String,

  val sharpenPaging: SharpenPaging,

) {
  // Printed under the schema type name.
  override fun toString(): String = "PageInfo(__typename=${__typename}, sharpenPaging=${sharpenPaging})"
}
