// Stand-in for the Brightcove player's VideoListener (com.brightcove.player:android-sdk).
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

public abstract class VideoListener {
  public abstract void onVideo(Video video);

  public void onError(String error) {
  }
}
