package com.stark.riddle.lib.model.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** Stand-in for the maker's riddle library bean: one row of the riddle table. */
@Entity(tableName = "riddle")
public class Riddle {
    @PrimaryKey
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

    public String getRiddleDes() {
        return riddleDes;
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

    public String getRiddleKind() {
        return riddleKind;
    }

    public void setRiddleKind(String riddleKind) {
        this.riddleKind = riddleKind;
    }

    public String getRiddleRemark() {
        return riddleRemark;
    }

    public void setRiddleRemark(String riddleRemark) {
        this.riddleRemark = riddleRemark;
    }
}
