package com.galvebex.mobile.api.model;

/**
 * Gson model named by the API interfaces; the app reads none of its members.
 */
public class ApiPostSession {
}
