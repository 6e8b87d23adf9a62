/*
 * Room access object for course data: the insert methods write course, keyword, asset, section and
 * stack rows, each replacing any row with the same key. observeCourse streams one course's view,
 * and the two delete queries remove one course row or all of them.
 */
package com.landeto.redi.data.v2.course.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.landeto.redi.data.v2.course.view.DbCourseView
import kotlinx.coroutines.flow.Flow

@Dao
interface CourseDao {

    /**
     * REPLACE strategy: an existing id has its row replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCourse(course: DbCourse)

    /**
     * The whole list goes in one call, and a keyword whose id is already stored has its name
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertKeywords(keywords: List<DbKeyword>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSharpenAsset(asset: DbSharpenAsset)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSections(sections: ArrayList<DbSection>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStacks(stacks: ArrayList<DbStack>)

    /**
     * Emits null when no row matches courseId, and emits again whenever Room sees a change in the
     * tables it queried.
     */
    @Transaction
    @Query("SELECT * FROM course WHERE id = :courseId")
    fun observeCourse(courseId: String): Flow<DbCourseView?>

    @Query("DELETE FROM course WHERE id = :courseId")
    suspend fun delete(courseId: String)

    @Query("DELETE FROM course")
    suspend fun deleteAll()
}
