package com.stark.riddle.lib.model;

import com.blankj.utilcode.util.SPUtils;

/** Stand-in for the maker's riddle progress: the furthest level reached for each kind. */
public final class RiddleLevelUtil {
    public static final SPUtils spUtils = SPUtils.getInstance("riddle_level");

    private RiddleLevelUtil() {
    }

    public static String getLevelKey(RiddleConst.FuncType type, String kind) {
        return "level_" + type.name() + "_" + kind;
    }

    /** The furthest twister level reached for the kind, 0 when none. */
    public static int getLevel(String kind) {
        return spUtils.getInt(getLevelKey(RiddleConst.FuncType.TWISTER, kind), 0);
    }
}
