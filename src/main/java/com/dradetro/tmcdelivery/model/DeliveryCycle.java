/*
 * Records one delivery-cycle entry for the address named by addressId, with a MONTH or WEEK type
 * and the entry's value kept as a string.
 */
package com.dradetro.tmcdelivery.model;

import com.dradetro.btms.core.model.BaseModel;

import java.io.Serializable;

public class DeliveryCycle extends BaseModel implements Serializable {

    public enum CycleType {
        MONTH, WEEK
    }

    private long cycleId;

    private String value;

    /**
     * A primitive long, so it reads 0 until set rather than null.
     */
    private long addressId;

    private CycleType type;


    public long getCycleId() {
        return cycleId;
    }

    public void setCycleId(final long cycleId) {
        this.cycleId = cycleId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(final long addressId) {
        this.addressId = addressId;
    }

    public CycleType getType() {
        return type;
    }

    /**
     * Returns "MONTH" or "WEEK"; throws NullPointerException while type is null.
     */
    public String getTypeValue() {
        return this.type.toString();
    }

    public void setType(final CycleType type) {
        this.type = type;
    }

}
