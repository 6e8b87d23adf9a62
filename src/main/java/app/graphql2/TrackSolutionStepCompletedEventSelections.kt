/*
 * Describes the trackSolutionStepCompletedEvent field for Apollo. The operation's input variable
 * is passed as its input argument, and only __typename is read back from the non-null payload, so
 * no data beyond the object's type name comes back.
 */
package app.graphql2

import app.graphql.types.StringType
import app.graphql.types.TrackSolutionStepCompletedEventPayloadType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Compiled selections for the trackSolutionStepCompletedEvent field.
private val stringType = StringType.type
private val emptyList = emptyList<Nothing>()
private val typenameType = stringType.notNull()
private val typenameField = CompiledField.Builder("__typename", typenameType).build()
/**
 * Left public, unlike the intermediate vals, so code outside this file can reach the payload's
 * field set.
 */
val trackSolutionStepCompletedEventPayloadSelections = listOf<CompiledField>(typenameField)
private val payloadType = TrackSolutionStepCompletedEventPayloadType.type().notNull()
private val inputVariable = CompiledVariable("input")
private val listArguments = a_2.i("input", inputVariable, false, false, "arguments")
val trackSolutionStepCompletedEventSelections = listOf<CompiledField>(CompiledField.Builder("trackSolutionStepCompletedEvent", payloadType).arguments(listArguments).selections(trackSolutionStepCompletedEventPayloadSelections).build())
