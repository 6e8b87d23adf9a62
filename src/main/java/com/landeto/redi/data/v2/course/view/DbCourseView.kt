package com.landeto.redi.data.v2.course.view

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.landeto.redi.data.v2.course.model.DbCourse
import com.landeto.redi.data.v2.course.model.DbCourseKeywordAssoc
import com.landeto.redi.data.v2.course.model.DbCourseSectionAssoc
import com.landeto.redi.data.v2.course.model.DbKeyword
import com.landeto.redi.data.v2.course.model.DbSection
import com.landeto.redi.data.v2.course.model.DbSharpenAsset
import com.landeto.redi.data.v2.course.model.DbSubject

/**
 * Room fills each relation with a separate query. Thumbnail and subject stay null without a
 * matching id. Sections go through DbCourseSectionAssoc and load only the projected columns.
 * Keywords go through DbCourseKeywordAssoc, and none gives an empty list.
 */
data class DbCourseView (
    @Embedded val course: DbCourse,

    @Relation(
        parentColumn = "thumbnailId",
        entityColumn = "id"
    )
    val thumbnail: DbSharpenAsset?,

    @Relation(
        parentColumn = "subjectId",
        entityColumn = "id"
    )
    val subject: DbSubject?,

    @Relation(
        associateBy = Junction(
            value = DbCourseSectionAssoc::class,
            parentColumn = "course_id",
            entityColumn = "sections_id"
        ),
        entity = DbSection::class,
        parentColumn = "id",
        entityColumn = "id",
        projection = [
            "id",
            "title",
            "description",
            "status"
        ]
    )
    val sections: List<DbSectionView>,

    @Relation(
        associateBy = Junction(
            value = DbCourseKeywordAssoc::class,
            parentColumn = "course_id",
            entityColumn = "keyword_id"
        ),
        entity = DbKeyword::class,
        parentColumn = "id",
        entityColumn = "id",
        projection = ["id", "name"]
    )
    val keywords: List<DbKeyword>
)
