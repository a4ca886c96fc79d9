/*
 * Stores delivery addresses in a map keyed by ids that it assigns itself. It checks each address's
 * own validate before adding or replacing it. Binding lives in DeliveryConfigurationServiceImpl,
 * so this service asks that one which configurations hold an address and unbinds it before
 * deleting it. Queries filter the stored addresses in ascending id order and hand the matches to
 * PageHelper for paging.
 */
package com.dradetro.tmcdelivery.service.impl;

import com.dradetro.tmcdelivery.model.DeliveryAddress;
import com.dradetro.tmcdelivery.model.DeliveryConfiguration;
import com.dradetro.tmcdelivery.model.PageQueryDeliveryAddress;
import com.dradetro.tmcdelivery.service.DeliveryAddressService;
import com.dradetro.tmcdelivery.service.DeliveryConfigurationService;
import com.dradetro.tmcdelivery.service.DeliveryServiceError;
import com.dradetro.tmcdelivery.service.DeliveryServiceException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.mangocube.corenut.commons.exception.CheckedException;
import org.mangocube.corenut.pf.core.PageOption;

/**
 * Keeps the delivery addresses in memory by addressId; the configurations they are bound to come
 * from the DeliveryConfigurationService.
 */
public class DeliveryAddressServiceImpl implements DeliveryAddressService {

    /**
     * The TreeMap keeps ascending id order, so filtered lists and pages come back sorted by
     * addressId.
     */
    private final Map<Long, DeliveryAddress> addresses = new TreeMap<Long, DeliveryAddress>();
    /**
     * Starts at 0 and only grows, so the first address gets id 1 and the id of a deleted address
     * is never given out again.
     */
    private long lastId;
    /**
     * This must be set before deleting an address or looking up configurations; until then those
     * calls end in a NullPointerException.
     */
    private DeliveryConfigurationService deliveryConfigurationService;

    public void setDeliveryConfigurationService(final DeliveryConfigurationService deliveryConfigurationService) {
        this.deliveryConfigurationService = deliveryConfigurationService;
    }

    public DeliveryAddress addDeliveryAddress(final DeliveryAddress deliveryAddress) throws DeliveryServiceException {
        // Validation runs before an id is taken, so an address that fails is neither numbered nor
        // stored.
        validate(deliveryAddress);
        // Any addressId the caller set is overwritten. Two adds on a fresh service return ids 1
        // and 2.
        deliveryAddress.setAddressId(++lastId);
        addresses.put(lastId, deliveryAddress);
        return deliveryAddress;
    }

    /**
     * Unbinds the address from its configurations, then removes it.
     */
    public void deleteDeliveryAddressById(final long id) throws DeliveryServiceException {
        if (!addresses.containsKey(id)) {
            throw new DeliveryServiceException(DeliveryServiceError.RECORD_NOT_FOUND, id);
        }
        // The id list is built before the loop starts, so unbinding does not change the list being
        // looped over.
        for (Long configurationId : getConfigurationIdByAddressId(id)) {
            deliveryConfigurationService.unbindDeliveryAddressToBranch(id, configurationId);
        }
        // The address is removed only after unbinding, because the configuration service throws
        // RECORD_NOT_FOUND when asked to unbind an address it can no longer look up here.
        addresses.remove(id);
    }

    public void modifyDeliveryAddress(final DeliveryAddress deliveryAddress) throws DeliveryServiceException {
        // Validation comes before the existence check, so an invalid address with an unknown id
        // reports the validation error.
        validate(deliveryAddress);
        if (!addresses.containsKey(deliveryAddress.getAddressId())) {
            throw new DeliveryServiceException(DeliveryServiceError.RECORD_NOT_FOUND, deliveryAddress.getAddressId());
        }
        // The whole stored object is replaced, not merged; its configuration bindings are kept
        // because they are stored by id.
        addresses.put(deliveryAddress.getAddressId(), deliveryAddress);
    }

    public List<DeliveryAddress> getDeliveryAddressesByCorporationSn(final String corporationSn) {
        DeliveryAddress filter = new DeliveryAddress();
        filter.setCorporationSn(corporationSn);
        return find(filter);
    }

    /**
     * Only the configurations of the address's own corporation are looked through.
     */
    public List<DeliveryConfiguration> getConfigurationByAddressId(final long deliveryAddressId) {
        List<DeliveryConfiguration> configurations = new ArrayList<DeliveryConfiguration>();
        // An unknown address id gives an empty list, not an error.
        DeliveryAddress address = addresses.get(deliveryAddressId);
        if (address == null) {
            return configurations;
        }
        for (DeliveryConfiguration configuration : deliveryConfigurationService
                .getDeliveryConfigurationByCorporationSn(address.getCorporationSn())) {
            // contains boxes the long id into a Long, and Long equality compares values, so the
            // match works.
            if (deliveryConfigurationService.getAddressIdsByConfigurationId(configuration.getConfigurationId())
                    .contains(deliveryAddressId)) {
                configurations.add(configuration);
            }
        }
        return configurations;
    }

    public List<Long> getConfigurationIdByAddressId(final long deliveryAddressId) {
        List<Long> ids = new ArrayList<Long>();
        for (DeliveryConfiguration configuration : getConfigurationByAddressId(deliveryAddressId)) {
            ids.add(configuration.getConfigurationId());
        }
        return ids;
    }

    public DeliveryAddress getDeliveryAddressById(final long id) {
        return addresses.get(id);
    }

    /**
     * Matches corporationSn, city, region, addressee, status and deliveryType where they are set.
     */
    public PageQueryDeliveryAddress getDeliveryAddress(final DeliveryAddress deliveryAddress,
            final PageOption pageOption) {
        // Filtering happens before paging, so pages count matching addresses only.
        return new PageQueryDeliveryAddress(PageHelper.page(find(deliveryAddress), pageOption), pageOption);
    }

    public PageQueryDeliveryAddress getDeliveryAddressWithPage(final String corporationSn, final PageOption pageOption) {
        return new PageQueryDeliveryAddress(PageHelper.page(getDeliveryAddressesByCorporationSn(corporationSn),
                pageOption), pageOption);
    }

    public List<DeliveryAddress> getDeliveryAddressByDeptSn(final String corporationSn, final String deptSn) {
        DeliveryConfiguration configuration = deliveryConfigurationService.getDeliveryConfigurationBySn(corporationSn,
                deptSn);
        // When the corporation has no configuration for this dept, the result is an empty list.
        // Otherwise it is the configuration's addresses as they are bound at the moment of the
        // call.
        return configuration == null ? new ArrayList<DeliveryAddress>() : configuration.getAddressArrayList();
    }

    private List<DeliveryAddress> find(final DeliveryAddress filter) {
        List<DeliveryAddress> found = new ArrayList<DeliveryAddress>();
        for (DeliveryAddress address : addresses.values()) {
            // An address is kept only when all six fields pass; the filter is a DeliveryAddress,
            // so any of its fields may be left null.
            if (PageHelper.matches(filter.getCorporationSn(), address.getCorporationSn())
                    && PageHelper.matches(filter.getCity(), address.getCity())
                    && PageHelper.matches(filter.getRegion(), address.getRegion())
                    && PageHelper.matches(filter.getAddressee(), address.getAddressee())
                    && PageHelper.matches(filter.getStatus(), address.getStatus())
                    && PageHelper.matches(filter.getDeliveryType(), address.getDeliveryType())) {
                found.add(address);
            }
        }
        return found;
    }

    private static void validate(final DeliveryAddress deliveryAddress) throws DeliveryServiceException {
        try {
            deliveryAddress.validate();
        } catch (CheckedException e) {
            // The validation error code is passed on and the original exception is kept as the
            // cause.
            throw new DeliveryServiceException(e.getErrorCode(), e);
        }
    }
}
