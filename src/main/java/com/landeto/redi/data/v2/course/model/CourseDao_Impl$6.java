/*
 * Holds the reusable DELETE statement for one course by id; CourseDao_Impl$8 binds the id at index
 * 1, executes it and releases it.
 */
package com.landeto.redi.data.v2.course.model;

import androidx.room.SharedSQLiteStatement;

import com.landeto.redi.data.v2.db.SharpenDatabase;

class CourseDao_Impl$6 extends SharedSQLiteStatement {
    final CourseDao_Impl dao;

    public CourseDao_Impl$6(CourseDao_Impl dao, SharpenDatabase sharpenDatabase) {
        super(sharpenDatabase);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM course WHERE id = ?";
    }
}
