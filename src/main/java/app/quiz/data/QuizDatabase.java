package app.quiz.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.ResourceUtils;
import com.stark.guesstv1.lib.model.TvPlayBean;
import com.stark.guesstv1.lib.model.TvPlayExplainBean;
import com.stark.riddle.lib.model.bean.Riddle;
import com.stark.riddle.lib.model.bean.Saying;
import com.stark.riddle.lib.model.bean.Twister;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The app's quiz database; at first open Room creates the tables that ContentDao reads and the
 * callback fills them from assets/quiz_data.json. The guess lists are read on the main thread.
 */
@Database(entities = {Riddle.class, Saying.class, Twister.class, TvPlayExplainBean.class, TvPlayBean.class},
        version = 1, exportSchema = false)
public abstract class QuizDatabase extends RoomDatabase {
    private static QuizDatabase database;

    public static synchronized QuizDatabase get(Context context) {
        if (database == null || !database.isOpen()) {
            database = Room.databaseBuilder(context.getApplicationContext(), QuizDatabase.class, "quiz.db")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(SupportSQLiteDatabase db) {
                            fill(db);
                        }
                    })
                    .build();
            // Room opens lazily; opening here, under this lock, makes the check above see it open,
            // so no second instance is built and runs the first-open fill again.
            database.getOpenHelper().getWritableDatabase();
        }
        return database;
    }

    private static void fill(SupportSQLiteDatabase db) {
        try {
            JSONObject tables = new JSONObject(ResourceUtils.readAssets2String("quiz_data.json"));
            for (Iterator<String> names = tables.keys(); names.hasNext(); ) {
                String table = names.next();
                JSONArray rows = tables.getJSONArray(table);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    for (Iterator<String> columns = row.keys(); columns.hasNext(); ) {
                        String column = columns.next();
                        values.put(column, row.getString(column));
                    }
                    db.insert(table, SQLiteDatabase.CONFLICT_ABORT, values);
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException("assets/quiz_data.json is not valid", e);
        }
    }
}
