package com.landeto.redi.data.v2.course.view

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.landeto.redi.data.v2.course.model.DbConcept
import com.landeto.redi.data.v2.course.model.DbKeyword
import com.landeto.redi.data.v2.course.model.DbSharpenAsset
import com.landeto.redi.data.v2.course.model.DbStack
import com.landeto.redi.data.v2.course.model.DbStackKeywordAssoc

/**
 * concept joins conceptId to DbConcept's id, and is null without a
 * match. Keywords use DbStackKeywordAssoc's stackId and keywordId columns, which take their names
 * from its properties.
 */
data class DbStackView (
    @Embedded val stack: DbStack,

    @Relation(
        entity = DbConcept::class,
        parentColumn = "conceptId",
        entityColumn = "id"
    )
    val concept: DbConcept?,

    @Relation(
        parentColumn = "thumbnailId",
        entityColumn = "id"
    )
    val thumbnail: DbSharpenAsset?,

    @Relation(
        associateBy = Junction(
            value = DbStackKeywordAssoc::class,
            parentColumn = "stackId",
            entityColumn = "keywordId"
        ),
        entity = DbKeyword::class,
        parentColumn = "id",
        entityColumn = "id",
        projection = ["id", "name"]
    )
    val keywords: List<DbKeyword>
)
