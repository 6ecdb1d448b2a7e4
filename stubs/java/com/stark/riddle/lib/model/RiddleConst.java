package com.stark.riddle.lib.model;

/** Stand-in for the maker's riddle library constants. */
public final class RiddleConst {
    private RiddleConst() {
    }

    public enum FuncType {
        TWISTER
    }
}
