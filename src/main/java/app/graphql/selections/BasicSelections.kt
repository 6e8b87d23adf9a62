/*
 * Describes, as Apollo compiled selections, the fields read for a basic info object: typename, id,
 * urn, name, description and status, where only name and description are nullable.
 */
package app.graphql.selections

import app.graphql.types.IdType
import app.graphql.types.Status2 as Status
import app.graphql.types.StringType
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull

object BasicSelections {
    /**
     * The list is built when the object is first accessed, and each helper below builds a new
     * CompiledField on every call.
     */
    val infoSelections = listOf(
      __typename(),
      id(),
      urn(),
      name(),
      description(),
      status(),
    )

    private fun __typename(): CompiledField = CompiledField.Builder("__typename", StringType.type.notNull()).build()

    private fun id(): CompiledField = CompiledField.Builder("id", IdType.type.notNull()).build()

    private fun urn(): CompiledField = CompiledField.Builder("urn", UrnType.type.notNull()).build()

    private fun name(): CompiledField = CompiledField.Builder("name", StringType.type).build()

    private fun description(): CompiledField = CompiledField.Builder("description", StringType.type).build()

    private fun status(): CompiledField = CompiledField.Builder("status", Status.type.notNull()).build()
}
