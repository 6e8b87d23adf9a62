/*
 * Implements RecentSearchDao on Room. The constructor prepares an upsert adapter and a delete-all
 * statement, and the suspend methods hand Callables to CoroutinesRoom so each query runs off the
 * caller's thread. Every Callable follows one shape: open a Sentry child span if a span is
 * current, begin a transaction, do the work and mark success. In finally it ends the transaction
 * and finishes the span, so a thrown exception rolls back and is recorded on the span before being
 * rethrown. getAll returns a Flow that re-queries whenever recent_searches changes, and static
 * accessors expose the private database and statements to the separate callables in this package.
 */
package com.landeto.redi.data.search;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landeto.redi.data.db.RediDatabase;

import androidx.room.CoroutinesRoom;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class RecentSearchDao_Impl implements RecentSearchDao {
    private final RoomDatabase __db;
    /**
     * Writes one or many DbRecentSearch rows with INSERT OR REPLACE, so a row clashing with an
     * existing key replaces it instead of failing.
     */
    private final EntityInsertionAdapter<DbRecentSearch> __insertionAdapterOfDbRecentSearch;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RecentSearchDao_Impl(RediDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfDbRecentSearch = new EntityInsertionAdapter<DbRecentSearch>(__db2) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `recent_searches` (`query`,`results`) VALUES (?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, DbRecentSearch value) {
                // Placeholders are 1-based: 1 takes the query text, and 2 takes the results count,
                // widened from int to long because SQLite integers bind as long.
                stmt.bindString(1, value.getQuery());
                stmt.bindLong(2, (long) value.getResults());
            }
        };
        // Reused across deleteAll calls through acquire and release rather than compiled each
        // time.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db2) {
            @Override
            public final String createQuery() {
                return "DELETE FROM recent_searches";
            }
        };
    }

    // Accessors used by the callables declared outside this class.
    public static RoomDatabase getDb(RecentSearchDao_Impl impl) {
        return impl.__db;
    }

    public static EntityInsertionAdapter<DbRecentSearch> getInsertionAdapterOfDbRecentSearch(RecentSearchDao_Impl impl) {
        return impl.__insertionAdapterOfDbRecentSearch;
    }

    public static SharedSQLiteStatement getPreparedStmtOfDeleteAll(RecentSearchDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAll;
    }

    @Override
    public final Object insertAll(final List<DbRecentSearch> searches, Continuation<? super Unit> $completion) {
        // The true flag asks Room to run the callable in a transaction context. An empty list
        // still opens and commits a transaction that writes nothing.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ISpan spDbSql = Sentry.getSpan();
                ISpan span = null;
                if (spDbSql != null) {
                    span = spDbSql.startChild("db.sql.room", "com.landeto.redi.data.search.RecentSearchDao");
                }
                ISpan spDbSql2 = span;
                // The begin, success and end calls bracket the whole batch, so either every row of
                // the list is written or, if one insert throws, none are.
                RecentSearchDao_Impl.this.__db.beginTransaction();
                try {
                    RecentSearchDao_Impl.this.__insertionAdapterOfDbRecentSearch.insert(searches);
                    RecentSearchDao_Impl.this.__db.setTransactionSuccessful();
                    if (spDbSql2 != null) {
                        spDbSql2.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } catch (Exception ex) {
                    if (spDbSql2 != null) {
                        spDbSql2.setStatus(SpanStatus.INTERNAL_ERROR);
                        spDbSql2.setThrowable(ex);
                    }
                    throw ex;
                } finally {
                    RecentSearchDao_Impl.this.__db.endTransaction();
                    if (spDbSql2 != null) {
                        spDbSql2.finish();
                    }
                }
            }
        }, $completion);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ISpan spDbSql = Sentry.getSpan();
                ISpan span = null;
                if (spDbSql != null) {
                    span = spDbSql.startChild("db.sql.room", "com.landeto.redi.data.search.RecentSearchDao");
                }
                ISpan spDbSql2 = span;
                // Acquired before the transaction opens. The DELETE has no bound arguments, so it
                // runs as is.
                SupportSQLiteStatement stmt = RecentSearchDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                RecentSearchDao_Impl.this.__db.beginTransaction();
                Unit result;
                try {
                    // Removes every row. On an empty table it affects zero rows and still commits.
                    stmt.executeUpdateDelete();
                    RecentSearchDao_Impl.this.__db.setTransactionSuccessful();
                    if (spDbSql2 != null) {
                        spDbSql2.setStatus(SpanStatus.OK);
                    }
                    result = Unit.INSTANCE;
                } catch (Exception ex) {
                    if (spDbSql2 != null) {
                        spDbSql2.setStatus(SpanStatus.INTERNAL_ERROR);
                        spDbSql2.setThrowable(ex);
                    }
                    throw ex;
                } finally {
                    RecentSearchDao_Impl.this.__db.endTransaction();
                    if (spDbSql2 != null) {
                        spDbSql2.finish();
                    }
                }
                // The statement is handed back only after a successful delete.
                RecentSearchDao_Impl.this.__preparedStmtOfDeleteAll.release(stmt);
                return result;
            }
        }, $completion);
    }

    @Override
    public final Flow getAll() {
        // No bound arguments, hence a count of 0. ROWID DESC puts the latest-inserted row first:
        // after inserting "a" (rowid 1) and then "b" (rowid 2), the list reads b, a.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `recent_searches`.`query` AS `query`, `recent_searches`.`results` AS `results` FROM recent_searches ORDER BY ROWID DESC", 0);
        // Room reruns the callable and emits a new list each time a write invalidates
        // recent_searches, the one table named in the watched array.
        return CoroutinesRoom.createFlow(this.__db, true, new String[]{"recent_searches"}, new Callable<List<DbRecentSearch>>() {
            // The query object goes back to Room's pool only when this callable is
            // garbage-collected, since the Flow may run it many times.
            @Override
            public final void finalize() {
                _statement.release();
            }

            @Override
            public List<DbRecentSearch> call() throws Exception {
                ISpan spDbSql = Sentry.getSpan();
                ISpan span = null;
                if (spDbSql != null) {
                    span = spDbSql.startChild("db.sql.room", "com.landeto.redi.data.search.RecentSearchDao");
                }
                ISpan spDbSql2 = span;
                RecentSearchDao_Impl.this.__db.beginTransaction();
                try {
                    // Reading inside the transaction gives the loop a consistent snapshot, and the
                    // false flag asks DBUtil not to copy the cursor.
                    Cursor _cursor = DBUtil.query(RecentSearchDao_Impl.this.__db, _statement, false);
                    try {
                        // The fixed indices match the SELECT's column order: query is column 0 and
                        // results is column 1.
                        int _cursorIndexOfQuery = 0;
                        int _cursorIndexOfResults = 1;
                        // Sized to the row count up front. An empty table yields an empty list,
                        // never null.
                        List<DbRecentSearch> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            String _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                            int _tmpResults = _cursor.getInt(_cursorIndexOfResults);
                            _result.add(new DbRecentSearch(_tmpQuery, _tmpResults));
                        }
                        RecentSearchDao_Impl.this.__db.setTransactionSuccessful();
                        if (spDbSql2 != null) {
                            spDbSql2.setStatus(SpanStatus.OK);
                        }
                        return _result;
                    } finally {
                        // Closed before the transaction ends, on success and on failure alike.
                        _cursor.close();
                    }
                } catch (Exception ex) {
                    if (spDbSql2 != null) {
                        spDbSql2.setStatus(SpanStatus.INTERNAL_ERROR);
                        spDbSql2.setThrowable(ex);
                    }
                    throw ex;
                } finally {
                    RecentSearchDao_Impl.this.__db.endTransaction();
                    if (spDbSql2 != null) {
                        spDbSql2.finish();
                    }
                }
            }
        });
    }
}
