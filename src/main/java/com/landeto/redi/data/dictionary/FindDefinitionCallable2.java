/*
 * Looks up one dictionary definition with a query statement that the caller supplies and builds a
 * DbDefinition from the first row, or returns null if the result is empty. Both fields must be
 * assigned before call. The statement is released on both the success path and the failure path,
 * so an instance is good for a single call. When a Sentry span is active, a child span records the
 * query and its outcome.
 */
package com.landeto.redi.data.dictionary;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

class FindDefinitionCallable2 implements Callable<DbDefinition> {
    RoomSQLiteQuery statement;
    DictionaryDao_Impl dao;

    @Override
    public DbDefinition call() throws Exception {
		ISpan taskSpan = Sentry.getSpan();
		ISpan span = null;
		if (taskSpan != null) {
			span = taskSpan.startChild("db.sql.room", "com.landeto.redi.data.dictionary.DictionaryDao");
		}
        final Cursor c = DBUtil.query(DictionaryDao_Impl.getDb(this.dao), statement, false);
        DbDefinition result;
        try {
            try {
                // Indexes are resolved by column name, so any column order in the query works, but
                // a missing column throws before the row check.
                final int cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(c, "courseId");
                final int cursorIndexOfStackId = CursorUtil.getColumnIndexOrThrow(c, "stackId");
                final int cursorIndexOfPhrase = CursorUtil.getColumnIndexOrThrow(c, "phrase");
                final int cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(c, "definition");
                // An empty result skips the read and returns null rather than throwing, so callers
                // must handle a missing definition.
                if (c.moveToFirst()) {
                    final String tmpCourseId;
                    tmpCourseId = c.getString(cursorIndexOfCourseId);
                    final String tmpStackId;
                    tmpStackId = c.getString(cursorIndexOfStackId);
                    final String tmpPhrase;
                    tmpPhrase = c.getString(cursorIndexOfPhrase);
                    final String tmpDefinition;
                    tmpDefinition = c.getString(cursorIndexOfDefinition);
                    result = new DbDefinition(tmpCourseId, tmpStackId, tmpPhrase, tmpDefinition);
                } else {
                    result = null;
                }
            }
            catch (java.lang.Exception throwable) {
                if (span != null) {
					span.setStatus(SpanStatus.INTERNAL_ERROR);
					span.setThrowable(throwable);
				}
                throw throwable;
            }
        }
        catch (Throwable throwable) {
			// This also runs for Errors, which the inner handler does not catch, so the span can
			// finish without a failure status in that case.
			c.close();
			if (span != null) {
				span.finish();
			}
            statement.release();
            throw throwable;
        }
		c.close();
		if (span != null) {
			span.finish(SpanStatus.OK);
		}
        statement.release();
        return result;
    }
}
