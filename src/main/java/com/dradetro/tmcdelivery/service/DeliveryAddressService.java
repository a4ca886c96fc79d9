package com.dradetro.tmcdelivery.service;

import com.dradetro.tmcdelivery.model.DeliveryAddress;
import com.dradetro.tmcdelivery.model.DeliveryConfiguration;
import com.dradetro.tmcdelivery.model.PageQueryDeliveryAddress;

import java.util.List;

import org.mangocube.corenut.pf.core.PageOption;
import org.mangocube.corenut.scm.PublishedService;

/**
 * <p>
 * 地址服务类
 */
@PublishedService
public interface DeliveryAddressService {

    /**
     * 新增配送地址
     */
    DeliveryAddress addDeliveryAddress(DeliveryAddress deliveryAddress) throws DeliveryServiceException;

    /**
     * 根据id删除配送地址
     */
    void deleteDeliveryAddressById(long id) throws DeliveryServiceException;

    /**
     * @param deliveryAddress 修改配送地址
     */
    void modifyDeliveryAddress(DeliveryAddress deliveryAddress) throws DeliveryServiceException;

    /**
     * 根据公司编号获得所有配送地址
     * 
     * @param corporationSn
     * @return
     */
    List<DeliveryAddress> getDeliveryAddressesByCorporationSn(String corporationSn);

    /**
     * 查询配送服务
     * 
     * @param deliveryAddressId
     * @return
     */
    List<DeliveryConfiguration> getConfigurationByAddressId(long deliveryAddressId);

    /**
     * 查询配送服务id
     * 
     * @param deliveryAddressId
     * @return
     */
    List<Long> getConfigurationIdByAddressId(long deliveryAddressId);

    /**
     * 根据ID获取配送地址服务
     * 
     * @param id
     * @return
     */
    DeliveryAddress getDeliveryAddressById(long id);

    /**
     * 根据配送地址获得某个公司的配送地址
     * 
     * @param deliveryAddress 配送地址 pageOption 分页对象
     * @return
     */
    PageQueryDeliveryAddress getDeliveryAddress(DeliveryAddress deliveryAddress, PageOption pageOption);

    /**
     * 根据公司编号返回某个公司的所有配送地址
     * 
     * @param corporationSn 公司编号
     * @param pageOption
     * @return
     */
    PageQueryDeliveryAddress getDeliveryAddressWithPage(String corporationSn, PageOption pageOption);

    /**
     * 根据公司公司编号的部门编号获得某个部门的配送地址
     * 
     * @param corporationSn 公司编码 deptSn 部门编号
     * @return
     */
    List<DeliveryAddress> getDeliveryAddressByDeptSn(String corporationSn, String deptSn);
}
