/*
 * Room-backed implementation of the discipline DAO that stores disciplines and book-to-discipline
 * links. It uses two INSERT OR REPLACE adapters and two shared DELETE statements, all tied to one
 * RoomDatabase. Each write in this class runs inside a transaction that is marked successful only
 * when the write returns normally, so a failure leaves no partial change. The suspending inserts
 * hand their work to CoroutinesRoom.execute and finish through the Continuation, while
 * deleteDisciplinesNotIn blocks its caller. Static accessors expose the private fields so the
 * separate callables, such as the delete and delete-all ones, can use the same database and
 * statements.
 */
package com.landeto.redi.data.discipline;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.landeto.redi.data.book.DbBookDisciplineAssociation;

import kotlin.Unit;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.StringUtil;

public final class DisciplineDao_Impl implements DisciplineDao {
  /**
   * Shared by every adapter and statement here; each method opens and ends its transactions on
   * this instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes rows of book_discipline_map; OR REPLACE means a row that clashes with an existing key
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<DbBookDisciplineAssociation> __insertionAdapterOfDbBookDisciplineAssociation;

  /**
   * Writes all six columns of disciplines, with the same replace-on-conflict rule.
   */
  private final EntityInsertionAdapter<DbDiscipline> __insertionAdapterOfDbDiscipline;

  /**
   * SharedSQLiteStatement lets Room reuse one compiled statement across calls while it is free,
   * instead of recompiling each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DisciplineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbBookDisciplineAssociation = new EntityInsertionAdapter<DbBookDisciplineAssociation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `book_discipline_map` (`bookContentId`,`disciplineContentId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbBookDisciplineAssociation value) {
        // Both columns go in as SQL NULL when the getter returns null.
        if (value.getBookContentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBookContentId());
        }
        if (value.getDisciplineContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDisciplineContentId());
        }
      }
    };
    this.__insertionAdapterOfDbDiscipline = new EntityInsertionAdapter<DbDiscipline>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `disciplines` (`disciplineContentId`,`order`,`name`,`lastLoaded`,`imageUrl`,`published`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbDiscipline value) {
        if (value.getDisciplineContentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDisciplineContentId());
        }
        // order is always bound and widened to long; it has no null branch.
        statement.bindLong(2, (long)value.getOrder());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        // A null lastLoaded becomes SQL NULL; otherwise the value is bound as a long.
        if (value.getLastLoaded() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getLastLoaded());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getImageUrl());
        }
        // SQLite has no boolean type, so published is stored as 1 for true and 0 for false.
        statement.bindLong(6, value.getPublished() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Its one placeholder is bound per call by DisciplineDao_Impl$9.
        String _query = "DELETE FROM disciplines WHERE disciplineContentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of disciplines is removed; DisciplineDao_Impl$10 runs
        // it.
        String _query = "DELETE FROM disciplines";
        return _query;
      }
    };
  }

  @Override
  public void deleteDisciplinesNotIn(Set<String> disciplineContentIds) {
    // Room's check throws if this blocking call is made from inside a suspending transaction on
    // this database.
    __db.assertNotSuspendingTransaction();
    StringBuilder builder = new StringBuilder();
    builder.append("DELETE from disciplines WHERE disciplineContentId NOT IN (");
    // One placeholder per id in the set
    StringUtil.appendPlaceholders(builder, disciplineContentIds.size());
    // For ids {a, b, c} the SQL ends in NOT IN (?,?,?); an empty set leaves NOT IN ().
    String query = builder.append(")").toString();
    // Compiled fresh on every call, because the placeholder count changes with the set size and a
    // shared statement could not fit all sizes.
    SupportSQLiteStatement statement = __db.compileStatement(query);
    // Binding indexes start at 1 and follow the set's iteration order, matching the placeholders
    // one to one.
    int index = 1;
    for (String id : disciplineContentIds) {
      if (id == null) {
        statement.bindNull(index);
      } else {
        statement.bindString(index, id);
      }
      index++;
    }
    // setTransactionSuccessful() is reached only if the update does not throw; endTransaction() runs either way.
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is not used.
      statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Static accessors used by the separately generated query callables.
  public static RoomDatabase getDb(DisciplineDao_Impl impl) {
    return impl.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfDbBookDisciplineAssociation(DisciplineDao_Impl impl) {
    return impl.__insertionAdapterOfDbBookDisciplineAssociation;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfDbDiscipline(DisciplineDao_Impl impl) {
    return impl.__insertionAdapterOfDbDiscipline;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDelete(DisciplineDao_Impl impl) {
    return impl.__preparedStmtOfDelete;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteAll(DisciplineDao_Impl impl) {
    return impl.__preparedStmtOfDeleteAll;
  }

  @Override
  public Object insertDiscipline(final DbDiscipline discipline, Continuation<? super Unit> $completion) {
    // The insert is bracketed by begin, setTransactionSuccessful and endTransaction, as in the delete above; Unit is the value
    // returned on success.
    return CoroutinesRoom.execute(__db, true, new Callable() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbDiscipline.insert(discipline);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertDisciplines(final List<DbDiscipline> disciplines, Continuation<? super Unit> $completion) {
    // The true flag tells Room the work is a transaction, so it runs on Room's transaction
    // dispatcher; the caller suspends until the callable returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          // insert() takes the whole list inside one transaction, not one bracket per row.
          __insertionAdapterOfDbDiscipline.insert(disciplines);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBookDiscipline(final DbBookDisciplineAssociation bookWithDisciplines,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbBookDisciplineAssociation.insert(bookWithDisciplines);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBookDisciplines(final List<DbBookDisciplineAssociation> booksWithDisciplines,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written inside this one transaction, so either all rows land or, if
          // one throws, none do.
          __insertionAdapterOfDbBookDisciplineAssociation.insert(booksWithDisciplines);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
