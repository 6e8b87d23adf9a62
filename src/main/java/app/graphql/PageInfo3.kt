/*
 * Page info result wrapping SharpenPaging; toString prints it as PageInfo.
 */
package app.graphql

import sharpen.SharpenPaging

data class PageInfo3(
    val typename: String,
    val sharpenPaging: SharpenPaging
) {
    override fun toString(): String = "PageInfo(__typename=$typename, sharpenPaging=$sharpenPaging)"
}
