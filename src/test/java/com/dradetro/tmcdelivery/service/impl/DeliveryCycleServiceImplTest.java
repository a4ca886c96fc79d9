/*
 * Tests DeliveryCycleServiceImpl on its own: storing cycles and finding them by id, address id and
 * type, deleting by id and by address id, and getDeliveryDate, which takes a yyyy-MM-dd start and
 * gives the earliest day on or after it that any of the cycles names.
 */
package com.dradetro.tmcdelivery.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradetro.tmcdelivery.model.DeliveryCycle;
import com.dradetro.tmcdelivery.service.DeliveryServiceError;
import com.dradetro.tmcdelivery.service.DeliveryServiceException;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class DeliveryCycleServiceImplTest extends ServiceTestBase {

    /**
     * Used without the base class's services: cycles are added for address ids 1 and 2 although no
     * address is stored.
     */
    private final DeliveryCycleServiceImpl cycleService = new DeliveryCycleServiceImpl();

    @Test
    public void keepsCyclesOfAnAddress() throws DeliveryServiceException {
        // For WEEK the value is a weekday number counting Monday as 1, so "3" is Wednesday; for
        // MONTH it is the day of the month.
        DeliveryCycle wednesday = cycleService.addDeliveryCycle(cycle(DeliveryCycle.CycleType.WEEK, "3", 1));
        cycleService.addDeliveryCycle(cycle(DeliveryCycle.CycleType.MONTH, "15", 1));
        cycleService.addDeliveryCycle(cycle(DeliveryCycle.CycleType.WEEK, "5", 2));
        assertEquals(wednesday, cycleService.getDeliveryCycleById(1));
        assertEquals(2, cycleService.getDeliveryCyclesByAddressId(1).size());
        assertEquals(2, cycleService.getDeliveryCyclesByType(DeliveryCycle.CycleType.WEEK).size());

        cycleService.deleteDeliveryCycleById(1);
        assertNull(cycleService.getDeliveryCycleById(1));
        // A second delete of the same id is refused.
        assertRefused(DeliveryServiceError.RECORD_NOT_FOUND, () -> cycleService.deleteDeliveryCycleById(1));
        // Removes the remaining month cycle of address 1 and leaves address 2's cycle.
        cycleService.deleteDeliveryCycleByAddressId(1);
        assertTrue(cycleService.getDeliveryCyclesByAddressId(1).isEmpty());
        assertEquals(1, cycleService.getDeliveryCyclesByAddressId(2).size());
    }

    @Test
    public void nextDeliveryDateIsTheFirstDayThatACycleNames() {
        DeliveryCycle wednesday = cycle(DeliveryCycle.CycleType.WEEK, "3", 1);
        // 2026-12-07 is a Monday, 2026-12-11 a Friday.
        assertEquals("2026-12-09", cycleService.getDeliveryDate("2026-12-07", Collections.singletonList(wednesday)));
        // From a Friday the week's Wednesday is past, so the next week's Wednesday, five days on,
        // is given.
        assertEquals("2026-12-16", cycleService.getDeliveryDate("2026-12-11", Collections.singletonList(wednesday)));
        // The start day itself counts when it matches.
        assertEquals("2026-12-09", cycleService.getDeliveryDate("2026-12-09", Collections.singletonList(wednesday)));
        // With two cycles the earliest day wins: the tenth of the month is the start day, before
        // next Wednesday.
        assertEquals("2026-12-10", cycleService.getDeliveryDate("2026-12-10",
                Arrays.asList(wednesday, cycle(DeliveryCycle.CycleType.MONTH, "10", 1))));
        // A month without a 31st is skipped, so a start in a 30-day month lands on the 31st of the
        // following month.
        assertEquals("2027-05-31", cycleService.getDeliveryDate("2027-04-05",
                Collections.singletonList(cycle(DeliveryCycle.CycleType.MONTH, "31", 1))));
        // No cycles gives null, and a start not in yyyy-MM-dd form gives null instead of an
        // exception.
        assertNull(cycleService.getDeliveryDate("2026-12-07", Collections.<DeliveryCycle>emptyList()));
        assertNull(cycleService.getDeliveryDate("2026/12/07", Collections.singletonList(wednesday)));
    }

    private static DeliveryCycle cycle(final DeliveryCycle.CycleType type, final String value, final long addressId) {
        DeliveryCycle cycle = new DeliveryCycle();
        cycle.setType(type);
        cycle.setValue(value);
        cycle.setAddressId(addressId);
        return cycle;
    }
}
