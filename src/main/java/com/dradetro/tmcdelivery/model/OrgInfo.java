package com.dradetro.tmcdelivery.model;

import java.io.Serializable;

/**
 * One organisation, a corporation or one of its departments: its sn and its name.
 */
public class OrgInfo implements Serializable {

    /**
     * The task list looks up both corporation and department names by this sn, in one map.
     */
    private String sn;
    private String name;

    public String getSn() {
        return sn;
    }

    public void setSn(final String sn) {
        this.sn = sn;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

}
