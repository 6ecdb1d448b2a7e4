package com.shuyu.gsyvideoplayer.utils;

/** Stand-in for GSYVideoPlayer's GSYVideoType: the show type that every player is to use; the stand-in player always fills its view. */
public final class GSYVideoType {
    public static final int SCREEN_MATCH_FULL = 4;

    private static int showType;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
