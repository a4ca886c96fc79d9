/*
 * Holds the delivery record of one ticket. Several records can share an orderCd, one for each
 * passenger or ticket. DeliveryDetailInfoServiceImpl filters these records by order, organisation,
 * status and day. It copies the booking, flight and ticket fields unchanged into the task list and
 * adds the ticket's price, oil tax and build fee into one total.
 */
package com.dradetro.tmcdelivery.model;

import com.dradetro.btms.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * The delivery of one ticket of an order, with the order and ticket fields that the task list
 * shows.
 */
public class DeliveryDetailInfo extends BaseModel implements Serializable {

    /**
     * modifyDeliveryStatus sets any of these values directly, and nothing in the service limits
     * which status may follow which.
     */
    public enum DeliveryStatus {
        UNDELIVERED, DELIVERING, DELIVERED
    }

    /**
     * An id of 0 marks a detail that was never saved. Saving it assigns the next id, and saving
     * with an unknown nonzero id throws RECORD_NOT_FOUND.
     */
    private long id;
    /**
     * getDeliveryDetailInfoDistinct keeps only the first detail for each orderCd, so the other
     * tickets of an order drop out of that list.
     */
    private String orderCd;
    /**
     * The task list looks this value up as an OrgInfo sn to get the company name.
     */
    private String corporationSn;
    /**
     * The task list looks this value up as an OrgInfo sn to get the branch name; it also becomes
     * the task's dept unchanged.
     */
    private String deptSn;
    /**
     * The DeliveryAddress that the ticket goes to.
     */
    private long addressId;
    /**
     * The day of delivery.
     */
    private Date deliveryDate;
    /**
     * A null status on a filter detail leaves status out of the match.
     */
    private DeliveryStatus deliveryStatus;
    /**
     * addCommentByTask sets comment and modifyBy together on every detail of one day and
     * corporation.
     */
    private String comment;
    private String modifyBy;
    /**
     * This field and the ones below it down to sign are copied into TaskDetailModel as they are.
     */
    private String bookName;
    private String bookMobile;
    private String passengerName;
    private String airCompany;
    private String airType;
    private String tripType;
    private String flyDate;
    private String ticketNumber;
    private String ticketConfig;
    private String sign;
    /**
     * Issue time and amounts of the ticket.
     */
    private TicketModel ticket;

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public String getOrderCd() {
        return orderCd;
    }

    public void setOrderCd(final String orderCd) {
        this.orderCd = orderCd;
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

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(final long addressId) {
        this.addressId = addressId;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(final Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public DeliveryStatus getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(final DeliveryStatus deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    public void setModifyBy(final String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(final String bookName) {
        this.bookName = bookName;
    }

    public String getBookMobile() {
        return bookMobile;
    }

    public void setBookMobile(final String bookMobile) {
        this.bookMobile = bookMobile;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(final String passengerName) {
        this.passengerName = passengerName;
    }

    public String getAirCompany() {
        return airCompany;
    }

    public void setAirCompany(final String airCompany) {
        this.airCompany = airCompany;
    }

    public String getAirType() {
        return airType;
    }

    public void setAirType(final String airType) {
        this.airType = airType;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(final String tripType) {
        this.tripType = tripType;
    }

    public String getFlyDate() {
        return flyDate;
    }

    public void setFlyDate(final String flyDate) {
        this.flyDate = flyDate;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(final String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public String getTicketConfig() {
        return ticketConfig;
    }

    public void setTicketConfig(final String ticketConfig) {
        this.ticketConfig = ticketConfig;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(final String sign) {
        this.sign = sign;
    }

    public TicketModel getTicket() {
        return ticket;
    }

    public void setTicket(final TicketModel ticket) {
        this.ticket = ticket;
    }

}
