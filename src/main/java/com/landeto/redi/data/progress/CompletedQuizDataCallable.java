/*
 * Turns each row of a progress query into a DbCompletedQuizData and returns them all as a list.
 * The dao and the statement are fixed in the constructor. call() opens a cursor through b_2.h on
 * the dao's database and reads columns 0 to 6 by position, not by name. A finally block closes the
 * cursor and then calls statement.j(), so both steps run whether the read returns or throws.
 */
package com.landeto.redi.data.progress;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import bc.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jk.i;

class CompletedQuizDataCallable implements Callable<List<DbCompletedQuizData>> {
    /**
     * Both fields are final and set once in the constructor, so each instance stays bound to one
     * statement and one dao.
     */
    final RoomSQLiteQuery statement;
    final ProgressEventDao_Impl dao;

    public CompletedQuizDataCallable(ProgressEventDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<DbCompletedQuizData> call() throws Exception {
        // b_2.h gets the database from the dao, this statement and false, and its cursor feeds
        // everything below until the finally block.
        final Cursor _cursor = b_2.h(ProgressEventDao_Impl.getDb(dao), statement, false);
        try {
            // The capacity is the row count, so a query with no rows yields an empty list, not
            // null.
            final List<DbCompletedQuizData> _result = new ArrayList<DbCompletedQuizData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DbCompletedQuizData _item;
                final Long _tmp;
                // A SQL null in column 0 stays a null Long rather than becoming 0L, so toInstant
                // gets null for a missing timestamp.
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
                // Columns 4 to 6 are read with getInt and no null check, unlike columns 0 to 3.
                _tmpInstanceQuestionCount = _cursor.getInt(4);
                final int _tmpCorrectCount;
                _tmpCorrectCount = _cursor.getInt(5);
                final int _tmpQuestionCount;
                _tmpQuestionCount = _cursor.getInt(6);
                // The question count (column 6) is passed first, as DbCompletedQuizData takes it.
                _item = new DbCompletedQuizData(_tmpCreatedAtInstant,_tmpChapterContentId,_tmpTitleContentId,_tmpInstanceId,_tmpQuestionCount,_tmpInstanceQuestionCount,_tmpCorrectCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // This runs after close() in the same finally block, so it follows the cursor's close
            // on every exit path.
            statement.j();
        }
    }
}
