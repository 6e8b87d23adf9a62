/*
 * Describes the variable-free UserInit query: Apollo takes its document from the companion's
 * OPERATION_DEFINITION, builds the root field from ViewerSelections.viewerQuerySelections and
 * parses the reply with ViewerQueryAdapter3 into ViewerData3. With no constructor arguments, every
 * instance is interchangeable, so equality compares only the class and the hash is the class's
 * hash.
 */
package app.graphql

import app.adapter.ViewerQueryAdapter3
import app.graphql.types.QueryType
import app.graphql2.ViewerSelections
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UserInitQuery(): Query<app.graphql.ViewerData3> {
    override fun document(): String = OPERATION_DEFINITION.document()

    override fun id(): String = "2fb4856428c6683708aaaf28de451c772d47da0097ee386e78dcd4a00762395e"

    override fun name(): String = "UserInit"

    override fun rootField(): CompiledField {
        val emptyList = emptyList<Nothing>()
        return CompiledField.Builder("data", QueryType.type).selections(ViewerSelections.viewerQuerySelections).build()
    }

    override fun adapter(): Adapter<app.graphql.ViewerData3> = 
          ViewerQueryAdapter3.obj(false)

    /**
     * Writes nothing, since the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun hashCode(): Int = UserInitQuery::class.hashCode()

    /**
     * Any two UserInitQuery objects are equal; null and objects of other classes are not.
     */
    override operator fun equals(other: Any?): Boolean = 
          other != null && other::class == UserInitQuery::class

    public companion object {

        @JvmField
        val OPERATION_DEFINITION: CardOperationIdentifier = CardOperationIdentifier(25, 0)
    }
}
