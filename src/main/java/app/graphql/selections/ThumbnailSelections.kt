package app.graphql.selections

import com.google.android.gms.internal.firebase_auth_api.a_2
import types.AssetType
import app.graphql.types.IdType
import app.graphql.types.KeywordType
import types.Status
import app.graphql.types.StringType
import app.graphql.types.UrnType
import v6.p_2
import v6.r_2
import v6.v_2

/**
 * assetFragments and keywordFragments match ContentSelections' assetSelections and
 * keywordSelections entry for entry. They are separate instances, so a change must be made in each
 * object.
 */
object ThumbnailSelections {
    // Inline fragment on the Asset interface and its implementations
    val assetFragments = listOf<v_2>(
      __typename(),
      a_2.l(
        VideoAssetSelections.__root,
        "selections",
        "Asset",
        listOf(
          "AnimationAsset",
          "CaptionAsset",
          "ImageAsset",
          "UntrustedURLAsset",
          "VideoAsset",
        ),
        emptyList(),
        VideoAssetSelections.__root,
      ),
    )

    // Inline fragment on Keyword
    val keywordFragments = listOf<v_2>(
      __typename(),
      a_2.l(
        ValidityFields.__root,
        "selections",
        "Keyword",
        a_2.h("Keyword", "Keyword", "typeCondition", "possibleTypes"),
        emptyList(),
        ValidityFields.__root,
      ),
    )

    /**
     * Built after assetFragments and keywordFragments because thumbnail() and keywords() read them
     * during construction. Moved above, it would embed null. Unlike the nested lists, this one
     * starts with id, not __typename.
     */
    val thumbnailItemSelections = listOf(
      id(),
      urn(),
      name(),
      description(),
      status(),
      thumbnail(),
      keywords(),
    )

    private fun __typename(): p_2 = p_2(
      "__typename",
      a_2.m(StringType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )

    private fun id(): p_2 = p_2(
      "id",
      a_2.n(IdType.type, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )

    private fun urn(): p_2 = p_2(
      "urn",
      a_2.q(UrnType.type, "urn", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )

    private fun name(): p_2 = p_2(
      "name",
      a_2.s(StringType.type, "name", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )

    private fun description(): p_2 = p_2(
      "description",
      a_2.s(StringType.type, "description", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )

    private fun status(): p_2 = p_2(
      "status",
      r_2.b(Status.type),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )

    private fun thumbnail(): p_2 = p_2(
      "thumbnail",
      AssetType.type,
      null,
      emptyList(),
      emptyList(),
      assetFragments,
    )

    // Non-null list of non-null keywords
    private fun keywords(): p_2 = p_2(
      "keywords",
      r_2.b(r_2.a(r_2.b(KeywordType.type))),
      null,
      emptyList(),
      emptyList(),
      keywordFragments,
    )
}
