/*
 * Tests DeliveryItemServiceImpl's id assignment, lookup by ticket order code and execute status,
 * modify and delete, and the refusal of an invalid item with the model's code; also the id
 * numbering of DeliveryScheduleServiceImpl. item() builds a valid NEW item for address 1.
 */
package com.dradetro.tmcdelivery.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dradetro.tmcdelivery.model.DeliveryItem;
import com.dradetro.tmcdelivery.model.DeliverySchedule;
import com.dradetro.tmcdelivery.service.DeliveryServiceError;
import com.dradetro.tmcdelivery.service.DeliveryServiceException;

import org.junit.Test;

public class DeliveryItemServiceImplTest extends ServiceTestBase {

    /**
     * The item service is not wired to the address service; address 1 need not exist.
     */
    private final DeliveryItemServiceImpl itemService = new DeliveryItemServiceImpl();

    @Test
    public void keepsItemsByOrderCodeAndStatus() throws DeliveryServiceException {
        DeliveryItem item = itemService.addDeliveryItem(item("T001"));
        itemService.addDeliveryItem(item("T002"));
        assertEquals(1, item.getItemId());
        assertEquals(item, itemService.getDeliveryItemByTicketOrderCode("T001"));

        // A new object with id 2 replaces the second item, so one NEW item remains and the
        // FINISHED list holds the replacing object.
        DeliveryItem finished = item("T002");
        finished.setItemId(2);
        finished.setExecuteStatus(DeliveryItem.ExecuteStatus.FINISHED);
        itemService.modifyDeliveryItem(finished);
        assertEquals(1, itemService.getDeliveryItemByExecuteStatus(DeliveryItem.ExecuteStatus.NEW).size());
        assertEquals(finished, itemService.getDeliveryItemByExecuteStatus(DeliveryItem.ExecuteStatus.FINISHED).get(0));

        itemService.deleteDeliveryItem(1);
        // A deleted item's code gives null, not an exception.
        assertNull(itemService.getDeliveryItemByTicketOrderCode("T001"));
        assertRefused(DeliveryServiceError.RECORD_NOT_FOUND, () -> itemService.deleteDeliveryItem(1));
    }

    @Test
    public void incompleteItemIsRefusedWithItsValidateError() {
        final DeliveryItem item = item("T001");
        // An address id of 0 counts as missing, so validation refuses the item before any id is
        // assigned.
        item.setAddressId(0);
        assertRefused(DeliveryItem.ValidateError.LACK_OF_ADDRESSID, () -> itemService.addDeliveryItem(item));
    }

    @Test
    public void savedSchedulesAreGivenIds() throws DeliveryServiceException {
        DeliveryScheduleServiceImpl scheduleService = new DeliveryScheduleServiceImpl();
        // A fresh schedule service numbers from 1.
        assertEquals(1, scheduleService.saveDeliverySchedule(new DeliverySchedule()).getScheduleId());
        assertEquals(2, scheduleService.saveDeliverySchedule(new DeliverySchedule()).getScheduleId());
    }

    private static DeliveryItem item(final String ticketOrderCode) {
        DeliveryItem item = new DeliveryItem();
        item.setTicketOrderCode(ticketOrderCode);
        item.setAddressId(1);
        item.setExecuteStatus(DeliveryItem.ExecuteStatus.NEW);
        return item;
    }
}
