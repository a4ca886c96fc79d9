package com.dradetro.tmcdelivery.service;

import com.dradetro.tmcdelivery.model.DeliverySchedule;

import org.mangocube.corenut.scm.PublishedService;

/**
 * 配送明细的移动轨迹service
 * 
 */
@PublishedService
public interface DeliveryScheduleService {

	/**
	 * 新建配送轨迹信息存储
	 * 
	 * @param schedule
	 * @return
	 * @throws DeliveryServiceException
	 */
	DeliverySchedule saveDeliverySchedule(DeliverySchedule schedule) throws DeliveryServiceException;
}
