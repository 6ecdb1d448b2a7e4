package com.stark.guesstv1.lib.model;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import app.quiz.data.ContentDao;
import app.quiz.data.QuizDatabase;

/** Stand-in for the maker's guess library data: the four categories' zwmodel rows through ContentDao. */
public final class TvPlayDataProvider {
    private TvPlayDataProvider() {
    }

    private static ContentDao dao() {
        return new ContentDao(QuizDatabase.get(Utils.getApp()), 1);
    }

    public static List<TvPlayBean> getDataForGuessImgForName() {
        return dao().listTvPlaysByType(1);
    }

    public static List<TvPlayBean> getDataForGuessTvByMusic() {
        return dao().listTvPlaysByType(2);
    }

    public static List<TvPlayBean> getDataForGuessTvType() {
        return dao().listTvPlaysByType(3);
    }

    public static List<TvPlayBean> getDataForGuessTvVideoXs() {
        return dao().listHighTypeTvPlays();
    }
}
