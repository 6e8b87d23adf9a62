/*
 * Fragment data for a search hit, naming its content, field, text and vector position; every
 * property is non-null.
 */
package sharpen

import com.apollographql.apollo3.api.Fragment


data class SharpenSearchResultMetadata(
    val __typename: String,
    val contentId: String,
    val contentLevel: String,
    val contentType: String,
    val field: String,
    val text: String,
    val vectorIndex: Int,
    val vectorType: String
) : Fragment.Data
