/*
 * Holds one asset as Apollo fragment data, with a nullable onVideoAsset part alongside its common
 * fields.
 */
package sharpen

import app.graphql.types.AssetType3
import com.apollographql.apollo3.api.Fragment

data class SharpenAsset(
    val __typename: String,
    val id: String,
    val url: String,
    val title: String,
    val description: String?,
    val assetType: AssetType3,
    val onVideoAsset: OnVideoAsset?,
) : Fragment.Data
