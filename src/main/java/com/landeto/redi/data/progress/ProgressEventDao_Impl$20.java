/*
 * Reads every row of an event query into a list of DbRediEvent, in cursor order, using the same
 * column mapping as the single-event reader above. An empty cursor yields an empty list, never
 * null. No transaction is opened, and the cursor is closed in the finally on every path. The
 * statement is passed to j() only from finalize, so each call() runs the same statement object.
 */
package com.landeto.redi.data.progress;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import bc.b_2;

import com.landeto.redi.data.db.Converters;

import d9.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jk.i;

class ProgressEventDao_Impl$20 implements Callable {
  /**
   * Source of the database and of the converters object checked before each conversion.
   */
  final ProgressEventDao_Impl dao;
  /**
   * The query run on every call(); held until finalize.
   */
  final RoomSQLiteQuery statement;

  /**
   * Reached when the collector finalizes this object, so j() does not follow each call().
   */
  @Override
  public final void finalize() {
    statement.j();
  }

  @Override
  public final Object call() throws Exception {
    // Passes false like the single-event reader; only the book readers above pass true.
    final Cursor _cursor = b_2.h(ProgressEventDao_Impl.getDb(dao), statement, false);
    try {
      // Every index is looked up once by name before the loop, so no row repeats a name lookup.
      final int _cursorIndexOfId = c_2.q(_cursor, "id");
      final int _cursorIndexOfCreatedAt = c_2.q(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = c_2.q(_cursor, "updatedAt");
      final int _cursorIndexOfTitleContentId = c_2.q(_cursor, "titleContentId");
      final int _cursorIndexOfChapterContentId = c_2.q(_cursor, "chapterContentId");
      final int _cursorIndexOfSectionContentId = c_2.q(_cursor, "chapterSectionContentId");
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
      // Sized from getCount so the list holds every row without growing; for an empty cursor the
      // capacity is 0.
      final List<DbRediEvent> _result = new ArrayList<DbRediEvent>(_cursor.getCount());
      // moveToNext from the starting position visits each row once, the first row included.
      while (_cursor.moveToNext()) {
        final DbRediEvent _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Long _tmp;
        // A NULL createdAt or updatedAt is passed to Converters.fromTimestamp as null, not as 0.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        // getClass() discards its result; it only throws NullPointerException if getConverters
        // returns null.
        ProgressEventDao_Impl.getConverters(dao).getClass();
        final i _tmpCreatedAt;
        _tmpCreatedAt = Converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        ProgressEventDao_Impl.getConverters(dao).getClass();
        final i _tmpUpdatedAt;
        _tmpUpdatedAt = Converters.fromTimestamp(_tmp_1);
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
        if (_cursor.isNull(_cursorIndexOfSectionContentId)) {
          _tmpChapterSectionContentId = null;
        } else {
          _tmpChapterSectionContentId = _cursor.getString(_cursorIndexOfSectionContentId);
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
        // choiceContentId is held as one text value and expanded by toStringList into the event's
        // List<String>.
        if (_cursor.isNull(_cursorIndexOfChoiceContentId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfChoiceContentId);
        }
        ProgressEventDao_Impl.getConverters(dao).getClass();
        final List<String> _tmpChoiceContentId;
        _tmpChoiceContentId = Converters.toStringList(_tmp_2);
        final String _tmp_3;
        // meta text is converted by toMeta into the bl.c_2 value stored on the event.
        if (_cursor.isNull(_cursorIndexOfMeta)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMeta);
        }
        ProgressEventDao_Impl.getConverters(dao).getClass();
        final bl.c_2 _tmpMeta;
        _tmpMeta = Converters.toMeta(_tmp_3);
        final Boolean _tmpCorrect;
        final Integer _tmp_4;
        // correct keeps three states: NULL gives null, 0 gives false, and any other integer such
        // as 1 gives true.
        if (_cursor.isNull(_cursorIndexOfCorrect)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCorrect);
        }
        if (_tmp_4 == null) {
          _tmpCorrect = null;
        } else {
          _tmpCorrect = _tmp_4 != 0;
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpServerSynced;
        final int _tmp_5;
        // serverSynced is read with no isNull check; a nonzero value gives true.
        _tmp_5 = _cursor.getInt(_cursorIndexOfServerSynced);
        _tmpServerSynced = _tmp_5 != 0;
        final Integer _tmpInstanceId;
        // instanceId is boxed so that a NULL column stays null.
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
        // A new DbRediEvent is built for each row; its twenty arguments follow the constructor's
        // order from id to category.
        _item = new DbRediEvent(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitleContentId,_tmpChapterContentId,_tmpChapterSectionContentId,_tmpDisplayCardContentId,_tmpLearningObjectiveContentId,_tmpQuestionContentId,_tmpMediaCollectionContentId,_tmpRediMediaContentId,_tmpChoiceContentId,_tmpMeta,_tmpCorrect,_tmpUserId,_tmpServerSynced,_tmpInstanceId,_tmpEventType,_tmpDisplayCardType,_tmpCategory);
        // Rows are appended in cursor order, so the list keeps the order the query returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here also covers an exception raised partway through the loop; the events built so
      // far are then dropped with the list.
      _cursor.close();
    }
  }

  /**
   * Stores both references; the query runs only when call() is invoked.
   */
  public ProgressEventDao_Impl$20(final ProgressEventDao_Impl dao,
      final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }
}
