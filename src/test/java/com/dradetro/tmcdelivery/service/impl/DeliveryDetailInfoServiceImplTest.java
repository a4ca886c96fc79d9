/*
 * Tests DeliveryDetailInfoServiceImpl connected to the base class's address service and to an
 * OrgInfoServiceImpl reading the shipped orginfo.properties. It covers ids from 1 on saving,
 * lookups by order code and id, filtered, paged and distinct queries, comments added to one
 * corporation's tasks of a day, and the task list that joins address and organisation names.
 * save() stores a new record and returns the same object, whose later changes the asserts inspect.
 */
package com.dradetro.tmcdelivery.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dradetro.tmcdelivery.model.DeliveryDetailInfo;
import com.dradetro.tmcdelivery.model.OrgInfo;
import com.dradetro.tmcdelivery.model.PageQueryDetailInfo;
import com.dradetro.tmcdelivery.model.TaskDetailModel;
import com.dradetro.tmcdelivery.model.TicketModel;
import com.dradetro.tmcdelivery.service.DeliveryServiceError;
import com.dradetro.tmcdelivery.service.DeliveryServiceException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.mangocube.corenut.pf.core.PageOption;

public class DeliveryDetailInfoServiceImplTest extends ServiceTestBase {

    private final DeliveryDetailInfoServiceImpl detailService = new DeliveryDetailInfoServiceImpl();

    @Before
    public void connectDetails() {
        detailService.setDeliveryAddressService(addressService);
        detailService.setOrgInfoService(new OrgInfoServiceImpl());
    }

    @Test
    public void keepsDetailsByOrderIdAndPage() throws Exception {
        DeliveryDetailInfo first = save("O1", "C001", "2026-12-14 09:00");
        // Same order, corporation and time as the first, so O1 has two records but counts once in
        // the distinct view.
        save("O1", "C001", "2026-12-14 09:00");
        save("O2", "C001", "2026-12-15 09:00");
        assertEquals(2, detailService.getDeliveryDetailInfoByOrderCd("O1").size());
        assertEquals(first, detailService.getDeliveryDetailInfoById(1));

        // Id 3 is the O2 record.
        detailService.modifyDeliveryStatus(3, DeliveryDetailInfo.DeliveryStatus.DELIVERED);
        DeliveryDetailInfo filter = new DeliveryDetailInfo();
        filter.setCorporationSn("C001");
        // All three match corporation C001 with the other fields unset, so the total is 3, while a
        // page of size 2 holds two.
        PageQueryDetailInfo page = detailService.getDeliveryDetailInfoWithPage(filter, new PageOption(1, 2));
        assertEquals(3, page.getPageOption().getTotalCount());
        assertEquals(2, page.getDeliveryDetailInfoList().size());
        PageQueryDetailInfo distinct = detailService.getDeliveryDetailInfoDistinct(filter, new PageOption(1, 10));
        assertEquals(2, distinct.getPageOption().getTotalCount());
        // The two O1 records count once, and the one kept is the first saved.
        assertEquals(first, distinct.getDeliveryDetailInfoList().get(0));

        filter.setDeliveryStatus(DeliveryDetailInfo.DeliveryStatus.DELIVERED);
        // With a status set, only the O2 record marked DELIVERED above matches.
        assertEquals("O2", detailService.getDeliveryDetailInfoWithPage(filter, new PageOption(1, 10))
                .getDeliveryDetailInfoList().get(0).getOrderCd());
    }

    @Test
    public void taskListOfADayJoinsAddressAndOrgNames() throws Exception {
        long addressId = addressService.addDeliveryAddress(address("C001", "PEK")).getAddressId();
        DeliveryDetailInfo task = save("O1", "C001", "2026-12-14 09:00");
        // The fields are set after saving, so the test expects the service to keep this very
        // object; otherwise getTaskDetail would not see the department, address and ticket.
        task.setDeptSn("D0101");
        task.setAddressId(addressId);
        TicketModel ticket = new TicketModel();
        ticket.setIssueTime("2026-12-10");
        ticket.setPrice(1000);
        ticket.setOilTax(50);
        ticket.setBuildFee(60);
        task.setTicket(ticket);
        DeliveryDetailInfo nextDay = save("O2", "C001", "2026-12-15 09:00");
        DeliveryDetailInfo otherCorporation = save("O3", "C002", "2026-12-14 09:00");

        // Midnight of the day: the 09:00 tasks of that day are picked up and the next day's are
        // not, so matching is by calendar day.
        Date day = date("2026-12-14 00:00");
        // Only C001's records of that day get the comment and modifier; the next day's and the
        // other corporation's keep null.
        detailService.addCommentByTask(day, "C001", "已通知", "admin");
        assertEquals("已通知", task.getComment());
        assertEquals("admin", task.getModifyBy());
        assertNull(nextDay.getComment());
        assertNull(otherCorporation.getComment());

        List<TaskDetailModel> tasks = detailService.getTaskDetail(day, "C001");
        assertEquals(1, tasks.size());
        TaskDetailModel model = tasks.get(0);
        // The company name is looked up by corporation sn and the branch name by department sn,
        // both in orginfo.properties.
        assertEquals("示例集团", model.getCompanyName());
        assertEquals("示例集团财务部", model.getBranchName());
        // Delivery mode and addressee come from the stored address that the task's address id
        // points to.
        assertEquals("EMS", model.getDeliveryMode());
        assertEquals("张三", model.getDeliveryAddressee());
        assertEquals("O1", model.getOrderCd());
        assertEquals("2026-12-10", model.getTicketDate());
        // Price 1000 + oil tax 50 + build fee 60 = 1110.
        assertEquals(1110, model.getPriceTotal());
    }

    @Test
    public void allOrgInfoComesFromTheShippedFile() {
        List<OrgInfo> orgInfos = new OrgInfoServiceImpl().getAllOrgInfo();
        // The file holds five entries, and after sorting by sn the first is C001.
        assertEquals(5, orgInfos.size());
        assertEquals("C001", orgInfos.get(0).getSn());
        assertEquals("示例集团", orgInfos.get(0).getName());
    }

    @Test
    public void unknownIdsAreNotFound() {
        final DeliveryDetailInfo detail = new DeliveryDetailInfo();
        detail.setId(99);
        // A detail without an id is inserted with a new one, as save() relies on, but one carrying
        // an unknown id is refused rather than inserted.
        assertRefused(DeliveryServiceError.RECORD_NOT_FOUND, () -> detailService.saveDeliveryDetailInfo(detail));
        assertRefused(DeliveryServiceError.RECORD_NOT_FOUND,
                () -> detailService.modifyDeliveryStatus(99, DeliveryDetailInfo.DeliveryStatus.DELIVERED));
    }

    private DeliveryDetailInfo save(final String orderCd, final String corporationSn, final String deliveryDate)
            throws DeliveryServiceException, ParseException {
        DeliveryDetailInfo detail = new DeliveryDetailInfo();
        detail.setOrderCd(orderCd);
        detail.setCorporationSn(corporationSn);
        detail.setDeliveryDate(date(deliveryDate));
        detailService.saveDeliveryDetailInfo(detail);
        return detail;
    }

    private static Date date(final String text) throws ParseException {
        // Parsed in the JVM's default time zone, to the minute.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text);
    }
}
