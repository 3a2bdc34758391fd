package com.talvavan.entitys;

/**
 * One slot of the time grid, e.g. "07:00-09:00"; isCheck tells whether it can be booked.
 */
public class ChooseTime {
    private String time;
    private boolean isCheck;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
