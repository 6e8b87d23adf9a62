package app.graphql2

import app.graphql.types.IdType
import app.graphql.types.QueryType
import app.graphql.types.StringType
import app.graphql.types.UpdateUserPayloadType
import app.graphql.types.UserType
import com.google.android.gms.internal.firebase_auth_api.a_2
import compiled.FieldNode
import compiled.TypeWrappers
import collections.EmptyList
import collections.ListUtils
import collections.Lists

/**
 * Selections for the updateUser mutation, declared leaf-first because each list reads the ones
 * above it during object initialisation.
 */
object ViewerQuerySelections2 {
    val userSelections: List<FieldNode> =
        ListUtils.of(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            FieldNode(
                "id",
                a_2.n(IdType.type, "id", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            FieldNode(
                "name",
                a_2.s(StringType.type, "name", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            FieldNode(
                "email",
                a_2.s(StringType.type, "email", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            )
        );

    /**
     * viewer is wrapped non-null, so the response must carry a user.
     */
    val viewerSelections: List<FieldNode> =
        ListUtils.of(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            FieldNode(
                "viewer",
                TypeWrappers.notNull(UserType.type),
                null,
                EmptyList,
                EmptyList,
                userSelections
            )
        );

    /**
     * query re-enters the root type from the payload. viewerSelections is passed twice here, and
     * both copies must stay identical.
     */
    val querySelections: List<FieldNode> =
        ListUtils.of(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            FieldNode(
                "query",
                a_2.o(
                    QueryType.Companion,
                    "query",
                    "name",
                    "type",
                    viewerSelections,
                    "selections"
                ),
                null,
                EmptyList,
                EmptyList,
                viewerSelections
            )
        );

    /**
     * The payload selects query and then viewer, so the mutation response carries the viewer's id,
     * name and email as they stand after the update, with no second request. The input argument
     * holds the change.
     */
    val updateUserMutationSelections: List<FieldNode> = Lists.singleton(
        FieldNode(
            "updateUser",
            TypeWrappers.notNull(UpdateUserPayloadType.type),
            null,
            EmptyList,
            a_2.i("input", a_2.r("input", "input", "name"), false, false, "arguments"),
            querySelections
        ),
    )
}
