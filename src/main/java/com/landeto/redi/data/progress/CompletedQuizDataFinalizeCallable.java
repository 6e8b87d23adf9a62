package com.landeto.redi.data.progress;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import bc.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jk.i;

/**
 * Reads completed-quiz rows by fixed column position. statement.j() is not called from call(). It
 * runs only in finalize, so repeated call() runs share the same statement.
 */
class CompletedQuizDataFinalizeCallable implements Callable<List<DbCompletedQuizData>> {
    RoomSQLiteQuery statement;
    ProgressEventDao_Impl dao;

    @Override
    public List<DbCompletedQuizData> call() throws Exception {
        final Cursor _cursor = b_2.h(ProgressEventDao_Impl.getDb(dao), statement, false);
        try {
            final List<DbCompletedQuizData> _result = new ArrayList<DbCompletedQuizData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DbCompletedQuizData _item;
                final Long _tmp;
                // Columns are read by index 0 to 6. The query must select createdAt, chapter id,
                // title id, instance id, answered count, correct count and question count in exactly this order.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                final i _tmpCreatedAtInstant;
                _tmpCreatedAtInstant = ProgressEventDao_Impl.getConverters(dao).toInstant(_tmp);
                final String _tmpChapterContentId;
                if (_cursor.isNull(1)) {
                    _tmpChapterContentId = null;
                } else {
                    _tmpChapterContentId = _cursor.getString(1);
                }
                final String _tmpTitleContentId;
                if (_cursor.isNull(2)) {
                    _tmpTitleContentId = null;
                } else {
                    _tmpTitleContentId = _cursor.getString(2);
                }
                final String _tmpInstanceId;
                if (_cursor.isNull(3)) {
                    _tmpInstanceId = null;
                } else {
                    _tmpInstanceId = _cursor.getString(3);
                }
                final int _tmpInstanceQuestionCount;
                // Columns 4 to 6 have no isNull check and always yield an int.
                _tmpInstanceQuestionCount = _cursor.getInt(4);
                final int _tmpCorrectCount;
                _tmpCorrectCount = _cursor.getInt(5);
                final int _tmpQuestionCount;
                _tmpQuestionCount = _cursor.getInt(6);
                // The constructor takes the question count before the answered and correct counts, unlike the
                // column order 4, 5, 6.
                _item = new DbCompletedQuizData(_tmpCreatedAtInstant,_tmpChapterContentId,_tmpTitleContentId,_tmpInstanceId,_tmpQuestionCount,_tmpInstanceQuestionCount,_tmpCorrectCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Only the cursor is closed here; statement.j() is left to finalize.
            _cursor.close();
        }
    }

    // The statement is released only once this callable is garbage collected.
    @Override
    public final void finalize() {
        statement.j();
    }
}
