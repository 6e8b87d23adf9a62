/*
 * Binds a DbKeyword's id and name into an INSERT OR REPLACE on the keyword table, so inserting a
 * keyword whose key already exists overwrites its row.
 */
package com.landeto.redi.data.v2.course.model;

import androidx.room.EntityInsertionAdapter;

import com.landeto.redi.data.v2.db.SharpenDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class CourseDao_Impl$2 extends EntityInsertionAdapter<DbKeyword> {
    final CourseDao_Impl dao;

    public CourseDao_Impl$2(CourseDao_Impl dao, SharpenDatabase sharpenDatabase) {
        super(sharpenDatabase);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `keyword` (`id`,`name`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, DbKeyword entity) {
        // Both values are bound as strings with no null branch.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
    }
}
