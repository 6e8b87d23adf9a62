/*
 * Binds a DbStack into an INSERT OR REPLACE on the stack table, replacing any row with a clashing
 * key; insertStacks feeds a list through one instance.
 */
package com.landeto.redi.data.v2.course.model;

import androidx.room.EntityInsertionAdapter;

import com.landeto.redi.data.v2.db.SharpenDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class CourseDao_Impl$5 extends EntityInsertionAdapter<DbStack> {
    final CourseDao_Impl dao;

    public CourseDao_Impl$5(CourseDao_Impl dao, SharpenDatabase sharpenDatabase) {
        super(sharpenDatabase);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `stack` (`id`,`title`,`status`,`description`,`conceptId`,`thumbnailId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, DbStack entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getTitle());
        }
        // Status sits at index 3 because it is third in this column list, not last as in the
        // course and section adapters; it is stored by enum name.
        statement.bindString(3, CourseDao_Impl.statusToString(this.dao, entity.getStatus()));
        if (entity.getDescription() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDescription());
        }
        // conceptId and thumbnailId are optional links;
        // __fetchRelationshipsectionStackEsectionStack later resolves the non-null ones to a
        // DbConcept and an asset.
        if (entity.getConceptId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getConceptId());
        }
        if (entity.getThumbnailId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getThumbnailId());
        }
    }
}
