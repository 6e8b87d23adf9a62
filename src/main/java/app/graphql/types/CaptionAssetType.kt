/*
 * Holds one Apollo ObjectType named CaptionAsset, listing AssetType.type as its interface.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object CaptionAssetType {
    val type = ObjectType.Builder("CaptionAsset").interfaces(listOf(AssetType.type)).build()
}
