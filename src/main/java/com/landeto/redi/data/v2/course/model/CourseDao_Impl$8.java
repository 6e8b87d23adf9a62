/*
 * Deletes the course with the id it was built with, as the body that CourseDao_Impl.delete hands
 * to CoroutinesRoom.execute. It borrows the shared delete statement, binds the id and runs the
 * delete in a transaction under an optional Sentry child span. A finally block hands the statement
 * back for reuse.
 */
package com.landeto.redi.data.v2.course.model;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

class CourseDao_Impl$8 implements Callable<Unit> {
    final CourseDao_Impl dao;
    final String val$courseId;

    public CourseDao_Impl$8(CourseDao_Impl dao, String courseId) {
        this.dao = dao;
        this.val$courseId = courseId;
    }

    @Override
    public final Unit call() throws Exception {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan childSpan = null;
        if (_sentry_tracingSpan != null) {
            childSpan = _sentry_tracingSpan.startChild("db.sql.room", "com.landeto.redi.data.v2.course.model.CourseDao");
        }
        SupportSQLiteStatement _stmt = CourseDao_Impl.getDeleteStatement(this.dao).acquire();
        try {
        // The id is bound before the transaction starts; an id that matches no row deletes nothing
        // and still commits.
        _stmt.bindString(1, this.val$courseId);
        CourseDao_Impl.getDb(this.dao).beginTransaction();
        try {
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
            CourseDao_Impl.getDb(this.dao).endTransaction();
            if (childSpan != null) {
                childSpan.finish();
            }
        }
        } finally {
            // Release sits in the outer finally, so the statement goes back for reuse whether the
            // bind, the delete or the transaction calls fail.
            CourseDao_Impl.getDeleteStatement(this.dao).release(_stmt);
        }
        return Unit.INSTANCE;
    }
}
