package com.landeto.redi.data.v2.course.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import wo.k_2

@Dao
interface CourseDao {

    /**
     * Default strategy aborts on conflict: an existing id makes the insert throw.
     */
    @Insert
    fun insertCourse(course: DbCourse)

    @Insert
    fun insertCourses(courses: ArrayList<DbCourse>)

    @Insert
    fun insertSharpenAsset(asset: DbSharpenAsset)

    @Insert
    fun insertSections(sections: ArrayList<DbSection>)

    @Transaction
    @Query("SELECT * FROM courses")
    suspend fun getCourses(): List<CourseWithRelations>

    @Query("SELECT * FROM courses WHERE id = :id")
    fun observeCourse(id: String): k_2<CourseWithRelations?>

    /**
     * A null id matches no row, so the result is null.
     */
    @Transaction
    @Query("SELECT * FROM courses WHERE id = :id")
    suspend fun getCourseById(id: String?): CourseWithRelations?

    @Delete
    fun deleteCourses(courses: List<DbCourse>)
}
