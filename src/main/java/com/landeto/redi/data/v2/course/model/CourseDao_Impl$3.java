/*
 * Maps one DbSharpenAsset onto the thirteen parameters of an INSERT OR REPLACE on the asset table,
 * replacing any row with a clashing key; CourseDao_Impl.insertSharpenAsset drives it.
 */
package com.landeto.redi.data.v2.course.model;

import androidx.room.EntityInsertionAdapter;

import com.landeto.redi.data.v2.db.SharpenDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class CourseDao_Impl$3 extends EntityInsertionAdapter<DbSharpenAsset> {
    final CourseDao_Impl dao;

    public CourseDao_Impl$3(CourseDao_Impl dao, SharpenDatabase sharpenDatabase) {
        super(sharpenDatabase);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `asset` (`id`,`url`,`title`,`description`,`assetType`,`mp4LowResolutionUrl`,`mp4MediumResolutionUrl`,`mp4HighResolutionUrl`,`thumbnailUrl`,`animatedGifUrl`,`ready`,`duration`,`captionUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, DbSharpenAsset entity) {
        // Id, url, title and assetType are bound as strings with no null branch; every other
        // column binds SQL NULL when its getter returns null.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getUrl());
        statement.bindString(3, entity.getTitle());
        if (entity.getDescription() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDescription());
        }
        // assetType is stored as plain text with no conversion, unlike the enum status columns of
        // the course, section and stack adapters.
        statement.bindString(5, entity.getAssetType());
        if (entity.getMp4LowResolutionUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getMp4LowResolutionUrl());
        }
        if (entity.getMp4MediumResolutionUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getMp4MediumResolutionUrl());
        }
        if (entity.getMp4HighResolutionUrl() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getMp4HighResolutionUrl());
        }
        if (entity.getThumbnailUrl() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getThumbnailUrl());
        }
        if (entity.getAnimatedGifUrl() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getAnimatedGifUrl());
        }
        // ready is stored as 1 or 0, or NULL when unset; __fetchRelationshipasssetEsAssets reads
        // any nonzero value back as true.
        Integer _tmp;
        if (entity.getReady() == null) {
            _tmp = null;
        } else {
            _tmp = Integer.valueOf(entity.getReady().booleanValue() ? 1 : 0);
        }
        if (_tmp == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, _tmp.intValue());
        }
        // duration is bound as a REAL through doubleValue, so a value such as 12.5 comes back
        // unchanged through getDouble on read.
        if (entity.getDuration() == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(12, entity.getDuration().doubleValue());
        }
        if (entity.getCaptionUrl() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getCaptionUrl());
        }
    }
}
