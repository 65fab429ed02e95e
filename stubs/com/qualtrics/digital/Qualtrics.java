// Stand-in for the Qualtrics Digital SDK entry point (com.qualtrics:digital), a survey service that is not rebuilt
// here: it keeps the properties it is given, and targeting never passes, so no survey is offered.
package com.qualtrics.digital;

import android.content.Context;

public class Qualtrics {
  private static final Qualtrics INSTANCE = new Qualtrics();
  private final Properties properties = new Properties();

  public static Qualtrics instance() {
    return INSTANCE;
  }

  public void initialize(String brandId, String projectId, String interceptId, Context context) {
  }

  public Properties getProperties() {
    return properties;
  }

  public void evaluateTargetingLogic(IQualtricsCallback callback) {
    callback.run(new TargetingResult());
  }
}
