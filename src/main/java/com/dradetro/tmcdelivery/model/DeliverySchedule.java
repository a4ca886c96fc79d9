/*
 * Records the outcome of one scheduled execution: when it ran, its cost time, an execute count, a
 * SUCCESS or FAILED status and a free-text info message.
 */
package com.dradetro.tmcdelivery.model;

import com.dradetro.btms.core.model.BaseModel;

import java.util.Date;

public class DeliverySchedule extends BaseModel {

    public enum ScheduleStatus {
        SUCCESS, FAILED
    }

    private long scheduleId;
    private Date executeDate;
    private long costTime;
    private int executeNumber;
    private ScheduleStatus status;
    private String info;

    public long getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(final long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public Date getExecuteDate() {
        return executeDate;
    }

    /**
     * Stores the given Date as is, so later changes the caller makes to that Date object change
     * this record too; getExecuteDate hands out the same object.
     */
    public void setExecuteDate(final Date executeDate) {
        this.executeDate = executeDate;
    }

    public long getCostTime() {
        return costTime;
    }

    public void setCostTime(final long costTime) {
        this.costTime = costTime;
    }

    public int getExecuteNumber() {
        return executeNumber;
    }

    public void setExecuteNumber(final int executeNumber) {
        this.executeNumber = executeNumber;
    }

    public ScheduleStatus getStatus() {
        return status;
    }

    /**
     * Returns "SUCCESS" or "FAILED"; throws NullPointerException while status is null.
     */
    public String getStatusValue() {
        return status.toString();
    }

    public void setStatus(final ScheduleStatus status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(final String info) {
        this.info = info;
    }

}
