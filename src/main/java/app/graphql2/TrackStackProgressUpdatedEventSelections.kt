/*
 * Describes the trackStackProgressUpdatedEvent field: it receives the operation's input variable
 * as its input argument and selects only __typename from a non-null payload. The vals initialize
 * top to bottom, so the root list at the end depends on everything declared above it.
 */
package app.graphql2

import app.graphql.types.StringType
import app.graphql.types.TrackStackProgressUpdatedEventPayloadType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Compiled selections for the trackStackProgressUpdatedEvent field.
private val stringType = StringType.type
private val emptyList = emptyList<Nothing>()
private val typenameType = stringType.notNull()
/**
 * Non-null because GraphQL defines __typename as String! on every object type.
 */
private val typenameField = CompiledField.Builder("__typename", typenameType).build()
val trackStackProgressUpdatedEventPayloadSelections = listOf<CompiledField>(typenameField)
private val payloadType = TrackStackProgressUpdatedEventPayloadType.type.notNull()
private val inputVariable = CompiledVariable("input")
private val listArguments = a_2.i("input", inputVariable, false, false, "arguments")
val trackStackProgressUpdatedEventSelections = listOf<CompiledField>(CompiledField.Builder("trackStackProgressUpdatedEvent", payloadType).arguments(listArguments).selections(trackStackProgressUpdatedEventPayloadSelections).build())
