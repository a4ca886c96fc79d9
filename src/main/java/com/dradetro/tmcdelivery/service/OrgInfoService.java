/*
 * Published service contract whose single call returns every OrgInfo record as a list.
 */
package com.dradetro.tmcdelivery.service;

import com.dradetro.tmcdelivery.model.OrgInfo;

import java.util.List;

import org.mangocube.corenut.scm.PublishedService;

@PublishedService
public interface OrgInfoService {

    List<OrgInfo> getAllOrgInfo();
}
