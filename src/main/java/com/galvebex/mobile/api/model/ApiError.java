package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiError {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
