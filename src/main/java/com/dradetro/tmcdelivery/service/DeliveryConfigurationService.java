package com.dradetro.tmcdelivery.service;

import com.dradetro.tmcdelivery.model.DeliveryConfiguration;

import java.util.List;

import org.mangocube.corenut.pf.core.PageOption;
import org.mangocube.corenut.scm.PublishedService;

/**
 * <p>
 * 配送服务信息service
 */
@PublishedService
public interface DeliveryConfigurationService {

    /**
     * 修改
     */
    void modifyDeliveryConfiguration(DeliveryConfiguration deliveryConfiguration) throws DeliveryServiceException;

    /**
     * 增加
     */
    DeliveryConfiguration addDeliveryConfiguration(DeliveryConfiguration deliveryConfiguration)
	    throws DeliveryServiceException;

    /**
     * 删除
     */
    void deleteDeliveryConfigurationById(long id) throws DeliveryServiceException;

    /**
     * 根据编号获得
     * 
     * @param corporationSn
     * @param sn
     * @return
     */
    DeliveryConfiguration getDeliveryConfigurationBySn(String corporationSn, String sn);

    /**
     * 根据编号获得
     * 
     * @param corporationSn
     * @return
     */
    List<DeliveryConfiguration> getDeliveryConfigurationByCorporationSn(String corporationSn);

    /**
     * 获取某个公司的所有配送服务
     * 
     * @param corporationSn
     * @param pageOption
     * @return
     */
    List<DeliveryConfiguration> getDeliveryConfigurationsByCorporationSn(String corporationSn, PageOption pageOption);

    /**
     * 根据id获得
     * 
     * @param id
     * @return
     */
    DeliveryConfiguration getDeliveryConfigurationById(long id) throws DeliveryServiceException;

    /**
     * 给配送地址绑定配送服务
     * 
     * @param deliveryAddressId
     * @param deliveryConfigurationID
     */
    void bindDeliveryAddressToBranch(long deliveryAddressId, long deliveryConfigurationID)
	    throws DeliveryServiceException;

    /**
     * 取消绑定
     * 
     * @param deliveryAddressId
     * @param deliveryConfigurationID
     */
    void unbindDeliveryAddressToBranch(long deliveryAddressId, long deliveryConfigurationID)
	    throws DeliveryServiceException;

    /**
     * 获取配送地址id
     * 
     * @param deliveryConfigurationID
     * @return
     */
    List<Long> getAddressIdsByConfigurationId(long deliveryConfigurationID);

}
