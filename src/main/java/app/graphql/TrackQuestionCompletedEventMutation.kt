/*
 * Describes the TrackQuestionCompletedEvent mutation to Apollo: rootField builds the selection
 * tree under a field named data on the mutation type, adapter decodes the reply into
 * TrackQuestionCompletedData, and serializeVariables writes the event input. The companion holds
 * the fixed id, name and document source, so every instance reports the same operation and only
 * the input changes.
 */
package app.graphql

import app.adapter.TrackQuestionCompletedEventAdapter
import app.adapter2.QuizAnswerInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackQuestionCompletedEventInput
import app.graphql2.TrackQuestionCompletedEventOperation
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class TrackQuestionCompletedEventMutation(
  val input: TrackQuestionCompletedEventInput,

) : Mutation<app.graphql.TrackQuestionCompletedData> {
  override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type()).selections(TrackQuestionCompletedEventOperation.trackQuestionCompletedEventSelections).build()
    }

  /**
   * obj(false) wraps the adapter as an object adapter that reads response fields without buffering
   * them.
   */
  override fun adapter(): Adapter<app.graphql.TrackQuestionCompletedData> {
        return TrackQuestionCompletedEventAdapter.obj(false)
    }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The key must be written before the value; JsonWriter pairs each name with the value that
    // follows it.
    writer.name("input")
    QuizAnswerInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  companion object{
  val OPERATION_ID: String = "e11c126bddfa4a69976f9e23b06f428a4b1d7972f805634ea73ed1288a25af80"

  /**
   * OPERATION is a CourseSectionsDocument, and its text() is what document() returns.
   */
  val OPERATION: CourseSectionsDocument = CourseSectionsDocument(22, 0)

  val OPERATION_NAME: String = "TrackQuestionCompletedEvent"
  }

  override fun id(): String {
        return OPERATION_ID
    }
  override fun document(): String {
        return OPERATION.text()
    }
  override fun name(): String {
        return OPERATION_NAME
    }
}
