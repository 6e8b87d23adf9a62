/*
 * Room database declaring a single DAO accessor, for courses.
 */
package com.landeto.redi.data.v2.db

import androidx.room.RoomDatabase
import com.landeto.redi.data.v2.course.model.CourseDao

abstract class SharpenDatabase : RoomDatabase() {
    /**
     * Course
     */
    abstract fun courseDao(): CourseDao
}
