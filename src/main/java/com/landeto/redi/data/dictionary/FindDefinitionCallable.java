/*
 * Runs a prepared single-row lookup against the dictionary table and turns the first row into a
 * DbDefinition, or returns null when nothing matches. dao and statement must be set before call.
 * The statement is released here after the cursor closes, whether the read succeeds or throws, so
 * one instance serves one call. A Sentry child span wraps the query when a parent span is active.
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

class FindDefinitionCallable implements Callable<DbDefinition>
{
    DictionaryDao_Impl dao;
    RoomSQLiteQuery statement;

    public DbDefinition call() {
        final ISpan taskSpan = Sentry.getSpan();
        ISpan descendant = null;
        if (taskSpan != null) {
            descendant = taskSpan.startChild("db.sql.room", "com.landeto.redi.data.dictionary.DictionaryDao");
        }
        final Cursor cursor = DBUtil.query(DictionaryDao_Impl.getDb(this.dao), this.statement, false);
        DbDefinition dbDefinition;
        try {
            try {
                // Columns are found by name, so the statement may select them in any order; if one
                // is missing, this throws before any row is read.
                final int cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(cursor, "courseId");
                final int cursorIndexOfStackId = CursorUtil.getColumnIndexOrThrow(cursor, "stackId");
                final int cursorIndexOfPhrase = CursorUtil.getColumnIndexOrThrow(cursor, "phrase");
                final int cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(cursor, "definition");
                // Only the first row is read, and any further matching rows are ignored.
                if (cursor.moveToFirst()) {
                    dbDefinition = new DbDefinition(cursor.getString(cursorIndexOfCourseId), cursor.getString(cursorIndexOfStackId), cursor.getString(cursorIndexOfPhrase), cursor.getString(cursorIndexOfDefinition));
                }
                else {
                    dbDefinition = null;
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
            // Errors bypass the inner handler and land here, so the span then finishes without an
            // error status, though the cursor and the statement are still released.
            cursor.close();
            if (descendant != null) {
                descendant.finish();
            }
            this.statement.release();
            throw throwable;
        }
        cursor.close();
        if (descendant != null) {
            descendant.finish(SpanStatus.OK);
        }
        this.statement.release();
        return dbDefinition;
    }
}
