/*
 * Defines the StartOnboarding mutation, which sends a single StartOnboardingInput and parses the
 * reply into StartOnboardingData. Apollo gets the selection tree from rootField, parses the
 * response with StartOnboardingAdapter and serializes the input through PlatformAdapter. The
 * operation text comes from the operationDocument kept in the companion.
 */
package app.graphql

import app.adapter.StartOnboardingAdapter
import app.adapter2.PlatformAdapter
import app.graphql.types.MutationType
import app.graphql.types.StartOnboardingInput
import app.graphql2.StartOnboardingSelections
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class StartOnboardingMutation(
  val input: StartOnboardingInput,
) : Mutation<app.graphql.StartOnboardingData> {
  public override fun name(): String = "StartOnboarding"

  public override fun id(): String =
      "858f99f17132a152181f6ef9974122fa3ee3f69b2975e0340d4cdbaeac036435"

  public override fun document(): String = operationDocument.document()

  /**
   * The root field is named data and typed as the mutation root type, and its children are
   * StartOnboardingSelections.rootSelections.
   */
  public override fun rootField(): CompiledField {
    val type: ObjectType = MutationType.type()

    val selections = StartOnboardingSelections.resultSelections

    val rootSelections = StartOnboardingSelections.rootSelections

    return CompiledField.Builder("data", type).selections(rootSelections).build()
  }

  /**
   * The response adapter is wrapped as an object adapter without buffering.
   */
  public override fun adapter(): Adapter<app.graphql.StartOnboardingData> = StartOnboardingAdapter.obj(false)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The whole input object is written as one JSON value under the key input, and the key has to
    // come before the value.
    writer.name("input")
    PlatformAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  public companion object {
    public val operationDocument: CardOperationIdentifier = CardOperationIdentifier(17, 0)
  }
}
