/*
 * Executes a caller-built query on the dictionary table and maps its first row to a DbDefinition,
 * with null for no match. The caller fills in dao and statement beforehand. The cursor is closed
 * and the statement released whether the call ends normally or throws, which means a second call
 * on the same instance would reuse a released statement. A Sentry child span covers the read
 * whenever a parent span exists.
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

class FindDefinitionCallable3 implements Callable<DbDefinition>
{
    RoomSQLiteQuery statement;
    DictionaryDao_Impl dao;

    public DbDefinition call() throws Exception {
		final ISpan taskSpan = Sentry.getSpan();
		ISpan descendant = null;
		if (taskSpan != null) {
			descendant = taskSpan.startChild("db.sql.room", "com.landeto.redi.data.dictionary.DictionaryDao");
		}
        final Cursor c = DBUtil.query(DictionaryDao_Impl.getDb(this.dao), statement, false);
        DbDefinition result;
        try {
            try {
                // Each lookup is by name and throws if the column is absent, which protects the
                // reads below from wrong positions.
                final int cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(c, "courseId");
                final int cursorIndexOfStackId = CursorUtil.getColumnIndexOrThrow(c, "stackId");
                final int cursorIndexOfPhrase = CursorUtil.getColumnIndexOrThrow(c, "phrase");
                final int cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(c, "definition");
                // moveToFirst returns false on an empty cursor, which is the only route to a null
                // result.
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
                if (descendant != null) {
					descendant.setStatus(SpanStatus.INTERNAL_ERROR);
					descendant.setThrowable(throwable);
				}
                throw throwable;
            }
        }
        catch (Throwable throwable) {
			// Errors reach only this handler, so for them the span finishes with no INTERNAL_ERROR
			// status set.
			c.close();
			if (descendant != null) {
				descendant.finish();
			}
            statement.release();
            throw throwable;
        }
		c.close();
		if (descendant != null) {
			descendant.finish(SpanStatus.OK);
		}
        statement.release();
        return result;
    }
}
