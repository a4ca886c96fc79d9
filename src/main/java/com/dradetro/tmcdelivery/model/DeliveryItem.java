/*
 * Tracks one ticket order assigned to a delivery address, with corporation and department, a batch
 * id and an execution status of NEW, UNFINISHED or FINISHED. validate checks only the order code
 * and the address id and throws a CheckedException at the first one missing.
 */
package com.dradetro.tmcdelivery.model;

import com.dradetro.btms.core.model.BaseModel;

import org.apache.commons.lang.StringUtils;
import org.mangocube.corenut.commons.exception.CheckedException;
import org.mangocube.corenut.commons.exception.ErrorCode;

public class DeliveryItem extends BaseModel {

    public enum ValidateError {
        @ErrorCode(comment = "TicketOrderCode is Empty!")
        LACK_OF_TICKETORDERCODE,
        @ErrorCode(comment = "AddressId is Empty!")
        LACK_OF_ADDRESSID
    }


    public enum ExecuteStatus {
        NEW, UNFINISHED, FINISHED
    }

    private long itemId;

    private String ticketOrderCode;

    /**
     * 0 stands for no address; validate rejects it, while any other value, negative ones included,
     * passes.
     */
    private long addressId = 0;
    private String corporationSn;
    private String deptSn;
    private ExecuteStatus executeStatus;
    private long batchId;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(final long itemId) {
        this.itemId = itemId;
    }

    public String getTicketOrderCode() {
        return ticketOrderCode;
    }

    public void setTicketOrderCode(final String ticketOrderCode) {
        this.ticketOrderCode = ticketOrderCode;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(final long addressId) {
        this.addressId = addressId;
    }

    public String getCorporationSn() {
        return corporationSn;
    }

    public void setCorporationSn(final String corporationSn) {
        this.corporationSn = corporationSn;
    }

    public String getDeptSn() {
        return deptSn;
    }

    public void setDeptSn(final String deptSn) {
        this.deptSn = deptSn;
    }

    public ExecuteStatus getExecuteStatus() {
        return executeStatus;
    }

    public void setExecuteStatus(final ExecuteStatus executeStatus) {
        this.executeStatus = executeStatus;
    }

    /**
     * Returns the status name such as "NEW"; throws NullPointerException while executeStatus is
     * null.
     */
    public String getExecuteStatusValue() {
        return executeStatus.toString();
    }

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(final long batchId) {
        this.batchId = batchId;
    }

    /**
     * The order code is checked before the address, so an item with neither reports
     * LACK_OF_TICKETORDERCODE; null and "" both fail while " " passes. It returns true or throws,
     * never false.
     */
    public boolean validate() throws CheckedException {
        if (StringUtils.isEmpty(this.ticketOrderCode))
            throw new CheckedException(ValidateError.LACK_OF_TICKETORDERCODE);
        if (this.addressId == 0)
            throw new CheckedException(ValidateError.LACK_OF_ADDRESSID);
        return true;
    }

}
