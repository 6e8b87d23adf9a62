/*
 * Describes the StartQuizSession mutation: Apollo reads its document, id and name from here,
 * writes the input variable through CardSessionPlatformAdapter and parses the reply with
 * StartQuizSessionAdapter into StartQuizSessionData. Document text is delegated to the companion's
 * OPERATION_DEFINITION, and the root field's selections come from
 * StartQuizSessionSelections.rootSelections. Two instances are equal, and hash alike, exactly when
 * their inputs are equal.
 */
package app.graphql

import app.adapter.StartQuizSessionAdapter
import app.adapter2.CardSessionPlatformAdapter
import app.graphql.types.MutationType
import app.graphql.types.StartQuizSessionInput
import app.graphql2.StartQuizSessionSelections
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class StartQuizSessionMutation(val input: StartQuizSessionInput): Mutation<app.graphql.StartQuizSessionData> {

    override fun id(): String = 
          "3c781b922fa761fc0cad97b0b9cb36fc93bd177423c61740c6c0e9e35d646514"

    override fun document(): String = OPERATION_DEFINITION.document()

    override fun name(): String = "StartQuizSession"

    override fun rootField(): CompiledField {
        val emptyList = emptyList<Nothing>()
        // Names the root field data and types it as the mutation root, so parsing starts from the
        // shared selection tree.
        return CompiledField.Builder("data", MutationType.type).selections(StartQuizSessionSelections.rootSelections).build()
    }

    override fun adapter(): Adapter<app.graphql.StartQuizSessionData> = 
          StartQuizSessionAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Only the key is written here; the value must come next, inside an object the caller has
        // opened.
        writer.name("input")

        CardSessionPlatformAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun toString(): String = "StartQuizSessionMutation(input=$input)"

    override fun hashCode(): Int = input.hashCode()

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StartQuizSessionMutation) {
            return false
        }
        if (input != other.input) {
            return false
        }
        return true
    }

    public companion object {

        @JvmField
        val OPERATION_DEFINITION: CourseSectionsDocument = CourseSectionsDocument(17, 0)
    }
}
