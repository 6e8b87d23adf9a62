package app.graphql.types;

/**
 * Declares no members. AssetType3.Companion holds its single shared instance.
 */
public final class AssetTypeCompanion {
}
