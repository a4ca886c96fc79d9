/*
 * Stores delivery items in an in-memory TreeMap keyed by an id that addDeliveryItem hands out, so
 * map values iterate in ascending id order. Add and modify first run the item's own validate and
 * turn its CheckedException into a DeliveryServiceException carrying the same error code. Modify
 * and delete refuse ids that are not in the map with RECORD_NOT_FOUND. Both lookups scan every
 * value.
 */
package com.dradetro.tmcdelivery.service.impl;

import com.dradetro.tmcdelivery.model.DeliveryItem;
import com.dradetro.tmcdelivery.service.DeliveryItemService;
import com.dradetro.tmcdelivery.service.DeliveryServiceError;
import com.dradetro.tmcdelivery.service.DeliveryServiceException;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.mangocube.corenut.commons.exception.CheckedException;

/**
 * Keeps the delivery items in memory by itemId.
 */
public class DeliveryItemServiceImpl implements DeliveryItemService {

    private final Map<Long, DeliveryItem> items = new TreeMap<Long, DeliveryItem>();
    /**
     * Last id handed out; it starts at 0, so the first item gets 1, and it only grows, so ids of
     * deleted items are not given out again.
     */
    private long lastId;

    public DeliveryItem addDeliveryItem(final DeliveryItem deliveryItem) throws DeliveryServiceException {
        validate(deliveryItem);
        // The id is taken only after validation passes, so a refused item uses up no id; any
        // itemId the caller set is overwritten.
        deliveryItem.setItemId(++lastId);
        items.put(lastId, deliveryItem);
        return deliveryItem;
    }

    public void deleteDeliveryItem(final long id) throws DeliveryServiceException {
        if (items.remove(id) == null) {
            throw new DeliveryServiceException(DeliveryServiceError.RECORD_NOT_FOUND, id);
        }
    }

    public void modifyDeliveryItem(final DeliveryItem deliveryItem) throws DeliveryServiceException {
        validate(deliveryItem);
        // Modify never inserts: the stored object is replaced whole by the caller's object under
        // the same id.
        if (!items.containsKey(deliveryItem.getItemId())) {
            throw new DeliveryServiceException(DeliveryServiceError.RECORD_NOT_FOUND, deliveryItem.getItemId());
        }
        items.put(deliveryItem.getItemId(), deliveryItem);
    }

    /**
     * Returns the lowest-id item with this code, or null when none has it; a null code throws
     * NullPointerException once at least one item is stored.
     */
    public DeliveryItem getDeliveryItemByTicketOrderCode(final String ticketOrderCode) {
        for (DeliveryItem item : items.values()) {
            if (ticketOrderCode.equals(item.getTicketOrderCode())) {
                return item;
            }
        }
        return null;
    }

    public List<DeliveryItem> getDeliveryItemByExecuteStatus(final DeliveryItem.ExecuteStatus executeStatus) {
        // Enum identity comparison; the result is a new list in id order, and a null status
        // matches the items whose status is null.
        return items.values().stream().filter(item -> item.getExecuteStatus() == executeStatus)
                .collect(Collectors.toList());
    }

    private static void validate(final DeliveryItem deliveryItem) throws DeliveryServiceException {
        try {
            deliveryItem.validate();
        } catch (CheckedException e) {
            // The model's error code, such as LACK_OF_ADDRESSID, is passed on as the service error
            // code, as the item test checks.
            throw new DeliveryServiceException(e.getErrorCode(), e);
        }
    }
}
