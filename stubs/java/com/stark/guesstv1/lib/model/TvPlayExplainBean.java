package com.stark.guesstv1.lib.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** Stand-in for the maker's guess library bean: one row of the jiedu table. */
@Entity(tableName = "jiedu")
public class TvPlayExplainBean {
    @PrimaryKey
    private int id;
    private String image;
    private String miaoshu;
    private String title;
    private String type;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
