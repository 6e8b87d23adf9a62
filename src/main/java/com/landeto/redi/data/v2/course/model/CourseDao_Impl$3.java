package com.landeto.redi.data.v2.course.model;

import androidx.room.EntityInsertionAdapter;

import com.landeto.redi.data.v2.db.SharpenDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insertion for asset rows. Parameters 1 to 13 follow the column list in createQuery, so a column
 * added there needs a bind at the same position.
 */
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
        // id, url, title and assetType are bound without null checks, while the rest branch on
        // null.
        statement.a(1, entity.getId());
        statement.a(2, entity.getUrl());
        statement.a(3, entity.getTitle());
        if (entity.getDescription() == null) {
            statement.x0(4);
        } else {
            statement.a(4, entity.getDescription());
        }
        statement.a(5, entity.getAssetType());
        if (entity.getMp4LowResolutionUrl() == null) {
            statement.x0(6);
        } else {
            statement.a(6, entity.getMp4LowResolutionUrl());
        }
        if (entity.getMp4MediumResolutionUrl() == null) {
            statement.x0(7);
        } else {
            statement.a(7, entity.getMp4MediumResolutionUrl());
        }
        if (entity.getMp4HighResolutionUrl() == null) {
            statement.x0(8);
        } else {
            statement.a(8, entity.getMp4HighResolutionUrl());
        }
        if (entity.getThumbnailUrl() == null) {
            statement.x0(9);
        } else {
            statement.a(9, entity.getThumbnailUrl());
        }
        if (entity.getAnimatedGifUrl() == null) {
            statement.x0(10);
        } else {
            statement.a(10, entity.getAnimatedGifUrl());
        }
        Integer _tmp;
        // ready is stored as 1 or 0, or through x0 when null. The reader maps any non-zero value
        // back to true.
        if (entity.getReady() == null) {
            _tmp = null;
        } else {
            _tmp = Integer.valueOf(entity.getReady().booleanValue() ? 1 : 0);
        }
        if (_tmp == null) {
            statement.x0(11);
        } else {
            statement.U(11, _tmp.intValue());
        }
        // duration is bound as its double value through D, and through x0 when null.
        if (entity.getDuration() == null) {
            statement.x0(12);
        } else {
            statement.D(12, entity.getDuration().doubleValue());
        }
        if (entity.getCaptionUrl() == null) {
            statement.x0(13);
        } else {
            statement.a(13, entity.getCaptionUrl());
        }
    }
}
