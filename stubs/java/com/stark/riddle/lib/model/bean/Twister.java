package com.stark.riddle.lib.model.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** Stand-in for the maker's riddle library bean: one row of the twister table. */
@Entity(tableName = "twister")
public class Twister {
    @PrimaryKey
    private long twisterId;
    private String twisterDes;
    private String twisterKey;
    private String twisterKind;
    private String twisterRemark;

    public long getTwisterId() {
        return twisterId;
    }

    public void setTwisterId(long twisterId) {
        this.twisterId = twisterId;
    }

    public String getTwisterDes() {
        return twisterDes;
    }

    public void setTwisterDes(String twisterDes) {
        this.twisterDes = twisterDes;
    }

    public String getTwisterKey() {
        return twisterKey;
    }

    public void setTwisterKey(String twisterKey) {
        this.twisterKey = twisterKey;
    }

    public String getTwisterKind() {
        return twisterKind;
    }

    public void setTwisterKind(String twisterKind) {
        this.twisterKind = twisterKind;
    }

    public String getTwisterRemark() {
        return twisterRemark;
    }

    public void setTwisterRemark(String twisterRemark) {
        this.twisterRemark = twisterRemark;
    }
}
