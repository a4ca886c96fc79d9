package com.dradetro.tmcdelivery.service;

import org.mangocube.corenut.commons.exception.CheckedException;

/**
 * Checked exception carrying an Enum error code, optionally with message parameters and a wrapped
 * cause, so callers must handle or declare it.
 */
public class DeliveryServiceException extends CheckedException {
    /**
     * 构造函数
     * 
     * @param errorCode
     *            错误码
     */
    public DeliveryServiceException(Enum errorCode) {
	super(errorCode);
    }

    /**
     * 构造函数
     * 
     * @param errorCode
     *            错误码
     * @param para
     *            Object[]
     */
    public DeliveryServiceException(Enum errorCode, Object... para) {
	super(errorCode, para);
    }

    /**
     * 构造函数，包装底层异常
     * 
     * @param errorCode
     *            错误码
     * @param throwable
     *            Throwable
     */
    public DeliveryServiceException(Enum errorCode, Throwable throwable) {
	super(errorCode, throwable);
    }

    /**
     * 构造函数，包装底层异常
     * 
     * @param errorCode
     *            错误码
     * @param throwable
     *            Throwable
     * @param para
     *            Object[]
     */
    public DeliveryServiceException(Enum errorCode, Throwable throwable, Object... para) {
	super(errorCode, throwable, para);
    }
}
