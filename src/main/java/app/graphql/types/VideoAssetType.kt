package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object VideoAssetType {
    /**
     * Reading this value first initializes AssetType, because AssetType.type is passed into the
     * constructor.
     */
    val type = ObjectType.Builder("VideoAsset").interfaces(listOf(AssetType.type)).build()

  // The names its callers read this type under.
  val companion: TypeCompanion get() = TypeCompanion { type }
}
