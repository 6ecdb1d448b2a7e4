package com.stark.more;

/** Stand-in for the maker's settings library: the stored personal-recommendation switch. */
public final class MoreUiUtil {
    private MoreUiUtil() {
    }

    /** Opened until changed. */
    public static boolean isPersonalRecommendOpened() {
        return MorePrefUtil.SP.getBoolean("personal_recommend_opened", true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        MorePrefUtil.SP.put("personal_recommend_opened", opened);
    }
}
