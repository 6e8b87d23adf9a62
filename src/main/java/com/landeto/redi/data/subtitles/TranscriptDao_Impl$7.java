/*
 * Deletes every transcript cue whose courseId equals the courseId field. It uses the dao's shared
 * delete-by-course statement inside a database transaction and records a Sentry child span when
 * one is active. Both fields must be set before call().
 */
package com.landeto.redi.data.subtitles;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

// Deletes all cues of a course inside a transaction.
class TranscriptDao_Impl$7 implements Callable<Unit> {
    TranscriptDao_Impl dao;
    String courseId;

    TranscriptDao_Impl$7() {
    }

    @Override
    public Unit call() {
        final ISpan span = Sentry.getSpan();
        ISpan _currentSpan = null;
        if (span != null) {
            _currentSpan = span.startChild("db.sql.room", "com.landeto.redi.data.subtitles.TranscriptDao");
        }
        final ISpan _span = _currentSpan;
        final SupportSQLiteStatement stmt = TranscriptDao_Impl.getDeleteAllForBookStatement(this.dao).acquire();
        // The statement has one placeholder, the course id, and it is bound before the transaction
        // begins.
        stmt.bindString(1, this.courseId);
        TranscriptDao_Impl.getDb(this.dao).beginTransaction();
        Unit result;
        try {
            stmt.executeUpdateDelete();
            // The delete commits only if this line is reached. An exception skips it, so
            // endTransaction rolls the delete back.
            TranscriptDao_Impl.getDb(this.dao).setTransactionSuccessful();
            if (_span != null) {
                _span.setStatus(SpanStatus.OK);
            }
            result = Unit.INSTANCE;
        } catch (Exception e) {
            if (_span != null) {
                _span.setStatus(SpanStatus.INTERNAL_ERROR);
                _span.setThrowable(e);
            }
            throw e;
        } finally {
            TranscriptDao_Impl.getDb(this.dao).endTransaction();
            if (_span != null) {
                _span.finish();
            }
        }
        // Handing the statement back lets later deletes reuse the compiled statement instead of
        // preparing it again.
        TranscriptDao_Impl.getDeleteAllForBookStatement(this.dao).release(stmt);
        return result;
    }
}
