/*
 * Builds the delivery services by hand, wires them together and runs one pass through them. It
 * binds two addresses to one department configuration and finds the next delivery date of a weekly
 * cycle. It records a delivery item and a schedule run, saves one detail per passenger for that
 * date and prints the task list for the day. Each service keeps its records in its own memory, so
 * every id printed here is counted from 1 in a fresh run. The steps only work in this order:
 * addresses are bound after they exist, and details are queried after they are saved.
 */
package com.dradetro.tmcdelivery.example;

import com.dradetro.tmcdelivery.model.DeliveryAddress;
import com.dradetro.tmcdelivery.model.DeliveryConfiguration;
import com.dradetro.tmcdelivery.model.DeliveryCycle;
import com.dradetro.tmcdelivery.model.DeliveryDetailInfo;
import com.dradetro.tmcdelivery.model.DeliveryItem;
import com.dradetro.tmcdelivery.model.DeliverySchedule;
import com.dradetro.tmcdelivery.model.TaskDetailModel;
import com.dradetro.tmcdelivery.model.TicketModel;
import com.dradetro.tmcdelivery.service.DeliveryServiceException;
import com.dradetro.tmcdelivery.service.impl.DeliveryAddressServiceImpl;
import com.dradetro.tmcdelivery.service.impl.DeliveryConfigurationServiceImpl;
import com.dradetro.tmcdelivery.service.impl.DeliveryCycleServiceImpl;
import com.dradetro.tmcdelivery.service.impl.DeliveryDetailInfoServiceImpl;
import com.dradetro.tmcdelivery.service.impl.DeliveryItemServiceImpl;
import com.dradetro.tmcdelivery.service.impl.DeliveryScheduleServiceImpl;
import com.dradetro.tmcdelivery.service.impl.OrgInfoServiceImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;

/**
 * Stands in for the service container: creates the services, connects them through their setters
 * and runs them once as a caller would.
 */
public class DeliveryExample {

    public static void main(final String[] args) throws DeliveryServiceException, ParseException {
        DeliveryAddressServiceImpl addressService = new DeliveryAddressServiceImpl();
        DeliveryConfigurationServiceImpl configurationService = new DeliveryConfigurationServiceImpl();
        DeliveryCycleServiceImpl cycleService = new DeliveryCycleServiceImpl();
        DeliveryItemServiceImpl itemService = new DeliveryItemServiceImpl();
        DeliveryScheduleServiceImpl scheduleService = new DeliveryScheduleServiceImpl();
        DeliveryDetailInfoServiceImpl detailService = new DeliveryDetailInfoServiceImpl();
        OrgInfoServiceImpl orgInfoService = new OrgInfoServiceImpl();
        // The address and configuration services each call the other, so they are wired through
        // setters once both objects exist.
        addressService.setDeliveryConfigurationService(configurationService);
        configurationService.setDeliveryAddressService(addressService);
        // getTaskDetail looks up the delivery address of each detail and the names of its
        // corporation and department, so the detail service needs both of these.
        detailService.setDeliveryAddressService(addressService);
        detailService.setOrgInfoService(orgInfoService);

        DeliveryConfiguration configuration = new DeliveryConfiguration();
        configuration.setCorporationSn("C001");
        configuration.setDeptSn("D0101");
        configuration.setStatus(DeliveryAddress.Status.valid);
        // The configuration service is fresh here, so this configuration gets id 1.
        long configurationId = configurationService.addDeliveryConfiguration(configuration).getConfigurationId();
        DeliveryAddress office = addressService.addDeliveryAddress(address("PEK", "建国路1号", "张三"));
        DeliveryAddress branch = addressService.addDeliveryAddress(address("SHA", "南京西路2号", "李四"));
        // Binding checks that both the address and the configuration are stored and throws
        // RECORD_NOT_FOUND otherwise, so both addresses have to be added before this call.
        configurationService.bindDeliveryAddressToBranch(office.getAddressId(), configurationId);
        configurationService.bindDeliveryAddressToBranch(branch.getAddressId(), configurationId);
        // getDeliveryConfigurationById rebuilds the address list from the bound ids in ascending
        // order, so the office address (id 1) prints before the branch (id 2).
        for (DeliveryAddress bound : configurationService.getDeliveryConfigurationById(configurationId)
                .getAddressArrayList()) {
            System.out.println("Address " + bound.getAddressId() + ": " + bound.getCity() + " " + bound.getAddress()
                    + " " + bound.getAddressee());
        }

        DeliveryCycle wednesday = new DeliveryCycle();
        wednesday.setAddressId(office.getAddressId());
        wednesday.setType(DeliveryCycle.CycleType.WEEK);
        // A WEEK value counts from 1 for Monday to 7 for Sunday, so 3 names Wednesday.
        wednesday.setValue("3");
        cycleService.addDeliveryCycle(wednesday);
        // The search starts from today's date in yyyy-MM-dd form. On a Monday it returns the date
        // two days later, and on a Wednesday it returns today. A weekly value is always met within
        // seven days, so the result is not null here.
        String deliveryDate = cycleService.getDeliveryDate(LocalDate.now().toString(),
                cycleService.getDeliveryCyclesByAddressId(office.getAddressId()));
        System.out.println("Next delivery date: " + deliveryDate);

        DeliveryItem item = new DeliveryItem();
        item.setTicketOrderCode("T0001");
        item.setAddressId(office.getAddressId());
        item.setCorporationSn("C001");
        item.setExecuteStatus(DeliveryItem.ExecuteStatus.NEW);
        System.out.println("Delivery item: " + itemService.addDeliveryItem(item).getItemId());

        DeliverySchedule schedule = new DeliverySchedule();
        schedule.setExecuteDate(new Date());
        schedule.setExecuteNumber(1);
        schedule.setStatus(DeliverySchedule.ScheduleStatus.SUCCESS);
        System.out.println("Schedule record: " + scheduleService.saveDeliverySchedule(schedule).getScheduleId());

        // The date string is parsed back into a Date so that the details and the task query below
        // use the same day.
        Date day = new SimpleDateFormat("yyyy-MM-dd").parse(deliveryDate);
        // Each passenger gets one detail under the same order. Their id is still 0, so the save
        // assigns ids 1 and 2.
        for (String passengerName : new String[] {"王五", "赵六"}) {
            DeliveryDetailInfo detail = new DeliveryDetailInfo();
            detail.setOrderCd("O0001");
            detail.setCorporationSn("C001");
            detail.setDeptSn("D0101");
            detail.setAddressId(office.getAddressId());
            detail.setDeliveryDate(day);
            detail.setPassengerName(passengerName);
            TicketModel ticket = new TicketModel();
            ticket.setPrice(1200);
            ticket.setOilTax(50);
            ticket.setBuildFee(50);
            detail.setTicket(ticket);
            detailService.saveDeliveryDetailInfo(detail);
        }
        // Both details match the day and corporation C001, so two tasks print, each with a price
        // total of 1200 + 50 + 50 = 1300.
        for (TaskDetailModel task : detailService.getTaskDetail(day, "C001")) {
            System.out.println("Task: " + task.getCompanyName() + " " + task.getBranchName() + " "
                    + task.getDeliveryMode() + " " + task.getDeliveryAddress() + " " + task.getDeliveryAddressee() + " "
                    + task.getOrderCd() + " " + task.getPassengerName() + " " + task.getPriceTotal());
        }
    }

    /**
     * Every address built here belongs to C001 and is valid with delivery type DEV; only the city,
     * street and addressee differ.
     */
    private static DeliveryAddress address(final String city, final String street, final String addressee) {
        DeliveryAddress address = new DeliveryAddress();
        address.setCorporationSn("C001");
        address.setCity(city);
        address.setAddress(street);
        address.setAddressee(addressee);
        address.setStatus(DeliveryAddress.Status.valid);
        address.setDeliveryType(DeliveryAddress.DeliveryType.DEV);
        return address;
    }
}
