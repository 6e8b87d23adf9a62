package app.graphql

import sharpen.SharpenPaging

// PageInfo class
data class PageInfo(val __typename: String, val sharpenPaging: SharpenPaging)
