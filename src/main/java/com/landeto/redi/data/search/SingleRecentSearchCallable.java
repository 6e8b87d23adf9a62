/*
 * Reads at most one recent search through a prepared query, inside a transaction and inside a
 * Sentry child span when one is current. The dao and statement fields must be assigned before
 * call(), since the constructor leaves them null. The statement goes back to Room only from
 * finalize, so it stays usable across repeated call() invocations on one instance.
 */
package com.landeto.redi.data.search;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

// Reads the first recent search row of the statement, or null if there is none.
class SingleRecentSearchCallable implements Callable<DbRecentSearch> {
    RecentSearchDao_Impl dao;
    RoomSQLiteQuery statement;

    SingleRecentSearchCallable() {
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public DbRecentSearch call() throws Exception {
        DbRecentSearch _result;
        ISpan spDbSql = Sentry.getSpan();
        ISpan span = null;
        if (spDbSql != null) {
            span = spDbSql.startChild("db.sql.room", "com.landeto.redi.data.search.RecentSearchDao");
        }
        ISpan spDbSql2 = span;
        RecentSearchDao_Impl.getDb(this.dao).beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(RecentSearchDao_Impl.getDb(this.dao), this.statement, false);
            try {
                // Columns are looked up by name, so the statement's column order does not matter.
                // A missing query or results column makes this lookup throw.
                int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
                int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
                // Only the first row counts: later rows are ignored, and zero rows give null.
                if (_cursor.moveToFirst()) {
                    String _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                    int _tmpResults = _cursor.getInt(_cursorIndexOfResults);
                    _result = new DbRecentSearch(_tmpQuery, _tmpResults);
                } else {
                    _result = null;
                }
                // Reached for both the found case and the null case, so an empty result still
                // commits rather than counting as a failure.
                RecentSearchDao_Impl.getDb(this.dao).setTransactionSuccessful();
                if (spDbSql2 != null) {
                    spDbSql2.setStatus(SpanStatus.OK);
                }
                return _result;
            } finally {
                _cursor.close();
            }
        } catch (Exception ex) {
            if (spDbSql2 != null) {
                spDbSql2.setStatus(SpanStatus.INTERNAL_ERROR);
                spDbSql2.setThrowable(ex);
            }
            throw ex;
        } finally {
            RecentSearchDao_Impl.getDb(this.dao).endTransaction();
            if (spDbSql2 != null) {
                spDbSql2.finish();
            }
        }
    }
}
