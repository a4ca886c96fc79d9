package com.dradetro.tmcdelivery.service.impl;

import java.util.ArrayList;
import java.util.List;

import org.mangocube.corenut.pf.core.PageOption;

/**
 * Matches the records of a query and cuts one page out of them.
 */
final class PageHelper {

    private PageHelper() {
    }

    /**
     * Sets the total count of the records on pageOption and returns the page it asks for, empty
     * past the last one.
     */
    static <T> List<T> page(final List<T> records, final PageOption pageOption) {
        pageOption.setTotalCount(records.size());
        // Pages count from 1. Page 2 of size 2 over 3 records gives from 2 and to 3, one record. A
        // page past the end clamps to the size and is empty.
        int from = Math.min((pageOption.getCurrentPage() - 1) * pageOption.getPageSize(), records.size());
        // Copies the subList view, so the page is detached from records.
        return new ArrayList<T>(records.subList(from, Math.min(from + pageOption.getPageSize(), records.size())));
    }

    /**
     * Whether a filter field matches a record's value: an unset (null or "") field matches all.
     */
    static boolean matches(final Object wanted, final Object value) {
        // A null value matches only an unset filter.
        return wanted == null || "".equals(wanted) || wanted.equals(value);
    }
}
