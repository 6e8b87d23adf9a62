/*
 * Callable that runs a Room query and maps every row to a DbBookDisciplineAssociation, reading
 * column 0 as the book content id and column 1 as the discipline content id.
 */
package com.landeto.redi.data.discipline;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import bc.b_2;

import com.landeto.redi.data.book.DbBookDisciplineAssociation;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class DisciplineDao_Impl$11 implements Callable {
   DisciplineDao_Impl this$0;
   RoomSQLiteQuery val$_statement;

   @Override
   public final Object call() throws Exception {
      Cursor cursor = b_2.h(DisciplineDao_Impl.getDb(this$0), val$_statement, false);
      ArrayList list;
      try {
         // Capacity matches the row count, so the list never grows while filling.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            // SQL NULL stays null rather than becoming an empty string.
            String bookContentId = cursor.isNull(0) ? null : cursor.getString(0);
            String disciplineContentId = cursor.isNull(1) ? null : cursor.getString(1);
            list.add(new DbBookDisciplineAssociation(bookContentId, disciplineContentId));
         }
      } finally {
         cursor.close();
         val$_statement.j();
      }
      return list;
   }
}
