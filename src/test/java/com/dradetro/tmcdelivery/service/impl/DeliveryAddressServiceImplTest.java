/*
 * Tests DeliveryAddressServiceImpl wired to a configuration service by the base class: ids from 1
 * in adding order, modify by id, filtered and paged queries with their total counts, and deletion.
 * Incomplete addresses are refused with the model's validate code and are not stored. Unknown ids
 * on address and configuration operations give RECORD_NOT_FOUND.
 */
package com.dradetro.tmcdelivery.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradetro.tmcdelivery.model.DeliveryAddress;
import com.dradetro.tmcdelivery.model.DeliveryConfiguration;
import com.dradetro.tmcdelivery.model.PageQueryDeliveryAddress;
import com.dradetro.tmcdelivery.service.DeliveryServiceError;
import com.dradetro.tmcdelivery.service.DeliveryServiceException;

import java.util.Arrays;

import org.junit.Test;
import org.mangocube.corenut.pf.core.PageOption;

public class DeliveryAddressServiceImplTest extends ServiceTestBase {

    @Test
    public void keepsAndFindsAddresses() throws DeliveryServiceException {
        DeliveryAddress beijing = addressService.addDeliveryAddress(address("C001", "PEK"));
        addressService.addDeliveryAddress(address("C001", "SHA"));
        addressService.addDeliveryAddress(address("C002", "SHA"));
        // A fresh service per test, so the first address gets id 1.
        assertEquals(1, beijing.getAddressId());
        assertEquals("PEK", addressService.getDeliveryAddressById(1).getCity());

        DeliveryAddress moved = address("C001", "CAN");
        // Modify finds its target by the id on the new object, which then replaces the stored one.
        moved.setAddressId(1);
        addressService.modifyDeliveryAddress(moved);
        assertEquals("CAN", addressService.getDeliveryAddressById(1).getCity());

        // Fields left unset are expected not to narrow the query: after the move, id 1 is
        // C001/CAN, id 2 C001/SHA and id 3 C002/SHA, so only id 2 matches and the total is 1.
        DeliveryAddress filter = new DeliveryAddress();
        filter.setCorporationSn("C001");
        filter.setCity("SHA");
        PageQueryDeliveryAddress page = addressService.getDeliveryAddress(filter, new PageOption(1, 10));
        assertEquals(1, page.getPageOption().getTotalCount());
        assertEquals(2, page.getDeliveryAddressList().get(0).getAddressId());
        // Ids 1 and 2 belong to C001.
        assertEquals(2, addressService.getDeliveryAddressesByCorporationSn("C001").size());

        addressService.deleteDeliveryAddressById(1);
        // Looking up a deleted address gives null, while an unknown configuration id below is
        // refused with RECORD_NOT_FOUND.
        assertNull(addressService.getDeliveryAddressById(1));
        assertEquals(1, addressService.getDeliveryAddressesByCorporationSn("C001").size());
    }

    @Test
    public void incompleteAddressIsRefusedWithItsValidateError() {
        final DeliveryAddress address = address("C001", "PEK");
        address.setAddressee(null);
        // City and street pass their earlier checks, so the emptied addressee is the code
        // reported; the next line confirms nothing was stored.
        assertRefused(DeliveryAddress.ValidateError.ADDRESSEE_IS_EMPTY, () -> addressService.addDeliveryAddress(address));
        assertTrue(addressService.getDeliveryAddressesByCorporationSn("C001").isEmpty());
    }

    @Test
    public void unknownIdsAreNotFound() throws DeliveryServiceException {
        final DeliveryAddress address = address("C001", "PEK");
        address.setAddressId(99);
        assertRefused(DeliveryServiceError.RECORD_NOT_FOUND, () -> addressService.modifyDeliveryAddress(address));
        assertRefused(DeliveryServiceError.RECORD_NOT_FOUND, () -> addressService.deleteDeliveryAddressById(99));

        final DeliveryConfiguration configuration = new DeliveryConfiguration();
        configuration.setConfigurationId(99);
        assertRefused(DeliveryServiceError.RECORD_NOT_FOUND,
                () -> configurationService.modifyDeliveryConfiguration(configuration));
        assertRefused(DeliveryServiceError.RECORD_NOT_FOUND, () -> configurationService.deleteDeliveryConfigurationById(99));
        assertRefused(DeliveryServiceError.RECORD_NOT_FOUND, () -> configurationService.getDeliveryConfigurationById(99));

        // A real configuration is created so the bind can fail only because address 99 is unknown.
        long configurationId = configurationService.addDeliveryConfiguration(new DeliveryConfiguration())
                .getConfigurationId();
        assertRefused(DeliveryServiceError.RECORD_NOT_FOUND,
                () -> configurationService.bindDeliveryAddressToBranch(99, configurationId));
    }

    @Test
    public void laterPageHoldsTheRemainingRecords() throws DeliveryServiceException {
        for (String city : Arrays.asList("PEK", "SHA", "CAN")) {
            addressService.addDeliveryAddress(address("C001", city));
        }
        // Page 2 of size 2 over 3 records starts at (2-1)*2 = 2 and ends at min(4, 3) = 3, so it
        // holds just the third address; page 3 starts at min(4, 3) = 3 and is empty.
        PageQueryDeliveryAddress second = addressService.getDeliveryAddressWithPage("C001", new PageOption(2, 2));
        assertEquals(3, second.getPageOption().getTotalCount());
        assertEquals(1, second.getDeliveryAddressList().size());
        assertEquals("CAN", second.getDeliveryAddressList().get(0).getCity());
        assertTrue(addressService.getDeliveryAddressWithPage("C001", new PageOption(3, 2)).getDeliveryAddressList()
                .isEmpty());
    }
}
