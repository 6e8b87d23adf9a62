package com.landeto.redi.data.activity

import content.QuestionDetail

/**
 * Generic holder of a question, with its main data.
 */
data class DbQuestion(
    val contentId: String,

    val learningObjectiveId: String?,

    val published: Boolean,

    val detail: QuestionDetail?,
)
