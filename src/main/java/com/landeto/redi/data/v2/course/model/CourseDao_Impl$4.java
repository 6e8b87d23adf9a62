package com.landeto.redi.data.v2.course.model;

import androidx.room.EntityInsertionAdapter;

import com.landeto.redi.data.v2.db.SharpenDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insertion for section rows, overwriting by id. Title and description may be null. Status is
 * always written by name, so a null status throws from the enum switch.
 */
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
        statement.a(1, entity.getId());
        if (entity.getTitle() == null) {
            statement.x0(2);
        } else {
            statement.a(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
            statement.x0(3);
        } else {
            statement.a(3, entity.getDescription());
        }
        statement.a(4, CourseDao_Impl.statusToString(this.dao, entity.getStatus()));
    }
}
