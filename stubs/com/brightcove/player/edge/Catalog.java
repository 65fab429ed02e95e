// Stand-in for the Brightcove player's Catalog (com.brightcove.player:android-sdk). The Brightcove video service is
// not rebuilt here, so every lookup answers, on the main thread as the real one does, with an error.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;
import com.brightcove.player.event.EventEmitter;

public class Catalog {
  public Catalog(EventEmitter eventEmitter, String accountId, String policyKey) {
  }

  public void findVideoByID(String videoId, VideoListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onError("The video service is not available: video " + videoId));
  }
}
