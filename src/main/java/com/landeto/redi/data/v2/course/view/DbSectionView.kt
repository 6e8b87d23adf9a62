package com.landeto.redi.data.v2.course.view

import androidx.room.Embedded
import androidx.room.Relation
import com.landeto.redi.data.v2.course.model.DbSection
import com.landeto.redi.data.v2.course.model.DbStack

/**
 * Stacks are those whose section_id equals this section's id, loaded with only id, name and
 * thumbnail.
 */
data class DbSectionView(
    @Embedded val section: DbSection,

    @Relation(
        entity = DbStack::class,
        parentColumn = "id",
        entityColumn = "section_id",
        projection = ["id", "name", "thumbnail"]
    )
    val stacks: List<DbStackView>
)
