package app.graphql2

import app.graphql.runtime.FieldNode
import app.graphql.runtime.TypeWrappers
import app.graphql.types.StringType
import app.graphql.types.TrackSolutionStepCompletedEventPayloadType
import com.google.android.gms.internal.firebase_auth_api.a_2

// Compiled selections for the trackSolutionStepCompletedEvent field.
private val stringType = StringType.type
/**
 * One List<Nothing> fills every empty list argument, because Kotlin's List is covariant and
 * List<Nothing> fits a list of any element type.
 */
private val emptyList = emptyList<Nothing>()
private val typenameType = a_2.m(stringType, "__typename", "name", "type")
private val typenameField = FieldNode("__typename", typenameType, null, emptyList, emptyList, emptyList)
/**
 * The payload selects only __typename, so the response carries nothing beyond the payload object's
 * type name.
 */
val trackSolutionStepCompletedEventPayloadSelections = listOf<FieldNode>(typenameField)
private val payloadType = TypeWrappers.nonNull(TrackSolutionStepCompletedEventPayloadType.type())
private val inputVariable = a_2.r("input", "input", "name")
private val listArguments = a_2.i("input", inputVariable, false, false, "arguments")
val trackSolutionStepCompletedEventSelections = listOf<FieldNode>(FieldNode("trackSolutionStepCompletedEvent", payloadType, null, emptyList, listArguments, trackSolutionStepCompletedEventPayloadSelections))
