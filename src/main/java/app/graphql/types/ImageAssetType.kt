package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


/**
 * Evaluating type also reads AssetType2, so that value is captured when this companion first
 * initialises.
 */
public abstract class ImageAssetType {
    public companion object {
        // ImageAsset implements the asset interface type.
        public val type: ObjectType = ObjectType.Builder("ImageAsset").interfaces(listOf(AssetType2.type)).build()
    

    // The names its callers read this type under.
    val adapter: TypeCompanion get() = TypeCompanion { type }
    val companion: TypeCompanion get() = TypeCompanion { type }
  }
}
