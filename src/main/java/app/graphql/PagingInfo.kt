/*
 * Same shape as PageInfo10: a typename plus SharpenPaging, printed under PageInfo.
 */
package app.graphql

import sharpen.SharpenPaging

data class PagingInfo(
    val __typename: String,
    val sharpenPaging: SharpenPaging,
) {
    override fun toString(): String = "PageInfo(__typename=$__typename, sharpenPaging=$sharpenPaging)"
}
