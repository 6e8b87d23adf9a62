/*
 * Runs one recent-search insert as a Callable inside a database transaction, wrapped in a Sentry
 * child span when a span is active. Both fields must be set before call(), since the no-arg
 * constructor leaves them null. call() reaches the database and the insertion adapter through
 * RecentSearchDao_Impl's static accessors.
 */
package com.landeto.redi.data.search;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;

// Inserts a single recent search inside a traced transaction.
class InsertSearchCallable implements Callable<Unit> {
    RecentSearchDao_Impl dao;
    DbRecentSearch search;

    InsertSearchCallable() {
    }

    @Override
    public Unit call() throws Exception {
        ISpan spDbSql = Sentry.getSpan();
        ISpan span = null;
        if (spDbSql != null) {
            span = spDbSql.startChild("db.sql.room", "com.landeto.redi.data.search.RecentSearchDao");
        }
        ISpan spDbSql2 = span;
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in finally
        // rolls the insert back.
        RecentSearchDao_Impl.getDb(this.dao).beginTransaction();
        try {
            RecentSearchDao_Impl.getInsertionAdapterOfDbRecentSearch(this.dao).insert(this.search);
            RecentSearchDao_Impl.getDb(this.dao).setTransactionSuccessful();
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
            RecentSearchDao_Impl.getDb(this.dao).endTransaction();
            if (spDbSql2 != null) {
                spDbSql2.finish();
            }
        }
    }
}
