package v0;

import android.database.sqlite.SQLiteProgram;

/**
 * Stand-in for Room's RoomSQLiteQuery under this build's name: SQL with its bound values, which
 * keep their type (a number stays a number) until x0.c_2 binds them to the SQLite statement.
 */
public class u_2 {
    public final String sql;
    private final Object[] args;

    private u_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static u_2 h(String sql, int argCount) {
        return new u_2(sql, argCount);
    }

    public void f(int index) {
        args[index - 1] = null;
    }

    public void a(int index, String value) {
        args[index - 1] = value;
    }

    public void d(int index, long value) {
        args[index - 1] = value;
    }

    /** Releases the statement's values. */
    public void i() {
        java.util.Arrays.fill(args, null);
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else if (args[i] instanceof Long) {
                program.bindLong(i + 1, (Long) args[i]);
            } else {
                program.bindString(i + 1, (String) args[i]);
            }
        }
    }
}
