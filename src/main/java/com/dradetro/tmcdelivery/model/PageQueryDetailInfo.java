/*
 * Carries one page of DeliveryDetailInfo results together with the PageOption that produced it,
 * the shape returned by the paged and distinct queries of DeliveryDetailInfoService.
 */
package com.dradetro.tmcdelivery.model;

import java.io.Serializable;
import java.util.List;

import org.mangocube.corenut.pf.core.PageOption;

public class PageQueryDetailInfo implements Serializable {
	/**
	 * Kept fixed so instances serialized earlier can still be read after recompiling, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = -2688438311645764078L;
	private List<DeliveryDetailInfo> deliveryDetailInfoList;
	private PageOption pageOption;

	/**
	 * Both references are stored exactly as passed, and there is no no-argument constructor.
	 */
	public PageQueryDetailInfo(List<DeliveryDetailInfo> deliveryDetailInfoList, PageOption pageOption) {
		this.deliveryDetailInfoList = deliveryDetailInfoList;
		this.pageOption = pageOption;
	}

	public List<DeliveryDetailInfo> getDeliveryDetailInfoList() {
		return deliveryDetailInfoList;
	}

	public void setDeliveryDetailInfoList(List<DeliveryDetailInfo> deliveryDetailInfoList) {
		this.deliveryDetailInfoList = deliveryDetailInfoList;
	}

	public PageOption getPageOption() {
		return pageOption;
	}

	public void setPageOption(PageOption pageOption) {
		this.pageOption = pageOption;
	}

}
