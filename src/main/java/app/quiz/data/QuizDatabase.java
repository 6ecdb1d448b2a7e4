package app.quiz.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.ResourceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import v0.s_2;

/**
 * Opens the app's quiz database; at first open it creates the tables that ContentDao reads and
 * fills them from assets/quiz_data.json.
 */
public final class QuizDatabase extends SQLiteOpenHelper {
    private static s_2 database;

    private QuizDatabase(Context context) {
        super(context, "quiz.db", null, 1);
    }

    public static synchronized s_2 get(Context context) {
        if (database == null || !database.db.isOpen()) {
            database = new s_2(new QuizDatabase(context.getApplicationContext()).getWritableDatabase());
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : new String[]{"riddle", "saying", "twister"}) {
            db.execSQL("create table " + table + " (" + table + "Id integer primary key, " + table + "Des text, "
                    + table + "Key text, " + table + "Kind text, " + table + "Remark text)");
        }
        db.execSQL("create table jiedu (id integer primary key, image text, miaoshu text, title text, type text, content text)");
        db.execSQL("create table zwmodel (id integer primary key, type integer not null, title text, path text, "
                + "optiona text, optionb text, optionc text, optiond text, content integer, typename text)");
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
                    db.insertOrThrow(table, null, values);
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException("assets/quiz_data.json is not valid", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
