package app.graphql.selections

import com.google.android.gms.internal.firebase_auth_api.a_2
import app.graphql.types.IdType
import app.graphql.types.StringType
import app.graphql.types.SummaryItemType
import v6.p_2
import v6.r_2
import v6.v_2

object SummarySelections {
    // Inline fragment on SummaryItem
    val summaryItemFragments = listOf<v_2>(
      __typename(),
      a_2.l(
        SummaryItemSelections.summaryItemSelections,
        "selections",
        "SummaryItem",
        a_2.h("SummaryItem", "SummaryItem", "typeCondition", "possibleTypes"),
        emptyList(),
        SummaryItemSelections.summaryItemSelections,
      ),
    )

    /**
     * Must follow summaryItemFragments, which summaryItems() reads while this list is built.
     * SummaryItemSelections is another object and initializes on its first access, so its place
     * relative to this file does not matter.
     */
    val summaryItemsSelections = listOf(
      id(),
      summaryItems(),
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

    // Non-null list of non-null summary items
    private fun summaryItems(): p_2 = p_2(
      "summaryItems",
      r_2.b(r_2.a(r_2.b(SummaryItemType.type))),
      null,
      emptyList(),
      emptyList(),
      summaryItemFragments,
    )
}
