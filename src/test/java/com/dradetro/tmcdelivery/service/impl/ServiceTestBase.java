/*
 * Base of the service tests: each test gets a fresh address service and configuration service,
 * which @Before wires to each other so that binding and deleting can update both sides. address()
 * builds an address that passes validate, and assertRefused requires a DeliveryServiceException
 * with a given code.
 */
package com.dradetro.tmcdelivery.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dradetro.tmcdelivery.model.DeliveryAddress;
import com.dradetro.tmcdelivery.service.DeliveryServiceException;

import org.junit.Before;
import org.junit.function.ThrowingRunnable;

/**
 * Creates the service implementations and connects them through their setters, as the example
 * does.
 */
public abstract class ServiceTestBase {

    /**
     * JUnit creates a new test object for each test method, so these services start empty and
     * number ids from 1 in every test.
     */
    protected final DeliveryAddressServiceImpl addressService = new DeliveryAddressServiceImpl();
    protected final DeliveryConfigurationServiceImpl configurationService = new DeliveryConfigurationServiceImpl();

    @Before
    public void connect() {
        // Both setters must run before any call that crosses services, such as binding or deleting
        // a bound address.
        addressService.setDeliveryConfigurationService(configurationService);
        configurationService.setDeliveryAddressService(addressService);
    }

    protected static DeliveryAddress address(final String corporationSn, final String city) {
        // Sets all six fields that DeliveryAddress.validate checks.
        DeliveryAddress address = new DeliveryAddress();
        address.setCorporationSn(corporationSn);
        address.setCity(city);
        address.setAddress("建国路1号");
        address.setAddressee("张三");
        address.setStatus(DeliveryAddress.Status.valid);
        address.setDeliveryType(DeliveryAddress.DeliveryType.EMS);
        return address;
    }

    protected static void assertRefused(final Enum<?> errorCode, final ThrowingRunnable call) {
        // assertThrows fails when nothing is thrown or another type is; the code compared can be a
        // DeliveryServiceError or a model's ValidateError.
        assertEquals(errorCode, assertThrows(DeliveryServiceException.class, call).getErrorCode());
    }
}
