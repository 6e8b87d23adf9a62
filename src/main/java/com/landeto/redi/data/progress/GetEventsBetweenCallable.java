/*
 * Runs a bound Room query against the DAO's database and converts every returned row into a
 * DbRediEvent, producing the events in cursor order. The dao and statement are fixed at
 * construction and only read afterwards. Column indexes are resolved by name once per call. Each
 * row's nullable fields are read with isNull guards and passed through Converters where a richer
 * type is needed. Both the cursor and the query are released in the finally block, so call() must
 * not run twice on the same instance.
 */
package com.landeto.redi.data.progress;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.landeto.redi.data.db.Converters;

import cursorutil.CursorColumns;

import datetime.Timestamp;

import dbquery.QueryRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import meta.EventMeta;

class GetEventsBetweenCallable implements Callable<List<DbRediEvent>> {
    /**
     * Final and set only by the constructor. It is used solely to obtain the database through
     * ProgressEventDao_Impl.getDb.
     */
    final ProgressEventDao_Impl dao;
    /**
     * Final reference to an already bound query. call() executes it without adding bindings and
     * releases it at the end.
     */
    final RoomSQLiteQuery statement;

    @Override
    public List<DbRediEvent> call() throws Exception {
        // Acquiring the cursor before the try means a failed query leaves nothing for the finally
        // block to close.
        final Cursor _cursor = QueryRunner.query(ProgressEventDao_Impl.getDb(dao), statement, false);
        try {
            // All twenty indexes are computed before the loop, so the per-row work is plain
            // indexed reads. Each name must exist in the query result.
            final int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorColumns.columnIndex(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorColumns.columnIndex(_cursor, "updatedAt");
            final int _cursorIndexOfTitleContentId = CursorColumns.columnIndex(_cursor, "titleContentId");
            final int _cursorIndexOfChapterContentId = CursorColumns.columnIndex(_cursor, "chapterContentId");
            final int _cursorIndexOfChapterSectionContentId = CursorColumns.columnIndex(_cursor, "chapterSectionContentId");
            final int _cursorIndexOfDisplayCardContentId = CursorColumns.columnIndex(_cursor, "displayCardContentId");
            final int _cursorIndexOfLearningObjectiveContentId = CursorColumns.columnIndex(_cursor, "learningObjectiveContentId");
            final int _cursorIndexOfQuestionContentId = CursorColumns.columnIndex(_cursor, "questionContentId");
            final int _cursorIndexOfMediaCollectionContentId = CursorColumns.columnIndex(_cursor, "mediaCollectionContentId");
            final int _cursorIndexOfRediMediaContentId = CursorColumns.columnIndex(_cursor, "rediMediaContentId");
            final int _cursorIndexOfChoiceContentId = CursorColumns.columnIndex(_cursor, "choiceContentId");
            final int _cursorIndexOfMeta = CursorColumns.columnIndex(_cursor, "meta");
            final int _cursorIndexOfCorrect = CursorColumns.columnIndex(_cursor, "correct");
            final int _cursorIndexOfUserId = CursorColumns.columnIndex(_cursor, "userId");
            final int _cursorIndexOfServerSynced = CursorColumns.columnIndex(_cursor, "serverSynced");
            final int _cursorIndexOfInstanceId = CursorColumns.columnIndex(_cursor, "instanceId");
            final int _cursorIndexOfEventType = CursorColumns.columnIndex(_cursor, "eventType");
            final int _cursorIndexOfDisplayCardType = CursorColumns.columnIndex(_cursor, "displayCardType");
            final int _cursorIndexOfCategory = CursorColumns.columnIndex(_cursor, "category");
            // The capacity comes from getCount. A result of 4 rows allocates room for 4 events,
            // and an empty result returns an empty list.
            final List<DbRediEvent> _result = new ArrayList<DbRediEvent>(_cursor.getCount());
            // Rows are consumed strictly forward, each exactly once, in the order the query
            // returned them.
            while (_cursor.moveToNext()) {
                final DbRediEvent _item;
                final String _tmpId;
                // Text fields share this guard: NULL maps to null, anything else to the stored
                // string.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                }
                else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final Long _tmp;
                // Boxing into Long keeps NULL distinguishable from 0 before the value reaches
                // Converters.toTimestamp.
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                }
                else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final Timestamp _tmpCreatedAt;
                // Whatever Converters.toTimestamp returns for this Long, including for null,
                // becomes createdAt.
                _tmpCreatedAt = Converters.toTimestamp(_tmp);
                final Long _tmp2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp2 = null;
                }
                else {
                    _tmp2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                final Timestamp _tmpUpdatedAt;
                // updatedAt is converted the same way but from its own temporary, so it is
                // independent of createdAt.
                _tmpUpdatedAt = Converters.toTimestamp(_tmp2);
                final String _tmpTitleContentId;
                if (_cursor.isNull(_cursorIndexOfTitleContentId)) {
                    _tmpTitleContentId = null;
                }
                else {
                    _tmpTitleContentId = _cursor.getString(_cursorIndexOfTitleContentId);
                }
                final String _tmpChapterContentId;
                if (_cursor.isNull(_cursorIndexOfChapterContentId)) {
                    _tmpChapterContentId = null;
                }
                else {
                    _tmpChapterContentId = _cursor.getString(_cursorIndexOfChapterContentId);
                }
                final String _tmpChapterSectionContentId;
                if (_cursor.isNull(_cursorIndexOfChapterSectionContentId)) {
                    _tmpChapterSectionContentId = null;
                }
                else {
                    _tmpChapterSectionContentId = _cursor.getString(_cursorIndexOfChapterSectionContentId);
                }
                final String _tmpDisplayCardContentId;
                if (_cursor.isNull(_cursorIndexOfDisplayCardContentId)) {
                    _tmpDisplayCardContentId = null;
                }
                else {
                    _tmpDisplayCardContentId = _cursor.getString(_cursorIndexOfDisplayCardContentId);
                }
                final String _tmpLearningObjectiveContentId;
                if (_cursor.isNull(_cursorIndexOfLearningObjectiveContentId)) {
                    _tmpLearningObjectiveContentId = null;
                }
                else {
                    _tmpLearningObjectiveContentId = _cursor.getString(_cursorIndexOfLearningObjectiveContentId);
                }
                final String _tmpQuestionContentId;
                if (_cursor.isNull(_cursorIndexOfQuestionContentId)) {
                    _tmpQuestionContentId = null;
                }
                else {
                    _tmpQuestionContentId = _cursor.getString(_cursorIndexOfQuestionContentId);
                }
                final String _tmpMediaCollectionContentId;
                if (_cursor.isNull(_cursorIndexOfMediaCollectionContentId)) {
                    _tmpMediaCollectionContentId = null;
                }
                else {
                    _tmpMediaCollectionContentId = _cursor.getString(_cursorIndexOfMediaCollectionContentId);
                }
                final String _tmpRediMediaContentId;
                if (_cursor.isNull(_cursorIndexOfRediMediaContentId)) {
                    _tmpRediMediaContentId = null;
                }
                else {
                    _tmpRediMediaContentId = _cursor.getString(_cursorIndexOfRediMediaContentId);
                }
                final String _tmp3;
                // choiceContentId is read as one string; its list form is built only by the
                // converter below.
                if (_cursor.isNull(_cursorIndexOfChoiceContentId)) {
                    _tmp3 = null;
                }
                else {
                    _tmp3 = _cursor.getString(_cursorIndexOfChoiceContentId);
                }
                final List<String> _tmpChoiceContentId;
                // Converters.toStringList decides how the stored text is split into the event's
                // list, and it also receives null unchanged.
                _tmpChoiceContentId = Converters.toStringList(_tmp3);
                final String _tmp4;
                // The raw meta text, or null, is passed to Converters.toMeta to become the event's
                // EventMeta.
                if (_cursor.isNull(_cursorIndexOfMeta)) {
                    _tmp4 = null;
                }
                else {
                    _tmp4 = _cursor.getString(_cursorIndexOfMeta);
                }
                final EventMeta _tmpMeta;
                _tmpMeta = Converters.toMeta(_tmp4);
                final Integer _tmp5;
                // correct is fetched as a nullable Integer so that an unanswered row stays null
                // instead of becoming false.
                if (_cursor.isNull(_cursorIndexOfCorrect)) {
                    _tmp5 = null;
                }
                else {
                    _tmp5 = _cursor.getInt(_cursorIndexOfCorrect);
                }
                final Boolean _tmpCorrect;
                // The extra alias only renames the boxed value. Null still gives a null Boolean, 0
                // gives false, and 3 or any nonzero value gives true.
                final Integer _tmp6 = _tmp5;
                if (_tmp6 == null) {
                    _tmpCorrect = null;
                }
                else {
                    _tmpCorrect = _tmp6 != 0;
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                }
                else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final boolean _tmpServerSynced;
                final int _tmp7;
                // serverSynced has no null guard and ends as a primitive boolean, so it is always
                // true or false: 0 is false, everything else is true.
                _tmp7 = _cursor.getInt(_cursorIndexOfServerSynced);
                _tmpServerSynced = _tmp7 != 0;
                final Integer _tmpInstanceId;
                // instanceId stays a nullable Integer, so a NULL row yields null rather than 0.
                if (_cursor.isNull(_cursorIndexOfInstanceId)) {
                    _tmpInstanceId = null;
                }
                else {
                    _tmpInstanceId = _cursor.getInt(_cursorIndexOfInstanceId);
                }
                final String _tmpEventType;
                if (_cursor.isNull(_cursorIndexOfEventType)) {
                    _tmpEventType = null;
                }
                else {
                    _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
                }
                final String _tmpDisplayCardType;
                if (_cursor.isNull(_cursorIndexOfDisplayCardType)) {
                    _tmpDisplayCardType = null;
                }
                else {
                    _tmpDisplayCardType = _cursor.getString(_cursorIndexOfDisplayCardType);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                }
                else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                // The constructor is positional. Keep these twenty arguments in exactly this
                // order, because swapping two Strings would compile but corrupt fields.
                _item = new DbRediEvent(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitleContentId,_tmpChapterContentId,_tmpChapterSectionContentId,_tmpDisplayCardContentId,_tmpLearningObjectiveContentId,_tmpQuestionContentId,_tmpMediaCollectionContentId,_tmpRediMediaContentId,_tmpChoiceContentId,_tmpMeta,_tmpCorrect,_tmpUserId,_tmpServerSynced,_tmpInstanceId,_tmpEventType,_tmpDisplayCardType,_tmpCategory);
                _result.add(_item);
            }
            return _result;
        }
        finally {
            // Always runs, closing the cursor first and then returning the query to Room's pool,
            // after which the query must not be used here again.
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Stores both references as given. The query must already carry its bound arguments, because
     * call() binds nothing itself.
     */
    public GetEventsBetweenCallable(ProgressEventDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
}
