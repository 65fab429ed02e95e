/*
 * Lists the device platforms and ties each one to the exact string used in JSON. The nested
 * Adapter, attached with @JsonAdapter, makes Gson write getValue() and read values back through
 * fromValue.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ApiUserDevicePlatform.Adapter.class)
public enum ApiUserDevicePlatform {

    ANDROID("Android"),
    IOS("iOS"),
    DIGIBOT("DigiBot");

    private String value;

    ApiUserDevicePlatform(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Scans every constant in turn and compares case-sensitively. "iOS" gives IOS, while "ios" or
     * null matches nothing and throws IllegalArgumentException naming the input.
     */
    public static ApiUserDevicePlatform fromValue(String input) {
        for (ApiUserDevicePlatform platform : ApiUserDevicePlatform.values()) {
            if (platform.value.equals(input)) {
                return platform;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    /**
     * Converts both ways between the enum and its JSON text, so the constant names never appear in
     * JSON.
     */
    public static class Adapter extends TypeAdapter<ApiUserDevicePlatform> {
        @Override
        public void write(final JsonWriter jsonWriter, final ApiUserDevicePlatform enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public ApiUserDevicePlatform read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return ApiUserDevicePlatform.fromValue(value);
        }
    }
}
