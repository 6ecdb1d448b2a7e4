package x0;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.os.CancellationSignal;

import v0.s_2;
import v0.u_2;

/** Stand-in for Room's DBUtil under this build's name: runs a statement with its bound values. */
public final class c_2 {
    private c_2() {
    }

    public static Cursor b(s_2 database, u_2 statement, boolean maybeCopy, CancellationSignal signal) {
        return database.db.rawQueryWithFactory((db, driver, table, query) -> {
            statement.bindTo(query);
            return new SQLiteCursor(driver, table, query);
        }, statement.sql, null, null, signal);
    }
}
