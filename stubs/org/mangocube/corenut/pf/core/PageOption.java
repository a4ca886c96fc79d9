/*
 * Stand-in for the PageOption of the corenut platform, which no registry serves: the paging
 * options of a paged query.
 */
package org.mangocube.corenut.pf.core;

import java.io.Serializable;

/**
 * Which page (counted from 1), how many records a page holds, and the total count of matching
 * records, which the paged query sets.
 */
public class PageOption implements Serializable {

    private final int currentPage;
    private final int pageSize;
    private int totalCount;

    public PageOption(final int currentPage, final int pageSize) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(final int totalCount) {
        this.totalCount = totalCount;
    }
}
