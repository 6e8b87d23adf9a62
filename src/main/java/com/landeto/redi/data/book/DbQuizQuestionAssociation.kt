/*
 * Links a quiz activity, by content id, to one question id.
 */
package com.landeto.redi.data.book

data class DbQuizQuestionAssociation(
    val activityContentId: String,
    val questionId: String
)
