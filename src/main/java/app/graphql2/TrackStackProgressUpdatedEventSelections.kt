package app.graphql2

import app.graphql.runtime.FieldNode
import app.graphql.runtime.TypeWrappers
import app.graphql.types.StringType
import app.graphql.types.TrackStackProgressUpdatedEventInput
import com.google.android.gms.internal.firebase_auth_api.a_2

// Compiled selections for the trackStackProgressUpdatedEvent field.
private val stringType = StringType.type
private val emptyList = emptyList<Nothing>()
private val typenameType = a_2.m(stringType, "__typename", "name", "type")
private val typenameField = FieldNode("__typename", typenameType, null, emptyList, emptyList, emptyList)
/**
 * The payload selects only __typename, so no event data is read back from this field.
 */
val trackStackProgressUpdatedEventPayloadSelections = listOf<FieldNode>(typenameField)
private val payloadType = TypeWrappers.nonNull(TrackStackProgressUpdatedEventInput.type())
private val inputVariable = a_2.r("input", "input", "name")
private val listArguments = a_2.i("input", inputVariable, false, false, "arguments")
/**
 * Top-level vals initialize in file order, so payloadType and listArguments must be declared above
 * this line or they are still null when it runs.
 */
val trackStackProgressUpdatedEventSelections = listOf<FieldNode>(FieldNode("trackStackProgressUpdatedEvent", payloadType, null, emptyList, listArguments, trackStackProgressUpdatedEventPayloadSelections))
