/*
 * Operation data holding the trackQuestionCompletedEvent result; toString labels it Data rather
 * than the class name.
 */
package app.graphql

import app.graphql.support.OperationData

data class TrackQuestionCompletedData(
    val trackQuestionCompletedEvent: TrackQuestionCompletedEvent
) :
    OperationData {
    override fun toString(): String = "Data(trackQuestionCompletedEvent=$trackQuestionCompletedEvent)"
}
