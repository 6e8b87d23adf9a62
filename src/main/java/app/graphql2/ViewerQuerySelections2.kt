/*
 * Builds the selection set for an updateUser mutation whose payload exposes query, then viewer,
 * then the user's id, name and email.
 */
package app.graphql2

import app.graphql.types.IdType
import app.graphql.types.QueryType
import app.graphql.types.StringType
import app.graphql.types.UpdateUserPayloadType
import app.graphql.types.UserType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ViewerQuerySelections2 {
    /**
     * name and email lack notNull, so the response may leave them null; id is required.
     */
    val userSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledField.Builder("id", IdType.type.notNull()).build(),
            CompiledField.Builder("name", StringType.type).build(),
            CompiledField.Builder("email", StringType.type).build()
        );

    val viewerSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledField.Builder("viewer", UserType.type.notNull()).selections(userSelections).build()
        );

    /**
     * __typename is requested at each level, so every nested object in the response carries its
     * concrete type.
     */
    val querySelections: List<CompiledField> =
        listOf(
            CompiledField.Builder("__typename", StringType.type.notNull()).build(),
            CompiledField.Builder("query", QueryType.Companion.notNull()).selections(viewerSelections).build()
        );

    /**
     * The input variable is passed as the updateUser argument. Selecting query from the payload
     * lets the same response carry the viewer fields.
     */
    val updateUserMutationSelections: List<CompiledField> = listOf(
        CompiledField.Builder("updateUser", UpdateUserPayloadType.type.notNull()).arguments(a_2.i("input", CompiledVariable("input"), false, false, "arguments")).selections(querySelections).build(),
    )
}
