/*
 * Groups a corporation's delivery addresses under a department with its own valid/invalid status
 * and a modify flag, reusing DeliveryAddress.Status so both share one set of values.
 */
package com.dradetro.tmcdelivery.model;

import com.dradetro.btms.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeliveryConfiguration extends BaseModel implements Serializable {

    private long configurationId;
    private String corporationSn;
    private String deptSn;
    private DeliveryAddress.Status status;
    /**
     * A Boolean, so it can be null as well as true or false; unboxing a null into a boolean
     * throws.
     */
    private Boolean canModify;
    /**
     * Starts as an empty list; the getter returns this same list, so callers add addresses to it
     * in place, and the setter may swap in another list or null.
     */
    private List<DeliveryAddress> addressArrayList = new ArrayList<DeliveryAddress>();


    public long getConfigurationId() {
        return configurationId;
    }

    public void setConfigurationId(final long configurationId) {
        this.configurationId = configurationId;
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

    /**
     * Returns "valid" or "invalid"; throws NullPointerException while status is unset.
     */
    public String getStatusValue() {
        return this.status.toString();
    }

    public DeliveryAddress.Status getStatus() {
        return status;
    }

    public void setStatus(final DeliveryAddress.Status status) {
        this.status = status;
    }

    public Boolean getCanModify() {
        return canModify;
    }

    public void setCanModify(final Boolean canModify) {
        this.canModify = canModify;
    }

    public List<DeliveryAddress> getAddressArrayList() {
        return addressArrayList;
    }

    public void setAddressArrayList(final List<DeliveryAddress> addressArrayList) {
        this.addressArrayList = addressArrayList;
    }

}
