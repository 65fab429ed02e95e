// Stand-in for the Qualtrics Digital SDK's IQualtricsCallback (com.qualtrics:digital).
package com.qualtrics.digital;

public interface IQualtricsCallback {
  void run(TargetingResult targetingResult);
}
