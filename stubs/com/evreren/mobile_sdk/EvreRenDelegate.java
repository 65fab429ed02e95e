// Stand-in for the EvreRen bot-protection SDK's delegate (com.evreren.mobile_sdk).
package com.evreren.mobile_sdk;

import java.util.HashMap;

public interface EvreRenDelegate {
  void evrerenChallengeCancelledHandler(String appId);

  void evrerenChallengeSolvedHandler(String appId);

  void evrerenHeadersWereUpdated(HashMap<String, String> headers, String appId);

  void evrerenRequestBlockedHandler(String url, String appId);
}
