/*
 * Holds the reusable DELETE statement that empties the course table; CourseDao_Impl$9 acquires,
 * executes and releases it inside a transaction.
 */
package com.landeto.redi.data.v2.course.model;

import androidx.room.SharedSQLiteStatement;

import com.landeto.redi.data.v2.db.SharpenDatabase;

class CourseDao_Impl$7 extends SharedSQLiteStatement {
    final CourseDao_Impl dao;

    public CourseDao_Impl$7(CourseDao_Impl dao, SharpenDatabase sharpenDatabase) {
        super(sharpenDatabase);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM course";
    }
}
