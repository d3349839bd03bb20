/*
 * LitePal-stored memo holding a content string and a data string that is shown as its date. The id
 * is assigned by LitePal on save and has no setter here.
 */
package ceshi.thermometer.guage.entity;

import org.litepal.crud.LitePalSupport;

/** 备忘录 */
public class Bwlmodel extends LitePalSupport {
    private long id;
    private String content;
    private String data;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
