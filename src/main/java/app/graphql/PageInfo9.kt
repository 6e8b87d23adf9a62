/*
 * Paging info wrapping a SharpenPaging value; toString prints it as PageInfo.
 */
package app.graphql

data class PageInfo9(
    val __typename: String,
    val sharpenPaging: sharpen.SharpenPaging,
) {
    override fun toString(): String = "PageInfo(__typename=$__typename, sharpenPaging=$sharpenPaging)"
}
