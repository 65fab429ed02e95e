/*
 * Lists the allowed preference keys with their JSON text. There is only one constant, so fromValue
 * and the nested Gson Adapter accept only pn-invoiceshipped and reject any other string.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ApiUserPreferenceKey.Adapter.class)
public enum ApiUserPreferenceKey {

    PN_INVOICESHIPPED("pn-invoiceshipped");

    private String value;

    ApiUserPreferenceKey(String value) {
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
     * Any input other than that exact value throws IllegalArgumentException, including null or a
     * different letter case. Reading a new key without this exception needs a new constant here.
     */
    public static ApiUserPreferenceKey fromValue(String input) {
        for (ApiUserPreferenceKey key : ApiUserPreferenceKey.values()) {
            if (key.value.equals(input)) {
                return key;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    public static class Adapter extends TypeAdapter<ApiUserPreferenceKey> {
        @Override
        public void write(final JsonWriter jsonWriter, final ApiUserPreferenceKey enumeration) throws IOException {
            // Writes the value text, pn-invoiceshipped, rather than the constant name
            // PN_INVOICESHIPPED.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public ApiUserPreferenceKey read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            return ApiUserPreferenceKey.fromValue(value);
        }
    }
}
