package v0;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for Room's RoomDatabase under this build's name: holds the open SQLite database that
 * the generated DAO queries through.
 */
public class s_2 {
    public final SQLiteDatabase db;

    public s_2(SQLiteDatabase db) {
        this.db = db;
    }

    /** Runs before each query; unlike Room it allows the main thread (the guess lists are read there). */
    public void a() {
    }
}
