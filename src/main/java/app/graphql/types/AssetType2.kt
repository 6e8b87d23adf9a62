package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType


public object AssetType {
  /**
   * Built once, on first access to AssetType; the type name is this literal.
   */
  public val assetType: InterfaceType = InterfaceType.Builder("Asset").build()

  // The names its callers read this type under.
  public val type: InterfaceType get() = assetType
}
