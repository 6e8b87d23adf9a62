/*
 * Maps every cursor row into a DbRediEvent with twenty constructor arguments. The column positions
 * are looked up by name once, before the loop, and then reused for each row. Plain text columns
 * and nullable numeric columns pass null through. createdAt and updatedAt, choiceContentId and
 * meta first go through the dao's converters. No constructor sets the two fields, so statement
 * must be assigned before call(), because the finally block calls statement.j() on it.
 */
package com.landeto.redi.data.progress;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import bc.b_2;

import d9.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jk.i;

/**
 * Reads every DbRediEvent row returned by the statement and releases the statement afterwards.
 */
class RediEventsCallable implements Callable<List<DbRediEvent>> {
    /**
     * This field is neither final nor set by a constructor, so its value is whatever was assigned
     * before call() runs.
     */
    RoomSQLiteQuery statement;
    /**
     * This field is used only to reach the database and the converters through
     * ProgressEventDao_Impl's static getters.
     */
    ProgressEventDao_Impl dao;

    @Override
    public List<DbRediEvent> call() throws Exception {
        // The cursor comes from b_2.h with the dao's database, this statement and false.
        final Cursor _cursor = b_2.h(ProgressEventDao_Impl.getDb(dao), statement, false);
        try {
            // All twenty indices are found by column name once per call rather than once per row.
            // The loop then reads through these indices instead of fixed positions, so the select
            // list does not have to follow this order.
            final int _cursorIndexOfId = c_2.q(_cursor, "id");
            final int _cursorIndexOfCreatedAt = c_2.q(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = c_2.q(_cursor, "updatedAt");
            final int _cursorIndexOfTitleContentId = c_2.q(_cursor, "titleContentId");
            final int _cursorIndexOfChapterContentId = c_2.q(_cursor, "chapterContentId");
            final int _cursorIndexOfChapterSectionContentId = c_2.q(_cursor, "chapterSectionContentId");
            final int _cursorIndexOfDisplayCardContentId = c_2.q(_cursor, "displayCardContentId");
            final int _cursorIndexOfLearningObjectiveContentId = c_2.q(_cursor, "learningObjectiveContentId");
            final int _cursorIndexOfQuestionContentId = c_2.q(_cursor, "questionContentId");
            final int _cursorIndexOfMediaCollectionContentId = c_2.q(_cursor, "mediaCollectionContentId");
            final int _cursorIndexOfRediMediaContentId = c_2.q(_cursor, "rediMediaContentId");
            final int _cursorIndexOfChoiceContentId = c_2.q(_cursor, "choiceContentId");
            final int _cursorIndexOfMeta = c_2.q(_cursor, "meta");
            final int _cursorIndexOfCorrect = c_2.q(_cursor, "correct");
            final int _cursorIndexOfUserId = c_2.q(_cursor, "userId");
            final int _cursorIndexOfServerSynced = c_2.q(_cursor, "serverSynced");
            final int _cursorIndexOfInstanceId = c_2.q(_cursor, "instanceId");
            final int _cursorIndexOfEventType = c_2.q(_cursor, "eventType");
            final int _cursorIndexOfDisplayCardType = c_2.q(_cursor, "displayCardType");
            final int _cursorIndexOfCategory = c_2.q(_cursor, "category");
            // The list is pre-sized to the row count, so an empty result gives an empty list,
            // never null.
            final List<DbRediEvent> _result = new ArrayList<DbRediEvent>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DbRediEvent _item;
                final String _tmpId;
                // The id stays null when the column is SQL null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final Long _tmp;
                // createdAt is read as a nullable Long so that a missing value reaches toInstant
                // as null rather than as 0.
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final i _tmpCreatedAt;
                _tmpCreatedAt = ProgressEventDao_Impl.getConverters(dao).toInstant(_tmp);
                final Long _tmp_1;
                // updatedAt has its own temporary and its own toInstant call, so a null here has
                // no effect on createdAt.
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                final i _tmpUpdatedAt;
                _tmpUpdatedAt = ProgressEventDao_Impl.getConverters(dao).toInstant(_tmp_1);
                final String _tmpTitleContentId;
                if (_cursor.isNull(_cursorIndexOfTitleContentId)) {
                    _tmpTitleContentId = null;
                } else {
                    _tmpTitleContentId = _cursor.getString(_cursorIndexOfTitleContentId);
                }
                final String _tmpChapterContentId;
                if (_cursor.isNull(_cursorIndexOfChapterContentId)) {
                    _tmpChapterContentId = null;
                } else {
                    _tmpChapterContentId = _cursor.getString(_cursorIndexOfChapterContentId);
                }
                final String _tmpChapterSectionContentId;
                if (_cursor.isNull(_cursorIndexOfChapterSectionContentId)) {
                    _tmpChapterSectionContentId = null;
                } else {
                    _tmpChapterSectionContentId = _cursor.getString(_cursorIndexOfChapterSectionContentId);
                }
                final String _tmpDisplayCardContentId;
                if (_cursor.isNull(_cursorIndexOfDisplayCardContentId)) {
                    _tmpDisplayCardContentId = null;
                } else {
                    _tmpDisplayCardContentId = _cursor.getString(_cursorIndexOfDisplayCardContentId);
                }
                final String _tmpLearningObjectiveContentId;
                if (_cursor.isNull(_cursorIndexOfLearningObjectiveContentId)) {
                    _tmpLearningObjectiveContentId = null;
                } else {
                    _tmpLearningObjectiveContentId = _cursor.getString(_cursorIndexOfLearningObjectiveContentId);
                }
                final String _tmpQuestionContentId;
                if (_cursor.isNull(_cursorIndexOfQuestionContentId)) {
                    _tmpQuestionContentId = null;
                } else {
                    _tmpQuestionContentId = _cursor.getString(_cursorIndexOfQuestionContentId);
                }
                final String _tmpMediaCollectionContentId;
                if (_cursor.isNull(_cursorIndexOfMediaCollectionContentId)) {
                    _tmpMediaCollectionContentId = null;
                } else {
                    _tmpMediaCollectionContentId = _cursor.getString(_cursorIndexOfMediaCollectionContentId);
                }
                final String _tmpRediMediaContentId;
                if (_cursor.isNull(_cursorIndexOfRediMediaContentId)) {
                    _tmpRediMediaContentId = null;
                } else {
                    _tmpRediMediaContentId = _cursor.getString(_cursorIndexOfRediMediaContentId);
                }
                final String _tmp_2;
                // The single choiceContentId text column becomes a List<String> through
                // parseChoices. A SQL null reaches parseChoices as null.
                if (_cursor.isNull(_cursorIndexOfChoiceContentId)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfChoiceContentId);
                }
                final List<String> _tmpChoiceContentIds;
                _tmpChoiceContentIds = ProgressEventDao_Impl.getConverters(dao).parseChoices(_tmp_2);
                final String _tmp_3;
                // The meta text goes through parseMeta to become a bl.c_2 value. A null column
                // passes null to it.
                if (_cursor.isNull(_cursorIndexOfMeta)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfMeta);
                }
                final bl.c_2 _tmpMeta;
                _tmpMeta = ProgressEventDao_Impl.getConverters(dao).parseMeta(_tmp_3);
                final Integer _tmp_4;
                // correct keeps three states. SQL null gives a null Boolean, 0 gives false and any
                // other integer gives true, so for example 2 becomes true.
                if (_cursor.isNull(_cursorIndexOfCorrect)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfCorrect);
                }
                final Boolean _tmpCorrect;
                final Integer _tmp_5 = _tmp_4;
                if (_tmp_5 == null) {
                    _tmpCorrect = null;
                } else {
                    _tmpCorrect = _tmp_5 != 0;
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final boolean _tmpServerSynced;
                final int _tmp_6;
                // serverSynced is read with no null check into a primitive boolean: 0 gives false
                // and any nonzero value gives true.
                _tmp_6 = _cursor.getInt(_cursorIndexOfServerSynced);
                _tmpServerSynced = _tmp_6 != 0;
                final Integer _tmpInstanceId;
                // instanceId is read as a nullable Integer through getInt, not as text.
                if (_cursor.isNull(_cursorIndexOfInstanceId)) {
                    _tmpInstanceId = null;
                } else {
                    _tmpInstanceId = _cursor.getInt(_cursorIndexOfInstanceId);
                }
                final String _tmpEventType;
                if (_cursor.isNull(_cursorIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
                }
                final String _tmpDisplayCardType;
                if (_cursor.isNull(_cursorIndexOfDisplayCardType)) {
                    _tmpDisplayCardType = null;
                } else {
                    _tmpDisplayCardType = _cursor.getString(_cursorIndexOfDisplayCardType);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                // The arguments follow the same order as the index lookups above. A new column
                // needs a lookup, a read and a slot here at the matching position.
                _item = new DbRediEvent(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitleContentId,_tmpChapterContentId,_tmpChapterSectionContentId,_tmpDisplayCardContentId,_tmpLearningObjectiveContentId,_tmpQuestionContentId,_tmpMediaCollectionContentId,_tmpRediMediaContentId,_tmpChoiceContentIds,_tmpMeta,_tmpCorrect,_tmpUserId,_tmpServerSynced,_tmpInstanceId,_tmpEventType,_tmpDisplayCardType,_tmpCategory);
                _result.add(_item);
            }
            // All rows are already copied into objects, so the list stays valid after the cursor
            // is closed.
            return _result;
        } finally {
            _cursor.close();
            // This runs after the cursor is closed and on every exit path, including when a
            // converter throws.
            statement.j();
        }
    }
}
