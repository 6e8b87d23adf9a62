package app.graphql.types

import v6.h0

public object AssetType {
  /**
   * Built once, on first access to AssetType; the type name is this literal.
   */
  public val assetType: h0 = h0("Asset", emptyList(), emptyList(), emptyList())
}
