/*
 * Reads orginfo.properties from the class path root on each call, without caching, and turns every
 * sn=name entry into an OrgInfo, in ascending sn order.
 */
package com.dradetro.tmcdelivery.service.impl;

import com.dradetro.tmcdelivery.model.OrgInfo;
import com.dradetro.tmcdelivery.service.OrgInfoService;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Lists the organisations of orginfo.properties on the class path, one sn=name a line in UTF-8,
 * in sn order.
 */
public class OrgInfoServiceImpl implements OrgInfoService {

    public List<OrgInfo> getAllOrgInfo() {
        Properties names = new Properties();
        try (InputStream in = OrgInfoServiceImpl.class.getResourceAsStream("/orginfo.properties")) {
            // An explicit UTF-8 reader is needed because Properties.load on a bare InputStream
            // decodes ISO-8859-1, which would garble the Chinese names.
            names.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Wrapping the read error keeps the method free of checked exceptions.
            throw new UncheckedIOException(e);
        }
        List<OrgInfo> orgInfos = new ArrayList<OrgInfo>();
        // Copying into a TreeMap sorts the keys as Strings, for example C001 before C002, since
        // Properties' own iteration order is unspecified.
        for (Map.Entry<Object, Object> entry : new TreeMap<Object, Object>(names).entrySet()) {
            OrgInfo orgInfo = new OrgInfo();
            orgInfo.setSn((String) entry.getKey());
            orgInfo.setName((String) entry.getValue());
            orgInfos.add(orgInfo);
        }
        return orgInfos;
    }
}
