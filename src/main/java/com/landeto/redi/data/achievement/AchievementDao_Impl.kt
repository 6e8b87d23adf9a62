/*
 * Reads and writes rows of the achievements table through Room. Each row holds a key, a book id
 * and a completion time, and the time is stored as a Long through Converters. Queries bind their
 * arguments to a RoomSQLiteQuery, then map cursor rows to DbAchievement by looking up each column
 * by name. Writes run inside a database transaction and then release their statement or adapter in
 * a finally block. observeAchievements returns a Flow that re-runs its query whenever the
 * achievements table changes. queryAchievements and every write are suspend functions, while
 * findAchievements blocks the calling thread.
 */
package com.landeto.redi.data.achievement

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.landeto.redi.`data`.db.Converters
import cursorutil.CursorColumns
import kotlinx.datetime.Instant as Timestamp
import dbutil.DbQuery
import java.util.ArrayList
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import sqlite.SqlStatement

/**
 * A null argument is bound as SQL NULL, and `= NULL` is never true in SQLite, so a null key or
 * book id matches no rows: reads return an empty list and deletes remove nothing.
 */
class AchievementDao_Impl(
  private val __db: RoomDatabase,
) : AchievementDao {
  /**
   * One instance handles both directions, instantToLong before binding and longToInstant after
   * reading, so stored values and query bounds use the same Long encoding.
   */
  private val __converters: Converters = Converters()

  /**
   * Because the primary key spans all three columns, OR IGNORE silently skips only exact
   * duplicates; the same key and book with a different completed time is stored as a new row.
   */
  private val __insertionAdapterOfDbAchievement: EntityInsertionAdapter<DbAchievement>

  /**
   * Matches on all three columns, so it removes only the row that equals the given entity exactly.
   */
  private val __deletionAdapterOfDbAchievement: EntityDeletionOrUpdateAdapter<DbAchievement>

  /**
   * Each shared statement must be released after it is acquired, or the next caller cannot reuse
   * it; every user of these statements releases in a finally block.
   */
  private val __preparedStmtOfDeleteAchievementWithKey: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAllForBook: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfDbAchievement = object : EntityInsertionAdapter<DbAchievement>(__db) {
      public override fun bind(
        statement: SqlStatement,
        entity: DbAchievement,
      ) {
        // The positions 1 to 3 follow the column order in createQuery, so the two must be changed
        // together.
        if (entity.key == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.key)
        }
        if (entity.bookContentId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.bookContentId)
        }
        // A null returned by the converter is bound as NULL rather than passed to bindLong.
        val _tmp: Long? = __converters.instantToLong(entity.completed)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
      }

      // Inserting (k, b, t) twice leaves one row; inserting (k, b, t) and then (k, b, t2) leaves
      // two rows.
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `achievements` (`key`,`bookContentId`,`completed`) VALUES (?,?,?)"
    }
    this.__deletionAdapterOfDbAchievement = object : EntityDeletionOrUpdateAdapter<DbAchievement>(__db) {
      public override fun bind(
        statement: SqlStatement,
        entity: DbAchievement,
      ) {
        if (entity.key == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.key)
        }
        if (entity.bookContentId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.bookContentId)
        }
        // Because this binds the full primary key, a row whose stored time differs by any amount
        // from the entity's time is not deleted.
        val _tmp: Long? = __converters.instantToLong(entity.completed)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
      }

      public override fun createQuery(): String =
          "DELETE FROM `achievements` WHERE `key` = ? AND `bookContentId` = ? AND `completed` = ?"
    }
    this.__preparedStmtOfDeleteAchievementWithKey = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM achievements WHERE `key` = ? AND bookContentId = ?"
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM achievements"
    }
    this.__preparedStmtOfDeleteAllForBook = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM achievements WHERE bookContentId = ?"
    }
  }

  public override fun observeAchievements(bookContentId: String?): Flow<List<DbAchievement>> {
    // Rows come back newest first, assuming the converter keeps time order in its Long values.
    val _sql: String = "SELECT * FROM achievements WHERE bookContentId = ? ORDER BY completed DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.h(1, _sql)
    if (bookContentId == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, bookContentId)
    }
    // The statement is bound once here and reused on every re-run; "achievements" is the table
    // whose changes trigger a new emission, and false means the query is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("achievements"),
        object : Callable<List<DbAchievement>> {
      public override fun call(): List<DbAchievement> {
        val _cursor: Cursor = DbQuery.query(__db, _statement, false)
        try {
          // Columns are looked up by name, so the SELECT * column order does not matter.
          val _cursorIndexOfKey: Int = CursorColumns.indexOf(_cursor, "key")
          val _cursorIndexOfBookContentId: Int = CursorColumns.indexOf(_cursor, "bookContentId")
          val _cursorIndexOfCompleted: Int = CursorColumns.indexOf(_cursor, "completed")
          // The cursor's count is used as the initial capacity only; an empty result still returns
          // an empty list, not null.
          val _result: MutableList<DbAchievement> = ArrayList<DbAchievement>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: DbAchievement
            val _tmpKey: String?
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey)
            }
            val _tmpBookContentId: String?
            if (_cursor.isNull(_cursorIndexOfBookContentId)) {
              _tmpBookContentId = null
            } else {
              _tmpBookContentId = _cursor.getString(_cursorIndexOfBookContentId)
            }
            val _tmpCompleted: Long?
            if (_cursor.isNull(_cursorIndexOfCompleted)) {
              _tmpCompleted = null
            } else {
              _tmpCompleted = _cursor.getLong(_cursorIndexOfCompleted)
            }
            val _tmpCompleted_1: Timestamp? = __converters.longToInstant(_tmpCompleted)
            // Every column is declared non-null on the entity, so a NULL in any column throws a
            // NullPointerException here instead of producing a partial item.
            _item = DbAchievement(_tmpKey!!, _tmpBookContentId!!, _tmpCompleted_1!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is re-run on every emission, so it is released only once this callable is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun queryAchievements(
    bookContentId: String?,
    start: Timestamp,
    end: Timestamp,
  ): List<DbAchievement> {
    // The range is half-open: with start 100 and end 200 as stored Longs, a row at 100 is included
    // and a row at 200 is not, so adjacent ranges never return the same row twice.
    val _sql: String =
        "SELECT * FROM achievements WHERE bookContentId = ? AND completed >= ? AND completed < ? ORDER BY completed DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.h(3, _sql)
    if (bookContentId == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, bookContentId)
    }
    // Both bounds go through the same converter as stored values, so the comparison is between
    // like-encoded Longs.
    val _tmp: Long? = __converters.instantToLong(start)
    if (_tmp == null) {
      _statement.bindNull(2)
    } else {
      _statement.bindLong(2, _tmp)
    }
    val _tmp_1: Long? = __converters.instantToLong(end)
    if (_tmp_1 == null) {
      _statement.bindNull(3)
    } else {
      _statement.bindLong(3, _tmp_1)
    }
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.e(__db, _cancellationSignal,
        object : Callable<List<DbAchievement>> {
      public override fun call(): List<DbAchievement> {
        val _cursor: Cursor = DbQuery.query(__db, _statement, false)
        try {
          val _cursorIndexOfKey: Int = CursorColumns.indexOf(_cursor, "key")
          val _cursorIndexOfBookContentId: Int = CursorColumns.indexOf(_cursor, "bookContentId")
          val _cursorIndexOfCompleted: Int = CursorColumns.indexOf(_cursor, "completed")
          val _result: MutableList<DbAchievement> = ArrayList<DbAchievement>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: DbAchievement
            val _tmpKey: String?
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey)
            }
            val _tmpBookContentId: String?
            if (_cursor.isNull(_cursorIndexOfBookContentId)) {
              _tmpBookContentId = null
            } else {
              _tmpBookContentId = _cursor.getString(_cursorIndexOfBookContentId)
            }
            val _tmpCompleted: Long?
            if (_cursor.isNull(_cursorIndexOfCompleted)) {
              _tmpCompleted = null
            } else {
              _tmpCompleted = _cursor.getLong(_cursorIndexOfCompleted)
            }
            val _tmpCompleted_1: Timestamp? = __converters.longToInstant(_tmpCompleted)
            _item = DbAchievement(_tmpKey!!, _tmpBookContentId!!, _tmpCompleted_1!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // This query runs once, so its statement is released right after the single read, unlike
          // the Flow query above.
          _statement.release()
        }
      }
    })
  }

  /**
   * The parameters arrive as (bookContentId, key), but the SQL has key first, so key is bound to
   * position 1.
   */
  public override fun findAchievements(bookContentId: String?, key: String?): ArrayList<DbAchievement> {
    val _sql: String = "SELECT * FROM achievements WHERE `key` = ? AND bookContentId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.h(2, _sql)
    if (key == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, key)
    }
    if (bookContentId == null) {
      _statement.bindNull(2)
    } else {
      _statement.bindString(2, bookContentId)
    }
    // This query blocks the thread, so Room rejects a call made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DbQuery.query(__db, _statement, false)
    try {
      val _cursorIndexOfKey: Int = CursorColumns.indexOf(_cursor, "key")
      val _cursorIndexOfBookContentId: Int = CursorColumns.indexOf(_cursor, "bookContentId")
      val _cursorIndexOfCompleted: Int = CursorColumns.indexOf(_cursor, "completed")
      // The return type is ArrayList, so the list is built as one directly and not as a
      // MutableList.
      val _result: ArrayList<DbAchievement> = ArrayList<DbAchievement>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: DbAchievement
        val _tmpKey: String?
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey)
        }
        val _tmpBookContentId: String?
        if (_cursor.isNull(_cursorIndexOfBookContentId)) {
          _tmpBookContentId = null
        } else {
          _tmpBookContentId = _cursor.getString(_cursorIndexOfBookContentId)
        }
        val _tmpCompleted: Long?
        if (_cursor.isNull(_cursorIndexOfCompleted)) {
          _tmpCompleted = null
        } else {
          _tmpCompleted = _cursor.getLong(_cursorIndexOfCompleted)
        }
        val _tmpCompleted_1: Timestamp? = __converters.longToInstant(_tmpCompleted)
        _item = DbAchievement(_tmpKey!!, _tmpBookContentId!!, _tmpCompleted_1!!)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * All entities are inserted in one transaction, so either every non-duplicate row is committed
   * or, if any insert throws, none are.
   */
  public override suspend fun insertAchievements(vararg achievements: DbAchievement) {
    CoroutinesRoom.f(__db, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // Duplicates are ignored by OR IGNORE and do not cause the transaction to fail.
          __insertionAdapterOfDbAchievement.insert(achievements)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun clearAll(): Unit = CoroutinesRoom.f(__db, object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction and released after endTransaction, so it
      // goes back for reuse even when the delete throws.
      val _stmt: SqlStatement = __preparedStmtOfDeleteAll.acquire()
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * Removes every row for the book, whatever its key or completed time, not a single achievement.
   */
  public override suspend fun deleteAchievement(bookContentId: String?): Unit = CoroutinesRoom.f(__db, object : Callable<Unit> {
    public override fun call() {
      // The book id is bound before the transaction opens; binding fully replaces the value left
      // from the previous use of the shared statement.
      val _stmt: SqlStatement = __preparedStmtOfDeleteAllForBook.acquire()
      if (bookContentId == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindString(1, bookContentId)
      }
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteAllForBook.release(_stmt)
      }
    }
  })

  /**
   * Deletes all given entities with one acquired statement that is re-bound per entity, inside one
   * transaction.
   */
  @Suppress("UNCHECKED_CAST")
  private inner class DeleteAchievementsCallable(
    private val achievements: Array<DbAchievement>,
  ) : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        val _stmt: SqlStatement = __deletionAdapterOfDbAchievement.acquire()
        try {
          for (achievement in achievements) {
            __deletionAdapterOfDbAchievement.bind(_stmt, achievement)
            _stmt.executeUpdateDelete()
          }
        } finally {
          // The statement is released before setTransactionSuccessful; if a delete throws, the
          // transaction ends without success and no deletions are committed.
          __deletionAdapterOfDbAchievement.release(_stmt)
        }
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  private inner class DeleteAchievementWithKeyCallable(
    private val key: String?,
    private val bookContentId: String?,
  ) : Callable<Unit> {
    override fun call() {
      // Binds key to position 1 and bookContentId to position 2, matching the SQL order of the
      // shared statement.
      val _stmt: SqlStatement = __preparedStmtOfDeleteAchievementWithKey.acquire()
      if (key == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindString(1, key)
      }
      if (bookContentId == null) {
        _stmt.bindNull(2)
      } else {
        _stmt.bindString(2, bookContentId)
      }
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteAchievementWithKey.release(_stmt)
      }
    }
  }

  /**
   * Maps rows the same way as the other readers and releases its statement in finally, so each
   * instance can run only once.
   */
  @Suppress("UNCHECKED_CAST")
  private inner class AchievementsCursorCallable(
    private val _statement: RoomSQLiteQuery,
  ) : Callable<List<DbAchievement>> {
    override fun call(): List<DbAchievement> {
      val _cursor: Cursor = DbQuery.query(__db, _statement, false)
      try {
        val _cursorIndexOfKey: Int = CursorColumns.indexOf(_cursor, "key")
        val _cursorIndexOfBookContentId: Int = CursorColumns.indexOf(_cursor, "bookContentId")
        val _cursorIndexOfCompleted: Int = CursorColumns.indexOf(_cursor, "completed")
        val _result: MutableList<DbAchievement> = ArrayList<DbAchievement>(_cursor.count)
        while (_cursor.moveToNext()) {
          val _item: DbAchievement
          val _tmpKey: String?
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey = null
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfKey)
          }
          val _tmpBookContentId: String?
          if (_cursor.isNull(_cursorIndexOfBookContentId)) {
            _tmpBookContentId = null
          } else {
            _tmpBookContentId = _cursor.getString(_cursorIndexOfBookContentId)
          }
          val _tmpCompleted: Long?
          if (_cursor.isNull(_cursorIndexOfCompleted)) {
            _tmpCompleted = null
          } else {
            _tmpCompleted = _cursor.getLong(_cursorIndexOfCompleted)
          }
          val _tmpCompleted_1: Timestamp? = __converters.longToInstant(_tmpCompleted)
          _item = DbAchievement(_tmpKey!!, _tmpBookContentId!!, _tmpCompleted_1!!)
          _result.add(_item)
        }
        return _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    }
  }

  /**
   * Identical in mapping and release rules to AchievementsCursorCallable.
   */
  @Suppress("UNCHECKED_CAST")
  private inner class AchievementsCursorCallable2(
    private val _statement: RoomSQLiteQuery,
  ) : Callable<List<DbAchievement>> {
    override fun call(): List<DbAchievement> {
      val _cursor: Cursor = DbQuery.query(__db, _statement, false)
      try {
        val _cursorIndexOfKey: Int = CursorColumns.indexOf(_cursor, "key")
        val _cursorIndexOfBookContentId: Int = CursorColumns.indexOf(_cursor, "bookContentId")
        val _cursorIndexOfCompleted: Int = CursorColumns.indexOf(_cursor, "completed")
        val _result: MutableList<DbAchievement> = ArrayList<DbAchievement>(_cursor.count)
        while (_cursor.moveToNext()) {
          val _item: DbAchievement
          val _tmpKey: String?
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey = null
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfKey)
          }
          val _tmpBookContentId: String?
          if (_cursor.isNull(_cursorIndexOfBookContentId)) {
            _tmpBookContentId = null
          } else {
            _tmpBookContentId = _cursor.getString(_cursorIndexOfBookContentId)
          }
          val _tmpCompleted: Long?
          if (_cursor.isNull(_cursorIndexOfCompleted)) {
            _tmpCompleted = null
          } else {
            _tmpCompleted = _cursor.getLong(_cursorIndexOfCompleted)
          }
          val _tmpCompleted_1: Timestamp? = __converters.longToInstant(_tmpCompleted)
          _item = DbAchievement(_tmpKey!!, _tmpBookContentId!!, _tmpCompleted_1!!)
          _result.add(_item)
        }
        return _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    }
  }

  /**
   * Reads only column 0 of the first row and ignores any further rows.
   */
  @Suppress("UNCHECKED_CAST")
  private inner class FirstRowBooleanCallable(
    private val _statement: RoomSQLiteQuery,
  ) : Callable<Boolean?> {
    override fun call(): Boolean? {
      val _cursor: Cursor = DbQuery.query(__db, _statement, false)
      try {
        val _result: Boolean?
        if (_cursor.moveToFirst()) {
          val _tmp: Int?
          if (_cursor.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _cursor.getInt(0)
          }
          val _tmp_1: Boolean?
          _tmp_1 = if (_tmp == null) null else _tmp != 0
          _result = _tmp_1
        } else {
          _result = null
        }
        return _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    }
  }
}
