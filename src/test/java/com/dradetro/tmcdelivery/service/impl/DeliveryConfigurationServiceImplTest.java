/*
 * Tests the link between a configuration and its addresses from both services' sides: bound
 * address ids come back in bind order, each side sees the other, unbinding or deleting an address
 * drops the link, and deleting the configuration makes lookups by corporation and department sn
 * give null and its address id list empty.
 */
package com.dradetro.tmcdelivery.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradetro.tmcdelivery.model.DeliveryConfiguration;
import com.dradetro.tmcdelivery.service.DeliveryServiceException;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class DeliveryConfigurationServiceImplTest extends ServiceTestBase {

    @Test
    public void bindsAddressesToAConfiguration() throws DeliveryServiceException {
        DeliveryConfiguration finance = new DeliveryConfiguration();
        finance.setCorporationSn("C001");
        finance.setDeptSn("D01");
        long configurationId = configurationService.addDeliveryConfiguration(finance).getConfigurationId();
        long first = addressService.addDeliveryAddress(address("C001", "PEK")).getAddressId();
        long second = addressService.addDeliveryAddress(address("C001", "SHA")).getAddressId();
        configurationService.bindDeliveryAddressToBranch(first, configurationId);
        configurationService.bindDeliveryAddressToBranch(second, configurationId);

        // Ids come back in the order they were bound.
        assertEquals(Arrays.asList(first, second), configurationService.getAddressIdsByConfigurationId(configurationId));
        assertEquals(2, configurationService.getDeliveryConfigurationById(configurationId).getAddressArrayList().size());
        assertEquals(Collections.singletonList(configurationId), addressService.getConfigurationIdByAddressId(second));
        // The configuration is found by corporation and department sn, and its addresses keep bind
        // order, so index 1 is the second, SHA.
        assertEquals("SHA", addressService.getDeliveryAddressByDeptSn("C001", "D01").get(1).getCity());

        configurationService.unbindDeliveryAddressToBranch(second, configurationId);
        assertTrue(addressService.getConfigurationByAddressId(second).isEmpty());
        addressService.deleteDeliveryAddressById(first);
        // Deleting the bound address also removes it from the configuration's list.
        assertTrue(configurationService.getDeliveryConfigurationBySn("C001", "D01").getAddressArrayList().isEmpty());

        configurationService.deleteDeliveryConfigurationById(configurationId);
        assertNull(configurationService.getDeliveryConfigurationBySn("C001", "D01"));
        // A deleted configuration yields an empty id list, not RECORD_NOT_FOUND.
        assertTrue(configurationService.getAddressIdsByConfigurationId(configurationId).isEmpty());
    }
}
