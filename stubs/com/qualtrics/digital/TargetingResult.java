// Stand-in for the Qualtrics Digital SDK's TargetingResult (com.qualtrics:digital): a result that did not pass, so
// there is no survey to record or open.
package com.qualtrics.digital;

public class TargetingResult {
  public boolean passed() {
    return false;
  }

  public void recordImpression() {
  }

  public void recordClick() {
  }

  public String getSurveyUrl() {
    return null;
  }
}
