package com.stark.riddle.lib.model.bean;

/** Stand-in for the maker's riddle library bean: one row of the saying table. */
public class Saying {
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

    public void setSayingDes(String sayingDes) {
        this.sayingDes = sayingDes;
    }

    public void setSayingKey(String sayingKey) {
        this.sayingKey = sayingKey;
    }

    public void setSayingKind(String sayingKind) {
        this.sayingKind = sayingKind;
    }

    public void setSayingRemark(String sayingRemark) {
        this.sayingRemark = sayingRemark;
    }
}
