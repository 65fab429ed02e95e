// Stand-in for the Qualtrics Digital SDK's Properties (com.qualtrics:digital): the values that targeting would read.
package com.qualtrics.digital;

import java.util.HashMap;
import java.util.Map;

public class Properties {
  private final Map<String, String> strings = new HashMap<>();

  public void setString(String key, String value) {
    strings.put(key, value);
  }
}
