/*
 * Binds a DbSection's id, title, description and status into an INSERT OR REPLACE on the section
 * table; insertSections passes a whole list through one instance.
 */
package com.landeto.redi.data.v2.course.model;

import androidx.room.EntityInsertionAdapter;

import com.landeto.redi.data.v2.db.SharpenDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class CourseDao_Impl$4 extends EntityInsertionAdapter<DbSection> {
    final CourseDao_Impl dao;

    public CourseDao_Impl$4(CourseDao_Impl dao, SharpenDatabase sharpenDatabase) {
        super(sharpenDatabase);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `section` (`id`,`title`,`description`,`status`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, DbSection entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getDescription());
        }
        // Status is stored by enum name through statusToString, and a null status makes that
        // switch throw a NullPointerException before the insert runs.
        statement.bindString(4, CourseDao_Impl.statusToString(this.dao, entity.getStatus()));
    }
}
