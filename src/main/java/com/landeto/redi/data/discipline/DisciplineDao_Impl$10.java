/*
 * Callable that runs the shared DELETE FROM disciplines statement after a transaction is begun,
 * and returns y_2.a. Whatever the outcome, the finally block makes the two closing calls on the
 * database and on the shared statement.
 */
package com.landeto.redi.data.discipline;

import ij.y_2;

import java.util.concurrent.Callable;

import q4.f_2;

class DisciplineDao_Impl$10 implements Callable {
   DisciplineDao_Impl this$0;

   @Override
   public final Object call() throws Exception {
      f_2 statement = DisciplineDao_Impl.getPreparedStmtOfDeleteAll(this$0).a();
      DisciplineDao_Impl.getDb(this$0).beginTransaction();
      try {
         statement.y();
         DisciplineDao_Impl.getDb(this$0).w();
         return y_2.a;
      } finally {
         DisciplineDao_Impl.getDb(this$0).s();
         DisciplineDao_Impl.getPreparedStmtOfDeleteAll(this$0).d(statement);
      }
   }
}
