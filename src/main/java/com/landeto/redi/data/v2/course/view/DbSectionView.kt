package com.landeto.redi.data.v2.course.view

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.landeto.redi.data.v2.course.model.DbSection
import com.landeto.redi.data.v2.course.model.DbSectionStackAssoc
import com.landeto.redi.data.v2.course.model.DbStack

/**
 * Stacks are those linked to this section through DbSectionStackAssoc, loaded with all six of
 * their columns.
 */
data class DbSectionView(
    @Embedded val section: DbSection,

    @Relation(
        associateBy = Junction(
            value = DbSectionStackAssoc::class,
            parentColumn = "section_id",
            entityColumn = "stack_id"
        ),
        entity = DbStack::class,
        parentColumn = "id",
        entityColumn = "id",
        projection = ["id", "title", "status", "description", "conceptId", "thumbnailId"]
    )
    val stacks: List<DbStackView>
)
