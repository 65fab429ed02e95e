/*
 * Declares operations keyed on a session object. They return booleans for a URL, for a request
 * context or for the session alone, and an object built from a block-page string. They also return
 * a string-to-string map, two cookie lists for a domain, and a string.
 */
package com.evreren.mobile_sdk.business_logic;

import com.evreren.mobile_sdk.api_data.g;
import com.evreren.mobile_sdk.block.e;
import com.evreren.mobile_sdk.detections.device.d;
import com.evreren.mobile_sdk.session.a_2;

import java.net.HttpCookie;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public interface b {
    boolean a(a_2 sessionState,String url);
    boolean a(URL url, a_2 session, c requestContext);
    boolean a(a_2 sessionState);
    e a(String blockPage);
    HashMap<String,String> a(a_2 session, String userAgent, com.evreren.mobile_sdk.detections.c detectionResult, g config, String appId);
    /**
     * Both cookie methods declare MalformedURLException, so callers must handle a domain that
     * cannot form a valid URL.
     */
    ArrayList<HttpCookie> a(String domain, a_2 session, d deviceDetection) throws MalformedURLException;
    ArrayList<HttpCookie> b(String domain, a_2 session, d deviceDetection) throws MalformedURLException;
    String a(a_2 session, d deviceDetection);
}
