/*
 * Implements TranscriptDao over the transcripts table of a RediDatabase. The constructor prepares
 * one insertion adapter and four shared delete statements. The write methods acquire these, run
 * them inside a transaction through CoroutinesRoom.execute, and release them. retrieve returns a
 * Flow that reruns its select whenever the transcripts table changes. Every operation opens a
 * Sentry child span for this DAO when a span is active, marks it OK or INTERNAL_ERROR, and
 * finishes it.
 */
package com.landeto.redi.data.subtitles;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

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

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TranscriptDao_Impl implements TranscriptDao {
    /**
     * The database that every statement and query here runs against; it also opens and ends the
     * transactions.
     */
    private final RoomDatabase __db;

    /**
     * Each SharedSQLiteStatement is compiled once and then reused. acquire and release must be
     * paired so the next caller gets the cached statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllForActivity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllForBook;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllForMediaContentInstance;

    /**
     * Writes arrays of DbTranscriptCue, reusing one compiled insert statement for every element.
     */
    private final EntityInsertionAdapter __insertionAdapterOfDbTranscriptCue;

    public TranscriptDao_Impl(RediDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDbTranscriptCue = new EntityInsertionAdapter<DbTranscriptCue>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that conflicts with an existing one under the table's
                // unique constraints replaces it instead of failing. This lets the same cues be
                // inserted again.
                return "INSERT OR REPLACE INTO `transcripts` (`courseId`,`cardId`,`mediaContentId`,`subtitleUri`,`cue`,`startTimeUs`,`endTimeUs`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbTranscriptCue cue) {
                // Placeholder order must match the column list above, from 1 for courseId to 7 for
                // endTimeUs. bindString rejects null, so each text getter must return a value.
                statement.bindString(1, cue.getCourseId());
                statement.bindString(2, cue.getCardId());
                statement.bindString(3, cue.getMediaContentId());
                statement.bindString(4, cue.getSubtitleUri());
                statement.bindString(5, cue.getCue());
                statement.bindLong(6, cue.getStartTimeUs());
                statement.bindLong(7, cue.getEndTimeUs());
            }
        };
        // Deletes by courseId. The course-wide delete callable reaches this statement through
        // getDeleteAllForBookStatement.
        this.__preparedStmtOfDeleteAllForBook = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM transcripts WHERE courseId = ?";
            }
        };
        // Deletes by cardId alone, so matching rows go from every course.
        this.__preparedStmtOfDeleteAllForActivity = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM transcripts WHERE cardId = ?";
            }
        };
        // The narrowest delete: a row is removed only when all three ids match.
        this.__preparedStmtOfDeleteAllForMediaContentInstance = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM transcripts WHERE courseId = ? AND cardId = ? AND mediaContentId = ?";
            }
        };
        // Has no WHERE clause and no placeholders, so clear binds nothing.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM transcripts";
            }
        };
    }

    // Accessors for the query callables declared outside this class.
    public static RoomDatabase getDb(TranscriptDao_Impl impl) {
        return impl.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(TranscriptDao_Impl impl) {
        return impl.__insertionAdapterOfDbTranscriptCue;
    }

    public static SharedSQLiteStatement getDeleteAllStatement(TranscriptDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAll;
    }

    public static SharedSQLiteStatement getDeleteAllForActivityStatement(TranscriptDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllForActivity;
    }

    public static SharedSQLiteStatement getDeleteAllForBookStatement(TranscriptDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllForBook;
    }

    public static SharedSQLiteStatement getDeleteAllForMediaContentInstanceStatement(TranscriptDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllForMediaContentInstance;
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        // The second argument, true, runs the block in a Room transaction context. The result
        // reaches the caller through the continuation, so the Object returned may be a suspension
        // marker rather than Unit.
        return CoroutinesRoom.execute(this.__db, true, () -> {
            final ISpan span = Sentry.getSpan();
            ISpan _currentSpan = null;
            if (span != null) {
                _currentSpan = span.startChild("db.sql.room", "com.landeto.redi.data.subtitles.TranscriptDao");
            }
            final ISpan _span = _currentSpan;
            final SupportSQLiteStatement stmt = TranscriptDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
            TranscriptDao_Impl.this.__db.beginTransaction();
            Unit result;
            try {
                // Removes every row. An already empty table still succeeds, with zero rows
                // affected.
                stmt.executeUpdateDelete();
                TranscriptDao_Impl.this.__db.setTransactionSuccessful();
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
                // Runs on both success and failure. If setTransactionSuccessful was not reached,
                // the delete is rolled back.
                TranscriptDao_Impl.this.__db.endTransaction();
                if (_span != null) {
                    _span.finish();
                }
            }
            // Returning the statement lets the next clear reuse the compiled delete.
            TranscriptDao_Impl.this.__preparedStmtOfDeleteAll.release(stmt);
            return result;
        }, continuation);
    }

    @Override
    public Object deleteCues(final String courseId, final String cardId, final String mediaContentId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, () -> {
            final ISpan span = Sentry.getSpan();
            ISpan _currentSpan = null;
            if (span != null) {
                _currentSpan = span.startChild("db.sql.room", "com.landeto.redi.data.subtitles.TranscriptDao");
            }
            final ISpan _span = _currentSpan;
            final SupportSQLiteStatement stmt = TranscriptDao_Impl.this.__preparedStmtOfDeleteAllForMediaContentInstance.acquire();
            // Binding order follows the WHERE clause: courseId, cardId, then mediaContentId. If no
            // row matches all three, nothing is removed and the call still returns Unit.
            stmt.bindString(1, courseId);
            stmt.bindString(2, cardId);
            stmt.bindString(3, mediaContentId);
            TranscriptDao_Impl.this.__db.beginTransaction();
            Unit result;
            try {
                stmt.executeUpdateDelete();
                TranscriptDao_Impl.this.__db.setTransactionSuccessful();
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
                TranscriptDao_Impl.this.__db.endTransaction();
                if (_span != null) {
                    _span.finish();
                }
            }
            TranscriptDao_Impl.this.__preparedStmtOfDeleteAllForMediaContentInstance.release(stmt);
            return result;
        }, continuation);
    }

    @Override
    public Object insertCues(final DbTranscriptCue[] cues, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, () -> {
            final ISpan span = Sentry.getSpan();
            ISpan _currentSpan = null;
            if (span != null) {
                _currentSpan = span.startChild("db.sql.room", "com.landeto.redi.data.subtitles.TranscriptDao");
            }
            final ISpan _span = _currentSpan;
            // One transaction wraps the whole array. For example, 200 cues commit together, and a
            // failure on any one of them rolls back all 200.
            TranscriptDao_Impl.this.__db.beginTransaction();
            try {
                TranscriptDao_Impl.this.__insertionAdapterOfDbTranscriptCue.insert(cues);
                TranscriptDao_Impl.this.__db.setTransactionSuccessful();
                if (_span != null) {
                    _span.setStatus(SpanStatus.OK);
                }
                // Returning inside the try still runs the finally block, which ends the
                // transaction and the span.
                return Unit.INSTANCE;
            } catch (Exception e) {
                if (_span != null) {
                    _span.setStatus(SpanStatus.INTERNAL_ERROR);
                    _span.setThrowable(e);
                }
                throw e;
            } finally {
                TranscriptDao_Impl.this.__db.endTransaction();
                if (_span != null) {
                    _span.finish();
                }
            }
        }, continuation);
    }

    @Override
    public Flow retrieve(String courseId, String cardId, String mediaContentId) {
        // The query is taken from Room's pool with 3 argument slots and bound once here. Every
        // rerun of the flow therefore queries with the same three ids.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transcripts WHERE courseId = ? AND cardId = ? AND mediaContentId = ? ORDER BY startTimeUs", 3);
        _statement.bindString(1, courseId);
        _statement.bindString(2, cardId);
        _statement.bindString(3, mediaContentId);
        // false means the reads run outside a transaction. The table-name array makes Room rerun
        // call() and emit a new list whenever transcripts is written, for example after insertCues
        // or clear.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"transcripts"}, new Callable<List<DbTranscriptCue>>() {
            @Override
            public List<DbTranscriptCue> call() {
                final ISpan span = Sentry.getSpan();
                ISpan _span = null;
                if (span != null) {
                    _span = span.startChild("db.sql.room", "com.landeto.redi.data.subtitles.TranscriptDao");
                }
                final Cursor _cursor = DBUtil.query(TranscriptDao_Impl.this.__db, _statement, false);
                final ArrayList<DbTranscriptCue> _result;
                try {
                    try {
                        int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
                        int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
                        int _cursorIndexOfMediaContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaContentId");
                        int _cursorIndexOfSubtitleUri = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleUri");
                        int _cursorIndexOfCue = CursorUtil.getColumnIndexOrThrow(_cursor, "cue");
                        int _cursorIndexOfStartTimeUs = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeUs");
                        int _cursorIndexOfEndTimeUs = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeUs");
                        // Rows arrive ordered by startTimeUs, so the list is in playback order.
                        // Cues with equal start times have no defined order among themselves.
                        _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final DbTranscriptCue _item = new DbTranscriptCue(_cursor.getString(_cursorIndexOfCourseId), _cursor.getString(_cursorIndexOfCardId), _cursor.getString(_cursorIndexOfMediaContentId), _cursor.getString(_cursorIndexOfSubtitleUri), _cursor.getString(_cursorIndexOfCue), _cursor.getLong(_cursorIndexOfStartTimeUs), _cursor.getLong(_cursorIndexOfEndTimeUs));
                            _result.add(_item);
                        }
                    } catch (Exception e) {
                        if (_span != null) {
                            _span.setStatus(SpanStatus.INTERNAL_ERROR);
                            _span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    // Any failure closes the cursor and ends the span before rethrowing. The
                    // statement is kept because later emissions of the flow still need it.
                    _cursor.close();
                    if (_span != null) {
                        _span.finish();
                    }
                    throw e;
                }
                _cursor.close();
                if (_span != null) {
                    _span.finish(SpanStatus.OK);
                }
                return _result;
            }

            @Override
            public void finalize() {
                // Release is deferred to finalize because the same bound statement serves every
                // emission of the flow. Releasing it after one call would hand it back to the pool
                // while it is still in use.
                _statement.release();
            }
        });
    }
}
