/*
 * Builds the UserUpsert mutation's request and reads its answer. serializeVariables writes the
 * variables, rootField gives the normalized cache the field tree, and DataAdapter parses the
 * answer. All three share the one "input" name, which must match OPERATION_DOCUMENT. The answer is
 * a single JSON scalar that GraphQLJsonObjectAdapter turns into a JSONObject.
 */
package graphql

import app.graphql.types.JsonType
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.landeto.redi.data.user.GraphQLJsonObjectAdapter
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject

/**
 * Mutation "UserUpsert": merges [input] (the user's state as one JSON object) into the stored
 * state and answers the whole state; an absent input changes nothing, so it reads the state.
 */
data class UserUpsertMutation(
    val input: Optional<JSONObject?> = Optional.Absent,
) : Mutation<UserUpsertMutation.Data> {

    /**
     * The id is the hex SHA-256 of the document text, so any edit to OPERATION_DOCUMENT changes
     * it.
     */
    override fun id(): String = document().encodeUtf8().sha256().hex()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // An Absent input writes no "input" key at all, while Present(null) writes "input": null.
        if (input is Optional.Present) {
            writer.name("input")
            // present() unwraps the Optional.Present, and nullable() lets a null JSONObject be
            // written as JSON null.
            GraphQLJsonObjectAdapter.nullable().present().toJson(writer, customScalarAdapters, input)
        }
    }

    /**
     * obj() wraps the adapter so that the reading and writing happen inside a JSON object.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * The cache walks this tree: upsertUser under the mutation root, with its input argument bound
     * to the variable of the same name.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type).selections(
            listOf(
                CompiledField.Builder("upsertUser", JsonType.descriptor)
                    .arguments(listOf(CompiledArgument("input", CompiledVariable("input"), false)))
                    .build(),
            ),
        ).build()

    data class Data(val upsertUser: JSONObject?) : Mutation.Data

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var upsertUser: JSONObject? = null
            while (true) {
                // The index 0 stands for "upsertUser" in the name list; any other result ends the
                // loop, so a missing field leaves upsertUser null.
                when (reader.selectName(listOf("upsertUser"))) {
                    0 -> upsertUser = GraphQLJsonObjectAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(upsertUser)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("upsertUser")
            // The field is always written, and a null upsertUser becomes JSON null.
            GraphQLJsonObjectAdapter.nullable().toJson(writer, customScalarAdapters, value.upsertUser)
        }
    }

    companion object {
        const val OPERATION_NAME: String = "UserUpsert"

        const val OPERATION_DOCUMENT: String =
            "mutation UserUpsert(\$input: JSON) { upsertUser(input: \$input) }"
    }
}
