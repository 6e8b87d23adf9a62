/*
 * Top-level operation data holding the completeEmailVerification field; toString labels it Data,
 * not the class name.
 */
package app.graphql

import app.graphql.support.OperationData

data class CompleteEmailVerificationData(
    val completeEmailVerification: CompleteEmailVerification
) :
    OperationData {
    override fun toString(): String = "Data(completeEmailVerification=$completeEmailVerification)"
}
