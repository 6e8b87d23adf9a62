/*
 * Empties the course table for CourseDao_Impl.deleteAll, running the shared DELETE FROM course
 * statement inside one transaction traced by an optional Sentry child span.
 */
package com.landeto.redi.data.v2.course.model;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

class CourseDao_Impl$9 implements Callable<Unit> {
    final CourseDao_Impl dao;

    public CourseDao_Impl$9(CourseDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public final Unit call() throws Exception {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan childSpan = null;
        if (_sentry_tracingSpan != null) {
            childSpan = _sentry_tracingSpan.startChild("db.sql.room", "com.landeto.redi.data.v2.course.model.CourseDao");
        }
        SupportSQLiteStatement _stmt = CourseDao_Impl.getDeleteAllStatement(this.dao).acquire();
        // If beginTransaction throws, the statement is released here before rethrowing, since the
        // finally below is only reached once the transaction has started.
        try {
            CourseDao_Impl.getDb(this.dao).beginTransaction();
        } catch (RuntimeException e) {
            CourseDao_Impl.getDeleteAllStatement(this.dao).release(_stmt);
            throw e;
        }
        try {
            // The count of removed rows that executeUpdateDelete returns is not used; an empty
            // table simply deletes zero rows.
            _stmt.executeUpdateDelete();
            CourseDao_Impl.getDb(this.dao).setTransactionSuccessful();
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                childSpan.setThrowable(e);
            }
            throw e;
        } finally {
            // The nested finally releases the statement even when endTransaction itself throws.
            try {
                CourseDao_Impl.getDb(this.dao).endTransaction();
            } finally {
                CourseDao_Impl.getDeleteAllStatement(this.dao).release(_stmt);
            }
            if (childSpan != null) {
                childSpan.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
