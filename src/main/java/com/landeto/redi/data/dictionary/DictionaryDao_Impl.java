/*
 * Room data-access code for the `dictionary` table, which holds definitions tied to a course, a
 * stack and a phrase. The constructor prepares one insert adapter and two reusable delete
 * statements. insertAll and deleteAll run their statements inside a write transaction through
 * CoroutinesRoom.execute. observeAll returns a Flow that re-reads the whole table sorted by
 * phrase. The public static getters pass the private database and statements to the separate
 * Callable classes in this package, and each of the three query methods wraps its work in a Sentry
 * child span when a parent span is active.
 */
package com.landeto.redi.data.dictionary;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.landeto.redi.data.db.RediDatabase;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DictionaryDao_Impl implements DictionaryDao {
    private final RoomDatabase __db;
    /**
     * Shared statements are compiled once and reused through acquire and release, so whoever
     * acquires one must release it before another caller can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;
    private final SharedSQLiteStatement __preparedStmtOfRemoveDefinition;
    private final EntityInsertionAdapter<DbDefinition> __insertionAdapterOfDbDefinition;

    public DictionaryDao_Impl(final RediDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDbDefinition = new EntityInsertionAdapter<DbDefinition>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an incoming row that clashes with an existing row on a unique
                // constraint replace that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `dictionary` (`courseId`,`stackId`,`phrase`,`definition`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final DbDefinition dbDefinition) {
                // Bind positions 1 to 4 follow the column list above, so the getter order must
                // stay in step with that list.
                supportSQLiteStatement.bindString(1, dbDefinition.getCourseId());
                supportSQLiteStatement.bindString(2, dbDefinition.getStackId());
                supportSQLiteStatement.bindString(3, dbDefinition.getPhrase());
                supportSQLiteStatement.bindString(4, dbDefinition.getDefinition());
            }
        };
        this.__preparedStmtOfRemoveDefinition = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholders run phrase, courseId, stackId, not the table's column order,
                // and any code that binds this statement has to follow this order.
                return "DELETE FROM dictionary WHERE phrase = ? AND courseId = ? AND stackId = ?";
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM dictionary";
            }
        };
    }

    /**
     * These getters let the Callable classes, which hold a dao reference and run outside this
     * class, reach the private database and statements.
     */
    public static RoomDatabase getDb(DictionaryDao_Impl impl) {
        return impl.__db;
    }

    public static EntityInsertionAdapter<DbDefinition> getInsertionAdapterOfDbDefinition(DictionaryDao_Impl impl) {
        return impl.__insertionAdapterOfDbDefinition;
    }

    public static SharedSQLiteStatement getPreparedStmtOfClear(DictionaryDao_Impl impl) {
        return impl.__preparedStmtOfClear;
    }

    public static SharedSQLiteStatement getPreparedStmtOfRemoveDefinition(DictionaryDao_Impl impl) {
        return impl.__preparedStmtOfRemoveDefinition;
    }

    @Override
    public Object insertAll(final DbDefinition[] dbDefinitions, final Continuation continuation) {
        // The Continuation argument and Object return are the Kotlin suspend convention seen from
        // Java, and the true flag marks this as a transactional call.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                // With no active Sentry span, no child is created and every later span call is
                // skipped by its null check.
                ISpan taskSpan = Sentry.getSpan();
                ISpan iSpan = null;
                if (taskSpan != null) {
                    iSpan = taskSpan.startChild("db.sql.room", "com.landeto.redi.data.dictionary.DictionaryDao");
                }
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached, so if the third of three definitions fails, none of the three are
                // stored.
                DictionaryDao_Impl.this.__db.beginTransaction();
                try {
                    DictionaryDao_Impl.this.__insertionAdapterOfDbDefinition.insert(dbDefinitions);
                    DictionaryDao_Impl.this.__db.setTransactionSuccessful();
                    if (iSpan != null) {
                        iSpan.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                }
                catch (java.lang.Exception throwable) {
                    if (iSpan != null) {
                        iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                        iSpan.setThrowable(throwable);
                    }
                    throw throwable;
                }
                finally {
                    DictionaryDao_Impl.this.__db.endTransaction();
                    if (iSpan != null) {
                        iSpan.finish();
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                ISpan taskSpan = Sentry.getSpan();
                ISpan iSpan = null;
                if (taskSpan != null) {
                    iSpan = taskSpan.startChild("db.sql.room", "com.landeto.redi.data.dictionary.DictionaryDao");
                }
                // The shared statement is acquired before the transaction starts and handed back
                // only after it ends, so it stays in use for the whole delete.
                final SupportSQLiteStatement acquire = DictionaryDao_Impl.this.__preparedStmtOfClear.acquire();
                DictionaryDao_Impl.this.__db.beginTransaction();
                Unit result;
                try {
                    // This removes every row, and the returned row count is ignored, so an empty
                    // table is not an error.
                    acquire.executeUpdateDelete();
                    DictionaryDao_Impl.this.__db.setTransactionSuccessful();
                    if (iSpan != null) {
                        iSpan.setStatus(SpanStatus.OK);
                    }
                    result = Unit.INSTANCE;
                }
                catch (java.lang.Exception throwable) {
                    if (iSpan != null) {
                        iSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                        iSpan.setThrowable(throwable);
                    }
                    throw throwable;
                }
                finally {
                    DictionaryDao_Impl.this.__db.endTransaction();
                    if (iSpan != null) {
                        iSpan.finish();
                    }
                }
                DictionaryDao_Impl.this.__preparedStmtOfClear.release(acquire);
                return result;
            }
        }, continuation);
    }

    @Override
    public Flow<List<DbDefinition>> observeAll() {
        // The 0 is the number of bind arguments, since this query has no placeholders.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `dictionary`.`courseId` AS `courseId`, `dictionary`.`stackId` AS `stackId`, `dictionary`.`phrase` AS `phrase`, `dictionary`.`definition` AS `definition` FROM dictionary ORDER BY phrase ASC", 0);
        // Room re-runs the callable and emits a fresh list whenever the `dictionary` table is
        // invalidated; the false flag means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[] { "dictionary" }, new Callable<java.util.List<DbDefinition>>() {
            public java.util.List<DbDefinition> call() {
                ISpan taskSpan = Sentry.getSpan();
                ISpan descendant = null;
                if (taskSpan != null) {
                    descendant = taskSpan.startChild("db.sql.room", "com.landeto.redi.data.dictionary.DictionaryDao");
                }
                final Cursor cursor = DBUtil.query(DictionaryDao_Impl.this.__db, acquire, false);
                java.util.List<DbDefinition> dbDefinitions;
                try {
                    try {
                        // The list is sized to the row count up front, so filling it never has to
                        // grow the backing array.
                        dbDefinitions = new ArrayList<>(cursor.getCount());
                        // Columns are read by position, in the order of the SELECT list.
                        while (cursor.moveToNext()) {
                            final String courseId = cursor.getString(0);
                            final String stackId = cursor.getString(1);
                            final String phrase = cursor.getString(2);
                            final String definition = cursor.getString(3);
                            dbDefinitions.add(new DbDefinition(courseId, stackId, phrase, definition));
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
                    // This outer handler also catches Errors, which skip the inner Exception
                    // handler, so in that case the span finishes without an error status.
                    cursor.close();
                    if (descendant != null) {
                        descendant.finish();
                    }
                    throw throwable;
                }
                cursor.close();
                if (descendant != null) {
                    // On success the span closes with OK only after the cursor is closed, so the
                    // span timing includes closing the cursor.
                    descendant.finish(SpanStatus.OK);
                }
                return dbDefinitions;
            }
            
            @Override
            public void finalize() {
        		acquire.release();
            }
        });
    }
}
