/*
 * LitePal-stored temperature record. It holds date and datex text, a drawable resource id in icxq,
 * and the temperature in wd as a string. TwjlAdapter displays these fields, and WdlistActivity
 * loads them ordered by LitePal's id.
 */
package ceshi.thermometer.guage.entity;

import org.litepal.crud.LitePalSupport;

/** 体温记录 */
public class TwjlModel extends LitePalSupport {
    private String date;
    private String datex;
    private int icxq;
    private String wd;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDatex() {
        return datex;
    }

    public void setDatex(String datex) {
        this.datex = datex;
    }

    public int getIcxq() {
        return icxq;
    }

    public void setIcxq(int icxq) {
        this.icxq = icxq;
    }

    public String getWd() {
        return wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }
}
