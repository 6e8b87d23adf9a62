package app.graphql.selections

import com.google.android.gms.internal.firebase_auth_api.a_2
import app.graphql.types.IdType
import types.Status
import app.graphql.types.StringType
import app.graphql.types.UrnType
import v6.p_2
import v6.r_2

/**
 * These private helpers are separate copies of the same-named helpers in other selection objects,
 * so a change here affects only this object.
 */
object BasicSelections {
    /**
     * Every entry passes only empty lists after its type, so this list reads no other property and
     * can sit anywhere in the object.
     */
    val infoSelections = listOf(
      __typename(),
      id(),
      urn(),
      name(),
      description(),
      status(),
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
}
