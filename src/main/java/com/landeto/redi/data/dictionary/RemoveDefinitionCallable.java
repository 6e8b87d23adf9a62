/*
 * Deletes one dictionary definition identified by phrase, course and stack, inside a write
 * transaction. The dao and the three key fields must be set before call. It borrows the dao's
 * shared delete statement through the static getters, binds the keys, runs the delete and hands
 * the statement back for reuse. A Sentry child span wraps the work when a parent span is active.
 */
package com.landeto.redi.data.dictionary;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

class RemoveDefinitionCallable implements Callable<Unit>
{
    String courseId;
    String phrase;
    String stackId;
    DictionaryDao_Impl dao;

    public Unit call() {
        final ISpan taskSpan = Sentry.getSpan();
        ISpan descendant = null;
        if (taskSpan != null) {
            descendant = taskSpan.startChild("db.sql.room", "com.landeto.redi.data.dictionary.DictionaryDao");
        }
        final SupportSQLiteStatement acquire = DictionaryDao_Impl.getPreparedStmtOfRemoveDefinition(this.dao).acquire();
        // The bind order phrase, courseId, stackId matches the placeholders in the DELETE text;
        // swapping any two would match no row or a different row.
        acquire.bindString(1, this.phrase);
        acquire.bindString(2, this.courseId);
        acquire.bindString(3, this.stackId);
        DictionaryDao_Impl.getDb(this.dao).beginTransaction();
        Unit result;
        try {
            // Deleting zero rows is not an error: the count is ignored and the call still returns
            // Unit.
            acquire.executeUpdateDelete();
            DictionaryDao_Impl.getDb(this.dao).setTransactionSuccessful();
            if (descendant != null) {
                descendant.setStatus(SpanStatus.OK);
            }
            result = Unit.INSTANCE;
        }
        catch (java.lang.Exception throwable) {
            if (descendant != null) {
                descendant.setStatus(SpanStatus.INTERNAL_ERROR);
                descendant.setThrowable(throwable);
            }
            throw throwable;
        }
        finally {
            DictionaryDao_Impl.getDb(this.dao).endTransaction();
            if (descendant != null) {
                descendant.finish();
            }
        }
        DictionaryDao_Impl.getPreparedStmtOfRemoveDefinition(this.dao).release(acquire);
        return result;
    }
}
