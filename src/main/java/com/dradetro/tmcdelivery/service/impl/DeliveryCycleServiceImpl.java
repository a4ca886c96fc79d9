package com.dradetro.tmcdelivery.service.impl;

import com.dradetro.tmcdelivery.model.DeliveryCycle;
import com.dradetro.tmcdelivery.service.DeliveryCycleService;
import com.dradetro.tmcdelivery.service.DeliveryServiceError;
import com.dradetro.tmcdelivery.service.DeliveryServiceException;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Keeps the delivery cycles in memory by cycleId, and finds the next delivery date of cycles.
 */
public class DeliveryCycleServiceImpl implements DeliveryCycleService {

    private final Map<Long, DeliveryCycle> cycles = new TreeMap<Long, DeliveryCycle>();
    /**
     * This only grows, so ids start at 1 and are never reused.
     */
    private long lastId;

    public DeliveryCycle addDeliveryCycle(final DeliveryCycle deliveryCycle) {
        deliveryCycle.setCycleId(++lastId);
        cycles.put(lastId, deliveryCycle);
        return deliveryCycle;
    }

    public void deleteDeliveryCycleById(final long id) throws DeliveryServiceException {
        if (cycles.remove(id) == null) {
            throw new DeliveryServiceException(DeliveryServiceError.RECORD_NOT_FOUND, id);
        }
    }

    public void deleteDeliveryCycleByAddressId(final long addressId) {
        // An address with no cycles is not an error.
        cycles.values().removeAll(getDeliveryCyclesByAddressId(addressId));
    }

    public DeliveryCycle getDeliveryCycleById(final long Id) {
        return cycles.get(Id);
    }

    public List<DeliveryCycle> getDeliveryCyclesByAddressId(final long addressId) {
        return cycles.values().stream().filter(cycle -> cycle.getAddressId() == addressId)
                .collect(Collectors.toList());
    }

    public List<DeliveryCycle> getDeliveryCyclesByType(final DeliveryCycle.CycleType cycleType) {
        return cycles.values().stream().filter(cycle -> cycle.getType() == cycleType).collect(Collectors.toList());
    }

    /**
     * The first day on or after startDate that one of the cycles names: a WEEK value is a day of
     * the week (1 Monday to 7 Sunday), a MONTH value a day of the month. Both dates are
     * yyyy-MM-dd; null where no day is found or startDate is not yyyy-MM-dd.
     */
    public String getDeliveryDate(final String startDate, final List<DeliveryCycle> deliveryCycleList) {
        LocalDate start;
        try {
            start = LocalDate.parse(startDate);
        } catch (DateTimeParseException e) {
            return null;
        }
        // Every day of the month 1 to 31 comes within a year of any start.
        for (LocalDate day = start; day.isBefore(start.plusYears(1)); day = day.plusDays(1)) {
            // Days form the outer loop, so the earliest day wins whatever the list order. An empty
            // list returns null after a year of days.
            for (DeliveryCycle cycle : deliveryCycleList) {
                // Any type other than WEEK is read as a day of the month.
                int named = cycle.getType() == DeliveryCycle.CycleType.WEEK ? day.getDayOfWeek().getValue()
                        : day.getDayOfMonth();
                // A Friday start with a WEEK value of 3 gives the Wednesday five days later. A
                // value outside the range never matches, and a value that is not a number throws
                // NumberFormatException.
                if (named == Integer.parseInt(cycle.getValue())) {
                    return day.toString();
                }
            }
        }
        return null;
    }
}
