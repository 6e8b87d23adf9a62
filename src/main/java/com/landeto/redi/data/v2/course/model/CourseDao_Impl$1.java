/*
 * Binds one DbCourse into a parameterized INSERT OR REPLACE on the course table, so a row with a
 * clashing key is replaced rather than rejected; CourseDao_Impl keeps one instance and inserts
 * courses through it.
 */
package com.landeto.redi.data.v2.course.model;

import androidx.room.EntityInsertionAdapter;

import com.landeto.redi.data.v2.db.SharpenDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class CourseDao_Impl$1 extends EntityInsertionAdapter<DbCourse> {
    final CourseDao_Impl dao;

    public CourseDao_Impl$1(CourseDao_Impl dao, SharpenDatabase sharpenDatabase) {
        super(sharpenDatabase);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `course` (`id`,`urn`,`title`,`description`,`thumbnailId`,`subjectId`,`isListed`,`status`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, DbCourse entity) {
        // Parameter indices follow the column order of the query, 1 for id through 8 for status.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getUrn());
        if (entity.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDescription());
        }
        if (entity.getThumbnailId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getThumbnailId());
        }
        if (entity.getSubjectId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getSubjectId());
        }
        // isListed is stored as an integer: true binds 1, false binds 0, and null binds SQL NULL,
        // which the reader in CourseDao_Impl$10 turns back into null.
        Integer _tmp;
        if (entity.isListed() == null) {
            _tmp = null;
        } else {
            _tmp = Integer.valueOf(entity.isListed().booleanValue() ? 1 : 0);
        }
        if (_tmp == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, _tmp.intValue());
        }
        // Status is stored by enum name through statusToString, so PUBLISHED becomes the text
        // "PUBLISHED"; a null status makes that switch throw before the insert runs.
        statement.bindString(8, CourseDao_Impl.statusToString(this.dao, entity.getStatus()));
    }
}
