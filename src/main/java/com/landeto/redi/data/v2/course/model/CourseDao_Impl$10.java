/*
 * Loads one course with its thumbnail asset, subject, sections and keywords as a DbCourseView, and
 * is the body that the Flow from CourseDao_Impl.observeCourse runs again after each change. Each
 * run opens a transaction and walks the course cursor once to gather the keys of each relation
 * into ArrayMaps. It hands those maps to the dao's relationship fetchers, which fill them in
 * place, then reads the cursor again to build the result from its first row. The bound query is
 * kept across runs and released only in finalize.
 */
package com.landeto.redi.data.v2.course.model;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.landeto.redi.data.v2.course.view.DbCourseView;
import com.landeto.redi.data.v2.course.view.DbSectionView;
import com.landeto.redi.data.v2.courses.PubStatus;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

class CourseDao_Impl$10 implements Callable<DbCourseView> {
    final CourseDao_Impl dao;
    /**
     * The course-by-id query with its id already bound; every run reuses it, so call never
     * releases it.
     */
    final RoomSQLiteQuery val$_statement;

    public CourseDao_Impl$10(CourseDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.val$_statement = roomSQLiteQuery;
    }

    @Override
    public final DbCourseView call() throws Exception {
        // A Sentry child span is started only when a span is already active; otherwise each span
        // step below is skipped.
        ISpan _sentry_parentSpan = Sentry.getSpan();
        ISpan _sentry_tracingSpan = null;
        if (_sentry_parentSpan != null) {
            _sentry_tracingSpan = _sentry_parentSpan.startChild("db.sql.room", "com.landeto.redi.data.v2.course.model.CourseDao");
        }
        // The course query and the four relation queries share one transaction; endTransaction in
        // the outer finally rolls back unless setTransactionSuccessful was reached.
        CourseDao_Impl.getDb(this.dao).beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(CourseDao_Impl.getDb(this.dao), this.val$_statement, true);
            DbCourseView _result;
            try {
                // getColumnIndexOrThrow throws at once if the SELECT * result lacks any expected
                // column.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfUrn = CursorUtil.getColumnIndexOrThrow(_cursor, "urn");
                int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                int _cursorIndexOfThumbnailId = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailId");
                int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
                int _cursorIndexOfIsListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isListed");
                int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                // Thumbnail and subject maps hold one object per id, starting as null
                // placeholders; section and keyword maps hold one list per course id, starting
                // empty.
                ArrayMap<String, DbSharpenAsset> _collectionThumbnail = new ArrayMap<>();
                ArrayMap<String, DbSubject> _collectionSubject = new ArrayMap<>();
                ArrayMap<String, ArrayList<DbSectionView>> _collectionSections = new ArrayMap<>();
                ArrayMap<String, ArrayList<DbKeyword>> _collectionKeywords = new ArrayMap<>();
                while (_cursor.moveToNext()) {
                    String _tmpKey;
                    if (_cursor.isNull(_cursorIndexOfThumbnailId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfThumbnailId);
                    }
                    // A row with a null thumbnailId adds no key, so that course ends with a null
                    // thumbnail.
                    if (_tmpKey != null) {
                        _collectionThumbnail.put(_tmpKey, null);
                    }
                    String _tmpKey2;
                    if (_cursor.isNull(_cursorIndexOfSubjectId)) {
                        _tmpKey2 = null;
                    } else {
                        _tmpKey2 = _cursor.getString(_cursorIndexOfSubjectId);
                    }
                    if (_tmpKey2 != null) {
                        _collectionSubject.put(_tmpKey2, null);
                    }
                    String _tmpKey3 = _cursor.getString(_cursorIndexOfId);
                    // containsKey keeps an existing list when a course id repeats, so each id has
                    // exactly one list.
                    if (!_collectionSections.containsKey(_tmpKey3)) {
                        _collectionSections.put(_tmpKey3, new ArrayList<>());
                    }
                    String _tmpKey4 = _cursor.getString(_cursorIndexOfId);
                    if (!_collectionKeywords.containsKey(_tmpKey4)) {
                        _collectionKeywords.put(_tmpKey4, new ArrayList<>());
                    }
                }
                // The rewind lets the cursor be read again from the start once the fetchers have
                // replaced placeholders and appended to the lists in these maps.
                _cursor.moveToPosition(-1);
                this.dao.__fetchRelationshipasssetEsAssets(_collectionThumbnail);
                this.dao.__fetchRelationshipsubjectEsSubject(_collectionSubject);
                this.dao.__fetchRelationshipcourseSectionEcourseSection(_collectionSections);
                this.dao.__fetchRelationshipcourseKeywordEcourseKeyword(_collectionKeywords);
                // Only the first row becomes the result; an empty cursor gives null, which the
                // Flow emits when no course has the id.
                if (_cursor.moveToFirst()) {
                    String _tmpId = _cursor.getString(_cursorIndexOfId);
                    String _tmpUrn = _cursor.getString(_cursorIndexOfUrn);
                    String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                    String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                    String _tmpThumbnailId = _cursor.isNull(_cursorIndexOfThumbnailId) ? null : _cursor.getString(_cursorIndexOfThumbnailId);
                    String _tmpSubjectId = _cursor.isNull(_cursorIndexOfSubjectId) ? null : _cursor.getString(_cursorIndexOfSubjectId);
                    // isListed reads back as null for NULL, false for 0 and true for any other
                    // integer, so a stored 2 gives true.
                    Integer _tmp = _cursor.isNull(_cursorIndexOfIsListed) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsListed));
                    Boolean _tmpIsListed = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                    // stringToStatus throws on text outside the eight known names, which ends this
                    // run through the catch below.
                    PubStatus _tmpStatus = CourseDao_Impl.stringToStatus(_cursor.getString(_cursorIndexOfStatus));
                    DbCourse _tmpCourse = new DbCourse(_tmpId, _tmpUrn, _tmpTitle, _tmpDescription, _tmpThumbnailId, _tmpSubjectId, _tmpIsListed, _tmpStatus);
                    String _tmpKey5;
                    if (_cursor.isNull(_cursorIndexOfThumbnailId)) {
                        _tmpKey5 = null;
                    } else {
                        _tmpKey5 = _cursor.getString(_cursorIndexOfThumbnailId);
                    }
                    // getOrDefault yields null when the asset fetch found no row for the id, since
                    // the placeholder put earlier was never replaced.
                    DbSharpenAsset _tmpThumbnailCollection = _tmpKey5 != null ? _collectionThumbnail.getOrDefault(_tmpKey5, null) : null;
                    String _tmpKey6;
                    if (_cursor.isNull(_cursorIndexOfSubjectId)) {
                        _tmpKey6 = null;
                    } else {
                        _tmpKey6 = _cursor.getString(_cursorIndexOfSubjectId);
                    }
                    DbSubject _tmpSubjectCollection = _tmpKey6 != null ? _collectionSubject.getOrDefault(_tmpKey6, null) : null;
                    // The section and keyword lists are never null here, because every course id
                    // seen in the first pass got a list; they may be empty.
                    ArrayList<DbSectionView> _tmpSectionsCollection = _collectionSections.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                    ArrayList<DbKeyword> _tmpKeywordsCollection = _collectionKeywords.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                    _result = new DbCourseView(_tmpCourse, _tmpThumbnailCollection, _tmpSubjectCollection, _tmpSectionsCollection, _tmpKeywordsCollection);
                } else {
                    _result = null;
                }
                // Marked successful only once the result is built, so an exception anywhere above
                // leaves the transaction to roll back.
                CourseDao_Impl.getDb(this.dao).setTransactionSuccessful();
                if (_sentry_tracingSpan != null) {
                    _sentry_tracingSpan.setStatus(SpanStatus.OK);
                }
            } finally {
                _cursor.close();
            }
            return _result;
        } catch (Exception e) {
            // The span records INTERNAL_ERROR with the exception attached, and the exception goes
            // on to the Flow unchanged.
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                _sentry_tracingSpan.setThrowable(e);
            }
            throw e;
        } finally {
            CourseDao_Impl.getDb(this.dao).endTransaction();
            if (_sentry_tracingSpan != null) {
                _sentry_tracingSpan.finish();
            }
        }
    }

    /**
     * Release returns the query to Room's pool; it happens here, when this callable is garbage
     * collected, because the Flow may run call again at any time.
     */
    @Override
    public final void finalize() {
        this.val$_statement.release();
    }
}
