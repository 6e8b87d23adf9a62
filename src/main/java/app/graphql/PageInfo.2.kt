package app.graphql

import sharpen.SharpenPaging

/**
 * Equality compares sharpenPaging together with __typename.
 */
data class PageInfo(
    val __typename: String,
    
    val sharpenPaging: SharpenPaging,
)
