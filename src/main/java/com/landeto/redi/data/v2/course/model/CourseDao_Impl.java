/*
 * Implements CourseDao over Room: blocking inserts for courses, sections, stacks, keywords and
 * assets, suspending deletes, and a Flow that rebuilds a course with its nested relations whenever
 * a watched table changes. The constructor builds one insertion adapter or shared delete statement
 * per operation from the numbered companion classes, and the static getters give those classes the
 * database and the delete statements. Reads go down through the relation fetchers: the course view
 * loads sections, each section loads its stacks, and each stack loads its concept, thumbnail asset
 * and keywords. Each insert, delete and observe path opens a Sentry child span when a parent span
 * is active.
 */
package com.landeto.redi.data.v2.course.model;


import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.landeto.redi.data.v2.course.view.DbSectionView;
import com.landeto.redi.data.v2.course.view.DbStackView;
import com.landeto.redi.data.v2.courses.PubStatus;
import com.landeto.redi.data.v2.db.SharpenDatabase;

import androidx.room.CoroutinesRoom;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import androidx.collection.ArrayMap;

import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;

public final class CourseDao_Impl implements CourseDao {
    /**
     * The database every statement runs against; getDb exposes it to the callables in
     * CourseDao_Impl$8, $9 and $10.
     */
    private final RoomDatabase __db;

    /**
     * Each adapter holds one INSERT OR REPLACE statement, so inserting a row whose key exists
     * replaces that row.
     */
    private final EntityInsertionAdapter<DbCourse> __insertionAdapterOfDbCourse;

    private final EntityInsertionAdapter<DbKeyword> __insertionAdapterOfDbKeyword;

    private final EntityInsertionAdapter<DbSharpenAsset> __insertionAdapterOfDbSharpenAsset;

    private final EntityInsertionAdapter<DbSection> __insertionAdapterOfDbSection;

    private final EntityInsertionAdapter<DbStack> __insertionAdapterOfDbStack;

    /**
     * acquire and release on these shared statements let repeated deletes reuse one compiled
     * statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Every statement is built at once against the same database and given this dao, which the
     * course, section and stack adapters pass to statusToString.
     */
    public CourseDao_Impl(final SharpenDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDbCourse = new CourseDao_Impl$1(this, __db);
        this.__insertionAdapterOfDbKeyword = new CourseDao_Impl$2(this, __db);
        this.__insertionAdapterOfDbSharpenAsset = new CourseDao_Impl$3(this, __db);
        this.__insertionAdapterOfDbSection = new CourseDao_Impl$4(this, __db);
        this.__insertionAdapterOfDbStack = new CourseDao_Impl$5(this, __db);
        this.__preparedStmtOfDelete = new CourseDao_Impl$6(this, __db);
        this.__preparedStmtOfDeleteAll = new CourseDao_Impl$7(this, __db);
    }

    /**
     * These static accessors let the separate callable classes reach the private fields of this
     * dao.
     */
    public static RoomDatabase getDb(CourseDao_Impl dao) {
        return dao.__db;
    }

    public static SharedSQLiteStatement getDeleteStatement(CourseDao_Impl dao) {
        return dao.__preparedStmtOfDelete;
    }

    public static SharedSQLiteStatement getDeleteAllStatement(CourseDao_Impl dao) {
        return dao.__preparedStmtOfDeleteAll;
    }

    /**
     * Inserts or replaces one course row on the calling thread; the asset, subject, sections and
     * keywords it points to are not written here and need their own insert calls.
     */
    @Override
    public final void insertCourse(final DbCourse course) {
        // The child span records OK on commit, or INTERNAL_ERROR with the exception on failure,
        // and is finished in the finally either way.
        final ISpan _sentry_parentSpan = Sentry.getSpan();
        final ISpan _sentry_tracingSpan;
        if (_sentry_parentSpan != null) {
            _sentry_tracingSpan = _sentry_parentSpan.startChild("db.sql.room", "com.landeto.redi.data.v2.course.model.CourseDao");
        } else {
            _sentry_tracingSpan = null;
        }
        // Room throws here when the call is made inside a suspending transaction, where these
        // blocking DAO calls are not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds the course through CourseDao_Impl$1 and executes the insert;
            // without setTransactionSuccessful below, endTransaction would roll it back.
            __insertionAdapterOfDbCourse.insert(course);
            __db.setTransactionSuccessful();
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.setStatus(SpanStatus.OK);
            }
        } catch (final Exception e) {
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                _sentry_tracingSpan.setThrowable(e);
            }
            // The exception is rethrown unchanged after the span has recorded it.
            throw e;
        } finally {
            // endTransaction commits if setTransactionSuccessful ran and rolls back otherwise, and
            // only then is the span finished.
            __db.endTransaction();
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.finish();
            }
        }
    }

    /**
     * All sections go into one transaction, so a failure on any row, such as a null status, rolls
     * back the rows already inserted in this call; an empty list commits nothing.
     */
    @Override
    public final void insertSections(final ArrayList<DbSection> sections) {
        final ISpan _sentry_parentSpan = Sentry.getSpan();
        final ISpan _sentry_tracingSpan;
        if (_sentry_parentSpan != null) {
            _sentry_tracingSpan = _sentry_parentSpan.startChild("db.sql.room", "com.landeto.redi.data.v2.course.model.CourseDao");
        } else {
            _sentry_tracingSpan = null;
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The list overload binds and executes the statement once per element, in list order.
            __insertionAdapterOfDbSection.insert(sections);
            __db.setTransactionSuccessful();
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.setStatus(SpanStatus.OK);
            }
        } catch (final Exception e) {
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                _sentry_tracingSpan.setThrowable(e);
            }
            throw e;
        } finally {
            __db.endTransaction();
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.finish();
            }
        }
    }

    /**
     * Writes a list of stacks in one transaction through CourseDao_Impl$5; only stack rows are
     * written and section_stack links are left as they are.
     */
    @Override
    public final void insertStacks(final ArrayList<DbStack> stacks) {
        final ISpan _sentry_parentSpan = Sentry.getSpan();
        final ISpan _sentry_tracingSpan;
        if (_sentry_parentSpan != null) {
            _sentry_tracingSpan = _sentry_parentSpan.startChild("db.sql.room", "com.landeto.redi.data.v2.course.model.CourseDao");
        } else {
            _sentry_tracingSpan = null;
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDbStack.insert(stacks);
            __db.setTransactionSuccessful();
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.setStatus(SpanStatus.OK);
            }
        } catch (final Exception e) {
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                _sentry_tracingSpan.setThrowable(e);
            }
            throw e;
        } finally {
            __db.endTransaction();
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.finish();
            }
        }
    }

    /**
     * Accepts any List of keywords and writes each through CourseDao_Impl$2 in one transaction;
     * course_keyword and stack_keyword links are not written here.
     */
    @Override
    public final void insertKeywords(final List<DbKeyword> keywords) {
        final ISpan _sentry_parentSpan = Sentry.getSpan();
        final ISpan _sentry_tracingSpan;
        if (_sentry_parentSpan != null) {
            _sentry_tracingSpan = _sentry_parentSpan.startChild("db.sql.room", "com.landeto.redi.data.v2.course.model.CourseDao");
        } else {
            _sentry_tracingSpan = null;
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One failing keyword rolls back every keyword written earlier in the same call.
            __insertionAdapterOfDbKeyword.insert(keywords);
            __db.setTransactionSuccessful();
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.setStatus(SpanStatus.OK);
            }
        } catch (final Exception e) {
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                _sentry_tracingSpan.setThrowable(e);
            }
            throw e;
        } finally {
            __db.endTransaction();
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.finish();
            }
        }
    }

    /**
     * Writes one asset row; all thirteen columns are rewritten, so optional fields left null
     * become NULL in the replaced row.
     */
    @Override
    public final void insertSharpenAsset(final DbSharpenAsset asset) {
        final ISpan _sentry_parentSpan = Sentry.getSpan();
        final ISpan _sentry_tracingSpan;
        if (_sentry_parentSpan != null) {
            _sentry_tracingSpan = _sentry_parentSpan.startChild("db.sql.room", "com.landeto.redi.data.v2.course.model.CourseDao");
        } else {
            _sentry_tracingSpan = null;
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDbSharpenAsset.insert(asset);
            __db.setTransactionSuccessful();
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.setStatus(SpanStatus.OK);
            }
        } catch (final Exception e) {
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                _sentry_tracingSpan.setThrowable(e);
            }
            throw e;
        } finally {
            __db.endTransaction();
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.finish();
            }
        }
    }

    /**
     * Suspends while CoroutinesRoom.execute runs CourseDao_Impl$8 inside a transaction; the Object
     * return and Continuation parameter are how a Kotlin suspend function appears to Java, giving
     * Unit on completion.
     */
    @Override
    public final Object delete(final String courseId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new CourseDao_Impl$8(this, courseId), $completion);
    }

    /**
     * Same pattern as delete, with CourseDao_Impl$9 running DELETE FROM course.
     */
    @Override
    public final Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new CourseDao_Impl$9(this), $completion);
    }

    /**
     * Returns a Flow that runs CourseDao_Impl$10 on collection and again whenever any listed table
     * changes, so editing an asset, keyword or stack also emits the course again.
     */
    @Override
    public final Flow observeCourse(final String courseId) {
        final String _sql = "SELECT * FROM course WHERE id = ?";
        // The query takes one argument slot from Room's pool and is bound once here;
        // CourseDao_Impl$10 reuses it on every run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, courseId);
        // The table list covers every table the nested fetchers read, from course down to
        // stack_keyword and concept; a relation table left out of it would not trigger a new
        // emission.
        return CoroutinesRoom.createFlow(__db, true, new String[]{"asset","subject","concept","stack_keyword","keyword","section_stack","stack","course_section","section","course_keyword","course"}, new CourseDao_Impl$10(this, _statement));
    }

    /**
     * Fills a map of asset id to asset in place: keys arrive with null values, each asset row
     * found replaces its null, and ids with no row keep null. CourseDao_Impl$10 calls it for
     * course thumbnails and the stack fetcher for stack thumbnails.
     */
    public final void __fetchRelationshipasssetEsAssets(final ArrayMap<String, DbSharpenAsset> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty map needs no query, so the method returns at once.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Each key binds one parameter, and 999 is SQLite's long-standing default cap on bound
        // parameters. A larger map therefore goes to RelationUtil.recursiveFetchArrayMap with a callback that re-enters this
        // method. A re-entry with at most 999 keys reaches the query below. The flag is false for
        // single-value maps like this one.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                __fetchRelationshipasssetEsAssets(map);
                return Unit.INSTANCE;
            });
            return;
        }
        // The IN list gets one placeholder per key, so three keys give IN (?,?,?) and an _argCount
        // of 3, matching the parameters bound at indices 1 to 3 below.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`url`,`title`,`description`,`assetType`,`mp4LowResolutionUrl`,`mp4MediumResolutionUrl`,`mp4HighResolutionUrl`,`thumbnailUrl`,`animatedGifUrl`,`ready`,`duration`,`captionUrl` FROM `asset` WHERE `id` IN (");
        final int _inputSize = __mapKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // The third argument is false because this cursor is read in a single pass, unlike the
        // two-pass cursors of the section and stack fetchers.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // A result without an id column returns early and leaves every value null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            // Column indices are fixed to the SELECT order, 0 for id through 12 for captionUrl.
            final int _cursorIndexOfUrl = 1;
            final int _cursorIndexOfTitle = 2;
            final int _cursorIndexOfDescription = 3;
            final int _cursorIndexOfAssetType = 4;
            final int _cursorIndexOfMp4LowResolutionUrl = 5;
            final int _cursorIndexOfMp4MediumResolutionUrl = 6;
            final int _cursorIndexOfMp4HighResolutionUrl = 7;
            final int _cursorIndexOfThumbnailUrl = 8;
            final int _cursorIndexOfAnimatedGifUrl = 9;
            final int _cursorIndexOfReady = 10;
            final int _cursorIndexOfDuration = 11;
            final int _cursorIndexOfCaptionUrl = 12;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // containsKey skips rows whose id is not a requested key, so the map never gains
                // new entries.
                if (_map.containsKey(_tmpKey)) {
                    final DbSharpenAsset _item_1;
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpUrl;
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    final String _tmpTitle;
                    // url, title and assetType are read with getString directly with no NULL
                    // branch, matching the columns the asset adapter binds without one.
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpAssetType;
                    _tmpAssetType = _cursor.getString(_cursorIndexOfAssetType);
                    final String _tmpMp4LowResolutionUrl;
                    if (_cursor.isNull(_cursorIndexOfMp4LowResolutionUrl)) {
                        _tmpMp4LowResolutionUrl = null;
                    } else {
                        _tmpMp4LowResolutionUrl = _cursor.getString(_cursorIndexOfMp4LowResolutionUrl);
                    }
                    final String _tmpMp4MediumResolutionUrl;
                    if (_cursor.isNull(_cursorIndexOfMp4MediumResolutionUrl)) {
                        _tmpMp4MediumResolutionUrl = null;
                    } else {
                        _tmpMp4MediumResolutionUrl = _cursor.getString(_cursorIndexOfMp4MediumResolutionUrl);
                    }
                    final String _tmpMp4HighResolutionUrl;
                    if (_cursor.isNull(_cursorIndexOfMp4HighResolutionUrl)) {
                        _tmpMp4HighResolutionUrl = null;
                    } else {
                        _tmpMp4HighResolutionUrl = _cursor.getString(_cursorIndexOfMp4HighResolutionUrl);
                    }
                    final String _tmpThumbnailUrl;
                    if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null;
                    } else {
                        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                    }
                    final String _tmpAnimatedGifUrl;
                    if (_cursor.isNull(_cursorIndexOfAnimatedGifUrl)) {
                        _tmpAnimatedGifUrl = null;
                    } else {
                        _tmpAnimatedGifUrl = _cursor.getString(_cursorIndexOfAnimatedGifUrl);
                    }
                    // ready reads back as null, as false for 0 or as true otherwise, matching the
                    // 1 or 0 written by CourseDao_Impl$3.
                    final Boolean _tmpReady;
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfReady)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfReady);
                    }
                    if (_tmp == null) {
                        _tmpReady = null;
                    } else {
                        _tmpReady = _tmp != 0;
                    }
                    final Double _tmpDuration;
                    if (_cursor.isNull(_cursorIndexOfDuration)) {
                        _tmpDuration = null;
                    } else {
                        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
                    }
                    final String _tmpCaptionUrl;
                    if (_cursor.isNull(_cursorIndexOfCaptionUrl)) {
                        _tmpCaptionUrl = null;
                    } else {
                        _tmpCaptionUrl = _cursor.getString(_cursorIndexOfCaptionUrl);
                    }
                    _item_1 = new DbSharpenAsset(_tmpId,_tmpUrl,_tmpTitle,_tmpDescription,_tmpAssetType,_tmpMp4LowResolutionUrl,_tmpMp4MediumResolutionUrl,_tmpMp4HighResolutionUrl,_tmpThumbnailUrl,_tmpAnimatedGifUrl,_tmpReady,_tmpDuration,_tmpCaptionUrl);
                    // put replaces the null placeholder for this id; the key set itself stays the
                    // same.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Works like the asset fetcher but for subjects: each requested subject id's null is replaced
     * by a DbSubject built from its row, and ids with no row stay null.
     */
    public final void __fetchRelationshipsubjectEsSubject(final ArrayMap<String, DbSubject> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                __fetchRelationshipsubjectEsSubject(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`name`,`description`,`status` FROM `subject` WHERE `id` IN (");
        final int _inputSize = __mapKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // A result lacking an id column returns with all values still null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfDescription = 2;
            final int _cursorIndexOfStatus = 3;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final DbSubject _item_1;
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final PubStatus _tmpStatus;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfStatus);
                    // Status passes through stringToStatus, so stored text outside the eight enum
                    // names throws and ends the whole read.
                    _tmpStatus = stringToStatus(_tmp);
                    _item_1 = new DbSubject(_tmpId,_tmpName,_tmpDescription,_tmpStatus);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills one keyword list per course id by joining course_keyword to keyword, appending a
     * DbKeyword to the list of each row's courseId. Lists arrive empty from CourseDao_Impl$10 and
     * stay empty for courses with no links.
     */
    public final void __fetchRelationshipcourseKeywordEcourseKeyword(final ArrayMap<String, ArrayList<DbKeyword>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipcourseKeywordEcourseKeyword(map);
                return Unit.INSTANCE;
            });
            return;
        }
        // Because of the INNER JOIN, a course_keyword link whose keyword row is missing returns no
        // row and adds nothing.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `keyword`.`id` AS `id`,`keyword`.`name` AS `name`,_junction.`courseId` FROM `course_keyword` AS _junction INNER JOIN `keyword` ON (_junction.`keywordId` = `keyword`.`id`) WHERE _junction.`courseId` IN (");
        final int _inputSize = __mapKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Index 2 is _junction.courseId, the third selected column; rows are grouped by it
            // rather than by keyword id.
            final int _itemKeyIndex = 2;
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<DbKeyword> _tmpRelation = _map.get(_tmpKey);
                // A null list means the courseId was not requested and the row is skipped;
                // duplicate junction rows append duplicate keywords.
                if (_tmpRelation != null) {
                    final DbKeyword _item_1;
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    _item_1 = new DbKeyword(_tmpId,_tmpName);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills one DbSectionView list per course id from course_section joined to section, and loads
     * each section's stacks too. It walks the joined cursor twice: first to collect section ids,
     * then, once the stack fetch has filled those lists, to build the section views.
     */
    public final void __fetchRelationshipcourseSectionEcourseSection(final ArrayMap<String, ArrayList<DbSectionView>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipcourseSectionEcourseSection(map);
                return Unit.INSTANCE;
            });
            return;
        }
        // The INNER JOIN drops course_section links whose section row is missing, so such links
        // add nothing to the course's list.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `section`.`id` AS `id`,`section`.`title` AS `title`,`section`.`description` AS `description`,`section`.`status` AS `status`,_junction.`courseId` FROM `course_section` AS _junction INNER JOIN `section` ON (_junction.`sectionId` = `section`.`id`) WHERE _junction.`courseId` IN (");
        final int _inputSize = __mapKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // This cursor is walked twice, for keys and then for rows, with a rewind between the two
        // passes.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true);
        try {
            // Index 4 is _junction.courseId, the fifth selected column, which picks the course
            // list a section joins.
            final int _itemKeyIndex = 4;
            // Stack lists are keyed by section id, not course id, because stacks hang off
            // sections.
            final ArrayMap<String, ArrayList<DbStackView>> _collectionStacks = new ArrayMap<String, ArrayList<DbStackView>>();
            while (_cursor.moveToNext()) {
                // Column 0 is the section id; each distinct section gets one empty stack list, so
                // a section linked to two courses has a single key.
                final String _tmpKey = _cursor.getString(0);
                if (!_collectionStacks.containsKey(_tmpKey)) {
                    _collectionStacks.put(_tmpKey, new ArrayList<DbStackView>());
                }
            }
            // Rewinding and fetching stacks before the second pass means every stack list is
            // complete by the time a section view is built.
            _cursor.moveToPosition(-1);
            __fetchRelationshipsectionStackEsectionStack(_collectionStacks);
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfDescription = 2;
            final int _cursorIndexOfStatus = 3;
            while (_cursor.moveToNext()) {
                // The course list is chosen by the junction courseId; a null list means that
                // course was not requested and the row is skipped.
                final ArrayList<DbSectionView> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final DbSectionView _item_1;
                    final DbSection _tmpSection;
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final PubStatus _tmpStatus;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfStatus);
                    _tmpStatus = stringToStatus(_tmp);
                    // The DbSection is rebuilt from the joined columns, with status converted by
                    // stringToStatus, which throws on unknown text.
                    _tmpSection = new DbSection(_tmpId,_tmpTitle,_tmpDescription,_tmpStatus);
                    final ArrayList<DbStackView> _tmpStacksCollection;
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(0);
                    // The stack list is looked up by section id, so when one section appears under
                    // two courses both views hold the same list object.
                    _tmpStacksCollection = _collectionStacks.get(_tmpKey_1);
                    _item_1 = new DbSectionView(_tmpSection,_tmpStacksCollection);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills one DbStackView list per section id from section_stack joined to stack, resolving each
     * stack's concept, thumbnail asset and keywords. A first pass gathers concept ids, thumbnail
     * ids and stack ids, the three child fetchers run, and a second pass builds the rows into
     * views.
     */
    public final void __fetchRelationshipsectionStackEsectionStack(final ArrayMap<String, ArrayList<DbStackView>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipsectionStackEsectionStack(map);
                return Unit.INSTANCE;
            });
            return;
        }
        // Only links with an existing stack row come back, and sectionId is selected last so the
        // stack columns keep positions 0 to 5.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `stack`.`id` AS `id`,`stack`.`title` AS `title`,`stack`.`status` AS `status`,`stack`.`description` AS `description`,`stack`.`conceptId` AS `conceptId`,`stack`.`thumbnailId` AS `thumbnailId`,_junction.`sectionId` FROM `section_stack` AS _junction INNER JOIN `stack` ON (_junction.`stackId` = `stack`.`id`) WHERE _junction.`sectionId` IN (");
        final int _inputSize = __mapKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true);
        try {
            // Index 6 is _junction.sectionId, the seventh selected column, after the six stack
            // columns.
            final int _itemKeyIndex = 6;
            final ArrayMap<String, DbConcept> _collectionConcept = new ArrayMap<String, DbConcept>();
            final ArrayMap<String, DbSharpenAsset> _collectionThumbnail = new ArrayMap<String, DbSharpenAsset>();
            // Concepts and thumbnails are keyed by id with null placeholders, keywords by stack id
            // with empty lists.
            final ArrayMap<String, ArrayList<DbKeyword>> _collectionKeywords = new ArrayMap<String, ArrayList<DbKeyword>>();
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                // Column 4 is conceptId and column 5 is thumbnailId; a null id adds no key, so
                // that stack gets a null concept or thumbnail.
                if (_cursor.isNull(4)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(4);
                }
                if (_tmpKey != null) {
                    _collectionConcept.put(_tmpKey, null);
                }
                final String _tmpKey_1;
                if (_cursor.isNull(5)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _cursor.getString(5);
                }
                if (_tmpKey_1 != null) {
                    _collectionThumbnail.put(_tmpKey_1, null);
                }
                // Column 0 is the stack id; each distinct stack gets one empty keyword list.
                final String _tmpKey_2 = _cursor.getString(0);
                if (!_collectionKeywords.containsKey(_tmpKey_2)) {
                    _collectionKeywords.put(_tmpKey_2, new ArrayList<DbKeyword>());
                }
            }
            // The rewind lets the second loop start again from the first row once the child
            // fetchers have filled the maps.
            _cursor.moveToPosition(-1);
            __fetchRelationshipstackConceptEconcept(_collectionConcept);
            // This is the same asset fetcher the course view uses, here given stack thumbnail ids.
            __fetchRelationshipasssetEsAssets(_collectionThumbnail);
            __fetchRelationshipstackKeywordEstackKeyword(_collectionKeywords);
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfStatus = 2;
            final int _cursorIndexOfDescription = 3;
            final int _cursorIndexOfConceptId = 4;
            final int _cursorIndexOfThumbnailId = 5;
            while (_cursor.moveToNext()) {
                // The owning section's list is chosen by the junction sectionId; rows for sections
                // that were not requested are skipped.
                final ArrayList<DbStackView> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final DbStackView _item_1;
                    final DbStack _tmpStack;
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final PubStatus _tmpStatus;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfStatus);
                    // Status is read before description because the stack SELECT puts status
                    // third.
                    _tmpStatus = stringToStatus(_tmp);
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpConceptId;
                    if (_cursor.isNull(_cursorIndexOfConceptId)) {
                        _tmpConceptId = null;
                    } else {
                        _tmpConceptId = _cursor.getString(_cursorIndexOfConceptId);
                    }
                    final String _tmpThumbnailId;
                    if (_cursor.isNull(_cursorIndexOfThumbnailId)) {
                        _tmpThumbnailId = null;
                    } else {
                        _tmpThumbnailId = _cursor.getString(_cursorIndexOfThumbnailId);
                    }
                    // The DbStack keeps the raw conceptId and thumbnailId alongside the resolved
                    // objects attached next.
                    _tmpStack = new DbStack(_tmpId,_tmpTitle,_tmpStatus,_tmpDescription,_tmpConceptId,_tmpThumbnailId);
                    final DbConcept _tmpConceptCollection;
                    final String _tmpKey_3;
                    if (_cursor.isNull(_cursorIndexOfConceptId)) {
                        _tmpKey_3 = null;
                    } else {
                        _tmpKey_3 = _cursor.getString(_cursorIndexOfConceptId);
                    }
                    if (_tmpKey_3 != null) {
                        // get returns null if the concept fetch found no row for this id, because
                        // its placeholder stayed null.
                        _tmpConceptCollection = _collectionConcept.get(_tmpKey_3);
                    } else {
                        _tmpConceptCollection = null;
                    }
                    final DbSharpenAsset _tmpThumbnailCollection;
                    final String _tmpKey_4;
                    if (_cursor.isNull(_cursorIndexOfThumbnailId)) {
                        _tmpKey_4 = null;
                    } else {
                        _tmpKey_4 = _cursor.getString(_cursorIndexOfThumbnailId);
                    }
                    if (_tmpKey_4 != null) {
                        _tmpThumbnailCollection = _collectionThumbnail.get(_tmpKey_4);
                    } else {
                        _tmpThumbnailCollection = null;
                    }
                    final ArrayList<DbKeyword> _tmpKeywordsCollection;
                    final String _tmpKey_5;
                    _tmpKey_5 = _cursor.getString(0);
                    // Keywords are looked up by stack id, so a stack listed under two sections
                    // shares one keyword list.
                    _tmpKeywordsCollection = _collectionKeywords.get(_tmpKey_5);
                    _item_1 = new DbStackView(_tmpStack,_tmpConceptCollection,_tmpThumbnailCollection,_tmpKeywordsCollection);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Follows the course keyword join over stack_keyword instead, grouped by stackId at index 2,
     * appending a DbKeyword to the list of each requested stack.
     */
    public final void __fetchRelationshipstackKeywordEstackKeyword(final ArrayMap<String, ArrayList<DbKeyword>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipstackKeywordEstackKeyword(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `keyword`.`id` AS `id`,`keyword`.`name` AS `name`,_junction.`stackId` FROM `stack_keyword` AS _junction INNER JOIN `keyword` ON (_junction.`keywordId` = `keyword`.`id`) WHERE _junction.`stackId` IN (");
        final int _inputSize = __mapKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = 2;
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // A null list means the stackId was not requested and the row is skipped.
                final ArrayList<DbKeyword> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final DbKeyword _item_1;
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    _item_1 = new DbKeyword(_tmpId,_tmpName);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills a map of concept id to DbConcept in place, keeping the null placeholder for ids with
     * no concept row; only the stack fetcher calls it.
     */
    public final void __fetchRelationshipstackConceptEconcept(final ArrayMap<String, DbConcept> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                __fetchRelationshipstackConceptEconcept(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`title`,`description` FROM `concept` WHERE `id` IN (");
        final int _inputSize = __mapKeySet.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Without an id column every value stays null; otherwise columns are read at the fixed
            // SELECT positions 0 to 2.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfDescription = 2;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final DbConcept _item_1;
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    _item_1 = new DbConcept(_tmpId,_tmpTitle,_tmpDescription);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps each PubStatus to its name as stored text, for example IN_REVIEW to "IN_REVIEW". A null
     * value throws NullPointerException at the switch, and a constant not listed reaches the
     * default and throws IllegalArgumentException.
     */
    public static String statusToString(final CourseDao_Impl dao, final PubStatus _value) {
        switch (_value) {
            case DRAFT:
                return "DRAFT";
            case COMPLETE:
                return "COMPLETE";
            case PENDING_REVIEW:
                return "PENDING_REVIEW";
            case IN_REVIEW:
                return "IN_REVIEW";
            case APPROVED:
                return "APPROVED";
            case REJECTED:
                return "REJECTED";
            case PUBLISHED:
                return "PUBLISHED";
            case UNKNOWN__:
                return "UNKNOWN__";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Inverse of statusToString, used on every status column read: "APPROVED" gives
     * PubStatus.APPROVED. Matching is exact and case-sensitive, so "approved" throws
     * IllegalArgumentException, and a null string throws NullPointerException at the switch.
     */
    public static PubStatus stringToStatus(final String _value) {
        switch (_value) {
            case "DRAFT":
                return PubStatus.DRAFT;
            case "COMPLETE":
                return PubStatus.COMPLETE;
            case "PENDING_REVIEW":
                return PubStatus.PENDING_REVIEW;
            case "IN_REVIEW":
                return PubStatus.IN_REVIEW;
            case "APPROVED":
                return PubStatus.APPROVED;
            case "REJECTED":
                return PubStatus.REJECTED;
            case "PUBLISHED":
                return PubStatus.PUBLISHED;
            case "UNKNOWN__":
                return PubStatus.UNKNOWN__;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}
