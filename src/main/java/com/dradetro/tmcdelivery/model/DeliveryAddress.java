/*
 * Holds one delivery address for a corporation, with recipient, contact fields, a delivery type, a
 * valid/invalid status, and delivery-cycle data as raw strings plus week-day and month-day lists.
 * validate checks the required fields in a fixed order and signals the first missing one by
 * throwing a CheckedException carrying a ValidateError constant. The getters ending in Value turn
 * the enums into their names and need the enum set first.
 */
package com.dradetro.tmcdelivery.model;

import com.dradetro.btms.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.mangocube.corenut.commons.exception.CheckedException;
import org.mangocube.corenut.commons.exception.ErrorCode;

public class DeliveryAddress extends BaseModel implements Serializable {
    /**
     * Each constant matches one check in validate: CORPORATIONID_IS_EMPTY is raised for an empty
     * corporationSn and DELIVERYMODE_IS_EMPTY for a null deliveryType.
     */
    public enum ValidateError {
        @ErrorCode(comment = "City is Empty!")
        CITY_IS_EMPTY,
        @ErrorCode(comment = "Address is Empty!")
        ADDRESS_IS_EMPTY,
        @ErrorCode(comment = "Addressee is Empty!")
        ADDRESSEE_IS_EMPTY,
        @ErrorCode(comment = "CorporationId is Empty!")
        CORPORATIONID_IS_EMPTY,
        @ErrorCode(comment = "Status is Empty!")
        STATUS_IS_EMPTY,
        @ErrorCode(comment = "DeliveryMode is Empty!")
        DELIVERYMODE_IS_EMPTY
    }

    public enum DeliveryType {
        DEV, EMS, POST
    }

    /**
     * Constants are lowercase, so getStatusValue yields "valid" or "invalid" exactly as written.
     */
    public enum Status {
        valid, invalid
    }

    private long addressId;
    private String city;
    private String region;
    private String address;
    private String addressee;
    private String corporationSn;
    private String postCode;
    private String mobile;
    private String contactTelephone;
    private DeliveryType deliveryType;
    private Status status;
    private String deliveryCycle;
    private String deliveryCycleValue;
    /**
     * 星期
     */
    private ArrayList<Integer> weekDay = new ArrayList<Integer>();
    /**
     * 每月
     */
    private ArrayList<Integer> monthDay = new ArrayList<Integer>();


    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(final long addressId) {
        this.addressId = addressId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(final String addressee) {
        this.addressee = addressee;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(final String postCode) {
        this.postCode = postCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public String getContactTelephone() {
        return contactTelephone;
    }

    public void setContactTelephone(final String contactTelephone) {
        this.contactTelephone = contactTelephone;
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(final DeliveryType deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Returns the enum name, for example "EMS"; throws NullPointerException while deliveryType is
     * null.
     */
    public String getDeliveryTypeValue() {
        return this.deliveryType.toString();
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(final Status status) {
        this.status = status;
    }

    /**
     * Returns "valid" or "invalid"; throws NullPointerException while status is null.
     */
    public String getStatusValue() {
        return this.status.toString();
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(final String region) {
        this.region = region;
    }

    public String getCorporationSn() {
        return corporationSn;
    }

    public void setCorporationSn(final String corporationSn) {
        this.corporationSn = corporationSn;
    }

    public String getDeliveryCycle() {
        return deliveryCycle;
    }

    public void setDeliveryCycle(final String deliveryCycle) {
        this.deliveryCycle = deliveryCycle;
    }

    public String getDeliveryCycleValue() {
        return deliveryCycleValue;
    }

    public void setDeliveryCycleValue(final String deliveryCycleValue) {
        this.deliveryCycleValue = deliveryCycleValue;
    }

    /**
     * Returns the list held by this object, so adding to it changes this address directly.
     */
    public ArrayList<Integer> getWeekDay() {
        return weekDay;
    }

    /**
     * Replaces the default empty list; passing null leaves getWeekDay returning null.
     */
    public void setWeekDay(final ArrayList<Integer> weekDay) {
        this.weekDay = weekDay;
    }

    public ArrayList<Integer> getMonthDay() {
        return monthDay;
    }

    /**
     * Like setWeekDay, the given list is stored as is, not copied.
     */
    public void setMonthDay(final ArrayList<Integer> monthDay) {
        this.monthDay = monthDay;
    }


    /**
     * Checks city, address, addressee, corporationSn, status and deliveryType in that order and
     * throws at the first failure, so an address with an empty city and a null address reports
     * only CITY_IS_EMPTY. StringUtils.isEmpty counts null and "" as empty but lets " " pass.
     * Region, postCode, phone and cycle fields are not checked. It never returns false: the result
     * is true or an exception.
     */
    public boolean validate() throws CheckedException {
        if (StringUtils.isEmpty(this.getCity())) {
            throw new CheckedException(ValidateError.CITY_IS_EMPTY);
        }

        if (StringUtils.isEmpty(this.getAddress())) {
            throw new CheckedException(ValidateError.ADDRESS_IS_EMPTY);
        }

        if (StringUtils.isEmpty(this.getAddressee())) {
            throw new CheckedException(ValidateError.ADDRESSEE_IS_EMPTY);
        }

        if (StringUtils.isEmpty(this.getCorporationSn())) {
            throw new CheckedException(ValidateError.CORPORATIONID_IS_EMPTY);
        }

        if (null == this.getStatus()) {
            throw new CheckedException(ValidateError.STATUS_IS_EMPTY);
        }

        if (null == this.getDeliveryType()) {
            throw new CheckedException(ValidateError.DELIVERYMODE_IS_EMPTY);
        }

        return true;
    }

}
