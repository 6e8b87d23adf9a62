package app.graphql.selections

import com.google.android.gms.internal.firebase_auth_api.a_2
import app.graphql.types.AssetType2
import types.DocumentType
import app.graphql.types.HtmlType
import app.graphql.types.IdType
import types.Status
import app.graphql.types.StringType
import v6.p_2
import v6.r_2
import v6.v_2

object SummaryItemSelections {
    /**
     * Has to stay above summaryItemSelections for the same initialization-order reason.
     */
    val htmlSelections = listOf(
      __typename(),
      html(),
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
     * Declared last because text() and image() read htmlSelections and assetSelections while this
     * list is built. There is no __typename entry here. When used through SummarySelections, the
     * enclosing fragment list supplies one.
     */
    val summaryItemSelections = listOf(
      id(),
      status(),
      text(),
      image(),
    )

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

    private fun id(): p_2 = p_2(
      "id",
      a_2.n(IdType.type, "id", "name", "type"),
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

    private fun text(): p_2 = p_2(
      "text",
      DocumentType.type,
      null,
      emptyList(),
      emptyList(),
      htmlSelections,
    )

    private fun image(): p_2 = p_2(
      "image",
      AssetType2.type,
      null,
      emptyList(),
      emptyList(),
      assetSelections,
    )
}
