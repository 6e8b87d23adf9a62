/*
 * Callable that binds an id to the single placeholder of the delete-by-id statement and runs it
 * after a transaction is begun, returning y_2.a. The finally block always makes the two closing
 * calls.
 */
package com.landeto.redi.data.discipline;

import ij.y_2;

import java.util.concurrent.Callable;

import q4.f_2;

class DisciplineDao_Impl$9 implements Callable {
   DisciplineDao_Impl this$0;
   String val$id;

   @Override
   public final Object call() throws Exception {
      f_2 statement = DisciplineDao_Impl.getPreparedStmtOfDelete(this$0).a();
      String id = val$id;
      // A null id goes through a separate binding call from a string id.
      if (id == null) {
         statement.y0(1);
      } else {
         statement.t(1, id);
      }
      DisciplineDao_Impl.getDb(this$0).beginTransaction();
      try {
         statement.y();
         DisciplineDao_Impl.getDb(this$0).w();
         return y_2.a;
      } finally {
         DisciplineDao_Impl.getDb(this$0).s();
         DisciplineDao_Impl.getPreparedStmtOfDelete(this$0).d(statement);
      }
   }
}
