package com.dradetro.tmcdelivery.service;

import com.dradetro.tmcdelivery.model.DeliveryCycle;

import java.util.List;

import org.mangocube.corenut.scm.PublishedService;

/**
 * <p>
 * 
 * 配送周期Sevice
 */
@PublishedService
public interface DeliveryCycleService {

    /**
     * 新增配送周期
     * 
     * @param deliveryCycle
     * @return
     * @throws DeliveryServiceException
     */
    DeliveryCycle addDeliveryCycle(DeliveryCycle deliveryCycle) throws DeliveryServiceException;

    /**
     * 删除配送周期
     * 
     * @param id
     * @throws DeliveryServiceException
     */
    void deleteDeliveryCycleById(long id) throws DeliveryServiceException;

    /**
     * 根据地址ID删除配送周期，主要用在修改地址时
     * 
     * @param addressId
     */
    void deleteDeliveryCycleByAddressId(long addressId) throws DeliveryServiceException;

    /**
     * 根据id获得配送周期
     * 
     * @param Id
     * @return
     */
    DeliveryCycle getDeliveryCycleById(long Id);

    /**
     * 根据配送地址id获得配送周期
     * 
     * @param addressId
     * @return
     */
    List<DeliveryCycle> getDeliveryCyclesByAddressId(long addressId);

    /**
     * 根据配送周期类型查找配送周期
     * 
     * @param cycleType
     * @return
     */
    List<DeliveryCycle> getDeliveryCyclesByType(DeliveryCycle.CycleType cycleType);

    /**
     * 获得下次配送日期
     * 
     * @param startDate
     * @param deliveryCycleList
     * @return
     */
    public String getDeliveryDate(String startDate, List<DeliveryCycle> deliveryCycleList);
}
