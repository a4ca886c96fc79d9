/*
 * Stores delivery details in memory under ids it assigns, matching them by order, organisation,
 * status and day of delivery. Comments and statuses are written onto the stored objects directly.
 * getTaskDetail turns each detail of one day and corporation into a TaskDetailModel. It adds the
 * addressee and contact fields of the detail's DeliveryAddress and the OrgInfo names looked up by
 * corporationSn and deptSn. Both services must be set before tasks are built.
 */
package com.dradetro.tmcdelivery.service.impl;

import com.dradetro.tmcdelivery.model.DeliveryAddress;
import com.dradetro.tmcdelivery.model.DeliveryDetailInfo;
import com.dradetro.tmcdelivery.model.OrgInfo;
import com.dradetro.tmcdelivery.model.PageQueryDetailInfo;
import com.dradetro.tmcdelivery.model.TaskDetailModel;
import com.dradetro.tmcdelivery.model.TicketModel;
import com.dradetro.tmcdelivery.service.DeliveryAddressService;
import com.dradetro.tmcdelivery.service.DeliveryDetailInfoService;
import com.dradetro.tmcdelivery.service.DeliveryServiceError;
import com.dradetro.tmcdelivery.service.DeliveryServiceException;
import com.dradetro.tmcdelivery.service.OrgInfoService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.mangocube.corenut.pf.core.PageOption;

/**
 * Keeps the delivery details in memory by id. The task list joins them with their
 * DeliveryAddress and the OrgInfo names of their corporation and department.
 */
public class DeliveryDetailInfoServiceImpl implements DeliveryDetailInfoService {

    /**
     * The TreeMap keeps ascending id order, which decides which detail counts as the first of an
     * order and the order of task lists.
     */
    private final Map<Long, DeliveryDetailInfo> details = new TreeMap<Long, DeliveryDetailInfo>();
    /**
     * Starts at 0, so the first saved detail gets id 1; ids are never reused.
     */
    private long lastId;
    private DeliveryAddressService deliveryAddressService;
    private OrgInfoService orgInfoService;

    public void setDeliveryAddressService(final DeliveryAddressService deliveryAddressService) {
        this.deliveryAddressService = deliveryAddressService;
    }

    public void setOrgInfoService(final OrgInfoService orgInfoService) {
        this.orgInfoService = orgInfoService;
    }

    public List<DeliveryDetailInfo> getDeliveryDetailInfoByOrderCd(final String ordercd) {
        // Only orderCd is set on the filter, so details with any organisation, status or date are
        // returned.
        DeliveryDetailInfo filter = new DeliveryDetailInfo();
        filter.setOrderCd(ordercd);
        return find(filter);
    }

    /**
     * A detail without an id is given one; one with an id replaces the stored one.
     */
    public void saveDeliveryDetailInfo(final DeliveryDetailInfo deliveryDetailInfo) throws DeliveryServiceException {
        // Two fresh details saved one after the other get ids 1 and 2. Saving one with id 5 when
        // only 1 and 2 exist throws RECORD_NOT_FOUND.
        if (deliveryDetailInfo.getId() == 0) {
            deliveryDetailInfo.setId(++lastId);
        } else if (!details.containsKey(deliveryDetailInfo.getId())) {
            throw new DeliveryServiceException(DeliveryServiceError.RECORD_NOT_FOUND, deliveryDetailInfo.getId());
        }
        // The stored object is replaced whole by the one passed in.
        details.put(deliveryDetailInfo.getId(), deliveryDetailInfo);
    }

    /**
     * As getDeliveryDetailInfoWithPage, with only the first detail of each order.
     */
    public PageQueryDetailInfo getDeliveryDetailInfoDistinct(final DeliveryDetailInfo deliveryDetailInfo,
            final PageOption pageOption) {
        // The LinkedHashMap keeps the order in which orders are first seen. Because find walks
        // ascending ids, putIfAbsent keeps the lowest id of each order. For example, details 1 and
        // 2 of order O1 and detail 3 of O2 give [1, 3].
        Map<String, DeliveryDetailInfo> firstOfOrder = new LinkedHashMap<String, DeliveryDetailInfo>();
        for (DeliveryDetailInfo detail : find(deliveryDetailInfo)) {
            firstOfOrder.putIfAbsent(detail.getOrderCd(), detail);
        }
        // Paging runs after duplicates are removed, so a page size counts orders, not tickets.
        return new PageQueryDetailInfo(PageHelper.page(new ArrayList<DeliveryDetailInfo>(firstOfOrder.values()),
                pageOption), pageOption);
    }

    /**
     * Matches orderCd, corporationSn, deptSn, deliveryStatus and the day of deliveryDate where
     * they are set.
     */
    public PageQueryDetailInfo getDeliveryDetailInfoWithPage(final DeliveryDetailInfo deliveryDetailInfo,
            final PageOption pageOption) {
        return new PageQueryDetailInfo(PageHelper.page(find(deliveryDetailInfo), pageOption), pageOption);
    }

    public DeliveryDetailInfo getDeliveryDetailInfoById(final long id) {
        return details.get(id);
    }

    public void addCommentByTask(final Date date, final String corporationSn, final String comment,
            final String modifyBy) {
        // The stored objects are changed in place, so no save is needed afterwards. When nothing
        // matches, nothing changes and no error is raised.
        for (DeliveryDetailInfo detail : findTasks(date, corporationSn)) {
            detail.setComment(comment);
            detail.setModifyBy(modifyBy);
        }
    }

    public void modifyDeliveryStatus(final long deliveryDetailInfoId,
            final DeliveryDetailInfo.DeliveryStatus deliveryStatus) throws DeliveryServiceException {
        DeliveryDetailInfo detail = details.get(deliveryDetailInfoId);
        if (detail == null) {
            throw new DeliveryServiceException(DeliveryServiceError.RECORD_NOT_FOUND, deliveryDetailInfoId);
        }
        // Any status may be set, whatever the current one is.
        detail.setDeliveryStatus(deliveryStatus);
    }

    public List<TaskDetailModel> getTaskDetail(final Date date, final String corporationSn) {
        // Corporation and department names share this one map keyed by sn, so when two OrgInfo
        // share an sn the later one wins. An sn with no OrgInfo gives a null name.
        Map<String, String> orgNames = new HashMap<String, String>();
        for (OrgInfo orgInfo : orgInfoService.getAllOrgInfo()) {
            orgNames.put(orgInfo.getSn(), orgInfo.getName());
        }
        List<TaskDetailModel> tasks = new ArrayList<TaskDetailModel>();
        for (DeliveryDetailInfo detail : findTasks(date, corporationSn)) {
            TaskDetailModel task = new TaskDetailModel();
            task.setCompanyName(orgNames.get(detail.getCorporationSn()));
            task.setBranchName(orgNames.get(detail.getDeptSn()));
            task.setDept(detail.getDeptSn());
            DeliveryAddress address = deliveryAddressService.getDeliveryAddressById(detail.getAddressId());
            // When the address id is unknown, the delivery mode, address, addressee and contact
            // fields of the task stay unset.
            if (address != null) {
                task.setDeliveryMode(address.getDeliveryTypeValue());
                task.setDeliveryAddress(address.getAddress());
                task.setDeliveryAddressee(address.getAddressee());
                task.setContractMoblie(address.getMobile());
                task.setContractPhone(address.getContactTelephone());
            }
            task.setOrderCd(detail.getOrderCd());
            task.setBookName(detail.getBookName());
            task.setBookMobile(detail.getBookMobile());
            task.setPassengerName(detail.getPassengerName());
            task.setAirCompany(detail.getAirCompany());
            task.setAirType(detail.getAirType());
            task.setTripType(detail.getTripType());
            task.setFlyDate(detail.getFlyDate());
            task.setTicketNumber(detail.getTicketNumber());
            task.setTicketConfig(detail.getTicketConfig());
            task.setSign(detail.getSign());
            TicketModel ticket = detail.getTicket();
            // Without a ticket, the ticket date and all amounts stay unset.
            if (ticket != null) {
                task.setTicketDate(ticket.getIssueTime());
                task.setPrice(ticket.getPrice());
                task.setOiltax(ticket.getOilTax());
                task.setBuildfee(ticket.getBuildFee());
                // For example, price 1200, oil tax 50 and build fee 50 give a total of 1300.
                task.setPriceTotal(ticket.getPrice() + ticket.getOilTax() + ticket.getBuildFee());
            }
            tasks.add(task);
        }
        return tasks;
    }

    private List<DeliveryDetailInfo> findTasks(final Date date, final String corporationSn) {
        // Only the day and corporation are set, so details of every department, order and status
        // are included.
        DeliveryDetailInfo filter = new DeliveryDetailInfo();
        filter.setDeliveryDate(date);
        filter.setCorporationSn(corporationSn);
        return find(filter);
    }

    private List<DeliveryDetailInfo> find(final DeliveryDetailInfo filter) {
        List<DeliveryDetailInfo> found = new ArrayList<DeliveryDetailInfo>();
        for (DeliveryDetailInfo detail : details.values()) {
            // A detail is kept only when all five fields pass. Dates are compared as yyyy-MM-dd
            // text, so deliveries at 09:00 and at 18:00 on the same day both match a filter for
            // that day.
            if (PageHelper.matches(filter.getOrderCd(), detail.getOrderCd())
                    && PageHelper.matches(filter.getCorporationSn(), detail.getCorporationSn())
                    && PageHelper.matches(filter.getDeptSn(), detail.getDeptSn())
                    && PageHelper.matches(filter.getDeliveryStatus(), detail.getDeliveryStatus())
                    && PageHelper.matches(day(filter.getDeliveryDate()), day(detail.getDeliveryDate()))) {
                found.add(detail);
            }
        }
        return found;
    }

    private static String day(final Date date) {
        // Formatting uses the JVM's default time zone. A null date stays null, so a filter without
        // a date leaves the date out of the match.
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
