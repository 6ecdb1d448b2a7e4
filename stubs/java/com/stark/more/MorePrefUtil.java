package com.stark.more;

import com.blankj.utilcode.util.SPUtils;

/** Stand-in for the maker's settings library preferences. */
public final class MorePrefUtil {
    static final SPUtils SP = SPUtils.getInstance("more_pref");

    private MorePrefUtil() {
    }

    /** Whether the personal-recommendation row shows; shown until changed. */
    public static boolean showPersonalRecommend() {
        return SP.getBoolean("show_personal_recommend", true);
    }
}
