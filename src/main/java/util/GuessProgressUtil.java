package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.utils.MD5Utils;

/** The game's stored settings and the guess quiz's progress, one level count per category. */
public final class GuessProgressUtil {
    public static final Prefs prefs = new Prefs();
    public static final ProgressStore progressStore = new ProgressStore();

    private GuessProgressUtil() {
    }

    /** The click, right and wrong sounds; on until the settings turn them off. */
    public static boolean isSoundOn() {
        return prefs.sp.getBoolean("key_game_sound_state", true);
    }

    /** The furthest level reached in the category, stored under the MD5 of its name; 0 when none. */
    public static int getProgress(String name) {
        return prefs.sp.getInt(MD5Utils.strToMd5By16(name), 0);
    }

    public static final class Prefs {
        public final SharedPreferences sp = Utils.getApp().getSharedPreferences("guess_game", Context.MODE_PRIVATE);
    }

    public static final class ProgressStore {
        public void saveProgress(String key, int level) {
            prefs.sp.edit().putInt(key, level).apply();
        }
    }
}
