/*
 * Upgrades the schema from version 23 to 24 by adding four empty tables for offline overviews,
 * videos, subtitles and thumbnails, each followed by its index. No existing table or row is read
 * or changed. Room calls migrate once with the open database, and the method runs the same eight
 * statements through one of two call paths. The two paths must stay identical, or databases
 * reached through different wrappers end up with different schemas.
 */
package com.landeto.redi.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.migration.Migration;

@Instrumented
final class RediDatabase_AutoMigration_23_24_Impl extends Migration {
    /**
     * The pair 23 and 24 tells Room this step applies only to a database stored at version 23 on
     * its way to 24 or beyond; the other migration classes then move it forward one version at a
     * time.
     */
    public RediDatabase_AutoMigration_23_24_Impl() {
        super(23, 24);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase sqLiteDatabase) {
        // Framework databases go through New Relic's instrumented execSQL
        if ((Object) sqLiteDatabase instanceof SQLiteDatabase) {
            // The cast goes through Object so that the check and the cast compile, because the
            // framework database class is final and does not implement the support interface.
            SQLiteDatabase frameworkDatabase = (SQLiteDatabase) (Object) sqLiteDatabase;
            // The composite primary key makes each pair unique: book "b1" with activity "a1"
            // inserted twice breaks the key, while "b1" with "a2" is a new row. With IF NOT
            // EXISTS, a table or index that already exists is kept and raises no error.
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE TABLE IF NOT EXISTS `offline_overviews` (`book_id_overview` TEXT NOT NULL, `activity_content_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `automatic_download_overviews` INTEGER NOT NULL, PRIMARY KEY(`book_id_overview`, `activity_content_id`))");
            // The index leads with automatic_download_overviews, so SQLite can use it to filter on
            // that column alone or on that column plus timestamp, but not on timestamp alone; it
            // must follow its table's creation.
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE INDEX IF NOT EXISTS `index_offline_overviews_automatic_download_overviews_timestamp` ON `offline_overviews` (`automatic_download_overviews`, `timestamp`)");
            // AUTOINCREMENT stops ids from being reused: with rows 1, 2 and 3, deleting 3 and
            // inserting again gives 4, not 3. SQLite also keeps the last issued id in its
            // sqlite_sequence table.
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE TABLE IF NOT EXISTS `offline_videos` (`activity_content_id_videos` TEXT NOT NULL, `book_content_id_videos` TEXT NOT NULL, `video_content_id_videos` TEXT NOT NULL, `uri_videos` TEXT NOT NULL, `timestamp_videos` INTEGER NOT NULL, `index_videos` INTEGER NOT NULL, `low_res_mp4_url_videos` TEXT NOT NULL, `automatic_download_videos` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // The index is not unique, so several rows may share the same activity, book and video
            // ids; only id tells them apart.
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE INDEX IF NOT EXISTS `index_offline_videos_activity_content_id_videos_book_content_id_videos_video_content_id_videos` ON `offline_videos` (`activity_content_id_videos`, `book_content_id_videos`, `video_content_id_videos`)");
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE TABLE IF NOT EXISTS `offline_subtitles` (`activity_content_id_subtitle` TEXT NOT NULL, `book_content_id_subtitle` TEXT NOT NULL, `uri_subtitle` TEXT NOT NULL, `subtitle_network_url_subtitle` TEXT NOT NULL, `timestamp_subtitle` INTEGER NOT NULL, `video_id_subtitle` TEXT NOT NULL, `index_subtitle` INTEGER NOT NULL, `label_subtitle` TEXT NOT NULL, `language_subtitle` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE INDEX IF NOT EXISTS `index_offline_subtitles_activity_content_id_subtitle_book_content_id_subtitle_video_id_subtitle` ON `offline_subtitles` (`activity_content_id_subtitle`, `book_content_id_subtitle`, `video_id_subtitle`)");
            // Follows the video and subtitle tables: a surrogate AUTOINCREMENT id, no column
            // defaults, and a non-unique three-column index over activity, book and video ids.
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE TABLE IF NOT EXISTS `offline_thumbnail` (`video_id_thumbnail` TEXT NOT NULL, `activity_content_id_thumbnail` TEXT NOT NULL, `book_content_id_thumbnail` TEXT NOT NULL, `network_url_thumbnail` TEXT NOT NULL, `uri_thumbnail` TEXT NOT NULL, `timestamp_thumbnail` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE INDEX IF NOT EXISTS `index_offline_thumbnail_activity_content_id_thumbnail_book_content_id_thumbnail_video_id_thumbnail` ON `offline_thumbnail` (`activity_content_id_thumbnail`, `book_content_id_thumbnail`, `video_id_thumbnail`)");
            // The early return keeps the fallback below from running the same statements a second
            // time.
            return;
        }
        // Fallback for other implementations of the support interface: the same eight statements
        // in the same order.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `offline_overviews` (`book_id_overview` TEXT NOT NULL, `activity_content_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `automatic_download_overviews` INTEGER NOT NULL, PRIMARY KEY(`book_id_overview`, `activity_content_id`))");
        sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_offline_overviews_automatic_download_overviews_timestamp` ON `offline_overviews` (`automatic_download_overviews`, `timestamp`)");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `offline_videos` (`activity_content_id_videos` TEXT NOT NULL, `book_content_id_videos` TEXT NOT NULL, `video_content_id_videos` TEXT NOT NULL, `uri_videos` TEXT NOT NULL, `timestamp_videos` INTEGER NOT NULL, `index_videos` INTEGER NOT NULL, `low_res_mp4_url_videos` TEXT NOT NULL, `automatic_download_videos` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_offline_videos_activity_content_id_videos_book_content_id_videos_video_content_id_videos` ON `offline_videos` (`activity_content_id_videos`, `book_content_id_videos`, `video_content_id_videos`)");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `offline_subtitles` (`activity_content_id_subtitle` TEXT NOT NULL, `book_content_id_subtitle` TEXT NOT NULL, `uri_subtitle` TEXT NOT NULL, `subtitle_network_url_subtitle` TEXT NOT NULL, `timestamp_subtitle` INTEGER NOT NULL, `video_id_subtitle` TEXT NOT NULL, `index_subtitle` INTEGER NOT NULL, `label_subtitle` TEXT NOT NULL, `language_subtitle` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_offline_subtitles_activity_content_id_subtitle_book_content_id_subtitle_video_id_subtitle` ON `offline_subtitles` (`activity_content_id_subtitle`, `book_content_id_subtitle`, `video_id_subtitle`)");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `offline_thumbnail` (`video_id_thumbnail` TEXT NOT NULL, `activity_content_id_thumbnail` TEXT NOT NULL, `book_content_id_thumbnail` TEXT NOT NULL, `network_url_thumbnail` TEXT NOT NULL, `uri_thumbnail` TEXT NOT NULL, `timestamp_thumbnail` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_offline_thumbnail_activity_content_id_thumbnail_book_content_id_thumbnail_video_id_thumbnail` ON `offline_thumbnail` (`activity_content_id_thumbnail`, `book_content_id_thumbnail`, `video_id_thumbnail`)");
    }
}
