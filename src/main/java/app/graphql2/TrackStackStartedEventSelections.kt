/*
 * Builds the compiled selection tree for the trackStackStartedEvent field: the input variable
 * feeds its argument, and only __typename is selected from the non-null payload. Private names
 * stay file-scoped, so only the two public lists must be unique across the package.
 */
package app.graphql2

import app.graphql.types.StringType
import app.graphql.types.TrackStackStartedEventPayloadType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Compiled selections for the trackStackStartedEvent field.
private val stringType = StringType.type
private val emptyList = emptyList<Nothing>()
private val typenameType = stringType.notNull()
private val typenameField = CompiledField.Builder("__typename", typenameType).build()
val trackStackStartedEventPayloadSelections = listOf<CompiledField>(typenameField)
private val payloadType = TrackStackStartedEventPayloadType.type.notNull()
private val inputVariable = CompiledVariable("input")
private val listArguments = a_2.i("input", inputVariable, false, false, "arguments")
/**
 * The single root field; its name must match the schema field trackStackStartedEvent for the
 * server to resolve it.
 */
val trackStackStartedEventSelections = listOf<CompiledField>(CompiledField.Builder("trackStackStartedEvent", payloadType).arguments(listArguments).selections(trackStackStartedEventPayloadSelections).build())
