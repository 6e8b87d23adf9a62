/*
 * Adapts one value callback to several cursor reads: the constructor's kind picks the branch in
 * accept, and payload is the caller's accumulator, which that branch casts and fills. Kinds 0 to 5
 * expect, in order, a long array, an ArrayList, a Map, a Boolean array, a Set and a u0_2; any
 * other kind treats payload as a ValueHolder. A payload or value of the wrong type for the chosen
 * kind fails with ClassCastException on the first call. Columns are read by fixed index, so each
 * branch depends on the column order of the query feeding it.
 */
package sync.local;

import android.database.Cursor;

import app.ui3.ScreenComposables;

import helpers.ComposeHelpers;

import holders.ValueHolder;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import mapping.CourseMapper;

import sync.local.k0;
import sync.local.u0_2;

/** Per-value callback; {@code kind} selects what is read and where it is stored. */
public final class CursorConsumer implements xe.h_2 {

    public final int kind;
    public final Object payload;

    public CursorConsumer(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void accept(Object object) {
        int pageSize = this.kind;
        Object cursor = this.payload;
        switch (pageSize) {
            case 0:
                // Counts calls: each value adds one to counter[0], e.g. three values turn 0 into
                // 3. The value only has to be a Long.
                long[] counter = (long[]) cursor;
                Long docUpdates = (Long) object;
                long[] totals = counter;
                totals[0] = totals[0] + 1L;
                return;
            case 1:
                ArrayList paths = (ArrayList) cursor;
                Cursor tuple = (Cursor) object;
                int avgDocSize = k0.j;
                // Column 0 holds an encoded path; decodePath turns it into a te.o_2, which is
                // appended in row order.
                String path = tuple.getString(0);
                te.o_2 q = CourseMapper.decodePath(path);
                paths.add(q);
                return;
            case 2:
                Map map = (Map) cursor;
                Cursor tuple2 = (Cursor) object;
                int avgDocSize2 = k0.j;
                // Columns 0 to 5 are read as target id, a seconds value, a long and int pair for
                // the version, an encoded path, and a count, in that order.
                int targetId = tuple2.getInt(0);
                long seconds = tuple2.getLong(1);
                te.p_2 version = new te.p_2(new vd.n_2(tuple2.getLong(2), tuple2.getInt(3)));

                te.o_2 path2 = CourseMapper.decodePath(tuple2.getString(4));
                te.h_2 query = new te.h_2(path2);
                int targetCount = tuple2.getInt(5);
                te.b_2 target = new te.b_2(version, query, targetCount);

                // Keyed by the boxed target id, so a repeated id replaces the earlier entry.
                map.put(targetId, new te.c_2(seconds, target));
                return;
            case 3:
                Boolean[] flags = (Boolean[]) cursor;
                Cursor row = (Cursor) object;
                try {
                    int marker = ScreenComposables.marker;
                    String str = row.getString(0);
                    // Only an exact, case-sensitive match sets flags[0]; other rows leave it
                    // alone, so the caller's initial value stands when no row matches.
                    if ("BUILD_OVERLAYS".equals(str)) {
                        flags[0] = true;
                    }
                    return;
                } catch (IllegalArgumentException exception) {
                    // A parse failure is reported through ComposeHelpers.fail, with the exception
                    // as the format argument.
                    ComposeHelpers.fail("SQLitePersistence.DataMigration failed to parse: %s", exception);
                    throw null;
                }
            case 4:
                Set keys = (Set) cursor;
                Cursor row2 = (Cursor) object;
                String batchId = row2.getString(0);
                // The Set keeps one copy of a repeated id.
                keys.add(batchId);
                return;
            case 5:
                u0_2 queryData = (u0_2) cursor;
                Cursor row3 = (Cursor) object;

                // All four u0_2 fields are overwritten from columns 0 to 4, so with several rows
                // the last row read wins.
                queryData.c = row3.getInt(0);
                queryData.d = row3.getInt(1);
                queryData.e = new te.p_2(new vd.n_2(row3.getLong(2), row3.getInt(3)));
                queryData.f = row3.getLong(4);
                return;
            default:
                ValueHolder docMap = (ValueHolder) cursor;
                Cursor tuple3 = (Cursor) object;
                String path3 = tuple3.getString(0);
                te.o_2 q2 = CourseMapper.decodePath(path3);
                te.h_2 key = new te.h_2(q2);
                // The holder's value is replaced with what b returns for the key built from column
                // 0, so each row works on the value the previous row left.
                docMap.value = ((he.e_2) docMap.value).b(key);
                return;
        }
    }
}
