// Stand-in for the EvreRen bot-protection SDK's policy (com.evreren.mobile_sdk.main): holds the settings the app gives.
package com.evreren.mobile_sdk.main;

import java.util.ArrayList;

public class PXPolicy {
  private ArrayList<String> domains = new ArrayList<>();
  private String appId;
  private boolean doctorCheckEnabled;

  public void setDomains(ArrayList<String> domains, String appId) {
    this.domains = domains;
    this.appId = appId;
  }

  public boolean isDoctorCheckEnabled() {
    return doctorCheckEnabled;
  }

  public void setDoctorCheckEnabled(boolean enabled) {
    doctorCheckEnabled = enabled;
  }
}
