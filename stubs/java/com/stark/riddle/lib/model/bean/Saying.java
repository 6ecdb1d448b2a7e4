package com.stark.riddle.lib.model.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** Stand-in for the maker's riddle library bean: one row of the saying table. */
@Entity(tableName = "saying")
public class Saying {
    @PrimaryKey
    private long sayingId;
    private String sayingDes;
    private String sayingKey;
    private String sayingKind;
    private String sayingRemark;

    public long getSayingId() {
        return sayingId;
    }

    public void setSayingId(long sayingId) {
        this.sayingId = sayingId;
    }

    public String getSayingDes() {
        return sayingDes;
    }

    public void setSayingDes(String sayingDes) {
        this.sayingDes = sayingDes;
    }

    public String getSayingKey() {
        return sayingKey;
    }

    public void setSayingKey(String sayingKey) {
        this.sayingKey = sayingKey;
    }

    public String getSayingKind() {
        return sayingKind;
    }

    public void setSayingKind(String sayingKind) {
        this.sayingKind = sayingKind;
    }

    public String getSayingRemark() {
        return sayingRemark;
    }

    public void setSayingRemark(String sayingRemark) {
        this.sayingRemark = sayingRemark;
    }
}
