/*
 * Reads the transcript cue rows picked out by a prepared query and turns each row into a
 * DbTranscriptCue. When a Sentry parent span is active, it traces the read as a child span. The
 * dao and statement fields must both be set before call() runs. call() reaches the database
 * through TranscriptDao_Impl.getDb and releases the statement at its end, so one instance serves a
 * single run.
 */
package com.landeto.redi.data.subtitles;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

// Runs the cue query once and releases the statement afterwards.
class TranscriptDao_Impl$11 implements Callable<List<DbTranscriptCue>> {
    TranscriptDao_Impl dao;
    RoomSQLiteQuery statement;

    TranscriptDao_Impl$11() {
    }

    @Override
    public List<DbTranscriptCue> call() {
        final ISpan span = Sentry.getSpan();
        ISpan _span = null;
        if (span != null) {
            // With no active span, _span stays null and every later span call is skipped, so the
            // query runs untraced.
            _span = span.startChild("db.sql.room", "com.landeto.redi.data.subtitles.TranscriptDao");
        }
        final Cursor _cursor = DBUtil.query(TranscriptDao_Impl.getDb(this.dao), this.statement, false);
        final ArrayList<DbTranscriptCue> _result;
        try {
            try {
                // Column indexes are looked up by name once, before the loop. A missing column
                // throws IllegalArgumentException, which takes the error path below.
                int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
                int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
                int _cursorIndexOfMediaContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaContentId");
                int _cursorIndexOfSubtitleUri = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleUri");
                int _cursorIndexOfCue = CursorUtil.getColumnIndexOrThrow(_cursor, "cue");
                int _cursorIndexOfStartTimeUs = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeUs");
                int _cursorIndexOfEndTimeUs = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeUs");
                // The list is sized to the row count up front, so 40 matching rows fill it with no
                // regrowth. A query that matches nothing yields an empty list, not null.
                _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final DbTranscriptCue _item = new DbTranscriptCue(_cursor.getString(_cursorIndexOfCourseId), _cursor.getString(_cursorIndexOfCardId), _cursor.getString(_cursorIndexOfMediaContentId), _cursor.getString(_cursorIndexOfSubtitleUri), _cursor.getString(_cursorIndexOfCue), _cursor.getLong(_cursorIndexOfStartTimeUs), _cursor.getLong(_cursorIndexOfEndTimeUs));
                    _result.add(_item);
                }
            } catch (Exception e) {
                // Only an Exception marks the span as failed. The outer handler then closes the
                // cursor, finishes the span and releases the statement for any Throwable before
                // rethrowing.
                if (_span != null) {
                    _span.setStatus(SpanStatus.INTERNAL_ERROR);
                    _span.setThrowable(e);
                }
                throw e;
            }
        } catch (Throwable e) {
            _cursor.close();
            if (_span != null) {
                _span.finish();
            }
            this.statement.release();
            throw e;
        }
        // On success, the cursor, span and statement are closed in the same order as on failure,
        // but the span finishes with an OK status.
        _cursor.close();
        if (_span != null) {
            _span.finish(SpanStatus.OK);
        }
        this.statement.release();
        return _result;
    }
}
