package com.dradetro.tmcdelivery.service;

import com.dradetro.tmcdelivery.model.DeliveryItem;

import java.util.List;

import org.mangocube.corenut.scm.PublishedService;

/**
 * DeliveryItem相关的Service
 */
@PublishedService
public interface DeliveryItemService {

	/**
	 * 增加交付
	 * 
	 * @param deliveryItem
	 * @return
	 * @throws DeliveryServiceException
	 */
	DeliveryItem addDeliveryItem(DeliveryItem deliveryItem) throws DeliveryServiceException;

	/**
	 * 根据id删除
	 * 
	 * @param id
	 * @throws DeliveryServiceException
	 */
	void deleteDeliveryItem(long id) throws DeliveryServiceException;

	/**
	 * 修改交付内容
	 * 
	 * @param deliveryItem
	 * @throws DeliveryServiceException
	 */
	void modifyDeliveryItem(DeliveryItem deliveryItem) throws DeliveryServiceException;

	/**
	 * 根据TMC票号查询执行内容
	 * 
	 * @param ticketOrderCode
	 * @return
	 */
	DeliveryItem getDeliveryItemByTicketOrderCode(String ticketOrderCode);

	/**
	 * 根据总体执行状况查询交付
	 * 
	 * @param executeStatus
	 * @return
	 */
	List<DeliveryItem> getDeliveryItemByExecuteStatus(DeliveryItem.ExecuteStatus executeStatus);
}
