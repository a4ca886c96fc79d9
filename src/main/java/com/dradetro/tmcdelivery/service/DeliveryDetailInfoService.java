package com.dradetro.tmcdelivery.service;

import com.dradetro.tmcdelivery.model.DeliveryDetailInfo;
import com.dradetro.tmcdelivery.model.PageQueryDetailInfo;
import com.dradetro.tmcdelivery.model.TaskDetailModel;

import java.util.Date;
import java.util.List;

import org.mangocube.corenut.pf.core.PageOption;
import org.mangocube.corenut.scm.PublishedService;

/**
 * Published delivery detail service: lookups by order, id and page, status changes and task batch
 * operations. Only save and status change declare DeliveryServiceException.
 */
@PublishedService
public interface DeliveryDetailInfoService {

    /**
     * 通过订单号获取配送详情
     * 
     * @param ordercd
     * @return
     */
    List<DeliveryDetailInfo> getDeliveryDetailInfoByOrderCd(String ordercd);

    /**
     * 保存配送详情
     * 
     * @param deliveryDetailInfo
     */
    void saveDeliveryDetailInfo(DeliveryDetailInfo deliveryDetailInfo) throws DeliveryServiceException;

    /**
     * 根据查询条件和分页返回页面交付信息
     * 
     * @param deliveryDetailInfo 查询条件 pageOption 分页
     * @return
     */
    PageQueryDetailInfo getDeliveryDetailInfoDistinct(DeliveryDetailInfo deliveryDetailInfo, PageOption pageOption);

    /**
     * 根据查询条件和分页返回页面交付信息
     * 
     * @param deliveryDetailInfo 查询条件 pageOption 分页
     * @return
     */
    PageQueryDetailInfo getDeliveryDetailInfoWithPage(DeliveryDetailInfo deliveryDetailInfo, PageOption pageOption);

    /**
     * 根据id获得配送详情服务
     * 
     * @param id
     * @return
     */
    DeliveryDetailInfo getDeliveryDetailInfoById(long id);

    /**
     * 根据条件查询任务进行批量备注
     * 
     * @param date
     * @param corporationSn
     * @param comment
     * @param modifyBy
     */
    void addCommentByTask(Date date, String corporationSn, String comment, String modifyBy);

    /**
     * 修改配送状态
     * 
     * @param deliveryDetailInfoId
     * @param deliveryStatus
     */
    void modifyDeliveryStatus(long deliveryDetailInfoId, DeliveryDetailInfo.DeliveryStatus deliveryStatus)
	    throws DeliveryServiceException;

    /**
     * 查询任务列表
     * 
     * @return
     */
    List<TaskDetailModel> getTaskDetail(Date date, String corporationSn);
}
