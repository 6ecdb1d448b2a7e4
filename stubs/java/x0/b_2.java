package x0;

import android.database.Cursor;

/** Stand-in for Room's CursorUtil under this build's name. */
public final class b_2 {
    private b_2() {
    }

    /** The column's index, or IllegalArgumentException when the cursor has no such column. */
    public static int a(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
