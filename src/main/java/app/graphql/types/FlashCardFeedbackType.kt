/*
 * Holds one Apollo ObjectType named FlashCardFeedback, built without any interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object FlashCardFeedbackType {
    val type = ObjectType.Builder("FlashCardFeedback").build()
}
