/*
 * Logout mutation with no variables: serializeVariables writes nothing, LogoutAdapter parses the
 * reply into LogoutData, and rootField selects the logout field under the mutation root. Because
 * the class holds no state, every instance equals every other.
 */
package app.graphql

import app.adapter.LogoutAdapter
import app.graphql.types.MutationType
import app.graphql2.LogoutSelections
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class LogoutMutation : Mutation<app.graphql.LogoutData> {
    companion object {
        val VERSION: CourseSectionsDocument = CourseSectionsDocument(10, 0)
    }

    override fun id(): String = "865bd9a9bfa3fb1240e348a1066bacfa8fd7376bf25fa07d9f872deee7b08b79"

    override fun document(): String = VERSION.id()

    override fun name(): String = "Logout"

    /**
     * Empty because the mutation takes no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<app.graphql.LogoutData> = LogoutAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type(),
    ).selections(selections = LogoutSelections.logout)
        .build()

    /**
     * Any two instances are equal because the class holds no state; null and objects of other
     * classes are not.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other::class != LogoutMutation::class) return false
        return true
    }

    /**
     * A per-class constant, so all equal instances share one hash as equals requires.
     */
    override fun hashCode(): Int = LogoutMutation::class.hashCode()

    data class Data(
        val logout: app.graphql.Logout,
    ) : Mutation.Data
}
