/*
 * Unit tests of the models: the validate methods report the first missing field through a
 * CheckedException error code, checked by filling fields one at a time; CityNameUtil gives names
 * for known codes; City sorts by privilege. assertRefused runs a validation and requires it to
 * throw with the expected code.
 */
package com.dradetro.tmcdelivery.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.mangocube.corenut.commons.exception.CheckedException;

public class ModelTest {

    @Test
    public void deliveryAddressValidateChecksEachFieldInOrder() throws CheckedException {
        // Each set call fills exactly the field just reported, so the next missing one becomes the
        // error; this order mirrors validate's check order, and reordering the calls changes the
        // expected codes.
        DeliveryAddress address = new DeliveryAddress();
        assertRefused(address::validate, DeliveryAddress.ValidateError.CITY_IS_EMPTY);
        address.setCity("PEK");
        assertRefused(address::validate, DeliveryAddress.ValidateError.ADDRESS_IS_EMPTY);
        address.setAddress("建国路1号");
        assertRefused(address::validate, DeliveryAddress.ValidateError.ADDRESSEE_IS_EMPTY);
        address.setAddressee("张三");
        assertRefused(address::validate, DeliveryAddress.ValidateError.CORPORATIONID_IS_EMPTY);
        address.setCorporationSn("C001");
        assertRefused(address::validate, DeliveryAddress.ValidateError.STATUS_IS_EMPTY);
        address.setStatus(DeliveryAddress.Status.valid);
        assertRefused(address::validate, DeliveryAddress.ValidateError.DELIVERYMODE_IS_EMPTY);
        address.setDeliveryType(DeliveryAddress.DeliveryType.EMS);
        // Once all six fields are set, validate returns true instead of throwing.
        assertTrue(address.validate());
    }

    @Test
    public void deliveryItemValidateChecksOrderCodeThenAddress() throws CheckedException {
        DeliveryItem item = new DeliveryItem();
        assertRefused(item::validate, DeliveryItem.ValidateError.LACK_OF_TICKETORDERCODE);
        item.setTicketOrderCode("T001");
        assertRefused(item::validate, DeliveryItem.ValidateError.LACK_OF_ADDRESSID);
        // Any nonzero id passes; the item service test shows 0 is refused as missing.
        item.setAddressId(1);
        assertTrue(item.validate());
    }

    @Test
    public void cityNameUtilGivesChineseNameOrNull() {
        assertEquals("北京", CityNameUtil.getCityName().get("PEK"));
        // An unknown code yields null rather than an exception.
        assertNull(CityNameUtil.getCityName().get("XXX"));
    }

    @Test
    public void citiesSortByPrivilege() {
        List<City> cities = new ArrayList<City>();
        // Privileges go in out of order so that Collections.sort, through City's compareTo, must
        // produce ascending order.
        for (int privilege : new int[] {3, 1, 2}) {
            City city = new City();
            city.setPrivilege(privilege);
            cities.add(city);
        }
        Collections.sort(cities);
        List<Integer> privileges = new ArrayList<Integer>();
        for (City city : cities) {
            privileges.add(city.getPrivilege());
        }
        assertEquals(Arrays.asList(1, 2, 3), privileges);
    }

    /**
     * Needed because validate throws the checked CheckedException, which Runnable cannot declare;
     * the method references address::validate and item::validate fit it.
     */
    private interface Validation {
        boolean validate() throws CheckedException;
    }

    private static void assertRefused(final Validation validation, final Enum<?> expected) {
        try {
            validation.validate();
            // fail throws AssertionError, which the CheckedException catch does not take, so a
            // validate that returns normally fails the test.
            fail("expected " + expected);
        } catch (CheckedException e) {
            assertEquals(expected, e.getErrorCode());
        }
    }
}
