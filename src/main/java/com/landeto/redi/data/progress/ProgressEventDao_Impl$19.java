/*
 * Maps the first row of an event query into one DbRediEvent, or returns null when the cursor is
 * empty. No transaction is opened and b_2.h receives false, unlike the two book readers above.
 * createdAt, updatedAt, choiceContentId and meta pass through static Converters methods; the other
 * columns are copied across with null checks. The statement reaches j() only from finalize.
 */
package com.landeto.redi.data.progress;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import bc.b_2;

import com.landeto.redi.data.db.Converters;

import d9.c_2;

import java.util.List;
import java.util.concurrent.Callable;

import jk.i;

/**
 * Both fields are non-final and are read by call() and finalize, so they need values before either
 * runs.
 */
class ProgressEventDao_Impl$19 implements Callable {
  /**
   * Supplies the database through getDb and the converters object dereferenced before each
   * conversion.
   */
  ProgressEventDao_Impl dao;
  /**
   * The query read on each call(); it stays held until finalize hands it to j().
   */
  RoomSQLiteQuery statement;

  /**
   * Passes the statement to j() when the collector finalizes this object, not after each call().
   */
  @Override
  public final void finalize() {
    statement.j();
  }

  @Override
  public final Object call() throws Exception {
    // The cursor is closed in the finally even if a converter or the DbRediEvent constructor
    // throws.
    final Cursor _cursor = b_2.h(ProgressEventDao_Impl.getDb(dao), statement, false);
    try {
      // Indices are fetched once by column name; chapterSectionContentId is read through
      // _cursorIndexOfSectionContentId and ends up as the sixth constructor argument.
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
      final DbRediEvent _result;
      // Only the first row is mapped; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Long _tmp;
        // Timestamps are read as boxed Long so that a NULL column reaches Converters.fromTimestamp
        // as null instead of 0.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        // getClass() discards its result; its only effect is a NullPointerException, before the
        // static Converters call, when getConverters returns null.
        ProgressEventDao_Impl.getConverters(dao).getClass();
        final i _tmpCreatedAt;
        // Turns the Long read above into the i value stored as createdAt; updatedAt repeats the
        // same steps.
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
        // choiceContentId is one text column; toStringList turns it into the List<String> field
        // and receives null when the column is NULL.
        if (_cursor.isNull(_cursorIndexOfChoiceContentId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfChoiceContentId);
        }
        ProgressEventDao_Impl.getConverters(dao).getClass();
        final List<String> _tmpChoiceContentId;
        _tmpChoiceContentId = Converters.toStringList(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMeta)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMeta);
        }
        ProgressEventDao_Impl.getConverters(dao).getClass();
        final bl.c_2 _tmpMeta;
        // meta is stored as text and handed to toMeta, which yields the bl.c_2 value.
        _tmpMeta = Converters.toMeta(_tmp_3);
        final Boolean _tmpCorrect;
        final Integer _tmp_4;
        // correct has three states: NULL stays null, 0 gives false, and any other integer such as
        // 1 gives true.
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
        // serverSynced has no isNull check and becomes a primitive boolean, nonzero meaning true.
        _tmp_5 = _cursor.getInt(_cursorIndexOfServerSynced);
        _tmpServerSynced = _tmp_5 != 0;
        final Integer _tmpInstanceId;
        // instanceId stays a boxed Integer so a NULL column is kept as null.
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
        // The twenty values are passed in the DbRediEvent constructor's order, id first and
        // category last; swapping two String arguments would still compile.
        _result = new DbRediEvent(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitleContentId,_tmpChapterContentId,_tmpChapterSectionContentId,_tmpDisplayCardContentId,_tmpLearningObjectiveContentId,_tmpQuestionContentId,_tmpMediaCollectionContentId,_tmpRediMediaContentId,_tmpChoiceContentId,_tmpMeta,_tmpCorrect,_tmpUserId,_tmpServerSynced,_tmpInstanceId,_tmpEventType,_tmpDisplayCardType,_tmpCategory);
      } else {
        _result = null;
      }
      // Callers get null, not an exception, when no row matched.
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
