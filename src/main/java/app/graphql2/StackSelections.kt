package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import app.graphql.selections.ContentSelections2
import app.graphql.types.StackType
import app.graphql.types.StringType
import v6.p_2
import v6.v_2

/** Compiled selection sets of the stack query. */
object StackSelections {
    /**
     * The Stack fragment reuses ContentSelections2.itemSelections both as its selections and as
     * its last argument.
     */
    val stackFragmentSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        a_2.l(
            ContentSelections2.itemSelections,
            "selections",
            "Stack",
            a_2.h("Stack", "Stack", "typeCondition", "possibleTypes"),
            emptyList(),
            ContentSelections2.itemSelections
        )
    )

    /**
     * The stack argument id pairs with stackId, so callers supply stackId.
     */
    val stackFieldSelections: List<p_2> = listOf(
        p_2(
            "stack",
            a_2.A(StackType.type, "stack", "name", "type"),
            null,
            emptyList(),
            a_2.i(
                "id",
                a_2.r("stackId", "id", "name"),
                false,
                false,
                "arguments"
            ),
            stackFragmentSelections
        )
    )
}
