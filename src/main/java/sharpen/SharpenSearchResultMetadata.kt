package sharpen

import v6.d0_2

/**
 * Every field is non-null, and vectorIndex is an Int.
 */
data class SharpenSearchResultMetadata(
    val __typename: String,
    val contentId: String,
    val contentLevel: String,
    val contentType: String,
    val field: String,
    val text: String,
    val vectorIndex: Int,
    val vectorType: String
) : d0_2
