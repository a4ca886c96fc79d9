/*
 * Stores delivery configurations and, next to them, the set of address ids bound to each one, both
 * keyed by the configurationId it assigns. Bindings hold only ids, so every configuration it
 * returns first has its address list rebuilt from the DeliveryAddressService. An address's
 * bindings therefore show its current state in that service. Binding and unbinding both check that
 * the address and the configuration still exist.
 */
package com.dradetro.tmcdelivery.service.impl;

import com.dradetro.tmcdelivery.model.DeliveryAddress;
import com.dradetro.tmcdelivery.model.DeliveryConfiguration;
import com.dradetro.tmcdelivery.service.DeliveryAddressService;
import com.dradetro.tmcdelivery.service.DeliveryConfigurationService;
import com.dradetro.tmcdelivery.service.DeliveryServiceError;
import com.dradetro.tmcdelivery.service.DeliveryServiceException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.mangocube.corenut.pf.core.PageOption;

/**
 * Keeps the delivery configurations and the ids of the addresses bound to them in memory by
 * configurationId. Every configuration returned carries its bound addresses, taken from the
 * DeliveryAddressService.
 */
public class DeliveryConfigurationServiceImpl implements DeliveryConfigurationService {

    private final Map<Long, DeliveryConfiguration> configurations = new TreeMap<Long, DeliveryConfiguration>();
    /**
     * Every key in configurations has a set here: add creates it and delete removes it.
     * withAddresses relies on finding that set. Each TreeSet holds an address once and in
     * ascending id order.
     */
    private final Map<Long, Set<Long>> boundAddressIds = new TreeMap<Long, Set<Long>>();
    private long lastId;
    /**
     * This must be set before any configuration is added or returned, because withAddresses and
     * checkBinding look addresses up through it.
     */
    private DeliveryAddressService deliveryAddressService;

    public void setDeliveryAddressService(final DeliveryAddressService deliveryAddressService) {
        this.deliveryAddressService = deliveryAddressService;
    }

    public void modifyDeliveryConfiguration(final DeliveryConfiguration deliveryConfiguration)
            throws DeliveryServiceException {
        checkFound(deliveryConfiguration.getConfigurationId());
        // Only the configuration object is replaced; its bound address ids are kept because they
        // are stored separately under the same id.
        configurations.put(deliveryConfiguration.getConfigurationId(), deliveryConfiguration);
    }

    public DeliveryConfiguration addDeliveryConfiguration(final DeliveryConfiguration deliveryConfiguration) {
        deliveryConfiguration.setConfigurationId(++lastId);
        configurations.put(lastId, deliveryConfiguration);
        // The empty set is created before withAddresses runs, since that method iterates the set
        // for this id. A new configuration comes back with an empty address list.
        boundAddressIds.put(lastId, new TreeSet<Long>());
        return withAddresses(deliveryConfiguration);
    }

    public void deleteDeliveryConfigurationById(final long id) throws DeliveryServiceException {
        checkFound(id);
        configurations.remove(id);
        // The addresses that were bound stay in the address service; only the binding set is
        // dropped.
        boundAddressIds.remove(id);
    }

    /**
     * The configuration of the corporation whose deptSn is sn, or null.
     */
    public DeliveryConfiguration getDeliveryConfigurationBySn(final String corporationSn, final String sn) {
        // Configurations are checked in ascending id order and the first one whose deptSn matches
        // wins. StringUtils.equals treats two nulls as equal, so a null sn finds a configuration
        // that has no deptSn.
        for (DeliveryConfiguration configuration : getDeliveryConfigurationByCorporationSn(corporationSn)) {
            if (StringUtils.equals(sn, configuration.getDeptSn())) {
                return configuration;
            }
        }
        return null;
    }

    public List<DeliveryConfiguration> getDeliveryConfigurationByCorporationSn(final String corporationSn) {
        // StringUtils.equals is null-safe: a null corporationSn matches only configurations that
        // have none. Each match has its address list rebuilt before it is returned.
        return configurations.values().stream()
                .filter(configuration -> StringUtils.equals(corporationSn, configuration.getCorporationSn()))
                .map(this::withAddresses).collect(Collectors.toList());
    }

    public List<DeliveryConfiguration> getDeliveryConfigurationsByCorporationSn(final String corporationSn,
            final PageOption pageOption) {
        return PageHelper.page(getDeliveryConfigurationByCorporationSn(corporationSn), pageOption);
    }

    public DeliveryConfiguration getDeliveryConfigurationById(final long id) throws DeliveryServiceException {
        checkFound(id);
        // The address list is rebuilt on every call, so it reflects bindings made since the last
        // lookup.
        return withAddresses(configurations.get(id));
    }

    public void bindDeliveryAddressToBranch(final long deliveryAddressId, final long deliveryConfigurationID)
            throws DeliveryServiceException {
        checkBinding(deliveryAddressId, deliveryConfigurationID);
        // The ids are stored in a set, so binding the same address twice leaves a single entry.
        boundAddressIds.get(deliveryConfigurationID).add(deliveryAddressId);
    }

    public void unbindDeliveryAddressToBranch(final long deliveryAddressId, final long deliveryConfigurationID)
            throws DeliveryServiceException {
        checkBinding(deliveryAddressId, deliveryConfigurationID);
        // Unbinding an address that is not bound does nothing, but the address must still exist or
        // RECORD_NOT_FOUND is thrown.
        boundAddressIds.get(deliveryConfigurationID).remove(deliveryAddressId);
    }

    public List<Long> getAddressIdsByConfigurationId(final long deliveryConfigurationID) {
        Set<Long> ids = boundAddressIds.get(deliveryConfigurationID);
        // A copy is returned, so callers cannot change bindings through it. An unknown
        // configuration gives an empty list.
        return ids == null ? new ArrayList<Long>() : new ArrayList<Long>(ids);
    }

    private DeliveryConfiguration withAddresses(final DeliveryConfiguration configuration) {
        List<DeliveryAddress> addresses = new ArrayList<DeliveryAddress>();
        for (Long addressId : boundAddressIds.get(configuration.getConfigurationId())) {
            addresses.add(deliveryAddressService.getDeliveryAddressById(addressId));
        }
        // The list is set on the stored configuration itself, so each call overwrites the list
        // left by the previous one.
        configuration.setAddressArrayList(addresses);
        return configuration;
    }

    private void checkBinding(final long deliveryAddressId, final long deliveryConfigurationID)
            throws DeliveryServiceException {
        // The address is checked first, so when neither record exists the error names the address
        // id.
        if (deliveryAddressService.getDeliveryAddressById(deliveryAddressId) == null) {
            throw new DeliveryServiceException(DeliveryServiceError.RECORD_NOT_FOUND, deliveryAddressId);
        }
        checkFound(deliveryConfigurationID);
    }

    private void checkFound(final long id) throws DeliveryServiceException {
        if (!configurations.containsKey(id)) {
            throw new DeliveryServiceException(DeliveryServiceError.RECORD_NOT_FOUND, id);
        }
    }
}
