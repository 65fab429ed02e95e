// Stand-in for the EvreRen bot-protection SDK entry point (com.evreren.mobile_sdk), a service that is not rebuilt here:
// start does nothing, so no challenge, block or header update ever reaches the delegate.
package com.evreren.mobile_sdk;

import android.app.Application;
import com.evreren.mobile_sdk.main.PXPolicy;

public class EvreRen {
  public static void start(Application application, String appId, EvreRenDelegate delegate, PXPolicy policy) {
  }
}
