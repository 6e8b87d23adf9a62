package app.graphql

import sharpen.SharpenPaging

// PageInfo class
data class PagingInfo2(val __typename: String, val sharpenPaging: SharpenPaging)
