package com.dradetro.tmcdelivery.service;

import org.mangocube.corenut.commons.exception.ErrorCode;

/**
 * Error codes of the delivery services' own, carried by DeliveryServiceException.
 */
public enum DeliveryServiceError {
    /**
     * {0} is filled with the id that was looked up and not found.
     */
    @ErrorCode(comment = "Record {0} is not found!")
    RECORD_NOT_FOUND
}
