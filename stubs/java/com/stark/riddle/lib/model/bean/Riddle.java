package com.stark.riddle.lib.model.bean;

/** Stand-in for the maker's riddle library bean: one row of the riddle table. */
public class Riddle {
    private long riddleId;
    private String riddleDes;
    private String riddleKey;
    private String riddleKind;
    private String riddleRemark;

    public long getRiddleId() {
        return riddleId;
    }

    public void setRiddleId(long riddleId) {
        this.riddleId = riddleId;
    }

    public void setRiddleDes(String riddleDes) {
        this.riddleDes = riddleDes;
    }

    public String getRiddleKey() {
        return riddleKey;
    }

    public void setRiddleKey(String riddleKey) {
        this.riddleKey = riddleKey;
    }

    public void setRiddleKind(String riddleKind) {
        this.riddleKind = riddleKind;
    }

    public void setRiddleRemark(String riddleRemark) {
        this.riddleRemark = riddleRemark;
    }
}
