/*
 * Each call returns the quiz's base meta copied with its category set to the given category's
 * value, and the quiz itself stays unchanged.
 */
package com.landeto.redi.data.progress

class ApiProgressEventQuizMetaProvider(
    private val quiz: ApiProgressEvent.Activity.Quiz,
    private val category: EventMeta.Category,
) : () -> EventMeta {

    override fun invoke(): EventMeta {
        return quiz.baseMeta.copy(
            category = category.value,
        )
    }
}
