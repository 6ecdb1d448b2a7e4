package com.stark.riddle.lib.model.db;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.stark.riddle.lib.model.bean.Twister;

import java.util.List;

import app.quiz.data.ContentDao;
import app.quiz.data.QuizDatabase;
import stark.common.basic.inf.IRetCallback;

/**
 * Stand-in for the maker's riddle library database access: reads twisters through the app's
 * ContentDao and hands each result to its callback on the main thread.
 */
public final class RiddleDaoHelperManager {
    private RiddleDaoHelperManager() {
    }

    public static TwisterDbHelper getTwisterDbHelper() {
        return new TwisterDbHelper(new ContentDao(QuizDatabase.get(Utils.getApp()), 4));
    }

    public static final class TwisterDbHelper {
        private final ContentDao dao;

        private TwisterDbHelper(ContentDao dao) {
            this.dao = dao;
        }

        public void getKinds(IRetCallback<List<String>> callback) {
            post(callback, (List<String>) dao.distinctKinds());
        }

        /** The level-th twister of the kind, in id order. */
        public void get(String kind, int level, IRetCallback<Twister> callback) {
            post(callback, dao.findTwisterAtOffset(likePattern(kind), level));
        }

        public void getCount(String kind, IRetCallback<Integer> callback) {
            post(callback, dao.countByKind(likePattern(kind)));
        }

        /** Kind "" stands for every kind. */
        private static String likePattern(String kind) {
            return kind.isEmpty() ? "%" : kind;
        }

        private static <T> void post(IRetCallback<T> callback, T result) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        }
    }
}
