package com.landeto.redi.data.discipline;

import androidx.room.b0_2;
import androidx.room.g;
import androidx.room.i0_2;
import androidx.room.k_2;

import com.landeto.redi.data.book.DbBookDisciplineAssociation;

import ij.y_2;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import mj.d_2;

import q4.f_2;

import vi.w_2;

public final class DisciplineDao_Impl implements DisciplineDao {
  private final b0_2 __db;

  private final Flow<DbBookDisciplineAssociation> __insertionAdapterOfDbBookDisciplineAssociation;

  private final Flow<DbDiscipline> __insertionAdapterOfDbDiscipline;

  private final i0_2 __preparedStmtOfDelete;

  private final i0_2 __preparedStmtOfDeleteAll;

  public DisciplineDao_Impl(b0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbBookDisciplineAssociation = new k_2<DbBookDisciplineAssociation>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a conflicting row instead of failing, so inserting the same
        // pair twice is harmless.
        return "INSERT OR REPLACE INTO `book_discipline_map` (`bookContentId`,`disciplineContentId`) VALUES (?,?)";
      }

      @Override
      public void e(f_2 statement, DbBookDisciplineAssociation value) {
        if (value.getBookContentId() == null) {
          statement.y0(1);
        } else {
          statement.t(1, value.getBookContentId());
        }
        if (value.getDisciplineContentId() == null) {
          statement.y0(2);
        } else {
          statement.t(2, value.getDisciplineContentId());
        }
      }
    };
    this.__insertionAdapterOfDbDiscipline = new k_2<DbDiscipline>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `disciplines` (`disciplineContentId`,`order`,`name`,`lastLoaded`,`imageUrl`,`published`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void e(f_2 statement, DbDiscipline value) {
        if (value.getDisciplineContentId() == null) {
          statement.y0(1);
        } else {
          statement.t(1, value.getDisciplineContentId());
        }
        // order has no null check and is widened to long for binding.
        statement.V(2, (long)value.getOrder());
        if (value.getName() == null) {
          statement.y0(3);
        } else {
          statement.t(3, value.getName());
        }
        if (value.getLastLoaded() == null) {
          statement.y0(4);
        } else {
          statement.V(4, value.getLastLoaded());
        }
        if (value.getImageUrl() == null) {
          statement.y0(5);
        } else {
          statement.t(5, value.getImageUrl());
        }
        // The boolean is stored as the integer 1 or 0.
        statement.V(6, value.isPublished() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDelete = new i0_2(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM disciplines WHERE disciplineContentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new i0_2(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM disciplines";
        return _query;
      }
    };
  }

  /**
   * The SQL is built per call because the number of placeholders depends on the set's size.
   */
  @Override
  public void deleteDisciplinesNotIn(Set<String> disciplineContentIds) {
    __db.b();
    StringBuilder builder = new StringBuilder();
    // An empty set produces "NOT IN ()", which SQLite accepts and which matches every row, so all
    // disciplines are deleted. A null id in the set makes NOT IN never true, so no row is deleted.
    builder.append("DELETE from disciplines WHERE disciplineContentId NOT IN (");
    // One placeholder per id in the set
    w_2.a(disciplineContentIds.size(), builder);
    String query = builder.append(")").toString();
    f_2 statement = __db.d(query);
    // Ids are bound in the set's iteration order, starting at 1, one per placeholder. Their order
    // does not matter for NOT IN.
    int index = 1;
    for (String id : disciplineContentIds) {
      if (id == null) {
        statement.y0(index);
      } else {
        statement.t(index, id);
      }
      index++;
    }
    // w() is reached only if y() does not throw; s() runs either way.
    __db.beginTransaction();
    try {
      statement.y();
      __db.w();
    } finally {
      __db.s();
    }
  }

  // Static accessors used by the separately generated query callables.
  public static b0_2 getDb(DisciplineDao_Impl impl) {
    return impl.__db;
  }

  public static k_2 getInsertionAdapterOfDbBookDisciplineAssociation(DisciplineDao_Impl impl) {
    return impl.__insertionAdapterOfDbBookDisciplineAssociation;
  }

  public static k_2 getInsertionAdapterOfDbDiscipline(DisciplineDao_Impl impl) {
    return impl.__insertionAdapterOfDbDiscipline;
  }

  public static i0_2 getPreparedStmtOfDelete(DisciplineDao_Impl impl) {
    return impl.__preparedStmtOfDelete;
  }

  public static i0_2 getPreparedStmtOfDeleteAll(DisciplineDao_Impl impl) {
    return impl.__preparedStmtOfDeleteAll;
  }

  @Override
  public Object insertDiscipline(final DbDiscipline discipline, d_2<? super y_2> $completion) {
    // The insert is bracketed by c(), w() and s(), as in the delete above; y_2.a is the value
    // returned on success.
    return g.f(__db, new Callable() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbDiscipline.g(discipline);
          __db.w();
          return y_2.a;
        } finally {
          __db.s();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertDisciplines(final List<DbDiscipline> disciplines, d_2<? super y_2> $completion) {
    return g.f(__db, new Callable() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          // f() takes the whole list inside one c()/s() bracket, not one bracket per row.
          __insertionAdapterOfDbDiscipline.f(disciplines);
          __db.w();
          return y_2.a;
        } finally {
          __db.s();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBookDiscipline(final DbBookDisciplineAssociation bookWithDisciplines,
      d_2<? super y_2> $completion) {
    return g.f(__db, new Callable() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbBookDisciplineAssociation.g(bookWithDisciplines);
          __db.w();
          return y_2.a;
        } finally {
          __db.s();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBookDisciplines(final List<DbBookDisciplineAssociation> booksWithDisciplines,
      d_2<? super y_2> $completion) {
    return g.f(__db, new Callable() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbBookDisciplineAssociation.f(booksWithDisciplines);
          __db.w();
          return y_2.a;
        } finally {
          __db.s();
        }
      }
    }, $completion);
  }
}
