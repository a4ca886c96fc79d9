/*
 * Saves delivery schedules into an in-memory TreeMap, stamping each with the next id from a
 * counter starting at 0, so the first save gets 1.
 */
package com.dradetro.tmcdelivery.service.impl;

import com.dradetro.tmcdelivery.model.DeliverySchedule;
import com.dradetro.tmcdelivery.service.DeliveryScheduleService;

import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps the delivery schedule records in memory by scheduleId.
 */
public class DeliveryScheduleServiceImpl implements DeliveryScheduleService {

    private final Map<Long, DeliverySchedule> schedules = new TreeMap<Long, DeliverySchedule>();
    private long lastId;

    public DeliverySchedule saveDeliverySchedule(final DeliverySchedule schedule) {
        // No validation; saving the same object twice stores it under two ids.
        schedule.setScheduleId(++lastId);
        schedules.put(lastId, schedule);
        return schedule;
    }
}
