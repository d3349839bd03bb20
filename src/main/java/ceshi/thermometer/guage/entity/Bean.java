/*
 * Holds a countdown's hours, minutes and seconds, plus an end time that is set separately. It
 * gives the duration as text or in milliseconds.
 */
package ceshi.thermometer.guage.entity;

/** 倒计时的时长 (时、分、秒) and the moment it ends */
public class Bean {
    private int h;
    private int m;
    private int s;
    private long endTime;

    public Bean(int h, int m, int s) {
        this.h = h;
        this.m = m;
        this.s = s;
    }

    public String getText() {
        return h + ":" + m + ":" + s;
    }

    public long getTime() {
        // For 1:2:3 this is ((60+2)*60+3)*1000 = 3,723,000 ms. The 60L makes the math long, so
        // large hour values do not overflow int. getText does no zero padding.
        return ((h * 60L + m) * 60 + s) * 1000;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
