package com.stark.guesstv1.lib.model;

/** Stand-in for the maker's guess library bean: one row of the jiedu table. */
public class TvPlayExplainBean {
    private int id;
    private String image;
    private String miaoshu;
    private String title;
    private String type;
    private String content;

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
