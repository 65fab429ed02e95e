/*
 * Defines the error codes that can mark a product list item, each holding the string used in JSON.
 * The nested Adapter is attached through JsonAdapter, so Gson writes and reads the enum by that
 * string rather than by the constant's name.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ApiProductListItemError.Adapter.class)
public enum ApiProductListItemError {
  
  ANYQUANTITYERRORS("AnyQuantityErrors");

  private String value;

  ApiProductListItemError(String value) {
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
   * Looks for an exact, case-sensitive match among values(). Input such as "anyquantityerrors" or
   * null matches nothing and ends in IllegalArgumentException.
   */
  public static ApiProductListItemError fromValue(String input) {
    for (ApiProductListItemError b : ApiProductListItemError.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + input + "'");
  }
  public static class Adapter extends TypeAdapter<ApiProductListItemError> {
    @Override
    public void write(final JsonWriter jsonWriter, final ApiProductListItemError enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public ApiProductListItemError read(final JsonReader jsonReader) throws IOException {
      // Reads the token as a string and maps it through fromValue, so an unknown code stops
      // parsing with IllegalArgumentException.
      String value =  jsonReader.nextString();
      return ApiProductListItemError.fromValue(value);
    }
  }
}
