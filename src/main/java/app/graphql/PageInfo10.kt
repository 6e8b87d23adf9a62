/*
 * Paging info held as a SharpenPaging value; toString labels it PageInfo.
 */
package app.graphql

import sharpen.SharpenPaging

data class PageInfo10(
    val __typename: String,
    val sharpenPaging: SharpenPaging,
) {
    override fun toString(): String = "PageInfo(__typename=$__typename, sharpenPaging=$sharpenPaging)"
}
