/*
 * Stores and reads offline records in four tables: overviews, videos, thumbnails and subtitles.
 * The per-activity methods match a card id against the activity column and a course id against the
 * book column. Writes go through insertion adapters that bind an entity field by field into INSERT
 * OR REPLACE, or through shared DELETE statements, each inside its own transaction. Reads bind a
 * pooled query, walk the cursor and rebuild entities or BookActivityPair values. Most methods run
 * through Room's coroutine helpers, hand their result to the given Continuation, and open a child
 * of the current Sentry span when one exists. Each acquired statement must be released and each
 * cursor closed so the pooled objects can be reused.
 */
package com.landeto.redi.data.offline;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landeto.redi.data.db.RediDatabase;

import androidx.room.CoroutinesRoom;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabaseKt;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;

/**
 * The constructor builds every adapter and shared statement once with fixed SQL text, so each
 * method only binds its arguments and executes.
 */
public final class OfflineDao_Impl implements OfflineDao {
    /**
     * Database that every adapter, shared statement and query here runs against; the write methods
     * also use it to begin and end transactions explicitly.
     */
    private final RoomDatabase __db;
    /**
     * One insertion adapter per entity type. Each supplies the INSERT OR REPLACE text and the
     * field-to-placeholder binding, and only the matching insert method uses it.
     */
    private final EntityInsertionAdapter<DbOfflineOverview> __insertionAdapterOfDbOfflineOverview;
    private final EntityInsertionAdapter<DbOfflineSubtitle> __insertionAdapterOfDbOfflineSubtitle;
    private final EntityInsertionAdapter<DbOfflineThumbnail> __insertionAdapterOfDbOfflineThumbnail;
    private final EntityInsertionAdapter<DbOfflineVideo> __insertionAdapterOfDbOfflineVideo;
    /**
     * Reusable compiled DELETE statements, one per table, each bound with the activity id at
     * position 1 and the book id at position 2. A caller acquires one, binds it, runs it and
     * releases it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteActivityOverviewMetadata;
    private final SharedSQLiteStatement __preparedStmtOfDeleteSubtitlesForActivity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteThumbnailsForActivity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteVideosForActivity;

    /**
     * Only sets up adapters and statements; no SQL runs until a method is called.
     */
    public OfflineDao_Impl(RediDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDbOfflineOverview = new EntityInsertionAdapter<DbOfflineOverview>(database) {
            @Override
            public final String createQuery() {
                // OR REPLACE means an insert that conflicts with an existing row replaces that row
                // instead of failing, so saving an overview again overwrites the stored one.
                return "INSERT OR REPLACE INTO `offline_overviews` (`book_id_overview`,`activity_content_id`,`timestamp`,`automatic_download_overviews`) VALUES (?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, DbOfflineOverview overview) {
                // Course id goes to book_id_overview and card id to activity_content_id;
                // getOverview and the overview DELETE match on the same pairing.
                statement.bindString(1, overview.getCourseId());
                statement.bindString(2, overview.getCardId());
                statement.bindLong(3, overview.getTimestamp());
                // The flag is stored as 1 or 0. The automatic-download queries filter on = 1, and
                // readers turn any nonzero value back into true.
                statement.bindLong(4, overview.getAutomaticDownload() ? 1 : 0);
            }
        };
        this.__insertionAdapterOfDbOfflineVideo = new EntityInsertionAdapter<DbOfflineVideo>(database) {
            @Override
            public final String createQuery() {
                // nullif(?, 0) writes NULL when the bound id is 0, so 0 marks a video with no id
                // of its own yet. Any other id is written unchanged, and OR REPLACE then
                // overwrites a row it conflicts with.
                return "INSERT OR REPLACE INTO `offline_videos` (`activity_content_id_videos`,`book_content_id_videos`,`video_content_id_videos`,`uri_videos`,`timestamp_videos`,`index_videos`,`low_res_mp4_url_videos`,`automatic_download_videos`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, DbOfflineVideo video) {
                statement.bindString(1, video.getCardId());
                statement.bindString(2, video.getCourseId());
                statement.bindString(3, video.getVideoContentId());
                statement.bindString(4, video.getUri());
                statement.bindLong(5, video.getTimestamp());
                // Index is bound as a long here but read back with getInt in getVideos.
                statement.bindLong(6, video.getIndex());
                statement.bindString(7, video.getLowResMp4Url());
                statement.bindLong(8, video.getAutomaticDownload() ? 1 : 0);
                // Id is bound last to match the ninth placeholder, the one wrapped in nullif. For
                // example, a video whose id is still 0 is stored with NULL in that column.
                statement.bindLong(9, video.getId());
            }
        };
        this.__insertionAdapterOfDbOfflineThumbnail = new EntityInsertionAdapter<DbOfflineThumbnail>(database) {
            @Override
            public final String createQuery() {
                // Same nullif rule, on the seventh placeholder: an id of 0 becomes NULL.
                return "INSERT OR REPLACE INTO `offline_thumbnail` (`video_id_thumbnail`,`activity_content_id_thumbnail`,`book_content_id_thumbnail`,`network_url_thumbnail`,`uri_thumbnail`,`timestamp_thumbnail`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, DbOfflineThumbnail thumbnail) {
                // In this table the video id comes first, so the positions shift: card id is 2 and
                // course id is 3.
                statement.bindString(1, thumbnail.getVideoId());
                statement.bindString(2, thumbnail.getCardId());
                statement.bindString(3, thumbnail.getCourseId());
                statement.bindString(4, thumbnail.getNetworkUrl());
                statement.bindString(5, thumbnail.getUri());
                statement.bindLong(6, thumbnail.getTimestamp());
                statement.bindLong(7, thumbnail.getId());
            }
        };
        this.__insertionAdapterOfDbOfflineSubtitle = new EntityInsertionAdapter<DbOfflineSubtitle>(database) {
            @Override
            public final String createQuery() {
                // Ten placeholders. The tenth is the id, passed through nullif as in the other
                // child tables.
                return "INSERT OR REPLACE INTO `offline_subtitles` (`activity_content_id_subtitle`,`book_content_id_subtitle`,`uri_subtitle`,`subtitle_network_url_subtitle`,`timestamp_subtitle`,`video_id_subtitle`,`index_subtitle`,`label_subtitle`,`language_subtitle`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, DbOfflineSubtitle subtitle) {
                statement.bindString(1, subtitle.getCardId());
                statement.bindString(2, subtitle.getCourseId());
                statement.bindString(3, subtitle.getUri());
                statement.bindString(4, subtitle.getNetworkUrl());
                statement.bindLong(5, subtitle.getTimestamp());
                // The owning video's id sits between the timestamp and the index, so this binding
                // order differs from the constructor order used in getSubtitles.
                statement.bindString(6, subtitle.getVideoId());
                statement.bindLong(7, subtitle.getIndex());
                statement.bindString(8, subtitle.getLabel());
                statement.bindString(9, subtitle.getLanguage());
                statement.bindLong(10, subtitle.getId());
            }
        };
        // Removes the overview row for an activity. The overview table names its key columns
        // activity_content_id and book_id_overview, unlike the suffixed names in the child tables,
        // so each DELETE spells out its own columns.
        this.__preparedStmtOfDeleteActivityOverviewMetadata = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                // SQLite ignores the leading and trailing line breaks and spaces in this text.
                return "\n            DELETE FROM offline_overviews\n            WHERE activity_content_id = ?\n            AND book_id_overview = ?\n        ";
            }
        };
        this.__preparedStmtOfDeleteVideosForActivity = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "\n            DELETE FROM offline_videos\n            WHERE activity_content_id_videos = ?\n            AND book_content_id_videos = ?\n        ";
            }
        };
        this.__preparedStmtOfDeleteThumbnailsForActivity = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "\n            DELETE FROM offline_thumbnail\n            WHERE activity_content_id_thumbnail = ?\n            AND book_content_id_thumbnail = ?\n        ";
            }
        };
        this.__preparedStmtOfDeleteSubtitlesForActivity = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "\n            DELETE FROM offline_subtitles\n            WHERE activity_content_id_subtitle = ?\n            AND book_content_id_subtitle = ?\n        ";
            }
        };
    }

    /**
     * Deletes the overview row for the given card and course inside a write transaction and
     * completes with Unit. If no row matches, nothing changes and the call still succeeds.
     */
    public final Object deleteActivityOverviewMetadata(final String cardId, final String courseId, Continuation continuation) {
        // Room runs the callable from the suspend call and resumes continuation with its return
        // value or its exception; true marks it as work to run under Room's transaction handling.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Each Room operation is traced as a child of the current Sentry span, if any
                ISpan parentSpan = Sentry.getSpan();
                ISpan span;
                // Without an active parent span nothing is traced, which is why every span call
                // below is guarded against null.
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.landeto.redi.data.offline.OfflineDao");
                } else {
                    span = null;
                }
                // The shared statement is reused across calls; it must be released after use so a
                // later call can take it again instead of compiling new SQL.
                SupportSQLiteStatement statement = __preparedStmtOfDeleteActivityOverviewMetadata.acquire();
                // Card id fills the activity column at position 1 and course id the book column at
                // position 2. Swapping them would match no row or the wrong one.
                statement.bindString(1, cardId);
                statement.bindString(2, courseId);
                // Binding happens before the transaction opens; only the execution runs inside it.
                __db.beginTransaction();
                Unit result;
                try {
                    statement.executeUpdateDelete();
                    // This must run before endTransaction, or endTransaction rolls the delete
                    // back.
                    __db.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    // Unit.INSTANCE is the no-value result the suspend caller receives.
                    result = Unit.INSTANCE;
                } catch (Exception e) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(e);
                    }
                    // Rethrown after tagging the span, so the caller resumes with this exception.
                    // The transaction was never marked successful, so endTransaction in finally
                    // rolls it back.
                    throw e;
                } finally {
                    // Runs on success and failure alike: it commits or rolls back, then closes the
                    // span with whatever status was set.
                    __db.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
                // The statement goes back to the shared slot only after the transaction has ended.
                __preparedStmtOfDeleteActivityOverviewMetadata.release(statement);
                return result;
            }
        }, continuation);
    }

    /**
     * Removes every subtitle row for the card and course in one transaction, using the same
     * acquire, bind, execute and release steps as deleteActivityOverviewMetadata.
     */
    @Override
    public final Object deleteSubtitlesForActivity(final String cardId, final String courseId, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.landeto.redi.data.offline.OfflineDao");
                } else {
                    span = null;
                }
                SupportSQLiteStatement statement = __preparedStmtOfDeleteSubtitlesForActivity.acquire();
                // Position 1 is activity_content_id_subtitle and position 2 is
                // book_content_id_subtitle.
                statement.bindString(1, cardId);
                statement.bindString(2, courseId);
                __db.beginTransaction();
                Unit result;
                try {
                    // The affected-row count is discarded, so zero matches is not treated as an
                    // error.
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    result = Unit.INSTANCE;
                } catch (Exception e) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    __db.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
                // Released only after endTransaction, in the same order as the other delete
                // methods.
                __preparedStmtOfDeleteSubtitlesForActivity.release(statement);
                return result;
            }
        }, continuation);
    }

    /**
     * Delegates to the default body declared on OfflineDao, passing this instance as the DAO it
     * works on.
     */
    @Override
    public final Object deleteAllDownloads(Continuation continuation) {
        return OfflineDao.DefaultImpls.deleteAllDownloads(this, continuation);
    }

    /**
     * Removes all offline_videos rows of one activity. This statement touches only that table;
     * thumbnails and subtitles need their own delete calls.
     */
    @Override
    public final Object deleteVideosForActivity(final String cardId, final String courseId, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.landeto.redi.data.offline.OfflineDao");
                } else {
                    span = null;
                }
                SupportSQLiteStatement statement = __preparedStmtOfDeleteVideosForActivity.acquire();
                statement.bindString(1, cardId);
                statement.bindString(2, courseId);
                __db.beginTransaction();
                Unit result;
                try {
                    // Deletes every matching video row in one statement, whether there are none or
                    // many.
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    result = Unit.INSTANCE;
                } catch (Exception e) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    __db.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
                // Released only after the transaction has closed, as in the other delete methods.
                __preparedStmtOfDeleteVideosForActivity.release(statement);
                return result;
            }
        }, continuation);
    }

    /**
     * Loads every video row for the card and course and returns them as a List, which is empty
     * when nothing matches.
     */
    @Override
    public final Object getVideos(String cardId, String courseId, Continuation continuation) {
        // The query comes from Room's pool with two bind slots. It is bound here, before the
        // coroutine runs, and released inside the callable once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM offline_videos\n        WHERE activity_content_id_videos = ?\n        AND book_content_id_videos = ?\n    ", 2);
        _statement.bindString(1, cardId);
        _statement.bindString(2, courseId);
        // Passed to Room so that cancelling the calling coroutine can cancel the running query.
        CancellationSignal cancellationSignal = new CancellationSignal();
        // false: a read runs without a transaction.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<DbOfflineVideo>>() {
            @Override
            public List<DbOfflineVideo> call() throws Exception {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.landeto.redi.data.offline.OfflineDao") : null;
                // The query runs at once, and the cursor must be closed on every path; the two
                // catch blocks and the code after them cover this.
                Cursor cursor = DBUtil.query(__db, _statement, false);
                List<DbOfflineVideo> result;
                // The inner catch tags the span for ordinary exceptions. The outer catch, for any
                // Throwable, closes the cursor, finishes the span and frees the query before
                // rethrowing. An Error that is not an Exception skips the inner catch, so its span
                // finishes with no status set.
                try {
                    try {
                        // Columns are looked up by name once, not per row. A missing column makes
                        // the lookup throw, and the catches below handle it.
                        int activityContentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_content_id_videos");
                        int bookContentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_content_id_videos");
                        int videoContentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_content_id_videos");
                        int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri_videos");
                        int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp_videos");
                        int indexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index_videos");
                        int lowResMp4UrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "low_res_mp4_url_videos");
                        int automaticDownloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "automatic_download_videos");
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        // Capacity is presized from the row count; for example, 3 matching rows
                        // give a list with capacity 3.
                        result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String activityContentId = cursor.getString(activityContentIdIndex);
                            String bookContentId = cursor.getString(bookContentIdIndex);
                            String videoContentId = cursor.getString(videoContentIdIndex);
                            String uri = cursor.getString(uriIndex);
                            long timestamp = cursor.getLong(timestampIndex);
                            int index = cursor.getInt(indexIndex);
                            String lowResMp4Url = cursor.getString(lowResMp4UrlIndex);
                            // Stored as 0 or 1, and any nonzero value reads as true.
                            boolean automaticDownload = cursor.getInt(automaticDownloadIndex) != 0;
                            // The constructor takes the fields in column order. The id is not a
                            // constructor argument, so it is set afterwards.
                            DbOfflineVideo video = new DbOfflineVideo(activityContentId, bookContentId, videoContentId, uri,
                                    timestamp, index, lowResMp4Url, automaticDownload);
                            // Restoring the id means a later insertVideo of this object binds its
                            // real id rather than 0, which nullif would turn into NULL.
                            video.setId(cursor.getInt(idIndex));
                            result.add(video);
                        }
                    } catch (Exception e) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    _statement.release();
                    throw e;
                }
                // The success path mirrors the catch cleanup: close the cursor, finish the span as
                // OK, release the pooled query.
                cursor.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                // After release the query object may be handed to another caller, so it is not
                // used again.
                _statement.release();
                return result;
            }
        }, continuation);
    }

    /**
     * Loads the subtitle rows for the card and course, with the same cleanup and tracing as
     * getVideos; the result is empty when nothing matches.
     */
    @Override
    public final Object getSubtitles(String cardId, String courseId, Continuation continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM offline_subtitles\n        WHERE activity_content_id_subtitle = ?\n        AND book_content_id_subtitle = ?\n    ", 2);
        _statement.bindString(1, cardId);
        _statement.bindString(2, courseId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<DbOfflineSubtitle>>() {
            @Override
            public List<DbOfflineSubtitle> call() throws Exception {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.landeto.redi.data.offline.OfflineDao") : null;
                Cursor cursor = DBUtil.query(__db, _statement, false);
                List<DbOfflineSubtitle> result;
                try {
                    try {
                        int activityContentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_content_id_subtitle");
                        int bookContentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_content_id_subtitle");
                        int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri_subtitle");
                        int subtitleNetworkUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle_network_url_subtitle");
                        int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp_subtitle");
                        int videoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_id_subtitle");
                        int indexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index_subtitle");
                        int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label_subtitle");
                        int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language_subtitle");
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String activityContentId = cursor.getString(activityContentIdIndex);
                            String bookContentId = cursor.getString(bookContentIdIndex);
                            String uri = cursor.getString(uriIndex);
                            String subtitleNetworkUrl = cursor.getString(subtitleNetworkUrlIndex);
                            long timestamp = cursor.getLong(timestampIndex);
                            String videoId = cursor.getString(videoIdIndex);
                            int index = cursor.getInt(indexIndex);
                            String label = cursor.getString(labelIndex);
                            String language = cursor.getString(languageIndex);
                            // Constructor order differs from column order: index and timestamp
                            // come first, then the string fields, so the arguments must follow the
                            // constructor and not the SELECT.
                            DbOfflineSubtitle subtitle = new DbOfflineSubtitle(index, timestamp, activityContentId,
                                    bookContentId, uri, subtitleNetworkUrl, videoId, label, language);
                            // The id is set separately, as with videos, so re-inserting this
                            // object keeps its id.
                            subtitle.setId(cursor.getInt(idIndex));
                            result.add(subtitle);
                        }
                    } catch (Exception e) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    _statement.release();
                    throw e;
                }
                cursor.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                _statement.release();
                return result;
            }
        }, continuation);
    }

    /**
     * Runs the OfflineDaoInvoker block for this card and course inside one Room transaction,
     * handing it this DAO. Whatever writes it makes commit together or roll back together.
     */
    @Override
    public final Object deleteActivityData(String cardId, String courseId, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(__db, new OfflineDaoInvoker(this, cardId, courseId), continuation);
    }

    /**
     * Lists the activity and book ids of every overview whose automatic-download flag is 1;
     * overviews with the flag at 0 are left out.
     */
    @Override
    public final Object getAutomaticActivityPairs(Continuation continuation) {
        // Zero bind arguments, because the filter value is written into the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n            SELECT activity_content_id,\n            book_id_overview\n            FROM offline_overviews\n            WHERE automatic_download_overviews = 1\n        ", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<BookActivityPair>>() {
            @Override
            public List<BookActivityPair> call() throws Exception {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.landeto.redi.data.offline.OfflineDao");
                } else {
                    span = null;
                }
                Cursor cursor = DBUtil.query(__db, _statement, false);
                List<BookActivityPair> result;
                try {
                    try {
                        result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Reads by position in SELECT order: column 0 is activity_content_id
                            // and column 1 is book_id_overview. Changing the SELECT list means
                            // changing these indexes.
                            String activityContentId = cursor.getString(0);
                            String bookId = cursor.getString(1);
                            // BookActivityPair takes the book id first, so the two values are
                            // passed in the reverse of the order they were read.
                            result.add(new BookActivityPair(bookId, activityContentId));
                        }
                    } catch (Exception e) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    _statement.release();
                    throw e;
                }
                cursor.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                _statement.release();
                return result;
            }
        }, (Continuation) continuation);
    }

    /**
     * Returns the automatic overview with the smallest timestamp, or null if there is none. ORDER
     * BY timestamp ASC with LIMIT 1 picks it; for example, timestamps 500, 200 and 900 yield the
     * row with 200.
     */
    @Override
    public final Object getDownloadedActivities(Continuation continuation) {
        // The code below reads two result columns by position: the activity id first, then the
        // book id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n            SELECT activity_content_id, book_id_overview\n            book_id_overview\n            FROM offline_overviews\n            WHERE automatic_download_overviews = 1\n            ORDER BY timestamp ASC\n            LIMIT 1\n        ", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<BookActivityPair>() {
            @Override
            public BookActivityPair call() throws Exception {
                ISpan parentSpan = Sentry.getSpan();
                // Stays null unless a row is found, and null is what the caller receives when
                // nothing matches.
                BookActivityPair pair = null;
                ISpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.landeto.redi.data.offline.OfflineDao");
                } else {
                    span = null;
                }
                Cursor cursor = DBUtil.query(__db, _statement, false);
                try {
                    try {
                        // moveToFirst returns false on an empty result, which leaves pair null.
                        if (cursor.moveToFirst()) {
                            String activityContentId = cursor.getString(0);
                            String bookId = cursor.getString(1);
                            pair = new BookActivityPair(bookId, activityContentId);
                        }
                    } catch (Exception e) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    _statement.release();
                    throw e;
                }
                cursor.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                _statement.release();
                return pair;
            }
        }, (Continuation) continuation);
    }

    /**
     * Writes one subtitle through its adapter inside a transaction. Because of the adapter's
     * INSERT OR REPLACE, a row it conflicts with is replaced.
     */
    @Override
    public final Object insertSubtitle(final DbOfflineSubtitle offlineSubtitle, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.landeto.redi.data.offline.OfflineDao");
                } else {
                    span = null;
                }
                // No shared statement is acquired here; the adapter manages its own statement.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDbOfflineSubtitle.insert(offlineSubtitle);
                    __db.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    // Returning from inside try still runs the finally block, so the transaction
                    // ends and the span finishes before the value reaches the caller.
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    __db.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }, continuation);
    }

    /**
     * Fetches the overview for the card and course, or null when none is stored.
     */
    @Override
    public final Object getOverview(String cardId, String courseId, Continuation continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM offline_overviews\n        WHERE activity_content_id = ?\n        AND book_id_overview = ?\n    ", 2);
        _statement.bindString(1, cardId);
        _statement.bindString(2, courseId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<DbOfflineOverview>() {
            @Override
            public DbOfflineOverview call() throws Exception {
                ISpan parentSpan = Sentry.getSpan();
                DbOfflineOverview overview = null;
                ISpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.landeto.redi.data.offline.OfflineDao");
                } else {
                    span = null;
                }
                Cursor cursor = DBUtil.query(__db, _statement, false);
                try {
                    try {
                        // Named lookups are used because SELECT * gives no column order the code
                        // relies on.
                        int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_id_overview");
                        int activityContentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_content_id");
                        int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                        int automaticDownloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "automatic_download_overviews");
                        // Only the first row is used, so any further match is ignored.
                        if (cursor.moveToFirst()) {
                            String bookId = cursor.getString(bookIdIndex);
                            String activityContentId = cursor.getString(activityContentIdIndex);
                            long timestamp = cursor.getLong(timestampIndex);
                            boolean automaticDownload = cursor.getInt(automaticDownloadIndex) != 0;
                            // The constructor takes the book id before the activity id, the
                            // reverse of the WHERE argument order.
                            overview = new DbOfflineOverview(bookId, activityContentId, timestamp, automaticDownload);
                        }
                    } catch (Exception e) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    _statement.release();
                    throw e;
                }
                cursor.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                _statement.release();
                return overview;
            }
        }, (Continuation) continuation);
    }

    /**
     * Loads the thumbnail rows for the card and course, following the same cursor and span pattern
     * as getVideos.
     */
    @Override
    public final Object getThumbnails(String cardId, String courseId, Continuation continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM offline_thumbnail\n        WHERE activity_content_id_thumbnail = ?\n        AND book_content_id_thumbnail = ?\n    ", 2);
        _statement.bindString(1, cardId);
        _statement.bindString(2, courseId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<DbOfflineThumbnail>>() {
            @Override
            public List<DbOfflineThumbnail> call() throws Exception {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.landeto.redi.data.offline.OfflineDao") : null;
                Cursor cursor = DBUtil.query(__db, _statement, false);
                List<DbOfflineThumbnail> result;
                try {
                    try {
                        int videoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_id_thumbnail");
                        int activityContentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activity_content_id_thumbnail");
                        int bookContentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_content_id_thumbnail");
                        int networkUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "network_url_thumbnail");
                        int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri_thumbnail");
                        int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp_thumbnail");
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String videoId = cursor.getString(videoIdIndex);
                            String activityContentId = cursor.getString(activityContentIdIndex);
                            String bookContentId = cursor.getString(bookContentIdIndex);
                            String networkUrl = cursor.getString(networkUrlIndex);
                            String uri = cursor.getString(uriIndex);
                            long timestamp = cursor.getLong(timestampIndex);
                            // The timestamp comes first, then the strings in column order.
                            DbOfflineThumbnail thumbnail = new DbOfflineThumbnail(timestamp, videoId, activityContentId,
                                    bookContentId, networkUrl, uri);
                            // The id is restored after construction, so a later insertThumbnail of
                            // this object keeps it.
                            thumbnail.setId(cursor.getInt(idIndex));
                            result.add(thumbnail);
                        }
                    } catch (Exception e) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    _statement.release();
                    throw e;
                }
                cursor.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                _statement.release();
                return result;
            }
        }, continuation);
    }

    /**
     * Removes every thumbnail row for the card and course in its own transaction; if nothing
     * matches, the call still completes with Unit.
     */
    @Override
    public final Object deleteThumbnailsForActivity(final String cardId, final String courseId, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.landeto.redi.data.offline.OfflineDao");
                } else {
                    span = null;
                }
                SupportSQLiteStatement statement = __preparedStmtOfDeleteThumbnailsForActivity.acquire();
                statement.bindString(1, cardId);
                statement.bindString(2, courseId);
                __db.beginTransaction();
                Unit result;
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    result = Unit.INSTANCE;
                } catch (Exception e) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    __db.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
                __preparedStmtOfDeleteThumbnailsForActivity.release(statement);
                return result;
            }
        }, continuation);
    }

    /**
     * Writes one video through its adapter inside a transaction. An id of 0 on the entity is
     * stored as NULL by the adapter's nullif.
     */
    @Override
    public final Object insertVideo(final DbOfflineVideo offlineVideo, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.landeto.redi.data.offline.OfflineDao");
                } else {
                    span = null;
                }
                __db.beginTransaction();
                try {
                    // The adapter binds the entity through its bind method and executes its INSERT
                    // OR REPLACE.
                    __insertionAdapterOfDbOfflineVideo.insert(offlineVideo);
                    __db.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    __db.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }, continuation);
    }

    /**
     * Lists the activity and book ids of all overviews, whatever their automatic flag. No ordering
     * is requested, so rows come back in whatever order SQLite yields.
     */
    @Override
    public final Object getCachedActivityPairs(Continuation continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n            SELECT activity_content_id, book_id_overview\n            FROM offline_overviews\n        ", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<BookActivityPair>>() {
            @Override
            public List<BookActivityPair> call() throws Exception {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.landeto.redi.data.offline.OfflineDao");
                } else {
                    span = null;
                }
                Cursor cursor = DBUtil.query(__db, _statement, false);
                List<BookActivityPair> result;
                try {
                    try {
                        result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Column 0 is the activity id and column 1 the book id, matching the
                            // SELECT list above.
                            String activityContentId = cursor.getString(0);
                            String bookId = cursor.getString(1);
                            result.add(new BookActivityPair(bookId, activityContentId));
                        }
                    } catch (Exception e) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    _statement.release();
                    throw e;
                }
                cursor.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                _statement.release();
                return result;
            }
        }, continuation);
    }

    /**
     * Writes one thumbnail through its adapter inside a transaction, with the same commit,
     * rollback and span handling as insertVideo.
     */
    @Override
    public final Object insertThumbnail(final DbOfflineThumbnail offlineThumbnail, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.landeto.redi.data.offline.OfflineDao");
                } else {
                    span = null;
                }
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDbOfflineThumbnail.insert(offlineThumbnail);
                    __db.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    __db.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }, continuation);
    }

    /**
     * Delegates to the default body declared on OfflineDao, passing this instance.
     */
    @Override
    public final Object deleteAutomaticActivity(Continuation continuation) {
        return OfflineDao.DefaultImpls.deleteAutomaticActivity(this, continuation);
    }

    /**
     * Saves the overview row inside a transaction. An overview that conflicts with a stored one
     * replaces it.
     */
    @Override
    public final Object insertOverview(final DbOfflineOverview offlineOverview, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.landeto.redi.data.offline.OfflineDao");
                } else {
                    span = null;
                }
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDbOfflineOverview.insert(offlineOverview);
                    __db.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    __db.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }, continuation);
    }

    /**
     * Returns the same id pairs as getCachedActivityPairs, but its SELECT lists book_id_overview
     * first.
     */
    @Override
    public final Object getOverviews(Continuation continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n            SELECT book_id_overview, activity_content_id\n            FROM offline_overviews\n        ", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<BookActivityPair>>() {
            @Override
            public List<BookActivityPair> call() throws Exception {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.landeto.redi.data.offline.OfflineDao");
                } else {
                    span = null;
                }
                Cursor cursor = DBUtil.query(__db, _statement, false);
                List<BookActivityPair> result;
                try {
                    try {
                        result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Here column 0 is the book id, the opposite of the other pair
                            // queries, so the indexes are swapped to match the SELECT.
                            String bookId = cursor.getString(0);
                            String activityContentId = cursor.getString(1);
                            result.add(new BookActivityPair(bookId, activityContentId));
                        }
                    } catch (Exception e) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    _statement.release();
                    throw e;
                }
                cursor.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                _statement.release();
                return result;
            }
        }, (Continuation) continuation);
    }
}
