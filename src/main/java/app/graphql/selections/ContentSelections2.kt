package app.graphql.selections

import com.google.android.gms.internal.firebase_auth_api.a_2
import types.AssetType
import app.graphql.types.ConceptType
import types.DocumentType
import app.graphql.types.HtmlType
import app.graphql.types.IdType
import app.graphql.types.KeywordType
import types.Status
import app.graphql.types.StringType
import app.graphql.types.UrnType
import v6.p_2
import v6.r_2
import v6.v_2

/**
 * Each list below is built once, when this object is first accessed, and kept in a val, so every
 * reader gets the same instance. The private helpers build a new entry on each call. Objects with
 * same-named helpers have their own separate copies, so editing one leaves the others unchanged.
 */
object ContentSelections {
    /**
     * Must stay above itemSelections. Object properties initialize top to bottom, and
     * description() reads this list while itemSelections is built, so moving it below would pass
     * null.
     */
    val descriptionSelections = listOf(
      __typename(),
      html(),
    )

    // Inline fragment on Concept
    val conceptSelections = listOf<v_2>(
      __typename(),
      a_2.l(
        TitledFields.__root,
        "selections",
        "Concept",
        a_2.h("Concept", "Concept", "typeCondition", "possibleTypes"),
        emptyList(),
        TitledFields.__root,
      ),
    )

    // Inline fragment on Keyword
    val keywordSelections = listOf<v_2>(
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

    // Inline fragment on the Asset interface and its implementations
    val assetSelections = listOf<v_2>(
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

    /**
     * Entries run in the order of the selection. concept(), keywords() and thumbnail() read
     * conceptSelections, keywordSelections and assetSelections while this list is built, so all
     * three must stay declared above it.
     */
    val itemSelections = listOf(
      __typename(),
      id(),
      urn(),
      title(),
      status(),
      description(),
      concept(),
      keywords(),
      thumbnail(),
    )

    /**
     * __typename comes first in each nested list so a result names its concrete type. The Asset
     * fragment, with five possible types, depends on that.
     */
    private fun __typename(): p_2 = p_2(
      "__typename",
      a_2.m(StringType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )

    private fun html(): p_2 = p_2(
      "html",
      HtmlType.type,
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )

    private fun concept(): p_2 = p_2(
      "concept",
      r_2.b(ConceptType.type),
      null,
      emptyList(),
      emptyList(),
      conceptSelections,
    )

    private fun description(): p_2 = p_2(
      "description",
      DocumentType.type,
      null,
      emptyList(),
      emptyList(),
      descriptionSelections,
    )

    private fun id(): p_2 = p_2(
      "id",
      a_2.n(IdType.type, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )

    // Non-null list of non-null keywords
    private fun keywords(): p_2 = p_2(
      "keywords",
      r_2.b(r_2.a(r_2.b(KeywordType.type))),
      null,
      emptyList(),
      emptyList(),
      keywordSelections,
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
      assetSelections,
    )

    private fun title(): p_2 = p_2(
      "title",
      a_2.s(StringType.type, "title", "name", "type"),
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
}
