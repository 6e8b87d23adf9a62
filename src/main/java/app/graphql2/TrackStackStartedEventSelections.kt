package app.graphql2

import app.graphql.runtime.FieldNode
import app.graphql.runtime.TypeWrappers
import app.graphql.types.StringType
import app.graphql.types.TrackStackStartedEventInput
import com.google.android.gms.internal.firebase_auth_api.a_2

// Compiled selections for the trackStackStartedEvent field.
private val stringType = StringType.type
private val emptyList = emptyList<Nothing>()
private val typenameType = a_2.m(stringType, "__typename", "name", "type")
private val typenameField = FieldNode("__typename", typenameType, null, emptyList, emptyList, emptyList)
/**
 * Only __typename is selected, so the result carries nothing beyond its type name.
 */
val trackStackStartedEventPayloadSelections = listOf<FieldNode>(typenameField)
private val payloadType = TypeWrappers.nonNull(TrackStackStartedEventInput.type())
private val inputVariable = a_2.r("input", "input", "name")
private val listArguments = a_2.i("input", inputVariable, false, false, "arguments")
/**
 * trackStackStartedEvent takes one argument, input. payloadType and listArguments must stay above
 * this line because top-level vals initialize in textual order.
 */
val trackStackStartedEventSelections = listOf<FieldNode>(FieldNode("trackStackStartedEvent", payloadType, null, emptyList, listArguments, trackStackStartedEventPayloadSelections))
