package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiErrorList {
    @SerializedName("errors")
    private List<ApiError> errors;

    public List<ApiError> getErrors() {
        return errors;
    }
}
