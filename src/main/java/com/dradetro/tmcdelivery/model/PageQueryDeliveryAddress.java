/*
 * Pairs one page of delivery addresses with a PageOption, both given to the constructor and stored
 * as passed, with setters to replace either later.
 */
package com.dradetro.tmcdelivery.model;

import java.io.Serializable;
import java.util.List;

import org.mangocube.corenut.pf.core.PageOption;

public class PageQueryDeliveryAddress implements Serializable {

    /**
     * Fixed so the serialized form stays compatible across recompiles while the fields stay the
     * same; change it only when the fields change incompatibly.
     */
    private static final long serialVersionUID = -2688438311645764078L;

    private List<DeliveryAddress> deliveryAddressList;

    private PageOption pageOption;

    public PageQueryDeliveryAddress(final List<DeliveryAddress> deliveryAddressList,
            final PageOption pageOption) {
        this.deliveryAddressList = deliveryAddressList;
        this.pageOption = pageOption;
    }

    public List<DeliveryAddress> getDeliveryAddressList() {
        return deliveryAddressList;
    }

    public void setDeliveryAddressList(final List<DeliveryAddress> deliveryAddressList) {
        this.deliveryAddressList = deliveryAddressList;
    }

    public PageOption getPageOption() {
        return pageOption;
    }

    public void setPageOption(final PageOption pageOption) {
        this.pageOption = pageOption;
    }

}
