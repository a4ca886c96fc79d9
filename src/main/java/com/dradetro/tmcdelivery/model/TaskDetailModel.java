/*
 * Serializable row describing one delivery task, returned as a list by
 * DeliveryDetailInfoService.getTaskDetail. It gathers company, delivery, order, flight, ticket,
 * passenger and fare values behind plain getters and setters with no logic, validation or derived
 * values, so each field holds exactly what a caller last set.
 */
package com.dradetro.tmcdelivery.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class
 * structure; adding, removing or retyping any field changes it and breaks reading older serialized
 * data.
 */
public class TaskDetailModel implements Serializable {
    private String companyName;
    private String branchName;
    private String deliveryMode;
    private String deliveryAddress;
    private String deliveryAddressee;
    /**
     * The field and its accessors keep the spelling contractMoblie, so bean-style property lookups
     * must use that exact name.
     */
    private String contractMoblie;
    private String contractPhone;
    private String orderCd;
    private String bookName;
    private String airCompany;
    private String tripType;
    /**
     * Dates are held as plain strings; no format is parsed or checked here, so producers and
     * readers must agree on the layout.
     */
    private String flyDate;
    private String ticketDate;
    private String ticketNumber;
    private String ticketConfig;
    private String passengerName;
    /**
     * A plain String with no set of allowed values enforced in this class.
     */
    private String sign;
    /**
     * Unset int fields default to 0 rather than null, so a task built without fare values reads as
     * a price of 0.
     */
    private int price;
    private int oiltax;
    private int buildfee;
    /**
     * Stored independently of the other fares: nothing here recomputes it, so setting price 500,
     * oiltax 50 and buildfee 0 leaves priceTotal at whatever was last set, or 0 if never set.
     */
    private int priceTotal;
    private String airType;
    private String dept;
    private String bookMobile;

    public String getCompanyName() {
	return companyName;
    }

    public void setCompanyName(String companyName) {
	this.companyName = companyName;
    }

    public String getBranchName() {
	return branchName;
    }

    public void setBranchName(String branchName) {
	this.branchName = branchName;
    }

    public String getDeliveryMode() {
	return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
	this.deliveryMode = deliveryMode;
    }

    public String getDeliveryAddress() {
	return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
	this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryAddressee() {
	return deliveryAddressee;
    }

    public void setDeliveryAddressee(String deliveryAddressee) {
	this.deliveryAddressee = deliveryAddressee;
    }

    public String getOrderCd() {
	return orderCd;
    }

    public void setOrderCd(String orderCd) {
	this.orderCd = orderCd;
    }

    public String getBookName() {
	return bookName;
    }

    public void setBookName(String bookName) {
	this.bookName = bookName;
    }

    public String getAirCompany() {
	return airCompany;
    }

    public void setAirCompany(String airCompany) {
	this.airCompany = airCompany;
    }

    public String getTripType() {
	return tripType;
    }

    public void setTripType(String tripType) {
	this.tripType = tripType;
    }

    public String getFlyDate() {
	return flyDate;
    }

    public void setFlyDate(String flyDate) {
	this.flyDate = flyDate;
    }

    public String getTicketDate() {
	return ticketDate;
    }

    public void setTicketDate(String ticketDate) {
	this.ticketDate = ticketDate;
    }

    public String getTicketNumber() {
	return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
	this.ticketNumber = ticketNumber;
    }

    public String getTicketConfig() {
	return ticketConfig;
    }

    public void setTicketConfig(String ticketConfig) {
	this.ticketConfig = ticketConfig;
    }

    public String getPassengerName() {
	return passengerName;
    }

    public void setPassengerName(String passengerName) {
	this.passengerName = passengerName;
    }

    public String getSign() {
	return sign;
    }

    public void setSign(String sign) {
	this.sign = sign;
    }

    public String getContractMoblie() {
	return contractMoblie;
    }

    public void setContractMoblie(String contractMoblie) {
	this.contractMoblie = contractMoblie;
    }

    public String getContractPhone() {
	return contractPhone;
    }

    public void setContractPhone(String contractPhone) {
	this.contractPhone = contractPhone;
    }

    public int getPrice() {
	return price;
    }

    public void setPrice(int price) {
	this.price = price;
    }

    public int getOiltax() {
	return oiltax;
    }

    public void setOiltax(int oiltax) {
	this.oiltax = oiltax;
    }

    public int getBuildfee() {
	return buildfee;
    }

    public void setBuildfee(int buildfee) {
	this.buildfee = buildfee;
    }

    public String getAirType() {
	return airType;
    }

    public void setAirType(String airType) {
	this.airType = airType;
    }

    public int getPriceTotal() {
	return priceTotal;
    }

    public void setPriceTotal(int priceTotal) {
	this.priceTotal = priceTotal;
    }

    public String getDept() {
	return dept;
    }

    public void setDept(String dept) {
	this.dept = dept;
    }

    public String getBookMobile() {
	return bookMobile;
    }

    public void setBookMobile(String bookMobile) {
	this.bookMobile = bookMobile;
    }

}
