/*
 * Runs a bound Room query through the DAO's database and collects the first column of every row as
 * a string. NULL values are kept as null entries in the list, and afterwards the cursor is closed
 * and the query released.
 */
package com.landeto.redi.data.progress;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import dbquery.QueryRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class StringListCallable implements Callable<List<String>> {
    ProgressEventDao_Impl dao;
    RoomSQLiteQuery statement;

    @Override
    public List<String> call() throws Exception {
        final Cursor _cursor = QueryRunner.query(ProgressEventDao_Impl.getDb(dao), statement, false);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Only column index 0 is read, so any further selected columns are ignored.
                if (_cursor.isNull(0)) {
                    _item = null;
                }
                else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        }
        finally {
            _cursor.close();
            statement.release();
        }
    }
}
