package com.shuyu.gsyvideoplayer.utils;

/** Stand-in for GSYVideoPlayer's GSYVideoType: the show type that every player is to use. */
public final class GSYVideoType {
    public static final int SCREEN_MATCH_FULL = 4;

    private GSYVideoType() {
    }

    /** The stand-in player always fills its view, so there is no other show type to keep. */
    public static void setShowType(int type) {
    }
}
