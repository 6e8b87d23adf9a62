/*
 * Callable that reads column 0 of each row of a Room query into a list of strings. It keeps nulls
 * as null entries, and the cursor is closed even if reading throws.
 */
package com.landeto.redi.data.discipline;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import bc.b_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class DisciplineDao_Impl$12 implements Callable {
   DisciplineDao_Impl this$0;
   RoomSQLiteQuery val$_statement;

   @Override
   public final Object call() throws Exception {
      Cursor cursor = b_2.h(DisciplineDao_Impl.getDb(this$0), val$_statement, false);
      ArrayList list;
      try {
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            // A NULL row adds a null element, so the list size equals the row count.
            list.add(cursor.isNull(0) ? null : cursor.getString(0));
         }
      } finally {
         cursor.close();
         val$_statement.j();
      }
      return list;
   }
}
