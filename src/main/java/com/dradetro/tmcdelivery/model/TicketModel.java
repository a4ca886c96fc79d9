/*
 * Serializable holder for one ticket's id, issue time and issue unit plus its three int fare parts
 * price, oilTax and buildFee, with plain accessors and no logic.
 */
package com.dradetro.tmcdelivery.model;

import java.io.Serializable;

public class TicketModel implements Serializable {

    /**
     * Defaults to 0 until setTicketId is called; issueTime beside it is a String that nothing here
     * parses.
     */
    private long ticketId;
    private String issueTime;
    private String issueUnit;
    private int price;
    private int oilTax;
    private int buildFee;

    public long getTicketId() {
	return ticketId;
    }

    public void setTicketId(long ticketId) {
	this.ticketId = ticketId;
    }

    public String getIssueTime() {
	return issueTime;
    }

    public void setIssueTime(String issueTime) {
	this.issueTime = issueTime;
    }

    public String getIssueUnit() {
	return issueUnit;
    }

    public void setIssueUnit(String issueUnit) {
	this.issueUnit = issueUnit;
    }

    public int getPrice() {
	return price;
    }

    public void setPrice(int price) {
	this.price = price;
    }

    public int getOilTax() {
	return oilTax;
    }

    public void setOilTax(int oilTax) {
	this.oilTax = oilTax;
    }

    public int getBuildFee() {
	return buildFee;
    }

    public void setBuildFee(int buildFee) {
	this.buildFee = buildFee;
    }

}
